/*
 * Provides one DuskyPublicService Retrofit proxy per component. @JvmStatic lets the Java factory
 * call the function statically.
 */
package com.nordanex.thor.data.dusky_public

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object DuskyPublicServiceModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideDuskyPublicService(retrofit: Retrofit): DuskyPublicService =
        retrofit.create(DuskyPublicService::class.java)
}
