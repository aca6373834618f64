/*
 * One relay is both the Consumer and the Observable, so values pushed in reach every subscriber.
 */
package com.nordanex.thor.base

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/** Not loading until told otherwise. */
open class LoadingViewModelImpl : LoadingViewModel {

    /**
     * A new subscriber receives the latest value at once: false before any push.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)

    override fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    override fun loading(): Observable<Boolean> = loadingRelay
}
