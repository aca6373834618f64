/*
 * Keeps the device's account list in AuthPreferences in step with sign-ins and sign-outs.
 * updateAccounts fetches user data on the network scheduler before writing its entry, while
 * removeAccount and cleanTokenStore rewrite the list at once on the caller's thread. When the
 * current account is removed, the AuthRepository provider is resolved to store the next account's
 * token or to soft-logout.
 */
package com.nordanex.thor.data.auth_store

import android.content.Context
import android.webkit.CookieManager
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.data.user.UserRequester
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token
import io.reactivex.Scheduler
import javax.inject.Named
import javax.inject.Provider
import timber.log.Timber

/** The accounts signed in on this device (AuthPreferences' token store), one of them the current one. */
class AuthStoreRepository(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val authRepository: Provider<AuthRepository>,
    private val userRepository: UserRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val authPreferences: AuthPreferences,
    private val userRequester: Provider<UserRequester>,
    @Suppress("UNUSED_PARAMETER") context: Context
) {
    /** Adds or renews the account of [token], the signed-in one, with id, e-mail and name from its user data. */
    fun updateAccounts(token: Token) {
        // The entry is written only after the user data arrives; an error is only logged and
        // leaves the store as it was.
        userRequester.get().userDataJson()
            .subscribeOn(scheduler)
            .subscribe({ json ->
                val user = json["User"] as Map<*, *>
                // The JSON number may come as any Number type, e.g. 42.0 from a parsed map, and
                // toLong gives 42.
                val id = (user["Id"] as Number).toLong()
                // Missing parts are skipped: FirstName Ann with no LastName gives "Ann", and
                // neither part gives an empty name.
                val name = listOfNotNull(user["FirstName"], user["LastName"]).joinToString(" ")
                // Dropping any entry with the same id keeps one entry per user; the renewed entry
                // is appended, so it moves behind the others in the order removeAccount searches.
                val others = authPreferences.getTokenStore().filter { it.id != id }
                authPreferences.updateTokenStore(others + StoreToken(id, false, token, user["Email"] as? String, name))
            }, { Timber.e(it) })
    }

    /** Drops the account of [token]; when it is the current one, the next stored account takes over, else the user is signed out. */
    fun removeAccount(token: Token, logoutWebViews: Boolean = false, preventCookieClearing: Boolean = false) {
        val remaining = authPreferences.getTokenStore().filter { it.token?.accessToken != token.accessToken }
        authPreferences.updateTokenStore(remaining)
        if (logoutWebViews && !preventCookieClearing) CookieManager.getInstance().removeAllCookies(null)
        if (authPreferences.getToken().toNullable()?.accessToken != token.accessToken) return
        instanceDataRepository.invalidateCache()
        // Takes the first remaining entry that has a token and is not marked logged out; a null
        // loggedOut counts as signed in, and the token check makes the !! below hold.
        val next = remaining.firstOrNull { it.loggedOut != true && it.token != null }
        if (next != null) {
            authRepository.get().storeToken(next.token!!)
            userRepository.getUserJsonData()
        } else {
            authPreferences.clearToken()
            authRepository.get().softLogout()
        }
    }

    fun cleanTokenStore(preventCookieClearing: Boolean) {
        authPreferences.updateTokenStore(emptyList())
        if (!preventCookieClearing) CookieManager.getInstance().removeAllCookies(null)
    }
}
