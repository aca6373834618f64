/*
 * Dagger module supplying two singletons: the AuthService proxy created from the app's Retrofit,
 * and the AuthPreferences store built over Moshi and the secure preferences. Because it is an
 * object with @JvmStatic provides methods, the factories call these methods statically.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object AuthServiceModule {

    /** Builds AuthService (the name is the component's). */
    @Provides
    @Singleton
    @JvmStatic
    fun provideLocationService(retrofit: Retrofit): AuthService = retrofit.create(AuthService::class.java)

    @Provides
    @Singleton
    @JvmStatic
    fun provideAuthPreferences(moshi: Moshi, securePrefs: SecurePreferencesLongStringValues): AuthPreferences =
        AuthPreferences(moshi, securePrefs)
}
