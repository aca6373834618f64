/*
 * Names the notification kinds, each paired with the exact string that fromValue compares against,
 * so those strings must keep their current spelling. Two string constants are also shared through
 * the companion.
 */
package com.nordanex.thor.model.enums

enum class NotificationTypes (val value: String) {
    USER_ACCOUNT_BLOCKED("UserAccountBlocked"),
    INVOICE_DOCUMENT_READY("InvoiceDocumentReady"),
    RESERVATION_APPROACHING("ReservationIsApproaching"),
    CHARGING_SESSION_STARTED("ChargingSessionStartedUser"),
    CHARGING_SESSION_ENDED("ChargingSessionEndedRegulary"),
    USER_PAYMENT_ACCOUNT_EMPTY("UserPrepaymentAccountEmpty"),
    CHARGING_SESSION_ENDED_FAULT("ChargingSessionEndedWithFault"),
    SUPPORT_OPERATOR_RESPONDED("HelpDeskTicketOperatorResponded"),
    USER_PAYMENT_BLOCKED("UserPayerAccountPaymentBlocked"),
    USER_PAYMENT_UNBLOCKED("UserPayerAccountPaymentUnblocked"),
    MARKETING("MarketingMessage"),
    TECHNICAL("TechnicalMessage"),
    NEW_COUPONS("NewCouponDelivery"),
    NEW_COUPONS_TESTING("CouponIssuedByMechantToUser") ,
    CURRENT_CHARGING_VEHICLE_FULL("ChargingSessionVehicleIsFull"),
    PNC_ACTIVATION_SUCCESS("PnCActivationSuccess"),
    PNC_ACTIVATION_ERROR("PnCActivationError"),
    PNC_ACTIVATION_ALREADY_EXIST("PnCActivationAlreadyExist"),
    AUTOCHARGE_BEGIN_ACTIVATION("AutoChargeBeginActivation"),
    PNC_DEACTIVATION_SUCCESS("PnCDeactivationSuccess"),
    PNC_DEACTIVATION_ERROR("PnCDeactivationError");

    companion object {
        /**
         * Scans the values in declaration order with exact, case-sensitive equality and returns
         * the first match. An unknown string gives null, so callers must handle the absent case.
         */
        fun fromValue(value: String): NotificationTypes? = values().firstOrNull { it.value == value }

        const val MESSAGE_TYPE = "MessageType"
        const val IS_COUPON_NOTIFICATION = "CouponNotification"
    }

}
