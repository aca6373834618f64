/*
 * Wraps a single nullable Time string, which defaults to null.
 */
package com.nordanex.thor.data.user

data class TimeStamp(
    val Time: String? = null
)
