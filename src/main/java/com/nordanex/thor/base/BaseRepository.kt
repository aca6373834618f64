/*
 * Base for repositories that turn network Singles into Result values using the shared parser and
 * Moshi.
 */
package com.nordanex.thor.base

import com.nordanex.thor.model.Result
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import io.reactivex.Single

abstract class BaseRepository(
    private val moshi: Moshi,
    private val httpResultParser: HttpResultParser
) {

    /** A failure becomes a failed Result with the backend's error code and message. */
    protected fun <T> Single<T>.toResult(): Single<Result<T>> {
        // Errors become emitted values, so subscribers see failure through Result rather than
        // onError.
        return map { httpResultParser.fromData(it) }
            .onErrorReturn { httpResultParser.fromError(it, moshi) }
    }
}
