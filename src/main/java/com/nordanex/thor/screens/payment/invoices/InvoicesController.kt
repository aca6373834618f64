/*
 * Shows the user's invoices in a pull-to-refresh list and hands loading to InvoicesPresenter. The
 * view is wired once in onViewBound, and the first page is requested on every attach. The refresh
 * spinner mirrors the InvoicesViewModel loading flag for as long as the subscriptions returned by
 * subscriptions() live.
 */
package com.nordanex.thor.screens.payment.invoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.databinding.ScreenRecyclerViewBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The user's invoices; an unpaid one can be paid, any one's document downloaded. */
class InvoicesController : BaseBindingController<ScreenRecyclerViewBinding>() {

    companion object {
        fun newInstance() = InvoicesController()
    }

    /**
     * InvoicesController_MembersInjector sets these fields; reading any of them before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: InvoicesPresenter
    @Inject lateinit var dataSource: RecyclerPagedDataSource
    @Inject lateinit var viewModel: InvoicesViewModel
    @Inject lateinit var duskyPrivateRequester: DuskyPrivateRequester

    override val layoutRes: Int = R.layout.screen_recycler_view

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenRecyclerViewBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenRecyclerViewBinding) {
        binding.appBar.toolbar.bindTranslate(R.string.invoices)
        binding.appBar.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = RecyclerAdapter(dataSource)
        // A pull reruns loadInvoices, which fetches page 1 again.
        binding.refreshLayout.setOnRefreshListener { presenter.loadInvoices() }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, so returning to this screen fetches the list again.
        presenter.loadInvoices()
    }

    /**
     * observeOn keeps the spinner update on the main thread, whatever thread the flag is emitted
     * from.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.refreshLayout.isRefreshing = it }
    )
}
