/*
 * Sends an RFID card activation request and handles the reply on the main thread. There are two
 * kinds of card: a first-party card (number and an optional start date) and a third-party card
 * (number, issuer title and EVSE code). Both public methods build the repository call and pass it
 * to the private activate routine. That routine turns on the activity-wide loading state,
 * subscribes, and turns it off whatever the outcome. On construction, the instance data decides
 * whether the view model asks for a valid-from date. Every subscription is held by the
 * screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.rfid.activate

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import timber.log.Timber

/** Activates an operator (first-party) or a third-party RFID card; on success goes back. */
class RFIDActivatePresenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    instanceDataRepository: InstanceDataRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val viewModel: RFIDActivateViewModel,
    private val activityViewModel: ActivityViewModel
) {
    init {
        // A null flag fails the == true test and counts as false, so the date stays optional
        // unless the instance data sets it to true.
        disposableManager.add(instanceDataRepository.getInstanceData().subscribe(
            { viewModel.onValidFromRequired().accept(it.definesIfValidFromIsRequiredWhenAddingRfidCard == true) }, Timber::e))
    }

    /**
     * validFrom may be null; the instance-data flag only decides whether the form asks for it.
     */
    fun activateFirstParty(cardNumber: String, validFrom: ZonedDateTime?) =
        activate(privateRepository.activateFirstPartyRfidCard(cardNumber, validFrom))

    fun activateThirdParty(cardNumber: String, issuerTitle: String, evseCode: String) =
        activate(privateRepository.activateThirdPartyRfidCard(cardNumber, issuerTitle, evseCode))

    private fun activate(request: Single<out Result<*>>) {
        // Loading is raised before subscribing, and doFinally clears it after success, error or
        // disposal.
        activityViewModel.onLoading().accept(true)
        disposableManager.add(request
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { activityViewModel.onLoading().accept(false) }
            .subscribe({ result ->
                if (result.toBooleanResult()) {
                    // The order on success is: notify view-model observers, show the success
                    // popup, then pop this screen.
                    viewModel.onActivated().accept(Unit)
                    activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.rfid_activation_success))
                    screenNavigator.pop()
                } else {
                    // A failed Result with no error passes a null message to the popup.
                    activityViewModel.onPopup().accept(Popup(PopupType.ERROR, result.error?.message))
                }
            }, { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.message)) }))
    }
}
