/*
 * Screen-scoped Dagger subcomponent for the favourites screen that injects a FavouriteController,
 * using the common screen module and FavouriteScreenModule.
 */
package com.nordanex.thor.screens.home.favourite

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
  modules = [
    ScreenModule::class,
    FavouriteScreenModule::class
  ]
)
interface FavouriteComponent : ScreenComponent<FavouriteController> {

  @Subcomponent.Builder
  abstract class Builder : AndroidInjector.Builder<FavouriteController>()
}
