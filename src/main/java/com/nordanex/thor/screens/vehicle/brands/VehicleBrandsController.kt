/*
 * Shows the vehicle brands list. When the view is bound, the controller gives the list a vertical
 * layout and an adapter over the injected data source, then asks the presenter to load brands. The
 * presenter fills that same data source, and the adapter shows what it holds.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenVehicleAddBinding
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/** Pick the brand and model of a new vehicle (the older flow). */
class VehicleBrandsController : BaseBindingController<ScreenVehicleAddBinding>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var presenter: VehicleBrandsPresenter

    @Inject
    lateinit var vehicleBrandsDataSource: RecyclerDataSource

    override val layoutRes = R.layout.screen_vehicle_add

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenVehicleAddBinding =
        ScreenVehicleAddBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenVehicleAddBinding) {
        binding.brandVehiclesList.layoutManager = LinearLayoutManager(binding.root.context)
        // The adapter must sit on the screen-scoped data source that the presenter writes to; a
        // separate instance would never receive the brands.
        binding.brandVehiclesList.adapter = RecyclerAdapter(vehicleBrandsDataSource)
        // Runs on every bind, so each new view sends a fresh request.
        presenter.loadBrands()
    }
}
