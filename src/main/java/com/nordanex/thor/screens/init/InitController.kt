/*
 * Drives the start screen from the Initializer's published boolean state. True opens the menu;
 * false shows the error message and a retry button. A retry runs initialize again and reports only
 * failures itself, leaving success to the published state.
 */
package com.nordanex.thor.screens.init

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.initializer.Initializer
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.databinding.ScreenInitBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The first screen. It waits for the Initializer that MainActivity starts, then opens the menu,
 * with the onboarding on top on a first run. A failed start shows its message and a retry.
 */
class InitController : BaseBindingController<ScreenInitBinding>() {

    companion object {
        fun newInstance() = InitController()
    }

    @Inject
    lateinit var initializer: Initializer
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var bootstrapPreferences: BootstrapPreferences
    @Inject
    lateinit var duskyPublicRequester: DuskyPublicRequester
    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    override val layoutRes = R.layout.screen_init

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenInitBinding =
        ScreenInitBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenInitBinding) {
        binding.btnTryAgain.text = localisationService.getTranslationSync(R.string.retry_btn)
        binding.btnTryAgain.setOnClickListener { retry() }
    }

    /**
     * Observed on the main thread because both outcomes touch views and navigation. Every emitted
     * value is handled, not just the first.
     */
    override fun subscriptions(view: View) = arrayOf(
        initializer.initializationObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { initialized -> if (initialized) proceed() else showFailure() }
    )

    /**
     * Runs initialize in the activity's lifecycleScope, which runs on the main thread and is
     * cancelled when the activity is destroyed, so showFailure may touch views. The cast throws
     * unless the controller is attached to an AppCompatActivity.
     */
    private fun retry() {
        // Hiding the button first keeps a second retry from starting while this one runs.
        showProgress()
        // A repeated failure does not change the published state, so the result is read here.
        (activity as AppCompatActivity).lifecycleScope.launch {
            // Success is not handled here; the menu opens only through the subscription.
            if (!initializer.initialize()) showFailure()
        }
    }

    private fun proceed() {
        // The menu replaces this screen as the root, so leaving the onboarding lands on it.
        screenNavigator.goToSimpleMenu()
        if (initializer.isFirstRun) {
            screenNavigator.goToHelp(true)
        }
    }

    /**
     * showProgress and showFailure each set all three views, so whichever ran last fully decides
     * what is visible.
     */
    private fun showProgress() {
        binding.progressIndicator.isVisible = true
        binding.tvErrorMsg.isVisible = false
        binding.btnTryAgain.isVisible = false
    }

    private fun showFailure() {
        binding.progressIndicator.isVisible = false
        // The message is translated again on every failure rather than kept from an earlier one.
        binding.tvErrorMsg.text = localisationService.getTranslationSync(R.string.initialization_failed_message)
        binding.tvErrorMsg.isVisible = true
        binding.btnTryAgain.isVisible = true
    }
}
