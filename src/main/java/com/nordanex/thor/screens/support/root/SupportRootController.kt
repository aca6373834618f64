package com.nordanex.thor.screens.support.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.pager.ControllerPagerAdapter
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.databinding.ScreenSupportRootBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/** The help desk: the contact page and the user's tickets in tabs. */
class SupportRootController(bundle: Bundle) : BaseBindingController<ScreenSupportRootBinding>(bundle) {

    constructor(initObj: SupportRootInitObj) : this(Bundle().apply { putParcelable(INIT_OBJ_KEY, initObj) })

    companion object {
        const val INIT_OBJ_KEY = "SUPPORT_INIT_OBJ_KEY"
    }

    @Inject lateinit var pageFactory: Provider<PageFactory>
    @Inject lateinit var viewModel: SupportRootViewModel
    @Inject lateinit var presenter: SupportRootPresenter
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var initObj: SupportRootInitObj
    @Inject lateinit var settings: Settings

    override val layoutRes: Int = R.layout.screen_support_root

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenSupportRootBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenSupportRootBinding) {
        binding.appBar.titleKey = localisationService.getTranslationSync(R.string.nav_support)
        binding.appBar.onNavClickListener = View.OnClickListener { presenter.onBackClicked() }
        val titles = listOf(R.string.nav_contact, R.string.nav_tickets).map { localisationService.getTranslationSync(it) }
        binding.viewPager.adapter = ControllerPagerAdapter(this, pageFactory.get(), titles)
        binding.appBar.tabLayout.setupWithViewPager(binding.viewPager)
        binding.fabCreateTicket.setOnClickListener { presenter.onAddTicketClicked() }
    }

    override fun onInitialize(savedViewState: Bundle?) {
        presenter.loadPendingRequests()
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.pendingRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.appBar.tabLayout.getTabAt(1)?.orCreateBadge?.apply { number = it; isVisible = it > 0 } }
    )
}
