/*
 * Supplies the card details screen's bindings, each kept once per ScreenScope. They are a cards
 * items repository over PaymentRepository, a plain rather than paged list source built from the
 * renderer map, the CardsListViewModel exposed as the LoadingViewModel, and the cards manager's
 * setup object.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel
import dagger.Module
import dagger.Provides

@Module
object PaymentCardDetailsModule {

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideCardsItemsRepository(paymentRepository: PaymentRepository) = PaymentCardsListRecyclerItemsRepository(paymentRepository)

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerDataSource(renderers)

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideLoadingViewModel(viewModel: CardsListViewModel): LoadingViewModel = viewModel

    @JvmStatic
    @Provides
    @ScreenScope
    fun providePaymentCardsManagerInitObject() = PaymentCardsManagerInitObj(showAddCardItem = false)
}
