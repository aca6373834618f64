/*
 * Supplies two screen-scoped bindings for the top-up screen: the WalletDepositViewModel also
 * serves as the screen's LoadingViewModel, and the card manager's init object has showAddCardItem
 * set to true.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj
import dagger.Module
import dagger.Provides

@Module
object WalletDepositScreenModule {

    /**
     * Returns the object it receives, so anything asking for LoadingViewModel in this scope gets
     * the same object as the top-up view model.
     */
    @JvmStatic
    @Provides
    @ScreenScope
    fun provideLoadingViewModel(viewModel: WalletDepositViewModel): LoadingViewModel = viewModel

    @JvmStatic
    @Provides
    @ScreenScope
    fun providePaymentCardsManagerInitObject() = PaymentCardsManagerInitObj(showAddCardItem = true)
}
