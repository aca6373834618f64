/*
 * Reads a coupon from JSON and also makes it a Parcelable and a RecyclerItem. The id getter is
 * renamed on the JVM to getCouponId, which leaves getId free for RecyclerItem.
 */
package com.nordanex.thor.model.coupons

import android.os.Parcel
import android.os.Parcelable
import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

data class Coupon(
    @Json(name = "Id")
    @get:JvmName("getCouponId")
    val id: Long?,
    @Json(name = "Title")
    val title: String?,
    @Json(name = "Description")
    val description: String? = null,
    @Json(name = "Image")
    val image: String? = null,
    @Json(name = "Link")
    val link: String? = null,
    @Json(name = "ValidUntil")
    val validUntil: ZonedDateTime? = null
) : Parcelable, RecyclerItem {

    /**
     * A null id becomes 0 here, so several coupons without an id share row id 0.
     */
    override fun getId(): Long = id ?: 0L

    override fun renderKey(): String = "Coupon"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue, unlike writeLong, can carry a null id. createFromParcel reads every field
        // back in exactly this order.
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(link)
        // validUntil travels as its ISO string and is parsed back with ZonedDateTime.parse; null
        // stays null.
        parcel.writeString(validUntil?.toString())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel) = Coupon(
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()?.let { ZonedDateTime.parse(it) }
        )

        override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
    }
}
