package com.nordanex.thor.ui.vehicle.brand

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger subcomponent for brand selection screen.
 * This is scoped to the screen lifecycle.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface BrandSelectionComponent: ScreenComponent<BrandSelectionController> {
    
    
    /**
     * The Builder lets dagger.android create this subcomponent when injecting a
     * BrandSelectionController instance.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BrandSelectionController>()
}
