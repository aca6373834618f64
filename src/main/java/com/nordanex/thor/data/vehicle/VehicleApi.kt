/*
 * Declares the vehicle endpoints as Retrofit suspend functions, which callers run from a coroutine
 * and which throw on failed HTTP calls instead of returning an error value. Every path starts with
 * "/", so Retrofit resolves it against the host of the base URL and drops any path segment in that
 * base. Functions with no return type discard the response body, and the others have it converted
 * to the declared type.
 */
package com.nordanex.thor.data.vehicle

import com.nordanex.thor.data.vehicle.models.dto.SaveVehicleRequest
import com.nordanex.thor.data.vehicle.models.dto.VehicleBrandResponse
import com.nordanex.thor.data.vehicle.models.dto.VehicleResponse
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.vehicles.VehicleDetails
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VehicleApi {

    @GET("/duskyWebApi/api/me/user/vehicles")
    suspend fun getUserVehicles(): List<VehicleResponse>

    @GET("/duskyWebApi/api/vehicles/{vehicle_id}")
    suspend fun getVehiclesDetails(
        @Path("vehicle_id") vehicleId: String
    ): VehicleDetails

    // Delete vehicle
    @DELETE("/duskyWebApi/api/me/user/vehicles/{vehicleId}")
    suspend fun deleteVehicle(
        @Path("vehicleId") vehicleId: String
    )

    /**
     * Only the path id is sent, and the request has no body.
     */
    @POST("/duskyWebApi/api/me/user/vehicles/{vehicleId}/defaultVehicle")
    suspend fun setDefaultVehicle(
        @Path("vehicleId") vehicleId: String
    )

    @GET("/duskyWebApi/api/vehiclesHierarchy")
    suspend fun getVehicleHierarchy(): List<VehicleBrandResponse>

    @POST("/duskyWebApi/api/vehicles")
    suspend fun saveVehicle(@Body request: SaveVehicleRequest): AddResourceResponse

    /**
     * Both values go out as form fields, not through a JSON body.
     */
    @FormUrlEncoded
    @POST("/duskyWebApi/api/register/pcid")
    suspend fun registerPcid(
        @Field("userVehicleId") userVehicleId: String,
        @Field("pcid") pcid: String
    )

    @FormUrlEncoded
    @POST("/duskyWebApi/api/deactivate/emaid")
    suspend fun deactivateEmaid(
        @Field("userVehicleId") userVehicleId: String,
        @Field("emaid") emaid: String
    )

}
