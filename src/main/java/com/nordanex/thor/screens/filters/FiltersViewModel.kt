/*
 * Holds the filters screen's state as relays and hands each one out twice: as a Consumer that
 * producers push into, and as an Observable for readers.
 */
package com.nordanex.thor.screens.filters

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.PoiType
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class FiltersViewModel @Inject constructor() {
    /**
     * Behavior relays replay their latest value, so a late subscriber gets false or an empty list
     * before anything is pushed.
     */
    private val loading = BehaviorRelay.createDefault(false)
    private val showCompatibleButton = BehaviorRelay.createDefault(false)
    /**
     * A publish relay replays nothing, so errors pushed before anyone subscribes are lost.
     */
    private val error = PublishRelay.create<Throwable>()
    private val poiTypes = BehaviorRelay.createDefault(emptyList<PoiType>())

    fun loadingUpdated(): Consumer<Boolean> = loading
    fun loading(): Observable<Boolean> = loading

    fun showCompatibleButtonUpdate(): Consumer<Boolean> = showCompatibleButton

    fun onError(): Consumer<Throwable> = error
    fun error(): Observable<Throwable> = error

    fun poiTypesUpdated(): Consumer<List<PoiType>> = poiTypes
    fun poiTypes(): Observable<List<PoiType>> = poiTypes
}
