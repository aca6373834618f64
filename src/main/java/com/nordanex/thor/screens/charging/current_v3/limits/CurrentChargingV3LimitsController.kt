/*
 * Shows the charging limits inside the running session using the shared limits layout. Its energy
 * and time switches are disabled so they can't be toggled, and the displayed values come from the
 * shared showLimits binding extension, driven by ChargingLimitsViewModel.
 */
package com.nordanex.thor.screens.charging.current_v3.limits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenLimitsPartialBinding
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel
import com.nordanex.thor.screens.charging.limits.showLimits
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Limits tab of the running session, read only. */
class CurrentChargingV3LimitsController : BaseBindingController<ScreenLimitsPartialBinding>() {

    @Inject lateinit var viewModel: ChargingLimitsViewModel
    @Inject lateinit var presenter: CurrentChargingV3LimitsPresenter

    override val layoutRes: Int = R.layout.screen_limits_partial

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenLimitsPartialBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenLimitsPartialBinding) {
        super.onViewBound(binding)
        // Only the switch widgets are disabled; the rest of each limit row stays as the layout
        // defines it.
        binding.tssLimitEnergy.sw_setting.isEnabled = false
        binding.tssLimitTime.sw_setting.isEnabled = false
    }

    /**
     * The disposables returned by showLimits become this controller's subscriptions, so their
     * lifetime follows the controller's view.
     */
    override fun subscriptions(view: View): Array<out Disposable?> = binding.showLimits(viewModel, localisationService)
}
