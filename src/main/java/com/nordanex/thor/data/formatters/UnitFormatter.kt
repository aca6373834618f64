/*
 * Converts nullable distance, power and capacity values into display strings. Each value can be
 * returned directly, or through deprecated variants as an RxJava Single that emits the string.
 */
package com.nordanex.thor.data.formatters

import io.reactivex.Single

interface UnitFormatter {
    fun distanceToString(meters: Float?): String

    fun powerToString(power: Float?): String

    fun capacityToString(capacity: Float?): String

    @Deprecated("Moving away from Java Rx")
    fun distanceToStringRx(meters: Float?): Single<String>

    @Deprecated("Moving away from Java Rx")
    fun powerToStringRx(power: Float?): Single<String>

    @Deprecated("Moving away from Java Rx")
    fun capacityToStringRx(capacity: Float?): Single<String>
}
