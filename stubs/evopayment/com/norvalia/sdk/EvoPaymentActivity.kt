// Stand-in for the Norvalia EVO payment SDK's payment screen (com.norvalia.sdk), written for this app.
package com.norvalia.sdk

import android.app.Activity
import android.os.Bundle

/** The payment screen: answers [answer] as its result code and closes. */
class EvoPaymentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(answer)
        finish()
    }

    companion object {
        /** The result code answered: 2 (cancelled, unpaid) unless a test sets another. */
        @JvmField
        var answer = 2
    }
}
