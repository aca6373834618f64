/*
 * Declares two ways to build a RecyclerDataSource, both from the same map of item renderers keyed
 * by String; each call to either method wraps the given map in a new RecyclerDataSource.
 */
package com.nordanex.thor.screens.booking.details

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import dagger.Module
import dagger.Provides

@Module
object BookingDetailsModule {

    @JvmStatic
    @Provides
    fun provideImagesDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerDataSource(renderers)

    @JvmStatic
    @Provides
    fun providePoiDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerDataSource(renderers)
}
