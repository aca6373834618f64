/*
 * Callback for the add-card row, which receives both a Context and an Activity.
 */
package com.nordanex.thor.screens.payment

import android.app.Activity
import android.content.Context

/** Told when the "add card" row of a card list is tapped. */
interface AddPaymentCardListener {
    fun onAddPaymentCardClicked(context: Context, activity: Activity)
}
