/*
 * Screen-scoped subcomponent for HomeController with only ScreenModule; its Builder binds the
 * controller instance into the graph that injects it.
 */
package com.nordanex.thor.screens.v2.home

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.ui.home.HomeController
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
  modules = [
    ScreenModule::class
  ]
)
interface HomeComponent : ScreenComponent<HomeController> {

  @Subcomponent.Builder
  abstract class Builder : AndroidInjector.Builder<HomeController>()
}
