/*
 * Dagger subcomponent, scoped per screen by ScreenScope, that injects an AutochargeController
 * using ScreenModule; its Builder follows the AndroidInjector builder contract.
 */
package com.nordanex.thor.ui.autocharge.base

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface AutochargeComponent : ScreenComponent<AutochargeController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AutochargeController>()
}
