package com.nordanex.thor.screens.payment

import com.nordanex.thor.data.payment.PaymentRepository

/** The activity's source of Braintree payment setup; built per activity by its component. */
internal class BraintreeTokenProvider(private val paymentRepository: PaymentRepository)
