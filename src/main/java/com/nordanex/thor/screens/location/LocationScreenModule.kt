/*
 * Provides three screen-scoped RecyclerDataSource objects, each built over the same injected map
 * from render key to renderer, so any of them can draw any registered row type. Within one screen
 * scope, each method's result is shared.
 */
package com.nordanex.thor.screens.location

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides

/** Three lists from one renderer map: the header's images, the connectors and the nearby POIs. */
@Module
object LocationScreenModule {

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideImagesDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerDataSource(renderers)

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideConnectorsDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerDataSource(renderers)

    @JvmStatic
    @Provides
    @ScreenScope
    fun providePoiDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerDataSource(renderers)
}
