/*
 * Dagger module that creates the Retrofit-backed RfidApi and supplies RfidRepositoryImpl as the
 * RfidRepository, each as a singleton.
 */
package com.nordanex.thor.data.rfid

import com.nordanex.thor.ui.rfid.RfidRepository
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class RfidServiceModule {
    
    @Provides
    @Singleton
    fun provideRfidApi(retrofit: Retrofit): RfidApi {
        // Retrofit builds the implementation from the annotations on RfidApi's methods.
        return retrofit.create(RfidApi::class.java)
    }
    
    @Provides
    @Singleton
    fun provideRfidRepository(
        rfidApi: RfidApi,
        rfidMapper: RfidMapper,
        moshi: Moshi
    ): RfidRepository {
        return RfidRepositoryImpl(rfidApi, rfidMapper, moshi)
    }
}
