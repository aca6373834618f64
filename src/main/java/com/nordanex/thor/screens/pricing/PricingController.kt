/*
 * Shows one connector's tariff breakdown as a pull-to-refresh list. The controller wires the
 * toolbar, the list and the refresh gesture to PricingPresenter, which fills the injected
 * RecyclerDataSource. The controller only mirrors PricingViewModel's loading flag onto the refresh
 * spinner. The first load starts in onInitialize, and every pull starts another.
 */
package com.nordanex.thor.screens.pricing

import android.os.Bundle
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

/** The tariff breakdown of one connector; pull to reload. */
class PricingController(bundle: Bundle) : BaseBindingController<ScreenRecyclerViewBinding>(bundle) {

    companion object {
        const val CONNECTOR_ID_KEY = "connectorId"

        /**
         * Stores the whole requirements object as a parcelable under CONNECTOR_ID_KEY, so anything
         * reading this bundle must fetch a TariffBreakdownRequirements, not a Long.
         */
        fun newInstance(requirements: TariffBreakdownRequirements) =
            PricingController(Bundle().apply { putParcelable(CONNECTOR_ID_KEY, requirements) })
    }

    /**
     * These lateinit fields must be set by the members injector before onViewBound or onInitialize
     * runs. Reading one earlier throws.
     */
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: PricingPresenter
    @Inject lateinit var viewModel: PricingViewModel

    override val layoutRes: Int = R.layout.screen_recycler_view

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenRecyclerViewBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenRecyclerViewBinding) {
        binding.appBar.toolbar.bindTranslate(R.string.nav_pricing)
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.appBar.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        // The adapter reads the same screen-scoped data source the presenter writes to, so rows
        // appear when the presenter calls setData.
        binding.recyclerView.adapter = RecyclerAdapter(dataSource)
        binding.refreshLayout.setOnRefreshListener { presenter.loadTariff() }
    }

    override fun onInitialize(savedViewState: Bundle?) {
        presenter.loadTariff()
    }

    /**
     * The relay starts at false, so the spinner is hidden on subscribe until a load begins. Values
     * are moved to the main thread before the view is touched.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.refreshLayout.isRefreshing = it }
    )
}
