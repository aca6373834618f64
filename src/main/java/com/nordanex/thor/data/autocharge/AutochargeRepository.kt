/*
 * Defines the autocharge operations callers use, keyed by vehicle ID, with each outcome wrapped in
 * a Kotlin Result instead of being thrown.
 */
package com.nordanex.thor.data.autocharge

import com.nordanex.thor.model.ResultCodeResponse

interface AutochargeRepository {
    suspend fun activate(vehicleId: String, secret: String): Result<ResultCodeResponse>
    suspend fun disable(vehicleId: String): Result<ResultCodeResponse>
    suspend fun enable(vehicleId: String): Result<ResultCodeResponse>
    suspend fun remove(vehicleId: String): Result<ResultCodeResponse>
}
