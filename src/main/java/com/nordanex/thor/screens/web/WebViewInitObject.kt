/*
 * Bundles what the web view screen needs and makes it parcelable, so it can live in the
 * controller's args.
 */
package com.nordanex.thor.screens.web

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.data.payment.util.NetsPaymentListener

/**
 * The page a web view opens, with its title (text, or a string resource when the text is null). The payment
 * listeners are not parcelled: a page restored after the process ended reports to nobody.
 */
data class WebViewInitObject(
    val toolbarTitle: String?,
    val url: Uri,
    val titleRes: Int? = null,
    val cardcomPaymentListener: CardcomPaymentListener? = null,
    val netsPaymentListener: NetsPaymentListener? = null
) : Parcelable {
    /**
     * Writes the title, address and title resource in that order; createFromParcel reads them back
     * in the same order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toolbarTitle)
        parcel.writeString(url.toString())
        // writeValue keeps a null titleRes as null, which writeInt could not.
        parcel.writeValue(titleRes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WebViewInitObject> {
        override fun createFromParcel(parcel: Parcel) = WebViewInitObject(
            parcel.readString(), Uri.parse(parcel.readString()), parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int) = arrayOfNulls<WebViewInitObject>(size)
    }
}
