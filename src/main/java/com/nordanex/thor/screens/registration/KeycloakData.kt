/*
 * Carries federation sign-up details between screens inside a Bundle by writing its five fields to
 * a Parcel and reading them back in the same order.
 */
package com.nordanex.thor.screens.registration

import android.os.Parcel
import android.os.Parcelable

/** A federation account to register (its key and the names and e-mail it came with); empty keycloak = none. */
data class KeycloakData(
    val keycloak: String?,
    val name: String?,
    val surname: String?,
    val email: String?,
    val autoLogin: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keycloak)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(email)
        parcel.writeInt(if (autoLogin) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KeycloakData> {
        /**
         * autoLogin is read back as true only for the value 1. The write and read orders of the
         * four strings and the flag must stay identical, or values land in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) =
            KeycloakData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1)

        override fun newArray(size: Int) = arrayOfNulls<KeycloakData>(size)
    }
}
