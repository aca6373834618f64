/*
 * Fetches the onboarding tips and fills the shared RecyclerDataSource with them, raising the
 * loading flag on the view model for as long as the request runs. On the main thread, the result
 * becomes either tip rows or a single error row. The controller reads showsSkip to decide whether
 * the buttons are shown and calls onDone when one is pressed.
 */
package com.nordanex.thor.screens.onboarding

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Loads the tips into the list (a failure shows its message there). Leaving closes the screen; as onboarding the
 * first run is already recorded by the Initializer (BootstrapPreferences), so it is not shown again.
 */
class OnboardingPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val dataSource: RecyclerDataSource,
    private val viewModel: OnboardingViewModel,
    private val screenNavigator: ScreenNavigator,
    private val isShownAsOnboarding: Boolean,
    @Suppress("unused") private val bootstrapPreferences: BootstrapPreferences
) {

    fun loadTips() {
        // Loading is set to true before subscribing, so the spinner covers the whole request.
        viewModel.loadingUpdated().accept(true)
        // The subscription is handed to the screen's DisposableManager rather than kept here.
        disposableManager.add(
            duskyPublicRepository.getOnboardingItems()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe { result ->
                    val tips = result.data.orEmpty()
                    // A result with an error, or with null or empty data, shows one EmptyListItem
                    // with api_error_guides. For example, three tips and a null error give three
                    // OnboardingTip rows, while three tips plus an error still give the single
                    // error row.
                    dataSource.setData(
                        if (result.error == null && tips.isNotEmpty()) tips.map(::OnboardingTip)
                        else listOf(EmptyListItem(R.string.api_error_guides))
                    )
                }
        )
    }

    /** Skip and continue both leave; only the onboarding shows them. */
    fun showsSkip() = isShownAsOnboarding

    /**
     * Both buttons end here; the screen is popped whether or not it is shown as onboarding.
     */
    fun onDone() {
        screenNavigator.pop()
    }
}
