/*
 * Provides one InstanceDataService Retrofit proxy per component. @JvmStatic lets the Java factory
 * call the function statically.
 */
package com.nordanex.thor.data.instance_data

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object InstanceDataServiceModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideInstanceDataService(retrofit: Retrofit): InstanceDataService =
        retrofit.create(InstanceDataService::class.java)
}
