/*
 * Shows the reservation list in a RecyclerView with pull-to-refresh. BookingsListPresenter starts
 * a load each time the view attaches and on every refresh gesture. Rows come from the injected
 * data source through a RecyclerAdapter, and the refresh spinner follows the view model's loading
 * flag.
 */
package com.nordanex.thor.screens.booking.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRecyclerViewBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The user's reservations. */
class BookingsListController : BaseBindingController<ScreenRecyclerViewBinding>() {

    companion object {
        fun newInstance() = BookingsListController()
    }

    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var viewModel: BookingsListViewModel
    @Inject lateinit var presenter: BookingsListPresenter
    @Inject lateinit var screenNavigator: ScreenNavigator

    override val layoutRes: Int = R.layout.screen_recycler_view

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenRecyclerViewBinding.inflate(inflater, container, false)

    /**
     * The adapter wraps the injected data source, which must be the same instance the presenter
     * writes to for the loaded rows to appear.
     */
    override fun onViewBound(binding: ScreenRecyclerViewBinding) {
        binding.appBar.toolbar.bindTranslate(R.string.nav_bookings)
        binding.appBar.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = RecyclerAdapter(dataSource)
        binding.refreshLayout.setOnRefreshListener { presenter.loadBookings() }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Reloads on every attach, so returning to this screen fetches the list again.
        presenter.loadBookings()
    }

    /**
     * The spinner state is applied on the main thread, and binding is read each time a value
     * arrives.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.refreshLayout.isRefreshing = it }
    )
}
