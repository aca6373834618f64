/*
 * Supplies instance data as a Single, first from a session cache and then from an anonymous or
 * cached API request. SessionCacheService wraps a culture-based anonymous request with a 3600
 * lifetime and reads the shared cacheValidRelay. Auth state changes and invalidateCache push false
 * into that relay, and a successful session result pushes true. Each success also writes the
 * search radius and any default location to settings. onInit runs from the constructor, so the
 * service exists before any getInstanceData call.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.user.SessionCacheService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.cache.RoomCacheService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.toRxOperationResult
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class InstanceDataRepository @Inject constructor(
    private val cacheService: RoomCacheService,
    private val instanceDataRequesterProvider: Provider<InstanceDataRequester>,
    private val authRepository: Provider<AuthRepository>,
    private val userRepository: UserRepository,
    private val settings: SettingsPreferences,
    private val localisationService: LocalisationService,
    @Named("network_scheduler") private val scheduler: Scheduler
) {
    companion object {
        const val INSTANCE_DATA_KEY = "instanceDataKey"
        const val INSTANCE_DATA_FALLBACK_KEY = "instanceDataFallbackKey"
    }

    /**
     * Assigned in onInit; another onInit call replaces it and adds a second auth subscription.
     */
    private lateinit var service: SessionCacheService<RxOperationResult<InstanceData>>
    private val cacheValidRelay = BehaviorRelay.createDefault(true)

    var cachedInstanceData: InstanceData? = null
        private set

    /**
     * Without the JvmName this function would clash on the JVM with the property's generated
     * getter of the same name.
     */
    @JvmName("cachedInstanceDataOrNull") fun getCachedInstanceData() = cachedInstanceData

    /**
     * Keeps "EUR" until the load started in onInit succeeds.
     */
    var currency: String = "EUR"

    init {
        onInit()
    }

    fun onInit() {
        service = SessionCacheService(
            3600,
            { instanceDataRequesterProvider.get().getInstanceDataAnon(localisationService.culture().blockingFirst()).toRxOperationResult() },
            cacheValidRelay
        )

        // distinctUntilChanged still passes the first emission, so the cache is marked invalid
        // once at startup.
        authRepository.get().isUserAuthenticated()
            .distinctUntilChanged()
            .subscribe({ cacheValidRelay.accept(false) }, { Timber.e(it) })

        getInstanceData()
            .subscribe({
                cachedInstanceData = it
                currency = it.currency
            }, {
                Timber.e(it, "Could not load instance data on init")
            })
    }

    /**
     * concatWith subscribes to the anonymous path only when the session Maybe completes empty.
     * firstOrError takes the first item and fails if neither source emits.
     */
    fun getInstanceData(): Single<InstanceData> {
        return sessionInstanceData()
            .concatWith(anonInstanceData().firstElement().doOnError { Timber.e(it) })
            .firstOrError()
            .doOnSuccess {
                settings.searchRadius = it.searchRadius
                it.defaultGeo?.let { defaultGeo ->
                    settings.defaultLocation = defaultGeo
                }
            }
            .doOnError { Timber.e(it) }
            .doOnEvent { _: InstanceData?, _: Throwable? -> }
            .subscribeOn(scheduler)
    }

    fun invalidateCache() {
        cacheValidRelay.accept(false)
    }

    private fun anonInstanceData(): Observable<InstanceData> {
        // Every anonymous attempt waits 2000 ms before making any request.
        return Observable.timer(2000L, TimeUnit.MILLISECONDS)
            .map {
                // firstOrError throws NoSuchElementException when the language stream completes
                // empty, and blockingGet rethrows it, so control falls through to the cached API
                // call.
                try {
                    return@map localisationService.language()
                        .firstOrError()
                        .flatMap { instanceDataRequesterProvider.get().getInstanceDataAnon(it) }
                        .blockingGet()
                } catch (_: NoSuchElementException) {
                    //Request raw data instead
                }

                cacheService.getCachedApi(
                    INSTANCE_DATA_KEY,
                    InstanceData::class.java,
                    instanceDataRequesterProvider.get().getInstanceData().toMaybe().doOnError { Timber.e(it) }.onErrorComplete()
                ).blockingGet()
            }
    }

    private fun sessionInstanceData(ignoreCache: Boolean = false): Maybe<InstanceData> {
        return service.getValue(ignoreCache)
            .subscribeOn(scheduler)
            .delay(500, TimeUnit.MILLISECONDS)
            .flatMapMaybe {
                // Failed results become empty, which sends getInstanceData on to the anonymous
                // path.
                if (it.wasSuccessful) {
                    cacheValidRelay.accept(true)
                    return@flatMapMaybe Maybe.just(it.data)
                }
                return@flatMapMaybe Maybe.empty()
            }
    }

    fun saveInstanceDataToCache(instanceData: InstanceData) {
        try {
            cachedInstanceData = instanceData
            cacheService.saveToCacheWithExpiry(INSTANCE_DATA_FALLBACK_KEY, InstanceData::class.java, instanceData, 31536000000L)
        } catch (e: Exception) {
            Timber.e(e, "Failed to save instance data to cache")
        }
    }

    /**
     * Never hits the network; it reads only the key that saveInstanceDataToCache writes, or
     * returns null.
     */
    fun getInstanceDataFromCacheOnly(): InstanceData? {
        return cacheService.getFromCacheOnly(INSTANCE_DATA_FALLBACK_KEY, InstanceData::class.java)
    }
}
