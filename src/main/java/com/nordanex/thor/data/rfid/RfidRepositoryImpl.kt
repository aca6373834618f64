/*
 * Wraps the RFID card calls of RfidApi so that each suspend method returns a Kotlin Result instead
 * of letting an Exception escape. Each method logs, builds a request body (mostly through
 * RfidMapper), awaits the API call, and returns Result.success once the call returns without
 * throwing. For blocking, unblocking, requesting and first-party activation, a failure is rebuilt
 * as a plain Exception whose message comes from extractErrorMessage, which decodes the server's
 * CommonApiResponse from an HTTP error body. Card fetching and third-party activation return the
 * caught exception unchanged.
 */
package com.nordanex.thor.data.rfid

import com.nordanex.thor.model.bodies.rfid.RequestNewRfidBody
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.ui.rfid.RfidRepository
import com.nordanex.thor.ui.rfid.data.RfidCard
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.ZonedDateTime
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class RfidRepositoryImpl @Inject constructor(
    private val rfidApi: RfidApi,
    private val rfidMapper: RfidMapper,
    private val moshi: Moshi
) : RfidRepository {
    
    /**
     * Extract meaningful error message from exceptions
     */
    private fun extractErrorMessage(exception: Exception): String {
        // Only HTTP failures carry a response body worth decoding; any other exception, such as a
        // network error, falls through to its own message.
        if (exception is HttpException) {
            try {
                // An OkHttp response body can be read only once, so it is read into a string here;
                // a missing response or body gives null.
                val errorBody = exception.response()?.errorBody()?.string()
                if (!errorBody.isNullOrEmpty()) {
                    val errorResponse = moshi.adapter(CommonApiResponse::class.java).fromJson(errorBody)
                    // If the body decodes to an object whose errorDescription is null, the
                    // HttpException message is used instead, then the literal fallback.
                    return errorResponse?.errorDescription ?: exception.message ?: "Unknown error"
                }
                // An empty body gives nothing to decode, so the exception message is used, or else
                // the status code, e.g. "HTTP 409".
                return exception.message ?: "HTTP ${exception.code()}"
            } catch (e: Exception) {
                // Malformed JSON makes fromJson throw; the parse failure is logged and the same
                // HTTP fallback as above is returned.
                Timber.e(e, "Failed to parse error body")
                return exception.message ?: "HTTP ${exception.code()}"
            }
        }
        return exception.message ?: "Unknown error"
    }
    
    override suspend fun getUserRFIDCards(): Result<List<RfidCard>> {
        return try {
            val response = rfidApi.getUserRfidCards()
            // Each API item is mapped one to one, so an empty response yields a successful empty
            // list.
            val card = response.map { rfidMapper.toRfidCard(it) }
            Timber.d("Successfully fetched RFID details")
            Result.success(card)
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch RFID details")
            // The caught exception is returned as is, so an HTTP failure here keeps its type but
            // carries no decoded server description.
            Result.failure(e)
        }
    }
    
    override suspend fun activateFirstPartyRfidCard(
        cardNumber: String,
        validFrom: ZonedDateTime?
    ): Result<Unit> {
        return try {
            Timber.d("Activating first party card with ID: $cardNumber")
            // A null validFrom is handed to the mapper unchanged.
            val body = rfidMapper.toActivateFirstPartyRfidBody(cardNumber, validFrom)
            rfidApi.activateFirstPartyRfidCard(body)
            Timber.d("Successfully activated first party card")
            Result.success(Unit)
        } catch (e: Exception) {
            val message = extractErrorMessage(e)
            Timber.e(e, "Failed to activate first party card: $message")
            // The new Exception holds only the text, so callers lose the original type and cause
            // and cannot test for HttpException.
            Result.failure(Exception(message))
        }
    }
    
    override suspend fun activateThirdPartyRfidCard(
        cardNumber: String,
        issuerTitle: String,
        evseCode: String
    ): Result<Unit> {
        return try {
            Timber.d("Activating third party card with ID: $cardNumber")
            val body = rfidMapper.toActivateThirdPartyRfidBody(cardNumber, issuerTitle, evseCode)
            rfidApi.activateThirdPartyRfidCard(body)
            Timber.d("Successfully activated third party card")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.e(e, "Failed to activate third party card")
            Result.failure(e)
        }
    }
    
    override suspend fun blockRfidCard(id: Long): Result<Unit> {
        return try {
            Timber.d("Blocking card with ID: $id")
            
            // Any response is discarded; success means only that the call did not throw.
            rfidApi.blockRfidCard(id)

            Timber.d("Successfully blocked card")
            Result.success(Unit)
        } catch (e: Exception) {
            val message = extractErrorMessage(e)
            Timber.e(e, "Failed to block card: $message")
            Result.failure(Exception(message))
        }
    }
    
    override suspend fun unblockRfidCard(id: Long): Result<Unit> {
        return try {
            Timber.d("Unblocking card with ID: $id")
            
            rfidApi.unblockRfidCard(id)

            Timber.d("Successfully unblocked card")
            Result.success(Unit)
        } catch (e: Exception) {
            val message = extractErrorMessage(e)
            Timber.e(e, "Failed to unblock card: $message")
            Result.failure(Exception(message))
        }
    }

    override suspend fun requestNewRfidCard(cardNumber: String): Result<Unit> {
        return try {
            Timber.d("Requesting new RFID card")
            
            // This body is built directly rather than through RfidMapper.
            val requestNewRfidBody = RequestNewRfidBody(cardNumber)

            rfidApi.requestNewRfidCard(requestNewRfidBody)

            Timber.d("Successfully requested card")
            Result.success(Unit)

        } catch (e: Exception) {
            val message = extractErrorMessage(e)
            Timber.e(e, "Failed to request card: $message")
            Result.failure(Exception(message))
        }
    }
}
