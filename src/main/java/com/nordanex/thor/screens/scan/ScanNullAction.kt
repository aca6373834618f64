/*
 * Serves scan types with no follow-up step: the result is always false, so no screen opens and no
 * popup appears.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import javax.inject.Inject

/** A scan type with no action of its own: the code is not used. */
class ScanNullAction @Inject constructor(
    navigator: ScreenNavigator,
    privateRepository: DuskyPrivateRepository,
    activityViewModel: ActivityViewModel
) : ScanController.ScanResultAction {

    /**
     * The code and data are ignored, and the constructor parameters are not kept as properties.
     */
    override fun onResult(code: String, data: ScannerPagerData?): Single<Boolean> = Single.just(false)
}
