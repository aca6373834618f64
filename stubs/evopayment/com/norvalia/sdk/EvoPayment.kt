// Stand-in for the Norvalia EVO payment SDK (com.norvalia.sdk), written for this app; a billing service, not rebuilt.
package com.norvalia.sdk

import android.app.Activity
import android.content.Intent

/** Opens the payment screen; its result code comes back to [activity]'s onActivityResult under [requestCode]. */
fun startEvoPaymentActivityForResult(
    activity: Activity,
    requestCode: Int,
    merchantId: String,
    baseUrl: String,
    token: String,
    trackingId: String?
) {
    activity.startActivityForResult(Intent(activity, EvoPaymentActivity::class.java), requestCode)
}
