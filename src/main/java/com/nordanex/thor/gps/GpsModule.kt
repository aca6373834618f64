/*
 * Supplies the location types: a ReactiveLocationProvider on the given context, a GpsProvider
 * backed by DefaultGpsProvider, and a PlacesService passed through unchanged. No method is scoped,
 * so the first two build a new object on every request.
 */
package com.nordanex.thor.gps

import android.app.Activity
import android.content.Context
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.places.PlacesService
import com.nordanex.thor.database.AppDatabase
import dagger.Module
import dagger.Provides
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@Module
object GpsModule {

    @Provides
    @JvmStatic
    fun provideReactiveLocation(context: Context): ReactiveLocationProvider = ReactiveLocationProvider(context)

    @Provides
    @JvmStatic
    fun provideGpsProvider(activity: Activity, reactiveLocationProvider: ReactiveLocationProvider, instanceDataRepository: InstanceDataRepository): GpsProvider =
        DefaultGpsProvider(activity, reactiveLocationProvider, instanceDataRepository)

    @Provides
    @JvmStatic
    fun providePlacesRequester(placesService: PlacesService, appDatabase: AppDatabase): PlacesService = placesService
}
