package com.nordanex.thor.main

/** The result of the Global Payments screen, as MainActivity receives it. */
data class GlobalPaymentsPaymentResponse(val success: Boolean, val resultCode: Int)
