/*
 * Feeds the shared ChargingLimitsViewModel from two streams, both subscribed once at construction.
 * Instance data decides which kinds of limit are offered, and the current sessions list supplies
 * the values of its first session. Both subscriptions are handed to the screen's
 * DisposableManager, which holds them. Both switch to the main thread before they write to the
 * view model.
 */
package com.nordanex.thor.screens.charging.current_v3.limits

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZoneId
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

/**
 * Limits tab of the running session: shows which limits the instance offers and those the first
 * running session was started with (energy, and the end time its hours give).
 */
@ScreenScope
class CurrentChargingV3LimitsPresenter @Inject constructor(
    private val instanceDataRepository: InstanceDataRepository,
    private val privateRepository: DuskyPrivateRepository,
    private val viewModel: ChargingLimitsViewModel,
    @ForScreen private val disposableManager: DisposableManager,
) {

    init {
        // Errors on either stream are only logged, so the view model keeps whatever values it last
        // received.
        disposableManager.add(instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.energyLimitAvailable.set(it.limitSessionByEnergyEnabled)
                viewModel.timeLimitAvailable.set(it.limitSessionByTimeEnabled)
            }, { Timber.e(it) }))
        // An empty sessions list writes nothing, and any session after the first is ignored.
        disposableManager.add(privateRepository.getCurrentSessions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sessions ->
                sessions.firstOrNull()?.let { session ->
                    viewModel.energyLimitEnabled.set(session.energyLimit != null)
                    // A null energy limit leaves energyMax and energyLimit as they were; otherwise
                    // both get the same converted value.
                    session.energyLimit?.toInt()?.let { viewModel.energyMax.set(it); viewModel.energyLimit.set(it) }
                    viewModel.timeLimitEnabled.set(session.maxChargingTimeHours != null)
                    // The end time is chargingFrom plus the hours in whole seconds, shown in the
                    // device's default zone. For example, 2 hours gives 7200 seconds, so a 10:00
                    // start shows 12:00. It is null when either the hours or chargingFrom is
                    // missing.
                    viewModel.timeLimit.set(session.maxChargingTimeHours?.let { hours ->
                        session.chargingFrom?.plusSeconds((hours * 3600).toLong())?.withZoneSameInstant(ZoneId.of(TimeZone.getDefault().id))
                    })
                }
            }, { Timber.e(it) }))
    }
}
