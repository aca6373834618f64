package com.nordanex.thor.screens.payment.cards

/** A screen's options for its card list: whether the list offers adding a card. */
class PaymentCardsManagerInitObj(val showAddCardItem: Boolean)
