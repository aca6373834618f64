/*
 * Declares the suspending operations on RFID charging cards: listing, ordering, blocking,
 * unblocking and first- or third-party activation, each returning a Result.
 */
package com.nordanex.thor.ui.rfid

import com.nordanex.thor.ui.rfid.data.RfidCard
import org.threeten.bp.ZonedDateTime

interface RfidRepository {
    suspend fun getUserRFIDCards(): Result<List<RfidCard>>
    suspend fun requestNewRfidCard(cardNumber: String): Result<Unit>

    suspend fun blockRfidCard(id: Long): Result<Unit>
    suspend fun unblockRfidCard(id: Long): Result<Unit>
    /**
     * validFrom is nullable, so a first-party activation can be requested without a start time.
     */
    suspend fun activateFirstPartyRfidCard(cardNumber: String, validFrom: ZonedDateTime?): Result<Unit>
    suspend fun activateThirdPartyRfidCard(cardNumber: String, issuerTitle: String, evseCode: String): Result<Unit>

}
