/*
 * Resolves a scanned charger code and moves on to the charging limits screen. onResult asks the
 * private repository for the connector behind the code. On success it builds a start-charging
 * object from the reply and the code, navigates, and emits true. Any error instead shows an error
 * popup through the activity view model and emits false, so the returned Single itself never
 * fails.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** A charger's EVSE code: resolve its connector and go on to the limits before charging. */
class ScanEvseResultAction @Inject constructor(
    private val navigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val activityViewModel: ActivityViewModel
) : ScanController.ScanResultAction {

    /**
     * The lookup runs on the io scheduler, and the navigation or popup runs on the main thread.
     * The destructuring is by position, so the names only label the reply's first eleven
     * components in order, and the underscores skip the unused ones.
     */
    override fun onResult(code: String, data: ScannerPagerData?): Single<Boolean> =
        privateRepository.getConnectorData(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (connectorId, locationId, chargingStationId, _, evseDbId, _, _, _, isFree, minLimit, maxLimit) ->
                navigator.goToLimits(
                    ChargingLimitsPresenter.LimitsInitObject(
                        StartChargingDataObj(
                            code, locationId, isFree, minLimit, maxLimit, chargingStationId, evseDbId,
                            connectorId, false, null, null, false, ChargingTypeEnum.AC.chargingType
                        ),
                        null
                    )
                )
                true
            }
            .onErrorReturn {
                // This is also reached when goToLimits throws inside map, so a failed navigation
                // shows the same popup and emits false.
                activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_evse_cannot_be_resolved))
                false
            }
}
