/*
 * Drives the RFID list. loadCards fetches the user's cards and shows them or an empty placeholder,
 * wrapping the request in the loading flag that RFIDUiManager watches to disable the buttons. Card
 * clicks arrive from RFIDRenderer, and the add and order buttons arrive from RFIDController. Every
 * subscription goes into the screen's DisposableManager, and results are observed on the Android
 * main thread before they touch the data source or post a popup.
 */
package com.nordanex.thor.screens.rfid

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Lists the user's RFID cards; opens a card, the activation screen, or orders a new card. */
class RFIDPresenter @Inject constructor(
    private val viewModel: RFIDViewModel,
    @ForScreen private val disposableManager: DisposableManager,
    private val privateRepository: DuskyPrivateRepository,
    private val localisationService: LocalisationService,
    private val dataSource: RecyclerDataSource,
    private val instanceDataRepository: InstanceDataRepository,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel
) {

    fun loadCards() {
        // The flag is set before subscribing so the buttons are disabled for the whole request.
        // The BehaviorRelay replays true to any observer that subscribes later.
        viewModel.onLoading().accept(true)
        disposableManager.add(privateRepository.userRFIDCards
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.onLoading().accept(false) }
            .subscribe({ cards ->
                dataSource.setData(if (cards.isEmpty()) listOf(EmptyListItem(R.string.msg_no_rfid, R.drawable.ic_rfid_list_empty)) else cards.map { RFIDItem(RFID(it.id, it.number, it.blocked, it.code, it.expired)) })
            }, { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.message)) }))
    }

    /**
     * Reached from the row click listener that RFIDRenderer installs.
     */
    fun onCardClicked(rfid: RFID) = screenNavigator.goToRfidEdit(rfid)

    fun onAddCard() = screenNavigator.goToRfidActivate()

    /** The order is a help-desk request whose text is the translated rfid_helpdesk_message. */
    fun onOrderCard() {
        // The help-desk text is resolved synchronously when the button is pressed, before the
        // request is subscribed.
        disposableManager.add(privateRepository.requestNewRfidCard(localisationService.getTranslationSync(R.string.rfid_helpdesk_message))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                activityViewModel.onPopup().accept(
                    if (result.toBooleanResult()) Popup(PopupType.SUCCESS, textRes = R.string.snackbar_rfid_order_success)
                    else Popup(PopupType.ERROR, result.error?.message))
            }, { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.message)) }))
    }
}
