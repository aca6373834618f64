/*
 * Holds the map screen's state in relays, each exposed twice: as an Observable for readers and as
 * a Consumer for writers. The presenter writes to the relays and the map view reads them.
 */
package com.nordanex.thor.screens.home.map

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.model.Location
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The old map page: selected location, map type, the user's position and a cluster to pick from. */
class MapViewModel @Inject constructor() {
    /**
     * Behavior relays replay their latest value to new subscribers, starting from None and NORMAL.
     */
    private val selectedLocation = BehaviorRelay.createDefault<Optional<Location>>(None)
    private val mapType = BehaviorRelay.createDefault(MapType.NORMAL)
    /**
     * Publish relays replay nothing, so a position or choice pushed while nobody subscribes is
     * lost.
     */
    private val userPosition = PublishRelay.create<LatLng>()
    private val locationChoice = PublishRelay.create<List<Location>>()

    fun selectedLocation(): Observable<Optional<Location>> = selectedLocation

    fun selectedLocationUpdated(): Consumer<Optional<Location>> = selectedLocation

    /**
     * Reads the current value synchronously; None gives null.
     */
    fun currentSelectedLocation(): Location? = selectedLocation.value?.toNullable()

    fun mapType(): Observable<MapType> = mapType

    fun mapTypeUpdated(): Consumer<MapType> = mapType

    fun userPosition(): Observable<LatLng> = userPosition

    fun userPositionUpdated(): Consumer<LatLng> = userPosition

    fun locationChoice(): Observable<List<Location>> = locationChoice

    fun locationChoiceUpdated(): Consumer<List<Location>> = locationChoice
}
