/*
 * Dagger subcomponent that fills ManageRfidController's injected fields with ScreenModule
 * bindings, built per controller through the AndroidInjector builder.
 */
package com.nordanex.thor.ui.rfid.manageCard

import com.nordanex.thor.base.ScreenModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ScreenModule::class])
interface ManageRfidComponent : AndroidInjector<ManageRfidController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ManageRfidController>()
}
