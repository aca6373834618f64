/*
 * Provides the home screen's page factory and adds its banner types to the graph.
 */
package com.nordanex.thor.screens.home

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.enums.BannerType
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.home.locations_list.LocationsListController
import com.nordanex.thor.screens.home.map.MapController
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
object HomeScreenModule {

    /** Pages in [HomeOpenTab] order: map, list, favourites. */
    @JvmStatic
    @Provides
    @ScreenScope
    fun providePageFactory(controller: HomeController): PageFactory = object : PageFactory {
        // Three pages, one per HomeOpenTab value.
        override fun pageCount(): Int = HomeOpenTab.values().size

        // position picks the tab by ordinal, so 1 gives LIST and a LocationsListController, and a
        // position outside 0..2 throws. The when covers every enum value, so a new tab won't
        // compile until it gets a page here.
        override fun createPage(position: Int): Controller = when (HomeOpenTab.values()[position]) {
            HomeOpenTab.MAP -> MapController()
            HomeOpenTab.LIST -> LocationsListController(true)
            HomeOpenTab.FAVOURITES -> FavouriteController()
        }
    }

    @JvmStatic
    @Provides
    @IntoSet
    @ScreenScope
    fun provideRFID(): BannerType = BannerType.RFID

    @JvmStatic
    @Provides
    @IntoSet
    @ScreenScope
    fun provideVehicle(): BannerType = BannerType.VEHICLE
}
