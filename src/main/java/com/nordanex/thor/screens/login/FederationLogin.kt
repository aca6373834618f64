/*
 * Both sign-in presenters use this to turn a federation sign-in result into navigation. The error
 * message is parsed as JSON into KeycloakResponse with the caller's Moshi, and its key, names and
 * e-mail seed the registration screen.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.auth.KeycloakResponse
import com.nordanex.thor.model.schemes.errors.InternalApiErrorCodes
import com.nordanex.thor.ui.ScreenNavigator
import com.squareup.moshi.Moshi

/**
 * The outcome of a sign-in with a federation code: success opens the resolver's destination; an account not yet
 * linked (KEYCLOAK error, its message is a KeycloakResponse) opens the registration with the federation data,
 * unless only linking was asked. Returns false when the result is some other error.
 */
internal fun Result<Token>.resolveFederationLogin(
    moshi: Moshi,
    screenNavigator: ScreenNavigator,
    resolver: NavigationResolver,
    federationLinkOnly: Boolean
): Boolean {
    if (isSuccess) {
        resolver.goToController(screenNavigator)
        return true
    }
    // A null error also ends here, since its code is then null and never equals the KEYCLOAK code.
    if (error?.apiErrorCode != InternalApiErrorCodes.KEYCLOAK.codeId) return false
    // A missing message is parsed as an empty string; any parse failure or null result makes the
    // function return false.
    val keycloak = runCatching { moshi.adapter(KeycloakResponse::class.java).fromJson(error?.message ?: "") }.getOrNull()
        ?: return false
    // When only linking was asked, true is returned without navigating, so callers show no error.
    if (!federationLinkOnly) {
        screenNavigator.pop()
        screenNavigator.goToRegistrationFederation(keycloak.key, keycloak.firstName, keycloak.lastName, keycloak.email, true)
    }
    return true
}
