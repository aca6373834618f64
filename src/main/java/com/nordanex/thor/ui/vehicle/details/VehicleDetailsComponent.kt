/*
 * Dagger subcomponent, scoped with ScreenScope and built from ScreenModule, that injects
 * VehicleDetailsController; its nested builder lets dagger.android seed it with the controller
 * instance.
 */
package com.nordanex.thor.ui.vehicle.details

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface VehicleDetailsComponent : ScreenComponent<VehicleDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VehicleDetailsController>()
}
