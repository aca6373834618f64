/*
 * Fills the limits view model from the init object and two repository streams, then turns the
 * user's choices into a start-charging request. The init block sets the energy range and defaults
 * the limit to the maximum. It then subscribes on the main thread: instance data decides which
 * limit types are offered, and the default vehicle gives range per kWh. Stream errors are only
 * logged. onTimeLimitPicked writes the time limit, and onContinueClicked reads it together with
 * the energy limit.
 */
package com.nordanex.thor.screens.charging.limits

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * Shows the limits the instance allows for the chosen connector and starts charging with the ones
 * the user switched on.
 */
@ScreenScope
class ChargingLimitsPresenter @Inject constructor(
    private val viewModel: ChargingLimitsViewModel,
    private val initObject: LimitsInitObject,
    private val screenNavigator: ScreenNavigator,
    private val instanceDataRepository: InstanceDataRepository,
    private val privateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager,
) {

    /** What the limits screen is opened with; the second value is not used by this screen. */
    data class LimitsInitObject(val startChargingObj: StartChargingDataObj?, val sessionId: Long?) : Parcelable {
        /**
         * createFromParcel must read in this same order. writeValue lets a null id round-trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(startChargingObj)
            parcel.writeValue(sessionId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<LimitsInitObject> {
            override fun createFromParcel(parcel: Parcel) = LimitsInitObject(
                parcel.readSerializable() as StartChargingDataObj?,
                parcel.readValue(Long::class.java.classLoader) as Long?
            )

            override fun newArray(size: Int): Array<LimitsInitObject?> = arrayOfNulls(size)
        }
    }

    init {
        // Without a start-charging object the energy range stays at its default of 0..0.
        initObject.startChargingObj?.let {
            viewModel.energyMin.set(it.minLimit)
            viewModel.energyMax.set(it.maxLimit)
            viewModel.energyLimit.set(it.maxLimit)
        }
        disposableManager.add(instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.energyLimitAvailable.set(it.limitSessionByEnergyEnabled)
                viewModel.timeLimitAvailable.set(it.limitSessionByTimeEnabled)
            }, { Timber.e(it) }))
        disposableManager.add(privateRepository.getAuthorize()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authorize ->
                authorize.defaultVehicle?.version?.takeIf { it.batteryCapacity > 0f }?.let {
                    // For example, maximumRange 400 and batteryCapacity 80 give 400 / 80 * 1000 =
                    // 5000. A capacity of 0 is skipped so an infinite value never reaches the view
                    // model. Without a default vehicle, rangePerKwh stays null.
                    viewModel.rangePerKwh.set(it.maximumRange / it.batteryCapacity * 1000)
                }
            }, { Timber.e(it) }))
    }

    fun onTimeLimitPicked(hour: Int, minute: Int, tomorrow: Boolean) {
        val now = ZonedDateTime.now()
        // Uses today's date in the system zone with seconds cleared, one day later when tomorrow
        // is set. For example, picking 07:30 with tomorrow checked on the 3rd gives 07:30 on the
        // 4th.
        viewModel.timeLimit.set(now.withHour(hour).withMinute(minute).withSecond(0).withNano(0).plusDays(if (tomorrow) 1 else 0))
        viewModel.timeLimitEnabled.set(true)
    }

    fun onContinueClicked() {
        // Does nothing when there is no start-charging object.
        val startChargingObj = initObject.startChargingObj ?: return
        val limitsEnabled = viewModel.limitsEnabled()
        screenNavigator.goToStartCharging(startChargingObj.copy(limitsEnabled = limitsEnabled).apply {
            // Each limit is sent only when limits are on overall and that limit's own switch is
            // on; otherwise it is null. The energy value 15 is sent as 15.0.
            timeLimits = viewModel.timeLimit.get().takeIf { limitsEnabled && viewModel.timeLimitEnabled.get() == true }
            energyLimits = viewModel.energyLimit.get()?.toFloat()
                .takeIf { limitsEnabled && viewModel.energyLimitEnabled.get() == true }
        })
    }
}
