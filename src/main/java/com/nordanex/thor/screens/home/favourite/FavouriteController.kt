/*
 * Shows the favourite locations in a swipe-to-refresh list whose rows the presenter writes into
 * the shared data source. When the view is bound, the controller titles the toolbar, adds a back
 * arrow unless it was opened from the bottom bar, attaches the adapter and starts the first load.
 * After that, the view model's loading stream drives both indicators.
 */
package com.nordanex.thor.screens.home.favourite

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
import com.nordanex.thor.databinding.ScreenLocationFavouriteListBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The favourite locations; from the bottom bar without a back arrow. */
class FavouriteController(bundle: Bundle) : BaseBindingController<ScreenLocationFavouriteListBinding>(bundle) {

    /**
     * Defaults to false, so a controller built without arguments shows the back arrow.
     */
    constructor(fromBottomNav: Boolean = false) : this(bundleOf(FROM_BOTTOM_NAV_KEY to fromBottomNav))

    @Inject
    lateinit var dataSource: RecyclerDataSource
    @Inject
    lateinit var viewModel: FavouriteViewModel
    @Inject
    lateinit var presenter: FavouritePresenter
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layoutRes = R.layout.screen_location_favourite_list

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenLocationFavouriteListBinding =
        ScreenLocationFavouriteListBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenLocationFavouriteListBinding) {
        binding.toolbar.title = localisationService.getTranslationSync(R.string.nav_favourites)
        // A missing key reads as false, which also shows the back arrow.
        if (!args.getBoolean(FROM_BOTTOM_NAV_KEY)) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
            binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = RecyclerAdapter(dataSource)
        binding.refreshLayout.setOnRefreshListener { presenter.loadFavourites() }
        // The first load starts as soon as the view is bound, and a pull on the refresh layout
        // repeats it.
        presenter.loadFavourites()
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Every loading value hides the swipe spinner, so during a pull-to-refresh the
                // progress indicator takes its place once loading turns true. The relay's initial
                // false hides both indicators on subscribe.
                binding.refreshLayout.isRefreshing = false
                binding.progressIndicator.isVisible = it
            }
    )

    companion object {
        const val FROM_BOTTOM_NAV_KEY = "from_bottom_nav_key"
    }
}
