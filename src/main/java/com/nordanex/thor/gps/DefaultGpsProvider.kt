/*
 * Turns the device's last known fix into a Single and falls back on a location built from the
 * defaultGeo string of the instance data.
 */
package com.nordanex.thor.gps

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import io.reactivex.Single
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

/** The last known position, or the instance's default one ("lat;lng") when there is none or no permission. */
class DefaultGpsProvider(
    private val activity: Activity,
    private val reactiveLocationProvider: ReactiveLocationProvider,
    private val instanceDataRepository: InstanceDataRepository
) : GpsProvider {

    @get:SuppressLint("MissingPermission")
    override val location: Single<Location>
        get() = reactiveLocationProvider.lastKnownLocation.firstOrError().onErrorResumeNext { defaultLocation() }

    private fun defaultLocation(): Single<Location> = instanceDataRepository.getInstanceData().map { data ->
        val (lat, lng) = (data.defaultGeo ?: "0;0").split(";").map { it.trim().toDouble() }
        Location(LocationManager.PASSIVE_PROVIDER).apply {
            latitude = lat
            longitude = lng
        }
    }
}
