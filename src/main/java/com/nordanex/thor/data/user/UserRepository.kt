/*
 * Keeps an in-memory copy of the signed-in user's name and profile JSON and exposes the user's
 * profile and account operations over RxJava. The constructor starts long-lived subscriptions. On
 * each change of authentication state they refresh both relays. A one-time subscription also
 * fetches the JSON the first time the device is online. Public methods either read the cached
 * relays or call the backend through a freshly obtained `UserRequester`. `updateProfile` and
 * `getUserJsonData` push a new snapshot into the same JSON relay that `getUserKeys`,
 * `getProfileCompletenessPercentage` and `getUserData` read.
 */
package com.nordanex.thor.data.user

import android.annotation.SuppressLint
import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.schemes.registration.ContractScheme
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.networking.HttpResultParser
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.google.gson.GsonBuilder
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber

/**
 * Repository responsible for getting the user data (currently saved in the repository), and
 *  the user requester responsible for syncing the data with the backend.
 */
@Singleton
class UserRepository @Inject constructor(
    private val userRequesterProvider: Provider<UserRequester>,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val authRepository: AuthRepository,
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val localisationService: LocalisationService,
    private val moshi: Moshi,
    private val httpResultParser: HttpResultParser,
    private val connectivityObservable: Observable<Connectivity>
) : BaseRepository(moshi, httpResultParser) {

    /**
     * Latest user JSON, or None while logged out, after a failed load or before the first load. It
     * is created with a default, so it always has a value and late subscribers get it at once.
     */
    private val userJsonRelay =
        BehaviorRelay.createDefault<Optional<Map<String, Any>>>(None)
    /**
     * Latest authorized username, or None. It is created with None, so `hasValue()` is true from
     * construction on.
     */
    private val usernameRelay = BehaviorRelay.createDefault<Optional<String>>(None)


    /**
     * The subscriptions set up here are never disposed, so they run for the lifetime of this
     * singleton; `distinctUntilChanged` keeps repeated identical auth states from triggering
     * duplicate fetches.
     */
    init {

        //  user name observable

        authRepository.isUserAuthenticated()
            .distinctUntilChanged()
            .flatMap { authenticated ->
                if (authenticated) {
                    // Errors from the authorize call become None, so a failed lookup clears the
                    // name instead of terminating the outer auth stream.
                    duskyPrivateRepository.getAuthorize()
                        .map { it.authorizedUsername() }
                        .onErrorReturnItem(None)
                        .toObservable()
                        .subscribeOn(scheduler)
                } else {
                    // Logging out emits None, which clears any username left from the previous
                    // session.
                    Observable.just(None as Optional<String>)
                }
            }
            .subscribeOn(scheduler)
            .subscribe(
                { usernameRelay.accept(it) },
                { error -> Timber.e(error) })

        //  user data observable (sync only when authenticated)

        authRepository.isUserAuthenticated()
            .distinctUntilChanged()
            .flatMap { authenticated ->
                if (authenticated) {
                    // Each switch to authenticated loads the user JSON; errors are turned into a
                    // failed Result by `fromError`, so the auth subscription survives network
                    // failures.
                    userRequesterProvider.get().userDataJson().toObservable()
                        .map { httpResultParser.fromData(it) }
                        .doOnError { error -> Timber.e(error) }
                        .onErrorResumeNext(Function { exception: Throwable ->
                            Observable.just(httpResultParser.fromError(exception, moshi))
                        })
                        .subscribeOn(scheduler)
                } else {
                    // A synthetic failed Result is emitted when logged out; the subscriber below
                    // turns it into None, clearing the cached user data.
                    Observable.just(
                        httpResultParser.fromError(
                            Throwable("Not authenticated"),
                            moshi
                        )
                    )
                }
            }
            .subscribeOn(scheduler)
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        // Success is assumed to carry non-null data; a null here would throw
                        // inside the subscriber.
                        val data = result.data!!
                        userJsonRelay.accept(data.toOptional())
                    } else {
                        Timber.e(result.error?.message)
                        // Any failure replaces the cached snapshot with None rather than keeping
                        // stale data.
                        userJsonRelay.accept(None)
                    }
                },
                { Timber.e(it) })


        // One-shot fetch: `take(1)` ends this subscription after the first time the mapped online
        // condition becomes true. A connectivity error counts as offline.
        connectivityObservable
            .map {
                //  online only counts while the username is either not loaded yet or known

                it.isAvailable && (!usernameRelay.hasValue() || usernameRelay.value is Some)
            }
            .onErrorReturnItem(false)
            .distinctUntilChanged()
            .filter { isOnline -> isOnline }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .flatMap { authenticated ->
                if (authenticated) {
                    // Only values that passed the `isOnline` filter reach here, so this branch
                    // performs the same JSON load and error-to-Result conversion as the
                    // auth-driven path.
                    userRequesterProvider.get().userDataJson().toObservable()
                        .map { httpResultParser.fromData(it) }
                        .doOnError { Timber.e(it) }
                        .onErrorResumeNext(Function { exception: Throwable ->
                            Observable.just(httpResultParser.fromError(exception, moshi))
                        })
                        .subscribeOn(scheduler)
                } else {
                    Observable.just(
                        httpResultParser.fromError(
                            Throwable("Not authenticated"),
                            moshi
                        )
                    )
                }
            }
            .subscribeOn(scheduler)
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        val data = result.data!!
                        userJsonRelay.accept(data.toOptional())
                    } else {
                        Timber.e(result.error?.message)
                        userJsonRelay.accept(None)
                    }
                },
                { Timber.e(it) })


    }


    /** Stream that emit's the user's data json. */
    fun userJsonObservable(): Observable<Optional<Map<String, Any>>> {
        // The relay is returned typed as an Observable, so callers can subscribe but cannot push
        // values into it.
        return userJsonRelay
    }

    /** Stream that emit's the user's name. */
    fun usernameObservable(): Observable<Optional<String>> {
        return usernameRelay
    }

    /** Stream that emit's the user's id. */
    fun userIdObservable(): Observable<Optional<Long>> {
        // The id is derived from each JSON emission, so it follows refreshes and becomes None
        // whenever the JSON is cleared.
        return userJsonObservable().map { it.userIdOptional() }
    }

    /** Update user language to match the current UI culture. */
    fun updateUserLanguage(uiCulture: String): Single<Result<AddResourceResponse>> {
        // A new requester is taken from the provider on each call, and the response is wrapped by
        // the base class's `toResult`.
        return userRequesterProvider.get()
            .updateUserLanguage(uiCulture)
            .toResult()
            .subscribeOn(scheduler)
    }

    /** Retrieves the user account status. */
    fun userAccountStatus(): Single<AccountStatus> {
        // This call has no Result wrapping, so backend errors reach the subscriber as Single
        // errors.
        return userRequesterProvider.get()
            .accountStatus
            .subscribeOn(scheduler)
    }

    /** The contract types the backend offers (title, description). */
    fun contractTypes(): Single<Result<List<ContractScheme>>> = duskyPublicRepository.getContracts()

    /** Update profile info. */
    fun updateProfile(
        formType: RegistrationFormTypeEnum,
        body: Map<String, Any>): Single<Result<Any>> {
        // Only the current culture is used (`firstOrError`), and it is sent along with the form
        // type id, a fixed `false` flag and the body.
        return localisationService.culture()
            .firstOrError()
            .flatMap {
                userRequesterProvider.get()
                    .updateProfile(formType.id, it, false, body)
                    .doOnSuccess {
                        getUserJsonData()
                    }
                    .toResult()
            }
            .subscribeOn(scheduler)
    }

    /** Retrieves the user's keys. */
    fun getUserKeys(): Single<Optional<List<String>>> {

        // Works on the current cached snapshot only. The form type id is read as a Double because
        // numbers in the parsed JSON map arrive that way.
        return userJsonObservable().firstOrError().flatMap { optional ->
            if (optional is Some) {
                val user = optional.value["User"] as Map<String, Any>
                val fte = RegistrationFormTypeEnum.fromId(
                    (user["RegistrationFormTypeId"] as Double).toInt()
                )
                duskyPublicRepository.getRegistrationForm(fte!!)
                    .map {
                        // Keys are the last dot-separated segment of each column name of the first
                        // form, lowercased; for example "Profile.FirstName" becomes "firstname".
                        it.data?.form?.first()?.columns?.map { column ->

                            try {
                                // A null column name throws here; the catch maps it to "", which
                                // the blank filter then drops.
                                column.name!!.split('.')
                                    .last()
                                    .lowercase(Locale.ROOT)
                            } catch (e: Exception) {
                                ""
                            }

                        }?.filter { key -> key.isNotBlank() }
                            ?.toList().toOptional()
                    }
            } else {
                // With no cached user there are no keys to compute, so None is returned.
                Single.just(None)
            }
        }
            .onErrorReturnItem(
                emptyList<String>().toOptional()
            )
    }

    /**
     * This function will retrieve the completed elements of a profile data.
     * If the data is not loaded yet and the error, will be throw ("No user")
     * If the user keys is empty, will return 100%
     */
    fun getProfileCompletenessPercentage(): Single<Int> {

        // Any error in `getUserKeys` (bad cast, unknown form type, network) arrives here as an
        // empty list, which yields 100.
        return getUserKeys().map {
            return@map if (it is Some) {
                if (userJsonRelay.hasValue()) {
                    if (it.value.isEmpty()) {
                        100
                    } else {
                        val userKeys = it.value

                        // Reads the relay's current value directly and treats it as Some.
                        val userMap =
                            (userJsonRelay.values.first() as Some<Map<String, Any?>>).value

                        val userData = userMap["User"] as Map<String, Any?>

                        var trashHolder = 0

                        // A field counts as filled when its lowercased name is in the key list and
                        // its value is a non-blank string or any non-null non-string. For example,
                        // with keys [firstname, lastname, phone] and User {FirstName:"Ann",
                        // LastName:" ", Phone:null}, 1 of 3 is filled and 1/3*100 truncates to 33.
                        userData.forEach { item ->

                            val key = item.key.lowercase(Locale.ROOT)

                            if (userKeys.contains(key)) {
                                if ((item.value is String && (item.value as String).isNotBlank())
                                    || (item.value != null && (item.value !is String))
                                ) {
                                    trashHolder += 1
                                }
                            }
                        }

                        ((trashHolder.toDouble() / userKeys.size) * 100).toInt()

                    }
                } else {
                    // Reached when the relay holds no value.
                    throw Exception("No user")
                }
            } else {
                // Reached when `getUserKeys` found no cached user.
                throw Exception("No user")
            }
        }
            .subscribeOn(scheduler)

    }

    /**
     * Gets the user data json.
     */
    @SuppressLint("CheckResult")
    fun getUserJsonData() {
        // Uses the same fetch and relay update as the init subscriptions. The subscription result
        // is discarded, which the lint suppression above allows.
        userRequesterProvider.get()
            .userDataJson()
            .toObservable()
            .map { httpResultParser.fromData(it) }
            .doOnError { Timber.e(it) }
            .onErrorResumeNext(Function { t: Throwable ->
                Observable.just(httpResultParser.fromError(t, moshi))
            })
            .subscribeOn(scheduler)
            .subscribe({ result ->
                if (result.isSuccess) {
                    val data = result.data!!
                    userJsonRelay.accept(data.toOptional())
                } else {
                    Timber.e(result.error?.message)
                    userJsonRelay.accept(None)
                }
            }, { Timber.e(it) })
    }

    /**
     * Suspends until the relay's current value. A None makes the cast throw before the try block,
     * so that case propagates to the caller instead of returning null.
     */
    suspend fun getUserData(): UserResponse? {
        val userJson =
            userJsonObservable().awaitFirst().let { (it as Some<Map<String, Any>>).value }
        return try {
            // Converts the untyped map into `UserResponse` by serializing it to a JSON string and
            // parsing it back with lenient Gson; any parse failure returns null.
            val gson = GsonBuilder().setLenient().create()
            val json = gson.toJson(userJson)
            gson.fromJson(json, UserResponse::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

}
