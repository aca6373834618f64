/*
 * Holds the favourites loading flag in a relay that starts false and replays its latest value. The
 * presenter writes the flag and the controller reads it.
 */
package com.nordanex.thor.screens.home.favourite

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FavouriteViewModel @Inject constructor() {
    private val loading = BehaviorRelay.createDefault(false)

    fun loading(): Observable<Boolean> = loading

    fun loadingUpdated(): Consumer<Boolean> = loading
}
