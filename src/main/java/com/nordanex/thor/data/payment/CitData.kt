package com.nordanex.thor.data.payment

import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

/** What the second (customer-initiated) preauthorization reuses from the first. */
data class CitData(
    val startChargingDataObj: StartChargingDataObj,
    val paymentCard: PaymentCard,
    val description: String,
    val currency: String,
    val providerCardId: String,
    val preauthorizationId: Long
)
