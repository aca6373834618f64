/*
 * Provides one ExternalAPIsService Retrofit proxy per component. @JvmStatic lets the Java factory
 * call the function statically.
 */
package com.nordanex.thor.data.external_api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ExternalAPIsServiceModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideExternalAPIsService(retrofit: Retrofit): ExternalAPIsService =
        retrofit.create(ExternalAPIsService::class.java)
}
