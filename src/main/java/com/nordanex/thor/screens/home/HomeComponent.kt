/*
 * Dagger subcomponent that injects HomeController with ScreenModule and HomeScreenModule bindings,
 * keeping one instance of each @ScreenScope binding per component.
 */
package com.nordanex.thor.screens.home

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, HomeScreenModule::class])
interface HomeComponent : ScreenComponent<HomeController> {

    /**
     * AndroidInjector.Builder seeds the HomeController itself into the graph, which is how
     * providePageFactory receives it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HomeController>()
}
