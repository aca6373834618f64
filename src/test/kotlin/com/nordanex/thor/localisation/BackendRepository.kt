/*
 * Builds a DuskyPublicRepository with the same parts the component uses. The exceptions are a
 * relaxed mock LocalisationService pinned to "en-GB" and a requester over backendRetrofit with no
 * token. Each call opens its own Room database and cache, both built through DatabaseModule.
 */
package com.nordanex.thor.localisation

import android.content.Context
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicService
import com.nordanex.thor.data.moshi
import com.nordanex.thor.database.DatabaseModule
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.util.settings.Settings
import io.mockk.every
import io.mockk.mockk
import io.reactivex.schedulers.Schedulers

/** The public repository as the component builds it, over the backend stand-in. */
fun backendDuskyPublicRepository(context: Context): DuskyPublicRepository {
    val settings = Settings(context)
    // Relaxed means every unstubbed call returns a default value, so only the locale string is
    // fixed.
    val localisation = mockk<LocalisationService>(relaxed = true) { every { getCurrentLocaleString() } returns "en-GB" }
    val requester = DuskyPublicRequester(backendRetrofit().create(DuskyPublicService::class.java), moshi)
    return DuskyPublicRepository(
        localisation, { requester }, Schedulers.io(),
        DatabaseModule.provideCachingPreferences(DatabaseModule.provideDatabase(context, settings), moshi, settings),
        moshi, HttpResultParser(localisation)
    )
}
