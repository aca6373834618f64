/*
 * Shared helpers for the data tests: one Moshi instance, a Retrofit built through the app's own
 * Dagger factories over BackendStub, and an error extractor for Singles. backendRetrofit starts
 * the backend first and then builds the OkHttp client with the app's interceptors. The client gets
 * a mocked AuthRepository whose token comes from a lambda that is read on every request, so a test
 * can sign in or out by reassigning the variable that lambda reads.
 */
package com.nordanex.thor.data

import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Token
import com.nordanex.thor.networking.AuthInterceptor
import com.nordanex.thor.networking.NetworkModule_ProvideOkHttpFactory
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor
import com.nordanex.thor.networking.RateLimitInterceptor
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory
import com.nordanex.thor.stub.backend.BackendStub
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Single
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit

/**
 * Built once and shared by the Retrofit here and by the tests that parse error bodies, so both use
 * the same adapters.
 */
val moshi = ServiceModule_ProvideMoshiFactory.create().get()

/** The app's Retrofit and OkHttp client (NetworkModule.provideOkHttp with its interceptors) over the backend stand-in;
 *  [token] is the signed-in user's access token that AuthRepository would hold. */
fun backendRetrofit(token: () -> String? = { null }): Retrofit {
    BackendStub.start()
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    // hasToken and getToken call token() on each request rather than once. getToken gives the
    // token an expiry one hour ahead, which agrees with tokenExpired returning false. It throws
    // NullPointerException through !! if token() is null at that moment.
    val auth = mockk<AuthRepository> {
        every { hasToken() } answers { token() != null }
        every { tokenExpired() } returns false
        every { getToken() } answers { Single.just(Token(token()!!, "Bearer", ZonedDateTime.now().plusHours(1), "")) }
    }
    // The Dagger factory takes provider lambdas, so each interceptor is built only when get()
    // runs; the relaxed LocalisationService mock answers every lookup with a default value.
    val client = NetworkModule_ProvideOkHttpFactory.create(
        { AuthInterceptor(auth, context) }, { NordanexDebugHeaderInterceptor(context) },
        { NordanexErrorMessageInterceptor(moshi, mockk<LocalisationService>(relaxed = true)) }, { RateLimitInterceptor() },
        { context }, { context.getString(com.nordanex.thor.R.string.base_uri) }
    ).get()
    return ServiceModule_ProvideRetrofitFactory.create({ moshi }, { client }, { context.getString(com.nordanex.thor.R.string.base_uri) }).get()
}

/**
 * test() subscribes, await() blocks until the Single ends, and single() fails unless exactly one
 * error arrived, so a Single that succeeds fails the calling test.
 */
fun Single<*>.error(): Throwable = test().await().errors().single()
