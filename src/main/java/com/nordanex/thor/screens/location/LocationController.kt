/*
 * Shows one charging location as two stacked lists, connectors and nearby points of interest, with
 * a loading spinner. Injection fills the presenter, view model and data sources. onViewBound
 * attaches each list to its data source, and onInitialize asks the presenter to fetch. The loading
 * subscription then turns the spinner on and off while the fetch runs, and the lists stay empty
 * until their data sources are given items.
 */
package com.nordanex.thor.screens.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenLocationBinding
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** A location's connectors (charge, pricing) and nearby POIs; the toolbar and navigate button are LocationUiManager's. */
class LocationController(bundle: Bundle) : BaseBindingController<ScreenLocationBinding>(bundle) {

    companion object {
        /**
         * Key under which newInstance stores the charger properties; anything reading them back
         * from the bundle must use the same string.
         */
        const val LOCATION_KEY = "location_key"

        /**
         * The Bundle is the only constructor argument, so the properties travel inside it and must
         * be Parcelable.
         */
        fun newInstance(props: LocationChargerProperties) = LocationController(Bundle().apply { putParcelable(LOCATION_KEY, props) })
    }

    @Inject lateinit var connectorsDataSource: RecyclerDataSource
    @Inject lateinit var poisDataSource: RecyclerDataSource
    @Inject lateinit var presenter: LocationPresenter
    @Inject lateinit var viewModel: LocationViewModel
    @Inject lateinit var settings: Settings
    @Inject lateinit var bottomSheetManager: LocationDetailsBottomUiManager

    override val layoutRes: Int = R.layout.screen_location

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenLocationBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenLocationBinding) {
        binding.connectorsList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.connectorsList.adapter = RecyclerAdapter(connectorsDataSource)
        binding.list.layoutManager = LinearLayoutManager(binding.root.context)
        binding.list.adapter = RecyclerAdapter(poisDataSource)
    }

    override fun onInitialize(savedViewState: Bundle?) {
        presenter.loadLocation()
    }

    /**
     * The loading flag is pushed from the presenter's fetch, which may run off the main thread, so
     * observeOn comes before showLoading or hideLoading touches views.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { if (it) showLoading() else hideLoading() }
    )
}
