/*
 * Provides one PaymentService Retrofit proxy per component, created from the injected Retrofit
 * instance.
 */
package com.nordanex.thor.data.payment

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object PaymentModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideDuskyPaymentService(retrofit: Retrofit): PaymentService =
        retrofit.create(PaymentService::class.java)
}
