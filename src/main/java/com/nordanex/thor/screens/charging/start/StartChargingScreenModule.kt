/*
 * Dagger module for the start-charging screen; each object it provides is made once per screen
 * component.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj
import dagger.Module
import dagger.Provides

@Module
object StartChargingScreenModule {

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideLoadingViewModel(viewModel: StartChargingViewModel): LoadingViewModel = viewModel

    @JvmStatic
    @Provides
    @ScreenScope
    fun providePaymentCardsManagerInitObject(): PaymentCardsManagerInitObj = PaymentCardsManagerInitObj(showAddCardItem = true)
}
