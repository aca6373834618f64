/*
 * Screen-scoped Dagger subcomponent that injects MyVehiclesController using ScreenModule bindings.
 */
package com.nordanex.thor.ui.vehicle.list

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface MyVehiclesComponent : ScreenComponent<MyVehiclesController> {
    /**
     * Dagger-android builder, seeded with the controller instance before building.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MyVehiclesController>()
}
