/*
 * Drives login, token refresh, logout and registration through AuthRequester, UserRequester and
 * the public repository against BackendStub. Both requesters share one Retrofit whose auth
 * interceptor reads the token field. Each step therefore sets token to the access token that the
 * next user call should carry. The user-data call then shows whether the backend still accepts
 * that token.
 */
package com.nordanex.thor.data.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.error
import com.nordanex.thor.data.moshi
import com.nordanex.thor.data.user.UserRequester
import com.nordanex.thor.data.user.UserService
import com.nordanex.thor.localisation.backendDuskyPublicRepository
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.schemes.errors.LoginErrorScheme
import com.nordanex.thor.networking.HttpResultParser
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AuthRequesterTest {
    private var token: String? = null
    /**
     * The lambda reads the property at call time, so later assignments to token reach every
     * following request.
     */
    private val retrofit = backendRetrofit { token }
    private val auth = AuthRequester(retrofit.create(AuthService::class.java))
    private val user = UserRequester(retrofit.create(UserService::class.java))

    /**
     * Any error that is not an HttpException makes the cast throw ClassCastException.
     */
    private fun status(e: Throwable) = (e as HttpException).code()

    @Test
    fun loginChecksThePasswordRefreshRenewsTheTokensAndLogoutEndsThem() {
        val wrong = auth.login("anna.berg@example.com", "Charge2025").error()
        // HttpResultParser reads the failed login's error body with the LoginErrorScheme adapter
        // and returns a result whose error carries both a message and a type.
        val result = HttpResultParser(mockk(relaxed = true)).fromError<Token>(wrong, moshi.adapter(LoginErrorScheme::class.java))
        assertEquals("The user name or password is incorrect.", result.error!!.message)
        assertEquals(ResultErrorType.BAD_REQUEST, result.error!!.errorType)

        val first = auth.login("anna.berg@example.com", "Charge2024").blockingGet()
        assertFalse(first.isExpired())
        token = first.accessToken
        assertEquals("anna.berg@example.com", (user.userDataJson().blockingGet()["User"] as Map<*, *>)["Email"])

        val renewed = auth.refresh(first.refreshToken).blockingGet()
        // token still holds the first access token, so the 401 shows that refreshing ended it. The
        // second refresh with the same refresh token gets 400, so a refresh token works only once.
        assertEquals(401, status(user.userDataJson().error()))
        assertEquals(400, status(auth.refresh(first.refreshToken).error()))
        token = renewed.accessToken
        assertEquals(1, auth.logout().blockingGet().resultCode)
        // After logout both the renewed access token and its refresh token are refused.
        assertEquals(401, status(user.userDataJson().error()))
        assertEquals(400, status(auth.refresh(renewed.refreshToken).error()))
    }

    @Test
    fun aRegisteredUserCanLogIn() {
        val public = backendDuskyPublicRepository(ApplicationProvider.getApplicationContext<Context>())
        // nanoTime makes the address new on each run, so the first registration is not refused as
        // a duplicate of an earlier one.
        val email = "new.${System.nanoTime()}@example.com"
        val terms = public.getTerms(1).blockingGet().data!!
        // Every term returned for contract type 1 is sent as accepted; the keys are the form's
        // column names.
        val form = mapOf(
            "User.Email" to email, "User.Password" to "Secret123", "User.FirstName" to "Nora", "Type" to mapOf("Id" to 1),
            "Terms" to terms.map { mapOf("Term" to mapOf("Id" to it.id), "Accepted" to true) }
        )
        assertTrue(public.register(RegistrationFormTypeEnum.AD_HOC_REGISTRATION, form).blockingGet().isSuccess)
        // Sending the same form again is refused with a message in the result rather than a thrown
        // error.
        assertEquals("E-mail address already registered",
            public.register(RegistrationFormTypeEnum.AD_HOC_REGISTRATION, form).blockingGet().error!!.message)

        token = auth.login(email, "Secret123").blockingGet().accessToken
        assertEquals("Nora", (user.userDataJson().blockingGet()["User"] as Map<*, *>)["FirstName"])
    }
}
