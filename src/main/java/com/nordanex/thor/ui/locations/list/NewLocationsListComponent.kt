/*
 * Dagger subcomponent scoped to one screen that injects NewLocationsListController with
 * ScreenModule, built through the dagger-android AndroidInjector builder.
 */
package com.nordanex.thor.ui.locations.list

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
  modules = [
    ScreenModule::class
  ]
)
interface NewLocationsListComponent : ScreenComponent<NewLocationsListController> {

  @Subcomponent.Builder
  abstract class Builder : AndroidInjector.Builder<NewLocationsListController>()
}
