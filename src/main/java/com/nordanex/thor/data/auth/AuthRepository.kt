/*
 * Keeps the signed-in token in a relay and keeps it matched with preferences and an account store,
 * with refreshes going through one shared, cached refresh stream. Each login goes through the
 * requester, then storeToken publishes the token, saves it, updates the stored accounts and
 * re-arms the refresh stream, then subscribes to push notifications. isUserStoreEnabled is set
 * once, on the first connectivity gain while logged out. It chooses between the local token store
 * and server calls for switching users, logging out and listing switch users. tryToRefreshAuth
 * returns false until restoreAuthFromPreferences or storeToken has built the refresh stream.
 */
package com.nordanex.thor.data.auth

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth_store.AuthStoreRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.auth.JwtAuthResponse
import com.nordanex.thor.model.auth.SamlLoginResponse
import com.nordanex.thor.model.bodies.auth.LinkFederationSystemBody
import com.nordanex.thor.model.schemes.auth.FederationLinkResponse
import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import com.nordanex.thor.model.schemes.errors.LoginErrorScheme
import com.nordanex.thor.model.user.SwitchUser
import com.nordanex.thor.networking.HttpResultParser
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Collaborators are reached through Provider.get() at each use, not taken at construction.
 */
@Singleton
class AuthRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val bootstrapPreferences: BootstrapPreferences,
    private val authRequesterProvider: Provider<AuthRequester>,
    private val authPreferencesProvider: Provider<AuthPreferences>,
    private val duskyPrivateRepositoryProvider: Provider<DuskyPrivateRepository>,
    private val instanceDataRepoProvider: Provider<InstanceDataRepository>,
    private val authStoreRepoProvider: Provider<AuthStoreRepository>,
    private val moshi: Moshi,
    private val context: Context,
    private val httpResultParser: HttpResultParser,
    private val connectivityObservable: Observable<Connectivity>
) : BaseRepository(moshi, httpResultParser) {

    /**
     * Starts at None, so subscribers always get a value at once; None means nobody is signed in.
     */
    private val tokenRelay = BehaviorRelay.createDefault<Optional<Token>>(None)
    private val multiUsersRelay = BehaviorRelay.createDefault<List<SwitchUser>>(emptyList())

    /**
     * fallback token used for switching users when there is no current access token
     */
    var multiUserTempToken: String? = null

    fun tokenObservable(): Observable<Optional<Token>> = tokenRelay
    /**
     * Exposes the same relay as a Consumer, so callers can push a new switch-user list that
     * multiUsersObservable then emits.
     */
    fun multiUsersUpdated(): Consumer<List<SwitchUser>> = multiUsersRelay
    fun multiUsersObservable(): Observable<List<SwitchUser>> = multiUsersRelay

    /**
     * Runs at most once for the repository's life, because of take(1). It starts on the first
     * connectivity event where the network is up and no token is held. It then decides whether the
     * user store is in use and tries one refresh.
     */
    init {
        // True only when the network is available and the relay is empty or None.
        // distinctUntilChanged and filter then let only the first such change through. A stream
        // error becomes false and is dropped.
        connectivityObservable
            .map { it.isAvailable && (!tokenRelay.hasValue() || tokenRelay.value is None) }
            .onErrorReturnItem(false)
            .distinctUntilChanged()
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .flatMap {
                // Having instance data turns on the local user store; a failed lookup counts as
                // false, which selects the server-backed mode.
                instanceDataRepoProvider.get()
                    .getInstanceData()
                    .map { instanceData -> instanceData.hasInstanceData() }
                    .onErrorReturnItem(false)
                    .doOnSuccess { isUserStoreEnabled = it }
                    .toObservable()
            }
            .flatMap { tryToRefreshAuth().onErrorReturnItem(false).toObservable() }
            .subscribe({
                // Runs whether the refresh returned true or false.
                Timber.i("LOGGED IN FROM CONNECTIVITY LISTENER")
                if (!isUserStoreEnabled) {
                    val currentAuthToken = tokenRelay.value?.toNullable()
                    // In server mode, reloads the switch-user list with the current access token,
                    // or an empty string when none is held.
                    tryToUpdateSwitchUsers(currentAuthToken?.accessToken ?: "")
                }
            }, {
                Timber.e(it)
            })
    }

    private var isUserStoreEnabled = true

    /**
     * Null until restoreAuthFromPreferences or storeToken builds it; logout with deleteTokenStore
     * sets it back to null.
     */
    private var sharedRefreshTokenObservable: Observable<Boolean>? = null

    /**
     * Reads the token from preferences, not the relay. An IOException is passed on as an error so
     * the shared stream can rebuild itself. Any other failure, such as a rejected refresh token,
     * becomes false.
     */
    private fun tryToRefreshAuthOnce(): Single<Boolean> {
        val currentToken = authPreferencesProvider.get().getToken()
        val refreshObservable = when (currentToken) {
            is Some -> {
                authRequesterProvider.get().refresh(currentToken.value.refreshToken)
                    .doOnSuccess { storeToken(it) }
                    .map { true }
                    .onErrorResumeNext { if (it is IOException) Single.error<Boolean>(it) else Single.just(false) }
                    .subscribeOn(scheduler)
            }
            else -> Single.just(false)
        }
        // A refresh that is rejected while the local store is in use drops that account from the store.
        // When there was no stored token, nothing is removed.
        return refreshObservable.doOnSuccess { success ->
            if (!success && isUserStoreEnabled && currentToken is Some)
                authStoreRepoProvider.get().removeAccount(currentToken.value)
        }
    }

    /**
     * replay().autoConnect(1) starts the refresh with the first subscriber and replays its one
     * result to everyone after. All callers share a single request until the field is replaced. On
     * an error, doOnError first installs a fresh stream so the next caller retries, unless the
     * field has been cleared. The failing subscribers get false.
     */
    private fun createAndAssignRefreshObservable() {
        sharedRefreshTokenObservable = tryToRefreshAuthOnce().toObservable()
            .doOnError { if (sharedRefreshTokenObservable != null) createAndAssignRefreshObservable() }
            .onErrorReturnItem(false)
            .share()
            .replay()
            .autoConnect(1)
    }

    /**
     * storeToken uses the default five-second delay. Until the timer fires, tryToRefreshAuth keeps
     * using the previous stream and its replayed result. A delay of 0 builds the stream at once.
     */
    private fun createRefreshTokenObservable(delaySeconds: Long = 5) {
        if (delaySeconds == 0L) {
            createAndAssignRefreshObservable()
        } else {
            Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .subscribe({
                    createAndAssignRefreshObservable()
                }, {
                    Timber.e("This should not happen! INVESTIGATE")
                })
        }
    }

    fun tryToRefreshAuth(): Single<Boolean> {
        // Takes the replayed or pending result of the shared refresh; false when no stream exists
        // yet.
        return (sharedRefreshTokenObservable?.firstOrError() ?: Single.just(false))
    }

    fun isUserAuthenticated(): Observable<Boolean> {
        // Emits the current state at once and again on every token change.
        return tokenRelay
            .map { it is Some }
            .subscribeOn(scheduler)
    }

    fun getToken(): Single<Token> {
        // Checks the relay's current value right away, so a caller who is not signed in gets an
        // error instead of waiting.
        return if (tokenRelay.value is Some) {
            tokenRelay.subscribeOn(scheduler).filterSome().firstOrError()
        } else {
            Single.error(Exception("User not authenticated"))
        }
    }

    fun tokenExpired(): Boolean {
        // False when no token is held.
        return (tokenRelay.value is Some)
                && tokenRelay.value?.toNullable()?.isExpired() == true
    }

    fun hasToken(): Boolean {
        return tokenRelay.value is Some
    }

    /**
     * Separate from the shared refresh path: every error, network errors included, becomes false,
     * and a failure removes no stored account.
     */
    fun refreshToken(refreshToken: String): Single<Boolean> {
        return authRequesterProvider.get().refresh(refreshToken)
            .doOnSuccess { storeToken(it) }
            .flatMap { Single.just(true) }
            .onErrorReturn { false }
            .subscribeOn(scheduler)
    }

    /**
     * Stores the token and subscribes to push only on success; toLoginResult turns errors into a
     * failed Result.
     */
    fun loginFacebook(token: String): Single<Result<Token>> {
        val facebookLoginSingle = authRequesterProvider.get()
            .loginFacebook(token)
            .doOnSuccess {
                storeToken(it)
                subToFCM()
            }
        return facebookLoginSingle
            .toLoginResult()
            .subscribeOn(scheduler)
    }

    fun loginGoogle(idToken: String): Single<Result<Token>> {
        val googleLoginSingle = authRequesterProvider.get()
            .loginGoogle(idToken)
            .doOnSuccess {
                storeToken(it)
                subToFCM()
            }
        return googleLoginSingle
            .toLoginResult()
            .subscribeOn(scheduler)
    }

    /**
     * blockingFirst reads the relay's current value at once. The returned token is stored only if
     * nobody is signed in, but it goes into the Result either way.
     */
    fun loginWithCode(code: String?, state: String?, redirectUri: String? = null, isNewCode: Boolean?): Single<Result<Token>> {
        return authRequesterProvider.get()
            .loginWithOauthCode(code, state, redirectUri, isNewCode)
            .doOnSuccess {
                if (isUserAuthenticated().blockingFirst() == false) {
                    storeToken(it)
                    subToFCM()
                }
            }
            .toLoginResult()
            .subscribeOn(scheduler)
    }

    enum class SwitchUserResult {
        SUCCESS,
        FAILED,
        LOGGED_OUT
    }

    data class SwitchUserResponse(
        val switchUserResult: SwitchUserResult,
        val storeToken: StoreToken? = null
    )

    /**
     * In store mode, doOnSubscribe first calls logout(true). In that mode this only unsubscribes
     * push, since a switch action removes no account. The stored entry with the matching id then
     * decides the result: loggedOut true gives LOGGED_OUT, false stores its token and gives
     * SUCCESS, and no entry gives FAILED. A None relay gives LOGGED_OUT.
     */
    fun loginSwitchUser(userId: Long): Single<SwitchUserResponse> {
        return if (isUserStoreEnabled) {
            tokenObservable()
                .map {
                    if (it is None) return@map SwitchUserResponse(SwitchUserResult.LOGGED_OUT)
                    val tokenToSwitchTo = authPreferencesProvider.get().getTokenStore().firstOrNull { it.id == userId }
                    val storeTokenLoggedOutResult = when (tokenToSwitchTo?.loggedOut) {
                        true -> SwitchUserResult.LOGGED_OUT
                        false -> {
                            storeToken(tokenToSwitchTo.token!!)
                            subToFCM()
                            SwitchUserResult.SUCCESS
                        }
                        else -> SwitchUserResult.FAILED
                    }
                    return@map SwitchUserResponse(storeTokenLoggedOutResult, tokenToSwitchTo)
                }
                .doOnSubscribe {
                    logout(true)
                }
                .firstOrError()
                .onErrorReturnItem(SwitchUserResponse(SwitchUserResult.FAILED))

        } else {
            // Captured before the relay is cleared. If no token is held, it falls back to
            // multiUserTempToken, then to an empty string.
            val oldAccessToken = tokenRelay.value?.toNullable()?.accessToken
            tokenRelay.accept(None)
            authRequesterProvider.get()
                .loginSwitchUser(oldAccessToken ?: multiUserTempToken ?: "", userId)
                .doOnSuccess {
                    storeToken(it)
                    subToFCM()
                }
                .map { it.toSwitchUserResponse() }
                .onErrorReturnItem(SwitchUserResponse(SwitchUserResult.FAILED))
                .subscribeOn(scheduler)
        }
    }

    fun login(username: String, password: String): Single<Result<Token>> {
        val loginSingle = authRequesterProvider.get()
            .login(username, password)
            .doOnSuccess {
                storeToken(it)
                subToFCM()
            }

        return loginSingle
            .toLoginResult()
            .subscribeOn(scheduler)
    }

    /**
     * Clears only the relay; preferences and the account store keep the token, so
     * restoreAuthFromPreferences can bring it back.
     */
    fun softLogout() {
        tokenRelay.accept(None)
    }

    private fun getLogoutFunction(): Single<ResultCodeResponse> {
        return if (isUserStoreEnabled) {
            // In store mode no server call is made, and a fixed response stands in for a
            // successful logout.
            Single.just(ResultCodeResponse(1, ""))
        } else {
            authRequesterProvider.get().logout()
        }
    }

    fun logout(switchUserAction: Boolean = false, deleteTokenStore: Boolean = false) {
        // Captured before any asynchronous step, so the account that was active at call time is
        // the one removed.
        val currentToken = tokenRelay.value
        unsubFromFCM()
            .ignoreElement()
            .doOnError {
                Timber.e(it, "FCM unsubscribe failed")
            }
            .onErrorComplete()
            .andThen(getLogoutFunction())
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                onLogoutFinished(deleteTokenStore)
            }
            .doOnError {
                Timber.e(it)
            }
            .subscribe({
                // The boolean resource is inverted: when clearing cookies on logout is turned off,
                // cookie clearing is prevented.
                val isCookieRemovePrevented = !context.resources.getBoolean(R.bool.clear_cookies_on_logout)
                // Server mode removes the account without logging out web views. Store mode
                // removes it with web views, but not during a user switch.
                if (!isUserStoreEnabled && currentToken is Some) {
                    authStoreRepoProvider.get().removeAccount(currentToken.value, logoutWebViews = false, preventCookieClearing = isCookieRemovePrevented)
                } else if (!switchUserAction && currentToken is Some) {
                    authStoreRepoProvider.get().removeAccount(currentToken.value, logoutWebViews = true, preventCookieClearing = isCookieRemovePrevented)
                }
                if (deleteTokenStore) {
                    authStoreRepoProvider.get().cleanTokenStore(preventCookieClearing = isCookieRemovePrevented)
                }
            }, {
                Timber.e(it)
            })
    }

    /**
     * Only a full logout with deleteTokenStore clears the relay, the stored token and the refresh
     * stream. Otherwise they stay as they are.
     */
    private fun onLogoutFinished(deleteTokenStore: Boolean) {
        if (deleteTokenStore) {
            sharedRefreshTokenObservable = null
            tokenRelay.accept(None)
            authPreferencesProvider.get().clearToken()
        }
    }

    fun restoreAuthFromPreferences(): Single<Boolean> {
        val storedToken = authPreferencesProvider.get().getToken()
        // Publishes whatever is stored, None included, so the relay matches preferences.
        tokenRelay.accept(storedToken)
        return if (storedToken is Some) {
            // Delay 0, so tryToRefreshAuth can use the new stream at once.
            createRefreshTokenObservable(0)
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Publishes to the relay first, then schedules the refresh stream, saves to preferences and
     * updates the account store.
     */
    fun storeToken(token: Token) {
        tokenRelay.accept(token.toOptional())
        createRefreshTokenObservable()
        authPreferencesProvider.get().updateToken(token)
        authStoreRepoProvider.get().updateAccounts(token)
    }

    /**
     * Runs only when a push token is saved. The subscription is left running on its own, and
     * errors are only logged.
     */
    private fun subToFCM() {
        val fcmToken = authPreferencesProvider.get().getFCMToken()
        if (fcmToken is Some) {
            duskyPrivateRepositoryProvider.get()
                .subscribeToNotifications(fcmToken.value)
                .subscribe({
                }, {
                    Timber.e(it)
                })
        }
    }

    fun loginOauthLink(state: String?, code: String?): Single<Result<Token>> {
        val oauthLoginSingle = authRequesterProvider.get().loginOauthLink(state, code)
            .doOnSuccess {
                storeToken(it)
                subToFCM()
            }
        return oauthLoginSingle
            .toLoginResult()
            .subscribeOn(scheduler)
    }

    fun getJwtRedirectUri(): Single<JwtAuthResponse> {
        return authRequesterProvider.get().getJwtRedirectUri().subscribeOn(scheduler)
    }

    fun getSamlLoginEndpoint(): Single<SamlLoginResponse> {
        return authRequesterProvider.get().getSamlLoginEndpoint().subscribeOn(scheduler)
    }

    /**
     * Errors become true. Without a push token it returns 1. The value is ignored, because logout
     * uses only completion.
     */
    private fun unsubFromFCM(): Single<*> {
        val fcmToken = authPreferencesProvider.get().getFCMToken()
        return if (fcmToken is Some) {
            duskyPrivateRepositoryProvider.get().unsubscribeFromNotifications(fcmToken.value)
                .onErrorReturnItem(true)
        } else {
            Single.just(1)
        }
    }

    /**
     * updates the token instance with new that's validity is already set to 1 hour!
     */
    fun updateTokenFromOutside(token: String, refreshToken: String) {
        // Expiry is set to one hour from now; any expiry the server gave is not known here.
        val newToken = Token(
            accessToken = token,
            tokenType = "bearer",
            expiredTime = ZonedDateTime.now().plusHours(1),
            refreshToken = refreshToken
        )

        storeToken(newToken)
    }

    /**
     * Successful values go through fromData. Errors are parsed with the LoginErrorScheme adapter
     * into a failed Result instead of an error signal.
     */
    private fun <T> Single<T>.toLoginResult(): Single<Result<T>> {
        return map { httpResultParser.fromData(it) }
            .onErrorResumeNext {
                val adapter = moshi.adapter<LoginErrorScheme>(LoginErrorScheme::class.java)
                Single.just(httpResultParser.fromError(it, adapter))
            }
    }

    /**
     * Store mode builds the list from the stored entries, with id, email and name from each entry
     * and fixed values for the other fields. Server mode asks the server with tempToken.
     */
    fun getSwitchUsers(tempToken: String): Single<List<SwitchUser>> {
        return if (isUserStoreEnabled) {
            val allStoreTokens = authPreferencesProvider.get().getTokenStore()
            Single.just(allStoreTokens.map { SwitchUser(it.id, false, it.email, null, it.name, "") })
        } else {
            return authRequesterProvider.get()
                .getUsersToSwitch(tempToken)
                .subscribeOn(scheduler)
        }
    }

    /**
     * Passes through to the requester on the network scheduler.
     */
    fun getFederationLink(federationSystemId: Long): Single<FederationLinkResponse> {
        return authRequesterProvider.get().getFederationLink(federationSystemId)
            .subscribeOn(scheduler)
    }

    fun getFederationLinkPrio(federationSystemId: Long): Single<FederationLinkResponse> {
        return authRequesterProvider.get().getFederationLinkPrio(federationSystemId)
            .subscribeOn(scheduler)
    }

    fun getActiveFederationSystems(): Single<List<UserInstanceFederationSystemScheme>> {
        return authRequesterProvider.get().getUserInstanceFederationSystems()
            .subscribeOn(scheduler)
    }

    /**
     * Sends the keycloak value and the user details in one LinkFederationSystemBody; the response
     * is wrapped in a Result.
     */
    fun linkFederationSystem(
        keycloak: String,
        federationSystemId: Long,
        name: String,
        surname: String,
        email: String
    ): Single<Result<ResultCodeResponse>> {
        return authRequesterProvider.get().linkNordanexAccountWithFederationSystem(
            LinkFederationSystemBody(
                federationSystemId,
                keycloak,
                name,
                surname,
                email
            )
        ).toResult().subscribeOn(scheduler)
    }

    /**
     * Looks for the linked system whose federation system id equals the configured resource
     * integer. It sends that entry's own id, or 0 when none matches. The Result is reduced to a
     * Boolean.
     */
    fun unlinkFederationSystem(): Single<Boolean> {
        return authRequesterProvider.get().getUserInstanceFederationSystems()
            .flatMap { fedSystems ->
                fedSystems.firstOrNull { it.federationSystem.id == context.resources.getInteger(R.integer.custom_federation_system_id) }
                    .let { it?.id }
                    .let {
                        authRequesterProvider.get().unlinkFederationSystem(it?.toLong() ?: 0L)
                            .toResult()
                            .map { it.toBooleanResult() }
                    }
            }
            .subscribeOn(scheduler)
    }

    /**
     * Pushes the fetched list into the multi-user relay on the main thread; a failure is only
     * logged and the old list stays.
     */
    fun tryToUpdateSwitchUsers(token: String) {
        getSwitchUsers(token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                multiUsersUpdated().accept(it)
            }, {
                Timber.e(it)
            })
    }

}
