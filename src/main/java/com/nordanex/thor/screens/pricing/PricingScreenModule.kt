/*
 * Supplies the list data source for the pricing screen, built over the renderer map the graph
 * injects.
 */
package com.nordanex.thor.screens.pricing

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides

@Module
object PricingScreenModule {

    /**
     * Screen scope gives the controller and the presenter one shared data source per screen.
     */
    @JvmStatic
    @Provides
    @ScreenScope
    fun provideDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerDataSource(renderers)
}
