/*
 * Shows the tips list with optional skip and continue buttons. newInstance puts the mode flag into
 * the args. onViewBound attaches the list to the injected data source and both buttons to
 * presenter.onDone. onInitialize asks the presenter to load tips into that data source. The
 * subscription turns the view model's loading flag into showLoading or hideLoading.
 */
package com.nordanex.thor.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenOnboardingBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The tips and tricks: as the first-run onboarding with skip / continue, or from the profile. */
class OnboardingController(bundle: Bundle) : BaseBindingController<ScreenOnboardingBinding>(bundle) {

    companion object {
        /**
         * The args key under which newInstance stores the mode. The field below is filled by
         * injection, not read from the args here.
         */
        const val IS_SHOWN_AS_ONBOARDING = "isShownAsOnboarding"

        fun newInstance(isShownAsOnboarding: Boolean) =
            OnboardingController(Bundle().apply { putBoolean(IS_SHOWN_AS_ONBOARDING, isShownAsOnboarding) })
    }

    @Inject
    internal lateinit var presenter: OnboardingPresenter

    @Inject
    internal lateinit var viewModel: OnboardingViewModel

    @Inject
    internal lateinit var dataSource: RecyclerDataSource

    @Inject
    @JvmField
    internal var isShownAsOnboarding: Boolean = false

    override val layoutRes = R.layout.screen_onboarding

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenOnboardingBinding =
        ScreenOnboardingBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenOnboardingBinding) {
        binding.onboardingList.layoutManager = LinearLayoutManager(binding.root.context)
        // The adapter draws its rows from the injected data source, so rows appear once setData is
        // called on that same instance.
        binding.onboardingList.adapter = RecyclerAdapter(dataSource)
        // Both buttons follow showsSkip, so outside onboarding neither button is shown.
        binding.btnSkip.isVisible = presenter.showsSkip()
        binding.btnContinue.isVisible = presenter.showsSkip()
        binding.btnSkip.bindTranslate(R.string.skip_btn)
        binding.btnContinue.bindTranslate(R.string.continue_btn)
        // Skip and continue do the same thing: onDone pops this screen.
        binding.btnSkip.setOnClickListener { presenter.onDone() }
        binding.btnContinue.setOnClickListener { presenter.onDone() }
    }

    /**
     * Starts loading the tips from the presenter.
     */
    override fun onInitialize(savedViewState: Bundle?) = presenter.loadTips()

    /**
     * observeOn main thread because showLoading and hideLoading act on the UI. The relay replays
     * its current value, so the spinner matches the state as soon as this subscribes.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { if (it) showLoading() else hideLoading() }
    )
}
