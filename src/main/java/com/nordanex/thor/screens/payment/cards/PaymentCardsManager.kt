/*
 * Drives a screen's card list. loadCards fetches the cards, turns them into rows through
 * PaymentCardsListRecyclerItemsRepository and puts them in the RecyclerDataSource, while
 * LoadingViewModel shows progress. It also answers card questions the payment screens share, polls
 * until a card added elsewhere appears, and asks the user to confirm a deletion. Every request is
 * added to the DisposableManager it was given.
 */
package com.nordanex.thor.screens.payment.cards

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.payment.payment_card_list.PaymentCardStatus
import com.nordanex.thor.util.GlobalUndoHandler
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/** Loads the user's payment cards into a screen's list and holds the card rules the payment screens share. */
class PaymentCardsManager @Inject constructor(
    private val disposableManager: DisposableManager,
    private val dataSource: RecyclerDataSource,
    private val loadingViewModel: LoadingViewModel,
    private val paymentRepository: PaymentRepository,
    private val privateRepository: DuskyPrivateRepository,
    private val itemsRepository: PaymentCardsListRecyclerItemsRepository,
    private val activityViewModel: ActivityViewModel,
    private val initObj: PaymentCardsManagerInitObj,
    private val globalUndoHandler: GlobalUndoHandler,
    private val localisationService: LocalisationService
) {

    /** Active cards: only these can pay. */
    val validCardsCount: Single<Int>
        get() = paymentRepository.getPaymentCards().map { cards -> cards.count { it.status == PaymentCardStatus.ACTIVE } }

    /** The card to pay with when the user picks none: the default active card, else the first active one. */
    val adHocCard: Single<PaymentCard>
        get() = paymentRepository.getPaymentCards().map { cards ->
            val active = cards.filter { it.status == PaymentCardStatus.ACTIVE }
            // With no active card, first() throws NoSuchElementException, so the Single fails
            // instead of emitting.
            active.firstOrNull { it.isDefault } ?: active.first()
        }

    fun allowAddingPaymentCards(): Single<Boolean> = itemsRepository.allowAddingPaymentCards()

    fun loadCards() {
        // Loading is switched on before the request and off in doFinally, on success and on
        // failure alike.
        loadingViewModel.loadingUpdated().accept(true)
        // The cards are fetched, mapped to rows with this screen's initObj, and set on the main
        // thread. On an error, the error is logged and the list keeps its current rows.
        disposableManager.add(
            paymentRepository.getPaymentCards()
                .flatMap { itemsRepository.items(it, initObj) }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingViewModel.loadingUpdated().accept(false) }
                .subscribe({ dataSource.setData(it) }, { Timber.e(it) })
        )
    }

    /** After a card was added on the provider's page: waits until card [methodId] is listed, then reloads. */
    fun trackAddingACard(methodId: Long) {
        // Polls every 3 seconds, the first time after 3 seconds. A failed poll counts as an empty
        // list, so polling continues; the first non-empty result ends the polling and reloads the
        // list. While the card is missing it keeps polling until the subscription is disposed.
        disposableManager.add(
            Observable.interval(3, TimeUnit.SECONDS)
                .flatMapSingle { paymentRepository.getPaymentCard(methodId).onErrorReturnItem(emptyList()) }
                .filter { it.isNotEmpty() }
                .firstOrError()
                .subscribe({ loadCards() }, { Timber.e(it) })
        )
    }

    /** Asks the user to confirm deleting card [cardId]. */
    fun shouldDeleteCard(cardId: Long, onDelete: (Long) -> Unit, onCancel: () -> Unit, context: Context) {
        // Confirming calls onDelete with cardId, while the cancel button and cancelling the dialog
        // both call onCancel, so the caller hears each outcome once. Nothing is deleted here.
        AlertDialog.Builder(context)
            .setMessage(localisationService.getTranslationSync(R.string.confirm_delete_payment_card_message))
            .setPositiveButton(localisationService.getTranslationSync(R.string.remove_btn)) { _, _ -> onDelete(cardId) }
            .setNegativeButton(localisationService.getTranslationSync(R.string.cancel_btn)) { _, _ -> onCancel() }
            .setOnCancelListener { onCancel() }
            .show()
    }
}
