/*
 * A screen's loading flag, with a Consumer to push new values in and an Observable to watch them.
 */
package com.nordanex.thor.base

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/** A view model whose screen shows a progress indicator while work runs. */
interface LoadingViewModel {

    fun loadingUpdated(): Consumer<Boolean>

    fun loading(): Observable<Boolean>
}
