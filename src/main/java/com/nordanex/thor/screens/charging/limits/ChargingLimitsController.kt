/*
 * Runs the limits screen shown before a charge. Energy and switch input goes straight into the
 * view model. Time-picker, day and continue events go through the presenter, which writes the time
 * limit and navigates. subscriptions() redraws the views whenever view-model fields change:
 * showLimits fills the shared block, and this screen adds visibility and added-range rows on top.
 */
package com.nordanex.thor.screens.charging.limits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenLimitsBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.showOn
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Energy and end-time limits before a charge; continue opens start charging with them. */
class ChargingLimitsController(args: Bundle) : BaseBindingController<ScreenLimitsBinding>(args) {

    companion object {
        /**
         * The bundle key under which newInstance stores the init object and the component's
         * builder reads it back.
         */
        const val LIMITS_INIT_OBJECT_KEY = "limits_init_object_key"

        fun newInstance(data: ChargingLimitsPresenter.LimitsInitObject) =
            ChargingLimitsController(Bundle().apply { putParcelable(LIMITS_INIT_OBJECT_KEY, data) })
    }

    @Inject lateinit var formatter: UnitFormatter
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: ChargingLimitsPresenter
    @Inject lateinit var viewModel: ChargingLimitsViewModel
    @Inject lateinit var simpleDateFormatter: SimpleDateTimeFormatter

    override val layoutRes: Int = R.layout.screen_limits

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenLimitsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenLimitsBinding) {
        super.onViewBound(binding)
        binding.tvTitle.bindTranslate(R.string.set_limits)
        binding.tvExplanation.bindTranslate(R.string.limits_explanation_text)
        binding.btnStartCharging.bindTranslate(R.string.charge_btn)
        binding.radioToday.bindTranslate(R.string.today)
        binding.radioTomorrow.bindTranslate(R.string.tomorrow)
        binding.layoutAddedRange.tvRangeAddedLabel.bindTranslate(R.string.added_range)
        binding.limitsSection.seekBarEnergy.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is an offset from energyMin: with a minimum of 5, progress 0 stores 5
                // and progress 10 stores 15. The fromUser check keeps the programmatic progress
                // set in showLimits from writing back.
                if (fromUser) viewModel.energyLimit.set((viewModel.energyMin.get() ?: 0) + progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.limitsSection.tssLimitEnergy.setOnCheckedListener {
            viewModel.energyLimitEnabled.set(it)
            // notifyChange redraws the energy text, which depends on the enabled flag even though
            // the energyLimit value itself is unchanged.
            viewModel.energyLimit.notifyChange()
        }
        binding.limitsSection.tssLimitTime.setOnCheckedListener {
            viewModel.timeLimitEnabled.set(it)
            // Redraws the time text for the same reason.
            viewModel.timeLimit.notifyChange()
        }
        binding.timePicker.setOnTimeChangedListener { _, hour, minute -> pickTime(hour, minute) }
        // Switching between today and tomorrow resends the current picker time, so the stored
        // limit moves by a day. The presenter also switches the time limit on.
        binding.radioGroup.setOnCheckedChangeListener { _, _ -> pickTime(binding.timePicker.hour, binding.timePicker.minute) }
        binding.btnStartCharging.setOnClickListener { presenter.onContinueClicked() }
    }

    /**
     * Any checked id other than radio_tomorrow counts as today.
     */
    private fun pickTime(hour: Int, minute: Int) =
        presenter.onTimeLimitPicked(hour, minute, binding.radioGroup.checkedRadioButtonId == R.id.radio_tomorrow)

    /**
     * Joins the shared block's subscriptions and this screen's own subscriptions into one array.
     */
    override fun subscriptions(view: View): Array<out Disposable?> = binding.limitsSection.showLimits(viewModel, localisationService) + arrayOf(
        viewModel.energyLimitAvailable.showOn(binding.root) { binding.limitsSection.groupEnergy.visibility = if (it == true) View.VISIBLE else View.GONE },
        viewModel.timeLimitAvailable.showOn(binding.root) { binding.limitsSection.groupTime.visibility = if (it == true) View.VISIBLE else View.GONE },
        viewModel.timeLimitEnabled.showOn(binding.root) {
            binding.timePicker.visibility = if (it == true) View.VISIBLE else View.GONE
            // The day choice is shown and hidden together with the picker.
            binding.radioGroup.visibility = binding.timePicker.visibility
        },
        viewModel.energyLimit.showOn(binding.root) {
            // The row hides while addedRange() is null, which means no range per kWh is known yet.
            // When rangePerKwh arrives later, its subscription calls notifyChange on energyLimit,
            // so this block reruns and the row appears.
            binding.layoutAddedRange.groupRangeAdded.visibility = if (viewModel.addedRange() != null) View.VISIBLE else View.GONE
            binding.layoutAddedRange.tvRangeAddedValue.text = viewModel.addedRange()?.let(formatter::distanceToString)
        },
        viewModel.rangePerKwh.showOn(binding.root) { viewModel.energyLimit.notifyChange() },
    )
}
