package com.nordanex.thor.screens.support.ticket

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import dagger.Module
import dagger.Provides

@Module
object TicketDetailsScreenModule {

    @JvmStatic
    @Provides
    fun provideDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerDataSource(renderers)
}
