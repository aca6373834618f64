/*
 * Holds the chosen home tab in a BehaviorRelay starting at MAP, so each subscriber to tab() gets
 * the current tab at once; tabUpdated() feeds the same relay.
 */
package com.nordanex.thor.screens.home.map

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.screens.home.HomeOpenTab
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The tab the old home shows. */
class HomeViewModel @Inject constructor() {
    private val tab = BehaviorRelay.createDefault(HomeOpenTab.MAP)

    fun tab(): Observable<HomeOpenTab> = tab

    fun tabUpdated(): Consumer<HomeOpenTab> = tab
}
