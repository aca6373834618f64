/*
 * Lists past sessions in a recycler with pull-to-refresh. onViewBound attaches a RecyclerAdapter
 * over the injected RecyclerPagedDataSource and routes refresh gestures to
 * presenter.loadSessions(). onInitialize requests the first load. subscriptions() mirrors
 * PastSessionsViewModel's loading flag onto the refresh spinner.
 */
package com.nordanex.thor.screens.session.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRecyclerViewNoAppbarBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The user's past charging sessions (a tab of the sessions screen). */
class PastSessionsController : BaseBindingController<ScreenRecyclerViewNoAppbarBinding>() {

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var dataSource: RecyclerPagedDataSource
    @Inject lateinit var viewModel: PastSessionsViewModel
    @Inject lateinit var presenter: PastSessionsPresenter

    override val layoutRes: Int = R.layout.screen_recycler_view_no_appbar

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenRecyclerViewNoAppbarBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenRecyclerViewNoAppbarBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = RecyclerAdapter(dataSource)
        binding.refreshLayout.setOnRefreshListener { presenter.loadSessions() }
    }

    override fun onInitialize(savedViewState: android.os.Bundle?) {
        // The first load is requested here; later loads come only from the refresh gesture set up
        // in onViewBound.
        presenter.loadSessions()
    }

    /**
     * isRefreshing follows the loading flag both ways: the spinner shows for the initial load as
     * well as for user refreshes, and hides when the flag turns false.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.refreshLayout.isRefreshing = it }
    )
}
