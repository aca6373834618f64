/*
 * Dagger subcomponent that injects a VersionSelectionController through its AndroidInjector-based
 * Builder, using ScreenModule bindings; ScreenScope bindings live as long as one component
 * instance.
 */
package com.nordanex.thor.ui.vehicle.version

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface VersionSelectionComponent : ScreenComponent<VersionSelectionController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VersionSelectionController>()
}
