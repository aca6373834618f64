/*
 * Models a Single's outcome as a sealed Success or Failure value. The extension function converts
 * a Single so that its subscribers always receive onSuccess.
 */
package com.nordanex.thor.model

import io.reactivex.Single

sealed class RxOperationResult<T> {
    data class Success<T>(val result: T) : RxOperationResult<T>()
    data class Failure<T>(val throwable: Throwable) : RxOperationResult<T>()

    val wasSuccessful: Boolean get() = this is Success

    /**
     * Null whenever this is a Failure; otherwise the Success's result.
     */
    val data: T? get() = (this as? Success)?.result
}

/** Turns errors into a Failure value, so the stream never ends with an error. */
fun <T> Single<T>.toRxOperationResult(): Single<RxOperationResult<T>> =
    map<RxOperationResult<T>> { RxOperationResult.Success(it) }
        .onErrorReturn { RxOperationResult.Failure(it) }
