/*
 * Substitutes live tokens for the literal {oceanToken} and {token} markers in a URL, and passes
 * null and marker-free URLs through unchanged.
 */
package com.nordanex.thor.util

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository

/** Fills the token placeholders that backend-configured links (forms, plugins) carry. */
class APIPlaceholderReplacer(
    private val authRepository: AuthRepository,
    @Suppress("UNUSED_PARAMETER") duskyPrivateRepository: DuskyPrivateRepository
) {

    /**
     * Replaces every occurrence, so "a?t={oceanToken}&u={oceanToken}" gets the token twice; a null
     * url returns null.
     */
    fun replaceOceanToken(url: String?, token: String): String? = url?.replace(OCEAN_TOKEN, token)

    /** Blocks for the user's access token when the link asks for it; fails when signed out. */
    fun replaceToken(url: String?): String? {
        // The contains check skips the auth call entirely when no {token} is present.
        if (url == null || !url.contains(TOKEN)) return url
        return url.replace(TOKEN, authRepository.getToken().blockingGet().accessToken)
    }

    companion object {
        const val OCEAN_TOKEN = "{oceanToken}"
        const val TOKEN = "{token}"
    }
}
