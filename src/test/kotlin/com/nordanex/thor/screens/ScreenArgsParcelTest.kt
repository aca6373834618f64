/*
 * Puts four screen argument objects into a Bundle under the keys the screens use, spelled exactly
 * as written, and writes the Bundle into a Parcel. It reads the Bundle back through Bundle.CREATOR
 * and compares each object by equality. The test fails when a Parcelable's write and read disagree
 * or its equals is broken.
 */
package com.nordanex.thor.screens

import android.os.Bundle
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the navigator puts in a screen's args comes back whole under the key the component reads. */
@RunWith(RobolectricTestRunner::class)
class ScreenArgsParcelTest {

    @Test
    fun locationScanAndPricingArgsSurviveAParcelledBundle() {
        val args = Bundle().apply {
            putParcelable("location_key", LocationChargerProperties(12L, "Harbour", ChargerType.PARTNER_ROAMING))
            putParcelable("scan_type_key", ScanType.COUPON)
            putParcelable("scaner_form_data_key", ScannerFormData(ScanType.RFID))
            putParcelable("connectorId", TariffBreakdownRequirements(44L))
        }
        // Only a real Parcel forces a write and a read. A Bundle kept in memory would simply hand
        // back the same object instances.
        val parcel = android.os.Parcel.obtain()
        args.writeToParcel(parcel, 0)
        // The position must be rewound, or reading would start at the end of the written data.
        parcel.setDataPosition(0)
        // The class loader is set before any getParcelable, so the app's Parcelable classes can be
        // found when the Bundle unparcels its contents.
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        parcel.recycle()

        assertEquals(LocationChargerProperties(12L, "Harbour", ChargerType.PARTNER_ROAMING), back.getParcelable("location_key"))
        assertEquals(ScanType.COUPON, back.getParcelable("scan_type_key"))
        assertEquals(ScannerFormData(ScanType.RFID), back.getParcelable("scaner_form_data_key"))
        assertEquals(TariffBreakdownRequirements(44L), back.getParcelable("connectorId"))
    }
}
