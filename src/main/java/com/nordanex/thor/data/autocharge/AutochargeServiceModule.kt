/*
 * Dagger module that creates the autocharge Retrofit service from the injected Retrofit and binds
 * the repository interface to its implementation, one singleton each.
 */
package com.nordanex.thor.data.autocharge

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AutochargeServiceModule {
    @Singleton
    @Provides
    fun provideAutochargeApi(retrofit: Retrofit): AutochargeApi {
        return retrofit.create(AutochargeApi::class.java)
    }

    @Singleton
    @Provides
    fun provideAutochargeRepository(autochargeApi: AutochargeApi): AutochargeRepository {
        return AutochargeRepositoryImpl(autochargeApi)
    }
}
