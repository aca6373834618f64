/*
 * Sets the shared block's fixed labels once, read synchronously from the localisation service. It
 * then subscribes each view to one view-model field and returns those subscriptions for the caller
 * to dispose.
 */
package com.nordanex.thor.screens.charging.limits

import android.view.View
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ScreenLimitsPartialBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.extensions.showOn
import io.reactivex.disposables.Disposable

/** Fills the shared limits block (energy and time) from the view model; used by both limits screens. */
fun ScreenLimitsPartialBinding.showLimits(viewModel: ChargingLimitsViewModel, localisationService: LocalisationService): Array<Disposable> {
    tssLimitEnergy.tv_title.text = localisationService.getTranslationSync(R.string.limit_energy)
    tssLimitTime.tv_title.text = localisationService.getTranslationSync(R.string.limit_time)
    tvEnergyLimitLabel.text = localisationService.getTranslationSync(R.string.limited_to)
    tvLimitTimeLabel.text = localisationService.getTranslationSync(R.string.limit_set_at)
    return arrayOf(
        viewModel.energyLimitEnabled.showOn(root) {
            tssLimitEnergy.isChecked = it == true
            seekBarEnergy.visibility = if (it == true) View.VISIBLE else View.GONE
        },
        viewModel.timeLimitEnabled.showOn(root) { tssLimitTime.isChecked = it == true },
        viewModel.energyMax.showOn(root) {
            val min = viewModel.energyMin.get() ?: 0
            tvEnergyMin.text = viewModel.energyText(min)
            tvEnergyMax.text = viewModel.energyText(it ?: 0)
            // The bar runs from 0 to max minus min, so min 5 and max 50 give 0..45. energyMin is
            // read at this moment, so it must be set before energyMax.
            seekBarEnergy.max = (it ?: 0) - min
        },
        viewModel.energyLimit.showOn(root) {
            // With the switch off, the text shows no-limitations while energyLimit keeps its
            // number.
            tvEnergyLimitValue.text = if (viewModel.energyLimitEnabled.get() == true) viewModel.energyText(it ?: 0)
            else localisationService.getTranslationSync(R.string.no_limitations)
            // The stored value minus energyMin, the inverse of the controller's listener.
            seekBarEnergy.progress = (it ?: 0) - (viewModel.energyMin.get() ?: 0)
        },
        viewModel.timeLimit.showOn(root) {
            // With the time switch off, timeText receives null and shows no-limitations.
            tvLimitTimeValue.text = viewModel.timeText(it.takeIf { viewModel.timeLimitEnabled.get() == true })
        },
    )
}
