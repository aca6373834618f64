/*
 * A Dagger subcomponent for one filters screen. It combines the shared ScreenModule with
 * FiltersScreenModule and injects a FiltersController through the AndroidInjector builder, so
 * @ScreenScope bindings live as long as this component does.
 */
package com.nordanex.thor.screens.filters

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
  modules = [
    ScreenModule::class,
    FiltersScreenModule::class
  ]
)
interface FiltersComponent : ScreenComponent<FiltersController> {

  @Subcomponent.Builder
  abstract class Builder : AndroidInjector.Builder<FiltersController>()
}
