/*
 * Maps numeric provider ids to providers. An id that is not listed, such as 3, decodes as
 * UNSUPPORTED.
 */
package com.nordanex.thor.model.enums

enum class PaymentProviderEnum(val providerId: Long) {
    BRAINTREE(2),
    PAYURUSSIA(4),
    CARDCOM(7),
    BEPAID(8),
    WEBPAY(12),
    PETROL_PAY(13),
    NETS(15),
    GLOBAL_PAYMENTS(19),
    UNSUPPORTED(-1);

    companion object {
        /**
         * A linear scan returning the first constant whose providerId equals id.
         */
        fun fromValue(id: Long): PaymentProviderEnum =
            PaymentProviderEnum.values().firstOrNull { it.providerId == id } ?: UNSUPPORTED
    }
}
