/*
 * Screen-scoped subcomponent for BottomNavController with only ScreenModule; its Builder binds the
 * controller instance, so scoped bindings live as long as this component.
 */
package com.nordanex.thor.screens.v2.bottomNav

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.ui.home.BottomNavController
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
  modules = [
    ScreenModule::class
  ]
)
interface BottomNavComponent : ScreenComponent<BottomNavController> {

  @Subcomponent.Builder
  abstract class Builder : AndroidInjector.Builder<BottomNavController>()
}
