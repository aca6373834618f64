/*
 * Controller of the charging tab. It binds each field of CurrentChargingTimingsViewModel to a
 * view, switches between the simple, advanced and roaming gauge modes, and colours the status line
 * from CurrentChargingStatus. Translated labels are bound either in onViewBound or among the
 * subscriptions. The switch writes the mode back to the view model only while switching is
 * enabled, and the mode subscription in turn sets the switch, so the two stay in step.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.databinding.ScreenCurrentChargingV3TimingsBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.showOn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Charging tab of the running session: duration, departure, power, SoC, range, energy and status. */
class CurrentChargingTimingsController : BaseBindingController<ScreenCurrentChargingV3TimingsBinding>() {

    /**
     * Filled by the members injector; all of these must be set before onViewBound or subscriptions
     * read them.
     */
    @Inject lateinit var viewModel: CurrentChargingTimingsViewModel
    @Inject lateinit var presenter: CurrentChargingTimingsPresenter
    @Inject lateinit var unitFormatter: UnitFormatter
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var locationRepository: LocationRepository
    @Inject lateinit var duskyPrivateRepository: DuskyPrivateRepository

    override val layoutRes: Int = R.layout.screen_current_charging_v3_timings

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenCurrentChargingV3TimingsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenCurrentChargingV3TimingsBinding) {
        super.onViewBound(binding)
        // The view model is written only while switching is enabled; otherwise toggling changes
        // nothing and the mode stays as it was.
        binding.swViewMode.setOnCheckedChangeListener { _, advanced ->
            if (viewModel.isViewSwitchingEnabled().get() == true) {
                viewModel.chargingGaugeViewMode.set(if (advanced) CurrentChargingViewMode.ADVANCED else CurrentChargingViewMode.SIMPLE)
            }
        }
        bindText(R.string.advanced_view) { binding.swViewMode.text = it }
        bindText(R.string.departure_time) { binding.tvPlannedEndLabel.text = it }
    }

    /**
     * Translations bound here go into disposables, separately from the array that subscriptions
     * returns.
     */
    private fun bindText(resId: Int, consumer: (String) -> Unit) = disposables.add(localisationService.bindTranslation(resId, consumer))

    /**
     * The array holds one disposable per binding; the last two switch to the main thread
     * themselves.
     */
    override fun subscriptions(view: View): Array<out Disposable?> = arrayOf(
        viewModel.sessionDuration.showOn(binding.root) { binding.tvSessionDurationValue.text = it },
        viewModel.plannedDeparture.showOn(binding.root) { binding.tvPlannedEndValue.text = it },
        viewModel.departureTimeVisible.showOn(binding.root) {
            // Label and value are hidden together, so a false or null flag removes the whole
            // departure row instead of leaving an empty value.
            val visibility = if (it == true) View.VISIBLE else View.GONE
            binding.tvPlannedEndLabel.visibility = visibility
            binding.tvPlannedEndValue.visibility = visibility
        },
        viewModel.chargingStats.showOn(binding.root) { state ->
            binding.tvBatteryStatusValue.text = state?.soc
            // A null state clears power, range, energy and state of charge together.
            binding.tvCurrentPower.text = state?.power
            binding.tvRange.text = state?.range
            binding.tvConsumedEnergy.text = state?.capacity
            // The no-limits note shows only when vehicleSelected is explicitly false; a null state
            // or a true value hides it.
            binding.tvCurrentPowerNoLimitations.visibility = if (state?.vehicleSelected == false) View.VISIBLE else View.GONE
        },
        viewModel.chargingGaugeViewMode.showOn(binding.root) { mode ->
            binding.swViewMode.isChecked = mode != CurrentChargingViewMode.SIMPLE
            // This visibility is recomputed only when the mode emits. A later change to the
            // switching flag alone does not show or hide the switch here.
            binding.swViewMode.visibility = if (viewModel.isViewSwitchingEnabled().get() == true) View.VISIBLE else View.GONE
            // State of charge is shown only in ADVANCED, so SIMPLE and ROAMING both hide it. The
            // switch, though, is checked in ADVANCED and ROAMING, because only SIMPLE unchecks it.
            binding.tvBatteryStatusValue.visibility = if (mode == CurrentChargingViewMode.ADVANCED) View.VISIBLE else View.GONE
            // The roaming explanation appears only in ROAMING mode.
            binding.tvRoamingText.visibility = if (mode == CurrentChargingViewMode.ROAMING) View.VISIBLE else View.GONE
        },
        localisationService.bindTranslation(R.string.charging_advanced_view_no_vehicle_msg) { binding.tvCurrentPowerNoLimitations.text = it },
        localisationService.bindTranslation(R.string.current_charging_roaming_desc) { binding.tvRoamingText.text = it },
        viewModel.chargingStatus().observeOn(AndroidSchedulers.mainThread()).subscribe { status ->
            binding.tvStatus.text = status.textRes?.let { localisationService.getTranslationSync(it) }
            // colorRes is a resource id, so it is turned into a colour through the controller's
            // context before it is applied.
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, status.colorRes))
        },
        viewModel.roamingSessionDataUpdated.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Roaming updates write the same energy and range views as chargingStats, so whichever
            // emits last is what is shown.
            binding.tvConsumedEnergy.text = it.kwh
            binding.tvRange.text = it.rangeKm
        },
    )
}
