/*
 * Hosts two tabs in a view pager. The pages come from the injected PageFactory, and the tab titles
 * are translated from TABS. A warning icon is shown whenever PaymentRepository's invoice warning
 * stream emits true. Only the presence of the invoice id key in the bundle matters when choosing
 * the start tab.
 */
package com.nordanex.thor.screens.session.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.pager.ControllerPagerAdapter
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.ScreenPastSessionsRootBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/** Past sessions and invoices in tabs; opened for an invoice it starts on the invoices tab. */
class PastSessionsRootController(bundle: Bundle) : BaseBindingController<ScreenPastSessionsRootBinding>(bundle) {

    constructor() : this(Bundle())

    constructor(invoiceId: Long) : this(Bundle().apply { putLong(INVOICE_ID_KEY, invoiceId) })

    companion object {
        const val INVOICE_ID_KEY = "invoice_id"
        // Order must match PageFactory positions: index 0 titles the sessions page and index 1 the
        // invoices page.
        private val TABS = listOf(R.string.title_sessions, R.string.invoices)
    }

    /**
     * Held as a Provider, so get() is called again each time the view is bound.
     */
    @Inject lateinit var pageFactory: Provider<PageFactory>
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var paymentRepository: PaymentRepository

    override val layoutRes: Int = R.layout.screen_past_sessions_root

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenPastSessionsRootBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenPastSessionsRootBinding) {
        binding.tabsTranslations = TABS
        // The titles are translated once per binding through the base class's localisationService,
        // in TABS order.
        binding.viewPager.adapter = ControllerPagerAdapter(this, pageFactory.get(), TABS.map { localisationService.getTranslationSync(it) })
        binding.appBar.tabLayout.setupWithViewPager(binding.viewPager)
        // Index 1 is the invoices tab, matching the second entry of TABS.
        if (args.containsKey(INVOICE_ID_KEY)) binding.viewPager.currentItem = 1
    }

    fun onNavigateBackClicked() {
        screenNavigator.pop()
    }

    /**
     * One subscription per view, observed on the main thread because it changes binding.ivWarning.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        paymentRepository.invoiceWarningObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.ivWarning.isVisible = it }
    )
}
