/*
 * Sends requests through an OkHttp client that holds the app's AuthInterceptor and error-message
 * interceptor to the BackendStub server named by the base_uri resource. The interceptors are built
 * through their generated factories, with lambdas as providers. The auth repository is a mock, and
 * each test sets the token's presence, value and expiry. The second test also goes through
 * Retrofit and HttpResultParser. It checks that a backend 401 becomes an AUTH error with the
 * backend's code and message, and that an IOException falls back to the localised generic text.
 */
package com.nordanex.thor.networking

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.Token
import com.nordanex.thor.stub.backend.BackendStub
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime
import retrofit2.HttpException
import retrofit2.http.GET

/** The app's interceptors and error parsing against the backend stand-in (base_uri points at it). */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The same Moshi the service module provides, so error bodies are parsed as the app parses
     * them.
     */
    private val moshi = ServiceModule_ProvideMoshiFactory.create().get()
    /**
     * Only the generic HTTP error text is stubbed. The IOException case below shows it is the
     * message used when there is no backend answer.
     */
    private val localisation = mockk<LocalisationService> {
        every { getTranslationSync(R.string.error_http_generic) } returns "Something went wrong."
    }
    /**
     * Starting the BackendStub inside this initialiser means it runs as each test instance is
     * built, before any request.
     */
    private val base = context.getString(R.string.base_uri).also { BackendStub.start() }

    /**
     * hasToken follows whether a token is given. A null token becomes an empty access token, and
     * the expiry lies an hour before or after now, depending on expired.
     */
    private fun authRepository(accessToken: String?, expired: Boolean = false) = mockk<AuthRepository> {
        every { hasToken() } returns (accessToken != null)
        every { tokenExpired() } returns expired
        every { getToken() } returns Single.just(Token(accessToken = accessToken ?: "", tokenType = "bearer",
            expiredTime = ZonedDateTime.now().plusHours(if (expired) -1 else 1), refreshToken = "r"))
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so auth handling comes
     * before the error handling.
     */
    private fun client(auth: AuthRepository) = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor_Factory.create({ auth }, { context }).get())
        .addInterceptor(NordanexErrorMessageInterceptor_Factory.create({ moshi }, { localisation }).get())
        .build()

    /**
     * With optional set, the auth_optional header is added. Only its presence matters here, not
     * its value.
     */
    private fun OkHttpClient.get(path: String, optional: Boolean = false) = newCall(
        Request.Builder().url(base + path).apply { if (optional) header("auth_optional", "_") }.build()
    ).execute()

    /**
     * The path starts with a slash, so Retrofit resolves it against the host and drops any path
     * the base URL carries.
     */
    interface Vehicles {
        @GET("/duskyWebApi/api/me/user/vehicles")
        fun vehicles(): Single<List<Map<String, Any>>>
    }

    @Test
    fun sendsTheUsersTokenButNoExpiredOneOnOptionalCalls() {
        // A known token reaches the protected vehicles path, and no token is answered with 401.
        assertEquals(200, client(authRepository("token-anna")).get("api/me/user/vehicles").code)
        assertEquals(401, client(authRepository(null)).get("api/me/user/vehicles").code)

        val expired = client(authRepository("unknown-token", expired = true))
        // With an expired token, the optional countries call still succeeds, while the protected
        // call that follows is refused.
        assertEquals(200, expired.get("api/countries", optional = true).code)
        assertEquals(401, expired.get("api/me/user/vehicles").code)
    }

    @Test
    fun aBackendErrorReachesTheCallersAsItsMessageAndCode() {
        val response = client(authRepository(null)).get("api/translations/xx-XX")
        assertEquals(404, response.code)
        // The status message asserted here is the backend's error text, so the error interceptor
        // must have put it into the response message.
        assertEquals("No translations for culture xx-XX", response.message)

        val parser = HttpResultParser_Factory.create { localisation }.get()
        val retrofit = ServiceModule_ProvideRetrofitFactory.create({ moshi }, { client(authRepository(null)) }, { base }).get()
        // A success goes through fromData. The HttpException Retrofit raises for the 401 goes
        // through fromError with Moshi, which puts the backend's code and message into the
        // result's error.
        val error = retrofit.create(Vehicles::class.java).vehicles().map { parser.fromData(it) }
            .onErrorReturn { parser.fromError(it, moshi) }.blockingGet().error!!
        assertEquals(ResultErrorType.AUTH, error.errorType)
        assertEquals(401L, error.apiErrorCode)
        assertEquals("Missing or invalid access token", error.message)

        // An IOException has no response, so the message is the stubbed generic text and there is
        // no API code.
        val offline = parser.fromError<Any>(java.io.IOException()).error!!
        assertEquals("Something went wrong.", offline.message)
        assertEquals(null, offline.apiErrorCode)
    }
}
