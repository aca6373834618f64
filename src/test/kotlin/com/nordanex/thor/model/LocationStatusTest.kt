/*
 * Runs as a plain JVM test, with no Robolectric runner. It checks that LocationStatus.fromOrdinal
 * maps wire values to statuses, that values outside the known range both become NO_COMMUNICATION,
 * and that the stringRes extension gives each status its label.
 */
package com.nordanex.thor.model

import com.nordanex.thor.R
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.enums.stringRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocationStatusTest {

    @Test
    fun wireOrdinalsMapToStatusesAndUnknownOnesToNoCommunication() {
        assertEquals(LocationStatus.OCCUPIED, LocationStatus.fromOrdinal(1))
        assertEquals(LocationStatus.OUT_OF_WORKING_TIME, LocationStatus.fromOrdinal(4))
        // 9 above the known range and -1 below it give the same NO_COMMUNICATION result.
        assertEquals(LocationStatus.NO_COMMUNICATION, LocationStatus.fromOrdinal(9))
        assertEquals(LocationStatus.NO_COMMUNICATION, LocationStatus.fromOrdinal(-1))
        // Only AVAILABLE, of the two checked, shows available EVSEs.
        assertTrue(LocationStatus.AVAILABLE.shouldShowAvailableEvses())
        assertFalse(LocationStatus.OCCUPIED.shouldShowAvailableEvses())
    }

    @Test
    fun eachStatusHasItsLabel() {
        // AVAILABLE uses the resource that includes a count; the other statuses use plain labels.
        assertEquals(R.string.connector_available_with_count, LocationStatus.AVAILABLE.stringRes())
        assertEquals(R.string.connector_faulty, LocationStatus.FAULTY.stringRes())
        assertEquals(R.string.connector_out_of_working_hours, LocationStatus.OUT_OF_WORKING_TIME.stringRes())
        assertEquals(R.string.connector_no_communication, LocationStatus.NO_COMMUNICATION.stringRes())
    }
}
