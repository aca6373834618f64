/*
 * Declares the Retrofit endpoints for one vehicle's autoCharge resource, where the HTTP verb picks
 * the action; every call suspends and returns a ResultCodeResponse.
 */
package com.nordanex.thor.data.autocharge

import com.nordanex.thor.data.autocharge.models.AutochargeActivateRequest
import com.nordanex.thor.data.autocharge.models.AutochargeRequest
import com.nordanex.thor.model.ResultCodeResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AutochargeApi {
    /**
     * POST activates autocharge and needs the body that carries the secret.
     */
    @POST("/DuskyWebApi/api/me/user/vehicles/{vehicleId}/autoCharge")
    suspend fun activateAutocharge(@Path("vehicleId") vehicleId: String, @Body request: AutochargeActivateRequest ): ResultCodeResponse

    /**
     * One PUT handles both enabling and disabling; only the flag in the body decides which.
     */
    @PUT("/DuskyWebApi/api/me/user/vehicles/{vehicleId}/autoCharge")
    suspend fun enableDisableAutocharge(@Path("vehicleId") vehicleId: String, @Body request: AutochargeRequest ): ResultCodeResponse

    @DELETE("/DuskyWebApi/api/me/user/vehicles/{vehicleId}/autoCharge")
    suspend fun removeAutocharge(@Path("vehicleId") vehicleId: String ): ResultCodeResponse
}
