/*
 * Declares the Retrofit endpoints behind AuthRequester, each returning an RxJava Single that emits
 * the decoded body or fails with the call's error. The seven token calls post a form to the same
 * path and differ only in their fields and default grant_type, so callers leave grantType out.
 * Those token calls, the JWT and SAML lookups and the switch-user list carry the auth_optional
 * header, while logout and the federation calls carry none.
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Sign-in: every token is issued by api/token, the grant type telling how the caller proves who it is. */
interface AuthService {

    /**
     * The grant type is a defaulted parameter, so Kotlin callers such as AuthRequester omit it and
     * the default is filled in at the call site; the Retrofit proxy sees it as an ordinary field,
     * and passing another value would send these credentials under a different grant.
     */
    @FormUrlEncoded
    @POST("api/token")
    @Headers("auth_optional:_")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password"
    ): Single<Token>

    /**
     * Takes the refresh_token from an earlier Token; no access token goes in the form.
     */
    @FormUrlEncoded
    @POST("api/token")
    @Headers("auth_optional:_")
    fun refresh(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token"
    ): Single<Token>

    @FormUrlEncoded
    @POST("api/token")
    @Headers("auth_optional:_")
    fun loginFacebook(
        @Field("token") token: String,
        @Field("grant_type") grantType: String = "facebook"
    ): Single<Token>

    @FormUrlEncoded
    @POST("api/token")
    @Headers("auth_optional:_")
    fun loginGoogle(
        @Field("id_token") idToken: String,
        @Field("grant_type") grantType: String = "google"
    ): Single<Token>

    /**
     * A null code, state, redirect URI or flag is left out of the form, so the server gets only
     * the values the caller has; is_new_code is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("api/token")
    @Headers("auth_optional:_")
    fun loginWithOauthCode(
        @Field("code") code: String?,
        @Field("state") state: String?,
        @Field("redirect_uri") redirectUri: String?,
        @Field("is_new_code") isNewCode: Boolean?,
        @Field("grant_type") grantType: String = "oauth_code"
    ): Single<Token>

    @FormUrlEncoded
    @POST("api/token")
    @Headers("auth_optional:_")
    fun loginOauthLink(
        @Field("state") state: String?,
        @Field("code") code: String?,
        @Field("grant_type") grantType: String = "oauth_link"
    ): Single<Token>

    /**
     * The user id goes as its decimal text, so 42 is sent as user_id=42 alongside the
     * access_token.
     */
    @FormUrlEncoded
    @POST("api/token")
    @Headers("auth_optional:_")
    fun loginSwitchUser(
        @Field("access_token") accessToken: String,
        @Field("user_id") userId: Long,
        @Field("grant_type") grantType: String = "switch_user"
    ): Single<Token>

    /**
     * Sent with no arguments and no form body, and without the auth_optional header that the token
     * calls carry.
     */
    @POST("api/authorization/logout")
    fun logout(): Single<ResultCodeResponse>

    @GET("api/authorization/jwtRedirectUri")
    @Headers("auth_optional:_")
    fun getJwtRedirectUri(): Single<JwtAuthResponse>

    @GET("api/authorization/samlLoginEndpoint")
    @Headers("auth_optional:_")
    fun getSamlLoginEndpoint(): Single<SamlLoginResponse>

    /** Takes the given token, which may be a temporary one of a user not signed in here. */
    @GET("api/authorization/switchUsers")
    @Headers("auth_optional:_")
    fun getUsersToSwitch(@Header("Authorization") authorization: String): Single<List<SwitchUser>>

    /**
     * The id goes in the query string, e.g. federationSystemId=3; getFederationLinkPrio below
     * takes the same parameter and returns the same response type.
     */
    @GET("api/authorization/federationLink")
    fun getFederationLink(@Query("federationSystemId") federationSystemId: Long): Single<FederationLinkResponse>

    @GET("api/authorization/federationLinkPrio")
    fun getFederationLinkPrio(@Query("federationSystemId") federationSystemId: Long): Single<FederationLinkResponse>

    @GET("api/me/federationSystems")
    fun getUserInstanceFederationSystems(): Single<List<UserInstanceFederationSystemScheme>>

    @POST("api/me/federationSystems")
    fun linkFederationSystem(@Body body: LinkFederationSystemBody): Single<ResultCodeResponse>

    /**
     * The id is written into the path, so unlinking 7 sends DELETE api/me/federationSystems/7.
     */
    @DELETE("api/me/federationSystems/{id}")
    fun unlinkFederationSystem(@Path("id") id: Long): Single<ResultCodeResponse>
}
