/*
 * Reads the base_uri string and the certificates_to_pin array through the application context, so
 * an id that points at the wrong entry shows up as a changed value.
 */
package com.nordanex.thor.base

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.nordanex.thor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The linked resources keep the ids of the given R.java. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun resourcesResolveByTheGivenIds() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("https://localhost:8443/DuskyWebApi/", context.getString(R.string.base_uri))
        // The pin list must resolve to an array with zero entries, not fail the lookup.
        assertEquals(0, context.resources.getStringArray(R.array.certificates_to_pin).size)
    }
}
