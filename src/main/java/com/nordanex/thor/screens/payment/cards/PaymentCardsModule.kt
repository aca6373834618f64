/*
 * Supplies one cards-items repository and one recycler data source per screen scope, each built
 * directly from its injected input.
 */
package com.nordanex.thor.screens.payment.cards

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides

/** The card list of the screens that pay with a card. */
@Module
object PaymentCardsModule {

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideCardsItemsRepository(paymentRepository: PaymentRepository) = PaymentCardsListRecyclerItemsRepository(paymentRepository)

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerDataSource(renderers)
}
