/*
 * Builds a Braintree client from a key kept in string resources, then creates a data collector and
 * a card client on top of it. When the activity is created, it tokenizes a card built from fixed
 * values and logs the error if no nonce comes back.
 */
package com.nordanex.thor.screens.payment

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.DataCollector

import com.nordanex.thor.R

import timber.log.Timber

class CardActivity : AppCompatActivity() {

    private lateinit var braintreeClient: BraintreeClient
    private lateinit var cardClient: CardClient
    private lateinit var dataCollector: DataCollector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val braintreeKey = getString(R.string.braintree_default_key)
        braintreeClient = BraintreeClient(this, braintreeKey)
        dataCollector = DataCollector(braintreeClient)
        cardClient = CardClient(braintreeClient)

        val card = Card()
        card.number = "4111111111111111"
        card.expirationMonth = "12"
        card.expirationYear = "2023"
        card.cvv = "234"

        // The callback receives either a nonce or an error, and only the null-nonce branch does
        // anything.
        cardClient.tokenize(card) { cardNonce, error ->
            if (cardNonce == null) {
                Timber.e(error)
            }
        }
    }

}
