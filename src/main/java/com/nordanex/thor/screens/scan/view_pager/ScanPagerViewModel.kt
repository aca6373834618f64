/*
 * Keeps one loading flag in a BehaviorRelay seeded with false: loading() replays the latest value
 * to each new subscriber, and loadingUpdated() exposes the same relay for writing.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** Whether a code is being handled, so a second one is not sent meanwhile. */
class ScanPagerViewModel @Inject constructor() {
    private val loading = BehaviorRelay.createDefault(false)

    fun loading(): Observable<Boolean> = loading

    fun loadingUpdated(): Consumer<Boolean> = loading
}
