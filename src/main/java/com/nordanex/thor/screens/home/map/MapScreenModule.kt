/*
 * Supplies the two list data sources of the map screen, one instance each per ScreenScope. The map
 * type list gets the whole renderer map; the location pick list gets only
 * MapLocationSelectItemRenderer, under the "Location" key.
 */
package com.nordanex.thor.screens.home.map

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides

@Module
object MapScreenModule {

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideMapTypeDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>): RecyclerDataSource =
        RecyclerDataSource(renderers)

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideMapLocationDataSource(renderer: MapLocationSelectItemRenderer): RecyclerDataSource =
        RecyclerDataSource(mapOf("Location" to renderer))
}
