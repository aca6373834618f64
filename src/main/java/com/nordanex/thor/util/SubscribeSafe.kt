package com.nordanex.thor.util

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/** Subscribes with errors logged, so a failure never reaches the global error handler. */
fun <T> Single<T>.subscribeSafe(onSuccess: (T) -> Unit): Disposable = subscribeSafe(onSuccess, { Timber.e(it) })

/** Subscribes with [onError] always in place; with [timeoutSeconds] a call that takes longer fails. */
fun <T> Single<T>.subscribeSafe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit, timeoutSeconds: Long? = null): Disposable =
    (if (timeoutSeconds != null) timeout(timeoutSeconds, TimeUnit.SECONDS) else this).subscribe({ onSuccess(it) }, { onError(it) })
