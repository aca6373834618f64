/*
 * Pairs any value with a validUntil number that bounds how long it holds.
 */
package com.nordanex.thor.model

data class Cache<T>(
    val value: T,
    val validUntil: Long
)
