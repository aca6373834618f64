/*
 * Stores the current token, a list of stored account tokens and the FCM token as strings in the
 * long-string secure preferences. Both token kinds are converted to and from JSON with Moshi
 * adapters that are built once.
 */
package com.nordanex.thor.database.prefs

import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** The user's tokens, as JSON in the encrypted preferences. */
class AuthPreferences(
    moshi: Moshi,
    private val securePrefs: SecurePreferencesLongStringValues
) {
    private val tokenAdapter = moshi.adapter(Token::class.java)
    /**
     * The list type is spelled out with Types because generic arguments are erased at runtime, and
     * Moshi needs List<StoreToken> to choose the element adapter.
     */
    private val tokenStoreAdapter = moshi.adapter<List<StoreToken>>(
        Types.newParameterizedType(List::class.java, StoreToken::class.java)
    )

    fun getToken(): Optional<Token> = read(KEY_TOKEN, tokenAdapter).toOptional()

    fun updateToken(token: Token) {
        securePrefs.setLongStringValue(KEY_TOKEN, tokenAdapter.toJson(token))
    }

    fun clearToken() {
        securePrefs.removeLongStringValue(KEY_TOKEN)
    }

    /**
     * A missing or unreadable store reads as an empty list, so callers need no null check.
     */
    fun getTokenStore(): List<StoreToken> = read(KEY_TOKEN_STORE, tokenStoreAdapter) ?: emptyList()

    fun updateTokenStore(accounts: List<StoreToken>) {
        securePrefs.setLongStringValue(KEY_TOKEN_STORE, tokenStoreAdapter.toJson(accounts))
    }

    fun getFCMToken(): Optional<String> =
        securePrefs.getLongStringValue(KEY_FCM_TOKEN).takeIf { it.isNotEmpty() }.toOptional()

    fun updateFCMToken(token: String) {
        securePrefs.setLongStringValue(KEY_FCM_TOKEN, token)
    }

    /** Null when nothing is stored or the stored JSON no longer parses. */
    private fun <T> read(key: String, adapter: JsonAdapter<T>): T? {
        val json = securePrefs.getLongStringValue(key)
        // The exception is swallowed, so a stored token whose shape no longer matches is lost
        // instead of causing a crash.
        return if (json.isEmpty()) null else runCatching { adapter.fromJson(json) }.getOrNull()
    }

    private companion object {
        const val KEY_TOKEN = "auth_token"
        const val KEY_TOKEN_STORE = "auth_token_store"
        const val KEY_FCM_TOKEN = "fcm_token"
    }
}
