package com.nordanex.thor.screens.charging.current_v3.limits

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Limits tab of the running session: shows which limits the instance offers. No endpoint reports
 * the limits of a running session, so none is shown as set.
 */
@ScreenScope
class CurrentChargingV3LimitsPresenter @Inject constructor(
    private val instanceDataRepository: InstanceDataRepository,
    private val privateRepository: DuskyPrivateRepository,
    private val viewModel: ChargingLimitsViewModel,
    @ForScreen private val disposableManager: DisposableManager,
) {

    init {
        disposableManager.add(instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.energyLimitAvailable.set(it.limitSessionByEnergyEnabled)
                viewModel.timeLimitAvailable.set(it.limitSessionByTimeEnabled)
            }, { Timber.e(it) }))
    }
}
