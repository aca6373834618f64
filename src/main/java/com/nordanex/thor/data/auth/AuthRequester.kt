/*
 * Wraps AuthService one to one, so callers get RxJava Singles for sign-in, token refresh, logout,
 * account switching and federation-system links without touching Retrofit. Each method forwards
 * its arguments unchanged and leaves every grant_type field at AuthService's default. The only
 * shaping is in getUsersToSwitch, which builds the Authorization header value. No state is held,
 * so calls may come in any order, and no scheduler is applied here, so threading is up to the
 * subscriber.
 */
package com.nordanex.thor.data.auth

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.auth.JwtAuthResponse
import com.nordanex.thor.model.auth.SamlLoginResponse
import com.nordanex.thor.model.bodies.auth.LinkFederationSystemBody
import com.nordanex.thor.model.schemes.auth.FederationLinkResponse
import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import com.nordanex.thor.model.user.SwitchUser
import io.reactivex.Single

/**
 * Holds only the Retrofit-built service; Dagger builds it through AuthRequester_Factory.
 */
class AuthRequester(private val authService: AuthService) {

    fun login(username: String, password: String): Single<Token> = authService.login(username, password)

    fun refresh(refreshToken: String): Single<Token> = authService.refresh(refreshToken)

    fun loginFacebook(token: String): Single<Token> = authService.loginFacebook(token)

    fun loginGoogle(idToken: String): Single<Token> = authService.loginGoogle(idToken)

    /**
     * Nullable arguments pass straight through, and Retrofit leaves a form field out when its
     * value is null, so a missing code or state is simply not sent.
     */
    fun loginWithOauthCode(code: String?, state: String?, redirectUri: String?, isNewCode: Boolean?): Single<Token> =
        authService.loginWithOauthCode(code, state, redirectUri, isNewCode)

    fun loginOauthLink(state: String?, code: String?): Single<Token> = authService.loginOauthLink(state, code)

    fun loginSwitchUser(accessToken: String, userId: Long): Single<Token> =
        authService.loginSwitchUser(accessToken, userId)

    fun logout(): Single<ResultCodeResponse> = authService.logout()

    fun getJwtRedirectUri(): Single<JwtAuthResponse> = authService.getJwtRedirectUri()

    fun getSamlLoginEndpoint(): Single<SamlLoginResponse> = authService.getSamlLoginEndpoint()

    /**
     * Prefixes the scheme itself, so tempToken must be the bare token: "abc" goes out as the
     * header Authorization: Bearer abc.
     */
    fun getUsersToSwitch(tempToken: String): Single<List<SwitchUser>> = authService.getUsersToSwitch("Bearer $tempToken")

    fun getFederationLink(federationSystemId: Long): Single<FederationLinkResponse> =
        authService.getFederationLink(federationSystemId)

    fun getFederationLinkPrio(federationSystemId: Long): Single<FederationLinkResponse> =
        authService.getFederationLinkPrio(federationSystemId)

    fun getUserInstanceFederationSystems(): Single<List<UserInstanceFederationSystemScheme>> =
        authService.getUserInstanceFederationSystems()

    /**
     * Maps to AuthService.linkFederationSystem; the body is serialised exactly as given.
     */
    fun linkNordanexAccountWithFederationSystem(body: LinkFederationSystemBody): Single<ResultCodeResponse> =
        authService.linkFederationSystem(body)

    fun unlinkFederationSystem(id: Long): Single<ResultCodeResponse> = authService.unlinkFederationSystem(id)
}
