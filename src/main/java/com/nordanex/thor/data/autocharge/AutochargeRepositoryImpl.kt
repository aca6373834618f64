/*
 * Implements the repository by forwarding each call to the Retrofit service and turning any thrown
 * Exception into Result.failure, so callers branch on the Result instead of catching. Enable and
 * disable share one PUT call and differ only in the boolean they send, activate wraps the secret
 * in a request body, and remove sends no body. Each call logs before and after the request.
 */
package com.nordanex.thor.data.autocharge

import com.nordanex.thor.data.autocharge.models.AutochargeActivateRequest
import com.nordanex.thor.data.autocharge.models.AutochargeRequest
import com.nordanex.thor.model.ResultCodeResponse
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AutochargeRepositoryImpl @Inject constructor(
    private val autochargeApi: AutochargeApi
): AutochargeRepository {

    override suspend fun activate(vehicleId: String, secret: String): Result<ResultCodeResponse> {
        return try {
            Timber.d("Activating Autocharge for ID: $vehicleId")
            val response = autochargeApi.activateAutocharge(
                vehicleId = vehicleId,
                request = AutochargeActivateRequest(secret)
            )
            Timber.d("Successfully activated Autocharge for ID ID: $vehicleId")

            Result.success(response)
        } catch (e: Exception) {
            Timber.e(e, "Failed to activate Autocharge for ID: $vehicleId")
            Result.failure(e)
        }
    }

    override suspend fun disable(vehicleId: String): Result<ResultCodeResponse> {
        return try {
            Timber.d("Disabling Autocharge for ID: $vehicleId")
            val response = autochargeApi.enableDisableAutocharge(
                vehicleId = vehicleId,
                request = AutochargeRequest(false)
            )
            Timber.d("Successfully disabled Autocharge for ID ID: $vehicleId")

            Result.success(response)
        } catch (e: Exception) {
            Timber.e(e, "Failed to disable Autocharge for ID: $vehicleId")
            Result.failure(e)
        }
    }

    override suspend fun enable(vehicleId: String): Result<ResultCodeResponse> {
        return try {
            Timber.d("Enabling Autocharge for ID: $vehicleId")
            val response = autochargeApi.enableDisableAutocharge(
                vehicleId = vehicleId,
                request = AutochargeRequest(true)
            )
            Timber.d("Successfully enabled Autocharge for ID ID: $vehicleId")

            Result.success(response)
        } catch (e: Exception) {
            Timber.e(e, "Failed to enable Autocharge for ID: $vehicleId")
            Result.failure(e)
        }
    }

    override suspend fun remove(vehicleId: String): Result<ResultCodeResponse> {
        return try {
            Timber.d("Removing Autocharge for ID: $vehicleId")
            // DELETE carries only the vehicle ID in the path.
            val response = autochargeApi.removeAutocharge(
                vehicleId = vehicleId
            )
            Timber.d("Successfully removed Autocharge for ID ID: $vehicleId")

            Result.success(response)
        } catch (e: Exception) {
            Timber.e(e, "Failed to remove Autocharge for ID: $vehicleId")
            Result.failure(e)
        }
    }
}
