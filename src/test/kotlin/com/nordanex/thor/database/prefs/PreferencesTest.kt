/*
 * Writes values through one set of preference objects and reads them back through newly built
 * instances. The round trip proves the values live in persistent preferences and not in object
 * fields. The values are arbitrary and only need to match between the write and the read.
 */
package com.nordanex.thor.database.prefs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.database.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun valuesSurviveANewInstance() {
        // -1 is what initializedVersionCode reads before anything has been stored.
        assertEquals(-1, DatabaseModule.provideSharedPreferencesRequester(context).initializedVersionCode)
        DatabaseModule.provideSharedPreferencesRequester(context).updateInitializedVersionCode(350)
        SettingsPreferences(context).apply {
            showPreauthMessage = false
            setAppReviewShowDate(1234L)
            culture = "de-DE"
        }
        BannerPreferences(context).apply {
            setVehicleDoNotShow()
            updateVehicleLastShown(99L)
        }

        // Each provideSharedPreferencesRequester call builds a new requester, so this read cannot
        // come from the instance that wrote the value.
        assertEquals(350, DatabaseModule.provideSharedPreferencesRequester(context).initializedVersionCode)
        SettingsPreferences(context).apply {
            assertFalse(showPreauthMessage)
            assertEquals(1234L, appReviewShowDate)
            assertEquals("de-DE", culture)
        }
        BannerPreferences(context).apply {
            assertTrue(vehicleDoNotShow())
            assertEquals(99L, vehicleLastShown())
            // Only the vehicle banner was marked, so the profile flag stays at its unset value of
            // false; each banner keeps its own flag.
            assertFalse(profileDoNotShow())
        }
    }
}
