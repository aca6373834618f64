package com.nordanex.thor.screens.payment

import javax.inject.Inject
import javax.inject.Singleton

/** The app's one Braintree session holder, shared by the screens that pay with Braintree. */
@Singleton
class BraintreeHandler @Inject constructor()
