/*
 * A Parcelable NavigationResolver that holds a ScannerPagerData. When asked, it sends the
 * ScreenNavigator to the scan pager in START_CHARGING mode, passing that data and null as the
 * third argument. Its parcel form holds only the data.
 */
package com.nordanex.thor.screens.scan.view_pager

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.ui.ScreenNavigator

/** After sign-in, reopens the scanner for starting a charge. */
class ScanStartChargingNavitaionResolver(private val data: ScannerPagerData) : NavigationResolver {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.goToScanPager(ScanType.START_CHARGING, data, null)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(data, flags)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScanStartChargingNavitaionResolver> {
        /**
         * The data is read with ScannerPagerData's class loader and must be present; !! throws
         * NullPointerException if the parcel held null.
         */
        override fun createFromParcel(parcel: Parcel) = ScanStartChargingNavitaionResolver(
            parcel.readParcelable(ScannerPagerData::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<ScanStartChargingNavitaionResolver?> = arrayOfNulls(size)
    }
}
