/*
 * Carries the connector id across a Bundle as a Parcelable.
 */
package com.nordanex.thor.screens.pricing

import android.os.Parcel
import android.os.Parcelable

/** Which connector's tariff to break down. */
data class TariffBreakdownRequirements(val connectorId: Long) : Parcelable {
    /**
     * Writes exactly one long, and createFromParcel reads exactly one back, so the two must stay
     * in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(connectorId)

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the platform's parcel machinery finds it.
     */
    companion object CREATOR : Parcelable.Creator<TariffBreakdownRequirements> {
        override fun createFromParcel(parcel: Parcel) = TariffBreakdownRequirements(parcel.readLong())

        override fun newArray(size: Int): Array<TariffBreakdownRequirements?> = arrayOfNulls(size)
    }
}
