/*
 * Pops the sign-in screen, then opens support with the init data it was built with. That data is
 * the only thing written to the parcel and the only thing read back from it.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.ui.ScreenNavigator

/** The sign-in screen gives way to the help desk. The data is parcelled with writeValue, so it must be Parcelable or Serializable to survive a saved state. */
class SupportNavigationResolver(private val data: SupportRootInitObj) : NavigationResolver {
    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToSupport(data)
    }

    /**
     * writeValue writes a type tag before the value, which createFromParcel's readValue relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeValue(data)

    companion object CREATOR : Parcelable.Creator<SupportNavigationResolver> {
        // readValue needs a class loader that can see SupportRootInitObj's class. If the value
        // read is null or of another type, the cast throws.
        override fun createFromParcel(source: Parcel) = SupportNavigationResolver(source.readValue(SupportNavigationResolver::class.java.classLoader) as SupportRootInitObj)
        override fun newArray(size: Int) = arrayOfNulls<SupportNavigationResolver>(size)
    }
}
