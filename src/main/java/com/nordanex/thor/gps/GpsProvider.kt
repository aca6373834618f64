/*
 * A single-shot position source: location emits one Location or an error.
 */
package com.nordanex.thor.gps

import io.reactivex.Single

/** The device's position. */
interface GpsProvider {
    val location: Single<android.location.Location>
}
