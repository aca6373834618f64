/*
 * Hand-written Parcelable holding the coupons list's mode and optional connector id. The mode
 * travels as its enum name, and the id goes through writeValue, which also encodes null.
 * createFromParcel must therefore read both values in the same order.
 */
package com.nordanex.thor.screens.coupon.list

import android.os.Parcel
import android.os.Parcelable

/** How the coupons list opens: browsing all coupons, or choosing one valid for [connectorId]. */
data class CouponListInitObject(val mode: CouponListController.Mode, val connectorId: Long?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        parcel.writeValue(connectorId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CouponListInitObject> {
        override fun createFromParcel(parcel: Parcel) = CouponListInitObject(
            CouponListController.Mode.valueOf(parcel.readString()!!),
            parcel.readValue(Long::class.java.classLoader) as Long?
        )

        override fun newArray(size: Int): Array<CouponListInitObject?> = arrayOfNulls(size)
    }
}
