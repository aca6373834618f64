/*
 * Provides one LocationService Retrofit proxy per component. @JvmStatic lets the Java factory call
 * the function statically.
 */
package com.nordanex.thor.data.location

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object LocationServiceModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideLocationService(retrofit: Retrofit): LocationService =
        retrofit.create(LocationService::class.java)
}
