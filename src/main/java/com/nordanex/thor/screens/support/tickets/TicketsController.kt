/*
 * Screen that lists the user's tickets. The list is bound to the injected data source, and the
 * presenter loads tickets when the screen attaches and on pull-to-refresh. The view model's
 * loading flag drives the refresh spinner.
 */
package com.nordanex.thor.screens.support.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSupportTicketsBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The user's help-desk tickets (a help-desk tab). */
class TicketsController : BaseBindingController<ScreenSupportTicketsBinding>() {

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var dataSource: RecyclerPagedDataSource
    @Inject lateinit var viewModel: TicketsViewModel
    @Inject lateinit var presenter: TicketsPresenter

    override val layoutRes: Int = R.layout.screen_support_tickets

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenSupportTicketsBinding.inflate(inflater, container, false)

    /**
     * Runs once the binding exists: sets a vertical list with an adapter over the data source and
     * wires swipe-to-refresh to a reload.
     */
    override fun onViewBound(binding: ScreenSupportTicketsBinding) {
        binding.svrTickets.layoutManager = LinearLayoutManager(binding.root.context)
        binding.svrTickets.adapter = RecyclerAdapter(dataSource)
        binding.refreshLayout.setOnRefreshListener { presenter.loadTickets() }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Loads on every attach, not only the first, so each time the screen comes back it shows a
        // fresh first page.
        presenter.loadTickets()
    }

    /**
     * Observed on the main thread because each value toggles the refresh layout's spinner, which
     * is a view.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.refreshLayout.isRefreshing = it }
    )
}
