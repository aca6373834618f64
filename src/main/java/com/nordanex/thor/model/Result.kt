/*
 * Wraps a call's outcome in Result. ResultError holds a failure's message, optional API code,
 * category and cause.
 */
package com.nordanex.thor.model

/**
 * A call's outcome: data on success, error otherwise. A success may carry no data (isSuccessNoData).
 */
data class Result<T>(
    val data: T? = null,
    val error: ResultError? = null
) {
    /**
     * A Result that carries both data and an error is neither kind of success.
     */
    val isSuccess: Boolean get() = error == null && data != null

    val isSuccessNoData: Boolean get() = error == null && data == null

    /**
     * Ignores data, so both Result(null, null) and a Result with data give true.
     */
    fun toBooleanResult(): Boolean = error == null
}

data class ResultError(
    val message: String?,
    val apiErrorCode: Long? = null,
    val errorType: ResultErrorType = ResultErrorType.UNKNOWN,
    val throwable: Throwable? = null
)

/**
 * UNKNOWN is the category ResultError takes when none is given.
 */
enum class ResultErrorType {
    AUTH,
    BAD_REQUEST,
    NOT_FOUND,
    SERVER,
    NETWORK,
    UNKNOWN
}
