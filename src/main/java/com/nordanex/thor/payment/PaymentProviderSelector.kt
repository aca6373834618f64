/*
 * A single mutable index, starting at 0, held in a singleton.
 */
package com.nordanex.thor.payment

import javax.inject.Inject
import javax.inject.Singleton

/** Which of the listed payment providers to use when the user's account names none. */
@Singleton
class PaymentProviderSelector @Inject constructor() {
    var index: Int = 0
}
