/*
 * Shows the locations as a swipe-to-refresh list that reflects the shared locations state. The
 * arguments choose between the home screen's logo header and an app bar. Pulls on the list are
 * forwarded to the presenter, and each state emission decides which of the two loading indicators
 * shows.
 */
package com.nordanex.thor.screens.home.locations_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenLocationListBinding
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The nearby locations as a list; on the home screen with the logo header, else with an app bar. */
class LocationsListController(bundle: Bundle) : BaseBindingController<ScreenLocationListBinding>(bundle) {

    /**
     * The flag is stored in the arguments bundle so it can be read back when the view is bound.
     */
    constructor(onHomeScreen: Boolean) : this(bundleOf(ON_HOME_SCREEN_KEY to onHomeScreen))

    @Inject
    lateinit var dataSource: RecyclerDataSource
    @Inject
    lateinit var viewModel: LocationsViewModel
    @Inject
    lateinit var presenter: LocationsListPresenter
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layoutRes = R.layout.screen_location_list

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenLocationListBinding =
        ScreenLocationListBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenLocationListBinding) {
        val onHomeScreen = args.getBoolean(ON_HOME_SCREEN_KEY)
        // Exactly one of the header and the app bar is visible.
        binding.clHeader.isVisible = onHomeScreen
        binding.appBarLayout.root.isVisible = !onHomeScreen
        binding.locationsList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.locationsList.adapter = RecyclerAdapter(dataSource)
        // A pull goes to the presenter, and the state's loading flag then drives the spinner.
        binding.refreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.locationsState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // While loading with rows already shown, the swipe spinner is used; while loading
                // with no rows, the progress indicator is used; when not loading, both are hidden.
                // For example, a first load with no rows shows only the progress indicator.
                binding.refreshLayout.isRefreshing = it.loading && it.locations.isNotEmpty()
                binding.progressIndicator.isVisible = it.loading && it.locations.isEmpty()
            }
    )

    companion object {
        const val ON_HOME_SCREEN_KEY = "on_home_screen_key"
    }
}
