/*
 * Dagger subcomponent, scoped to one screen and using ScreenModule, whose builder creates the
 * AndroidInjector that fills RfidController's injected fields.
 */
package com.nordanex.thor.ui.rfid.chargingCards

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ScreenModule::class])
@ScreenScope
interface RfidCardsComponent : ScreenComponent<RfidController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RfidController>()
}
