/*
 * Hosts the three home pages in a ViewPager with matching tabs and keeps the selected page in sync
 * with HomeViewModel. Swipes go out through HomePresenter.onTabSelected, and the view model's tab
 * stream comes back to set the pager's current item, so the view model holds the one record of the
 * open tab.
 */
package com.nordanex.thor.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.pager.ControllerPagerAdapter
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.databinding.ScreenHomeBinding
import com.nordanex.thor.screens.home.map.HomeViewModel
import com.nordanex.thor.util.settings.Settings
import javax.inject.Inject
import javax.inject.Provider

/** The old home: map, list and favourite pages under tabs, search and filters above. */
class HomeController(bundle: Bundle) : BaseBindingController<ScreenHomeBinding>(bundle) {

    /**
     * Stores the tab by enum name under TAB_KEY so it survives in the bundle, so LIST is kept as
     * "LIST".
     */
    constructor(tab: HomeOpenTab = HomeOpenTab.MAP) : this(bundleOf(TAB_KEY to tab.name))

    @Inject
    lateinit var pageFactory: Provider<PageFactory>
    @Inject
    lateinit var homePresenter: HomePresenter
    @Inject
    lateinit var settings: Settings
    @Inject
    lateinit var locationsViewModel: LocationsViewModel
    @Inject
    lateinit var homeViewModel: HomeViewModel
    @Inject
    lateinit var authRepository: AuthRepository

    override val layoutRes = R.layout.screen_home

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenHomeBinding =
        ScreenHomeBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenHomeBinding) {
        // Title order must follow HomeOpenTab order, because pages and tab positions are indexed
        // by ordinal. Titles are read synchronously once per view bind.
        val titles = listOf(R.string.map_tab_title, R.string.nav_list, R.string.favorites_tab_title)
            .map { localisationService.getTranslationSync(it) }
        binding.viewPager.adapter = ControllerPagerAdapter(this, pageFactory.get(), titles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Position maps straight to a tab by ordinal, so position 2 is FAVOURITES.
            override fun onPageSelected(position: Int) = homePresenter.onTabSelected(HomeOpenTab.values()[position])
        })
    }

    override fun onInitialize(savedViewState: Bundle?) {
        // A missing key falls back to MAP, and a name that is not a HomeOpenTab makes valueOf
        // throw.
        homePresenter.onTabSelected(HomeOpenTab.valueOf(args.getString(TAB_KEY, HomeOpenTab.MAP.name)))
        // Asks LocationsViewModel for a refresh, which HomePresenter's trigger subscription turns
        // into a load.
        homePresenter.refresh()
    }

    /**
     * A tab's ordinal becomes the pager index, so LIST sets item 1.
     */
    override fun subscriptions(view: View) = arrayOf(
        homeViewModel.tab().subscribe { binding.viewPager.currentItem = it.ordinal }
    )

    companion object {
        const val TAB_KEY = "home_tab_key"
    }
}
