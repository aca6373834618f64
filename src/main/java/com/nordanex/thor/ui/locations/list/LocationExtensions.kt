/*
 * Bridges the model's Access coordinates to the platform location type.
 */
package com.nordanex.thor.ui.locations.list

import com.nordanex.thor.model.Access

/** The point as an Android location for distance measuring; null without both coordinates. */
internal fun Access.toAndroidLocation(): android.location.Location? {
    if (lat == null || lng == null) return null
    // Only latitude and longitude are set on the new object.
    return android.location.Location("").also {
        it.latitude = lat
        it.longitude = lng
    }
}
