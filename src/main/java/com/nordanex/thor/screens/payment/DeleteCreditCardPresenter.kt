/*
 * Shared base for presenters of screens whose card lists allow deletion. After a finished deletion
 * it shows a success popup and reloads the cards through PaymentCardsManager.
 */
package com.nordanex.thor.screens.payment

import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import io.reactivex.disposables.Disposable
import javax.inject.Provider

/** Base of the presenters whose screens show payment cards that can be deleted. */
abstract class DeleteCreditCardPresenter(
    private val disposableManager: DisposableManager,
    private val paymentCardsManager: Provider<PaymentCardsManager>,
    private val activityViewModel: ActivityViewModel
) {

    /** A card request still running when the screen goes; cleared once a payment has gone through. */
    var deleteRequestOnDetach: Disposable? = null

    /** Called once card [id] is deleted: tells the user and reloads the cards. */
    open fun openDeleteCardBottomSheet(id: Long) {
        activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.success_delete_payment_card))
        // The manager is taken from its Provider only here, when a reload is needed. The reload
        // redraws the list without the deleted card.
        paymentCardsManager.get().loadCards()
    }
}
