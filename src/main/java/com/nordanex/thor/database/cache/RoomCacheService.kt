package com.nordanex.thor.database.cache

import com.nordanex.thor.model.Cache
import com.squareup.moshi.Moshi
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import timber.log.Timber

class RoomCacheService(
    private val moshi: Moshi,
    private val cacheDao: CacheDao,
    validHours: Long
) {

    /**
     * Hours are converted to milliseconds. For example, 24 hours gives 86,400,000 ms.
     */
    private val validMillis: Long = validHours * 60 * 60 * 1000

    private fun <T> getCache(key: String, tType: ParameterizedType): Maybe<Cache<T>> {
        // A stored value that parses to JSON null fails the !! and turns the Maybe into an error.
        return cacheDao.getCachedValue(key).map {
            Cache(
                moshi.adapter<T>(tType).fromJson(it.value)!!,
                it.validUntil,
            )
        }
    }

    /**
     * Validity is counted from the moment of writing, not from when the data was fetched.
     */
    private fun <T> setCache(key: String, tType: ParameterizedType, value: T) {
        cacheDao.addCache(
            CacheEntity(
                key,
                validUntil = System.currentTimeMillis() + validMillis,
                moshi.adapter<T>(tType).toJson(value)
            )
        )
    }

    /**
     * Java.Class based caching functions
     */
    private fun <T> getCache(key: String, clazz: Class<T>): Maybe<Cache<T>> {
        return cacheDao.getCachedValue(key).map {
            Cache(
                moshi.adapter<T>(clazz).fromJson(it.value)!!,
                it.validUntil,
            )
        }
    }

    private fun <T> setCache(key: String, clazz: Class<T>, value: T) {
        cacheDao.addCache(
            CacheEntity(
                key,
                validUntil = System.currentTimeMillis() + validMillis,
                moshi.adapter<T>(clazz).toJson(value)
            )
        )
    }

    /**
     * Get the API result with cache. If cache is expired, the request is re-executed.
     *
     * @param key            the key for the cache.
     * @param parameterizedType The type of the object to be cached.
     * @param apiCall           the API request which fetches the data from remote.
     */
    fun <R> getCachedApi(
        key: String,
        parameterizedType: ParameterizedType,
        apiCall: Maybe<R>
    ): Single<R> {
        // A valid entry emits the cached value. An expired entry triggers a call and stores its
        // result. With no entry, flatMap is empty and the concatenated call runs. firstOrError
        // takes only the first value, so the second call runs only if the first source completes
        // empty. A read error stops the chain without calling the API.
        return getCache<R>(key, parameterizedType)
            .flatMap { cache ->
                if (cache.validUntil > System.currentTimeMillis()) {
                    Maybe.just(cache.value)
                } else {
                    apiCall.doOnSuccess { result -> setCache(key, parameterizedType, result) }
                }
            }
            .concatWith(apiCall.doOnSuccess { result ->
                setCache(key, parameterizedType, result)
            })
            .firstOrError()
    }

    /**
     * Get the API result with cache. If cache is expired, the request is re-executed.
     *
     * @param key            the key for the cache.
     * @param clazz the type of the object to be cached.
     * @param apiCall           the API request which fetches the data from remote.
     */
    fun <R> getCachedApi(key: String, clazz: Class<R>, apiCall: Maybe<R>): Single<R> {
        return getCache<R>(key, clazz)
            .flatMap { cache ->
                if (cache.validUntil > System.currentTimeMillis()) {
                    Maybe.just(cache.value)
                } else {
                    apiCall.doOnSuccess { result -> setCache(key, clazz, result) }
                }
            }
            .concatWith(apiCall.doOnSuccess { result ->
                setCache(key, clazz, result)
            })
            .firstOrError()
    }

    /**
     * Save data to cache with specific expiry time.
     *
     * @param key The cache key
     * @param clazz The class type of the data
     * @param value The data to cache
     * @param expiryMillis Expiry time in milliseconds
     */
    fun <T> saveToCacheWithExpiry(key: String, clazz: Class<T>, value: T, expiryMillis: Long) {
        // Failures are only logged, so the caller cannot tell whether the write happened.
        try {
            cacheDao.addCache(
                CacheEntity(
                    key,
                    validUntil = System.currentTimeMillis() + expiryMillis,
                    moshi.adapter<T>(clazz).toJson(value)
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Failed to save to cache")
        }
    }

    /**
     * Get cached data only (no API call, no expiry check).
     *
     * @param key The cache key
     * @param clazz The class type of the data
     * @return The cached data or null if not found
     */
    fun <T> getFromCacheOnly(key: String, clazz: Class<T>): T? {
        return try {
            // Blocks the calling thread until the DAO query completes.
            val cached = cacheDao.getCachedValue(key).blockingGet()
            // Expiry is not checked, so stale entries are returned.
            moshi.adapter<T>(clazz).fromJson(cached.value)
        } catch (e: Exception) {
            // A missing row, a read error and a parse failure all produce null here.
            null
        }
    }
}
