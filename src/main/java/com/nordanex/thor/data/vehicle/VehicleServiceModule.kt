/*
 * Dagger module that builds VehicleApi from the injected Retrofit instance, then builds
 * VehicleRepositoryImpl from that api, a VehicleMapper and Moshi. Both bindings are singletons, so
 * every consumer in the component shares one api proxy and one repository.
 */
package com.nordanex.thor.data.vehicle

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class VehicleServiceModule {

    @Provides
    @Singleton
    fun provideVehicleApi(retrofit: Retrofit): VehicleApi {
        return retrofit.create(VehicleApi::class.java)
    }

    @Provides
    @Singleton
    fun provideVehicleRepository(
        vehicleApi: VehicleApi,
        vehicleMapper: VehicleMapper,
        moshi: Moshi
    ): VehicleRepository = VehicleRepositoryImpl(vehicleApi, vehicleMapper, moshi)
}
