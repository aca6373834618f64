/*
 * Translates between RFID network types and app types: an API card scheme becomes a UI RfidCard,
 * and user input becomes the first- or third-party activation body.
 */
package com.nordanex.thor.data.rfid

import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.model.schemes.user.RFIDScheme
import com.nordanex.thor.ui.rfid.data.RfidCard
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.ZonedDateTime

@Singleton
class RfidMapper @Inject constructor() {

    /**
     * Copies fields one to one, renaming blocked and expired to isBlocked and isExpired.
     */
    fun toRfidCard(response: RFIDScheme) = RfidCard(
        isBlocked = response.blocked,
        code = response.code,
        isExpired = response.expired,
        id = response.id,
        number = response.number,
    )

    /**
     * A null validFrom is passed through as is; arguments here and below are positional, so their
     * order must match each body's constructor.
     */
    fun toActivateFirstPartyRfidBody(
        cardNumber: String,
        validFrom: ZonedDateTime?,
    ): ActivateFirstPartyRfidBody =
        ActivateFirstPartyRfidBody(
            cardNumber,
            validFrom,
        )

    /**
     * Builds the third-party activation body.
     */
    fun toActivateThirdPartyRfidBody(
        cardNumber: String,
        issuerTitle: String,
        evseCode: String,
    ): ActivateThirdPartyRfidBody =
        ActivateThirdPartyRfidBody(
            cardNumber,
            issuerTitle,
            evseCode,
        )

}
