/*
 * Declares the Retrofit endpoints for reading and changing a user's RFID cards; only the card list
 * returns data, while the other calls send a body or a path id.
 */
package com.nordanex.thor.data.rfid

import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.RequestNewRfidBody
import com.nordanex.thor.model.schemes.user.RFIDScheme
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each path starts with a slash, so Retrofit resolves it against the base URL's host and drops any
 * path the base URL carries.
 */
interface RfidApi {
    /**
     * Get user rfid cards
     */
    @GET("/duskyWebApi/api/identifications/rfidcards")
    suspend fun getUserRfidCards(): List<RFIDScheme>

    /**
     * Request new rfid card
     */
    @POST("/duskyWebApi/api/identifications/requestNewCard")
    suspend fun requestNewRfidCard(@Body body: RequestNewRfidBody)

    /**
     * Activate 1st party rfid card
     */
    @POST("/duskyWebApi/api/identifications/activate")
    suspend fun activateFirstPartyRfidCard(@Body body: ActivateFirstPartyRfidBody)

    /**
     * Activate 3rd party rfid card
     */
    @POST("/duskyWebApi/api/identifications/activate3rdParty")
    suspend fun activateThirdPartyRfidCard(@Body body: ActivateThirdPartyRfidBody)

    /**
     * Block RFID card
     */
    @POST("/duskyWebApi/api/identifications/{id}/block")
    suspend fun blockRfidCard(@Path("id") id: Long)

    /**
     * Unblock blocked rfid card
     */
    @POST("/duskyWebApi/api/identifications/{id}/unblock")
    suspend fun unblockRfidCard(@Path("id") id: Long)

}
