/*
 * Dagger subcomponent that builds the member injector for OrderRfidController, taking its bindings
 * from ScreenModule.
 */
package com.nordanex.thor.ui.rfid.orderCard

import com.nordanex.thor.base.ScreenModule
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(
    modules = [
        (ScreenModule::class)
    ]
)
interface OrderRfidComponent : AndroidInjector<OrderRfidController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrderRfidController>()
}
