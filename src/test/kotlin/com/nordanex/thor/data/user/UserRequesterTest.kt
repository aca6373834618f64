/*
 * Logs in a second account and checks that a profile update and a language change made through
 * UserRequester can be read back from the raw user JSON and from the account status. Every call is
 * an Rx Single awaited with blockingGet. The rejected update is read with the `error()` helper
 * instead of being thrown.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.data.auth.AuthRequester
import com.nordanex.thor.data.auth.AuthService
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.error
import com.gojuno.koptional.toOptional
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class UserRequesterTest {
    private var token: String? = null
    private val retrofit = backendRetrofit { token }
    private val user = UserRequester(retrofit.create(UserService::class.java))

    @Test
    fun aProfileUpdateAndTheLanguageAreReadBack() {
        token = AuthRequester(retrofit.create(AuthService::class.java)).login("ben.carter@example.com", "Volt2024x").blockingGet().accessToken
        // The read-back below expects the login address as Email, so this map's Email entry is not
        // applied by the update, while FirstName and GSMNumber are.
        val profile = mapOf("User.FirstName" to "Benjamin", "User.GSMNumber" to "+44 7700 900123", "User.Email" to "other@example.com")
        user.updateProfile(1, "en-GB", false, profile).blockingGet()
        user.updateUserLanguage("nb-NO").blockingGet()
        // Sending the same profile with the third argument set to true is answered with HTTP 400,
        // which arrives as a retrofit HttpException.
        assertEquals(400, (user.updateProfile(1, "en-GB", true, profile).error() as HttpException).code())

        val json = user.userDataJson().blockingGet()
        val data = json["User"] as Map<*, *>
        // The untyped map holds JSON numbers as Double, which is why RegistrationFormTypeId is
        // compared with 1.0 while userIdOptional yields the Long 2.
        assertEquals(2L, json.toOptional().userIdOptional().toNullable())
        assertEquals(listOf("Benjamin", "+44 7700 900123", "ben.carter@example.com", 1.0, "nb-NO"),
            listOf(data["FirstName"], data["GSMNumber"], data["Email"], data["RegistrationFormTypeId"], (data["UiCulture"] as Map<*, *>)["Id"]))
        // The typed contract id is converted to Double so that it can equal the number held in the
        // untyped map.
        assertEquals(data["RegistrationContractTypeId"], user.accountStatus.blockingGet().contractType!!.id.toDouble())
    }
}
