/*
 * Screen-scoped Dagger subcomponent, built with ScreenModule, that injects a
 * ChargingStopController's fields.
 */
package com.nordanex.thor.ui.charging.stop

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [ScreenModule::class]
)
interface ChargingStopComponent : ScreenComponent<ChargingStopController> {
    /**
     * Builder through which AndroidInjector creates this component for a controller.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChargingStopController>()
}
