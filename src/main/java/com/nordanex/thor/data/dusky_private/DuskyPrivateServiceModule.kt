/*
 * Supplies the DuskyPrivateService that the shared Retrofit instance implements. @JvmStatic makes
 * the provider a static method the Java factory can call directly.
 */
package com.nordanex.thor.data.dusky_private

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object DuskyPrivateServiceModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideDuskyPrivateService(retrofit: Retrofit): DuskyPrivateService =
        retrofit.create(DuskyPrivateService::class.java)
}
