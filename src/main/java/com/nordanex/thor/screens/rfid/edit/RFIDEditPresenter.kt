/*
 * Publishes the injected card to the edit view model on construction and toggles its blocked state
 * on request. onToggleBlocked reads the current card back from the view model and calls unblock or
 * block on the repository depending on the blocked flag. On a successful reply it writes a copy
 * with the flag flipped, which the controller redraws. Any failure, whether reported or thrown,
 * shows one error popup chosen by the direction of the toggle.
 */
package com.nordanex.thor.screens.rfid.edit

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Shows one card and blocks or unblocks it. */
class RFIDEditPresenter @Inject constructor(
    private val viewModel: RFIDEditViewModel,
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val activityViewModel: ActivityViewModel,
    private val instanceDataRepository: InstanceDataRepository,
    @ForScreen private val disposableManager: DisposableManager,
    rfid: RFID
) {
    init {
        // Seeding the relay here lets onToggleBlocked call blockingFirst without waiting, since
        // the BehaviorRelay already holds a card.
        viewModel.onCard().accept(rfid)
    }

    fun onToggleBlocked() {
        val card = viewModel.card().blockingFirst()
        val request = if (card.isBlocked) privateRepository.unblockRfidCard(card.id) else privateRepository.blockRfidCard(card.id)
        // Request and message come from the same flag: blocked true gives unblockRfidCard with
        // error_unblocking_rfid_card, and false gives blockRfidCard with error_blocking_rfid_card.
        val errorRes = if (card.isBlocked) R.string.error_unblocking_rfid_card else R.string.error_blocking_rfid_card
        activityViewModel.onLoading().accept(true)
        disposableManager.add(request
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { activityViewModel.onLoading().accept(false) }
            .subscribe({ result ->
                if (result.toBooleanResult()) viewModel.onCard().accept(card.copy(isBlocked = !card.isBlocked))
                else activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = errorRes))
            }, { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = errorRes)) }))
    }
}
