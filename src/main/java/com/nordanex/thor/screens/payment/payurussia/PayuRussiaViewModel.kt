/*
 * Holds the page URL and the title, each with a write side for the presenter and a read side for
 * the view.
 */
package com.nordanex.thor.screens.payment.payurussia

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class PayuRussiaViewModel @Inject constructor() {
    /**
     * A BehaviorRelay replays its latest value to new subscribers, so values pushed in the
     * presenter's init still reach a view that subscribes later.
     */
    private val pageUrlRelay = BehaviorRelay.create<String>()
    private val titleRelay = BehaviorRelay.create<String>()

    fun pageUrlUpdated(): Consumer<String> = pageUrlRelay
    fun pageUrl(): Observable<String> = pageUrlRelay

    fun titleUpdated(): Consumer<String> = titleRelay
    fun title(): Observable<String> = titleRelay
}
