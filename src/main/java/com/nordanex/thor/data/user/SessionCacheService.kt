/*
 * Serves a value from memory while it is younger than validSeconds, and otherwise fetches it
 * through refreshFunc and stores it with its timestamp. A false item or an error on the validity
 * stream drops the stored value.
 */
package com.nordanex.thor.data.user

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SessionCacheService<T>(private val validSeconds: Int, private val refreshFunc: () -> Single<T>, validObservable: Observable<Boolean>) {

    init {
        validObservable.observeOn(Schedulers.io()).onErrorReturnItem(false).subscribe { if (!it) cache = null }
    }

    private var cache: T? = null

    private var cacheRefreshTime: Long = 0

    fun getValue(ignoreCache: Boolean): Single<T> {
        // Maybe.concat subscribes to the refresh only when the cache Maybe completes empty, and
        // firstOrError takes whichever value comes first.
        return Maybe
            .concat(
                getCache(ignoreCache), // get from cache
                refreshFunc().doOnSuccess { cache = it; cacheRefreshTime = System.currentTimeMillis() }.doOnError { it.printStackTrace() }.toMaybe()    // or refresh
            )
            .firstOrError()
    }

    private fun getCache(ignoreCache: Boolean) = Maybe.create<T> {
        // If doesn't have cache or has expired start live search, otherwise get data from cache
        if (!ignoreCache && cache != null && System.currentTimeMillis() - cacheRefreshTime < validSeconds * 1000) {
            it.onSuccess(cache!!)
        } else {
            it.onComplete()
        }
    }

}
