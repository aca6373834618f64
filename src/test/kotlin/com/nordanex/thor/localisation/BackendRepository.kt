package com.nordanex.thor.localisation

import android.content.Context
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicService
import com.nordanex.thor.database.DatabaseModule
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory
import com.nordanex.thor.util.settings.Settings
import io.mockk.every
import io.mockk.mockk
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient

/** The public repository as the component builds it, over the backend stand-in on [port]. */
fun backendDuskyPublicRepository(context: Context, port: Int): DuskyPublicRepository {
    val moshi = ServiceModule_ProvideMoshiFactory.create().get()
    val retrofit = ServiceModule_ProvideRetrofitFactory.create(
        { moshi }, { OkHttpClient() }, { "https://localhost:$port/DuskyWebApi/" }
    ).get()
    val settings = Settings(context)
    val localisation = mockk<LocalisationService>(relaxed = true) { every { getCurrentLocaleString() } returns "en-GB" }
    val requester = DuskyPublicRequester(retrofit.create(DuskyPublicService::class.java), moshi)
    return DuskyPublicRepository(
        localisation, { requester }, Schedulers.io(),
        DatabaseModule.provideCachingPreferences(DatabaseModule.provideDatabase(context, settings), moshi, settings),
        moshi, HttpResultParser(localisation)
    )
}
