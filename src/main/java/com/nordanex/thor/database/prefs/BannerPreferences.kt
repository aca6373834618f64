/*
 * Keeps the banner flags and last-shown times in a private SharedPreferences file, and writes them
 * with apply.
 */
package com.nordanex.thor.database.prefs

import android.content.Context

/** Whether the profile and vehicle banners were dismissed for good, and when they last showed. */
class BannerPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("banner_prefs", Context.MODE_PRIVATE)

    /**
     * False until setProfileDoNotShow runs; nothing in this class ever sets it back to false.
     */
    fun profileDoNotShow(): Boolean = prefs.getBoolean(PROFILE_DO_NOT_SHOW, false)

    /**
     * Returns 0 when nothing was recorded. The unit is whatever callers pass to
     * updateProfileLastShown.
     */
    fun profileLastShown(): Long = prefs.getLong(PROFILE_LAST_SHOWN, 0)

    fun setProfileDoNotShow() {
        // apply writes to disk in the background, but later reads through these prefs see the new
        // value at once.
        prefs.edit().putBoolean(PROFILE_DO_NOT_SHOW, true).apply()
    }

    fun vehicleDoNotShow(): Boolean = prefs.getBoolean(VEHICLE_DO_NOT_SHOW, false)

    fun vehicleLastShown(): Long = prefs.getLong(VEHICLE_LAST_SHOWN, 0)

    fun setVehicleDoNotShow() {
        prefs.edit().putBoolean(VEHICLE_DO_NOT_SHOW, true).apply()
    }

    fun updateProfileLastShown(time: Long) {
        prefs.edit().putLong(PROFILE_LAST_SHOWN, time).apply()
    }

    fun updateVehicleLastShown(time: Long) {
        prefs.edit().putLong(VEHICLE_LAST_SHOWN, time).apply()
    }

    private companion object {
        const val PROFILE_DO_NOT_SHOW = "profile_do_not_show"
        const val PROFILE_LAST_SHOWN = "profile_last_shown"
        const val VEHICLE_DO_NOT_SHOW = "vehicle_do_not_show"
        const val VEHICLE_LAST_SHOWN = "vehicle_last_shown"
    }
}
