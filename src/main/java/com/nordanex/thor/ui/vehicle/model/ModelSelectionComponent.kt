/*
 * Dagger subcomponent, limited to one screen's scope, that injects a ModelSelectionController with
 * ScreenModule bindings; the nested builder comes from AndroidInjector.Builder.
 */
package com.nordanex.thor.ui.vehicle.model

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface ModelSelectionComponent : ScreenComponent<ModelSelectionController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ModelSelectionController>()
}
