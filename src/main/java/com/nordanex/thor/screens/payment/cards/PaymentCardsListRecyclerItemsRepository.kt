/*
 * Builds the row list for a card screen from the fetched cards, the screen's options and whether
 * the payment provider supports adding cards.
 */
package com.nordanex.thor.screens.payment.cards

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import io.reactivex.Single

/** Turns the user's cards into list rows: the default card first, then an "add card" row where the provider lets the app add one. */
class PaymentCardsListRecyclerItemsRepository(private val paymentRepository: PaymentRepository) {

    /**
     * Fetches the payment provider on every call; nothing is cached here.
     */
    fun allowAddingPaymentCards(): Single<Boolean> =
        paymentRepository.getPaymentProvider().map { it.provider in PROVIDERS_ADDING_CARDS }

    fun items(cards: List<PaymentCard>, initObj: PaymentCardsManagerInitObj): Single<List<RecyclerItem>> =
        allowAddingPaymentCards().map { allowAdding ->
            val rows = mutableListOf<RecyclerItem>()
            // With no cards, an empty-list row comes first, and the add-card row may still follow
            // it.
            if (cards.isEmpty()) rows += EmptyListItem(R.string.list_empty_no_payment_cards, R.drawable.list_item_no_credit_cards)
            // Sorting a Boolean in descending order puts true first, and the sort is stable, so
            // cards A, B(default), C become B, A, C.
            cards.sortedByDescending { it.isDefault }.mapTo(rows) { PaymentCardItem(it) }
            if (initObj.showAddCardItem && allowAdding) rows += AddPaymentCardItem
            rows
        }

    companion object {
        val PROVIDERS_ADDING_CARDS = setOf(
            PaymentProviderEnum.BRAINTREE, PaymentProviderEnum.CARDCOM, PaymentProviderEnum.BEPAID,
            PaymentProviderEnum.NETS, PaymentProviderEnum.GLOBAL_PAYMENTS
        )
    }
}
