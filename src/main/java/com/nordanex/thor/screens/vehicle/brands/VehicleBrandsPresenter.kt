/*
 * Loads vehicle brands from the public repository into the screen's RecyclerDataSource as
 * VehicleBrandItem rows, with the view model's loading flag on while the request runs. Choosing a
 * model sends it to the vehicle editor.
 */
package com.nordanex.thor.screens.vehicle.brands

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.vehicles.VehicleModel
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Lists the brands with their models; choosing a model opens the editor for a new vehicle. */
class VehicleBrandsPresenter @Inject constructor(
    private val viewModel: VehicleBrandsViewModel,
    private val privateRepository: DuskyPrivateRepository,
    private val publicRepository: DuskyPublicRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val navigator: ScreenNavigator,
    private val dataSource: RecyclerDataSource,
    private val userRepository: UserRepository
) {

    fun loadBrands() {
        // Set before subscribing so the flag is on for the whole request; doFinally clears it
        // after success, error or disposal.
        viewModel.onLoading().accept(true)
        disposableManager.add(publicRepository.getVehicleBrands()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.onLoading().accept(false) }
            .subscribe({ brands -> dataSource.setData(brands.sortedBy { it.name }.map(::VehicleBrandItem)) },
                { dataSource.setData(listOf(EmptyListItem(R.string.error_vehicle_brands))) }))
    }

    /** -1: no user vehicle yet, the editor creates one of this model. */
    fun onModelSelected(model: VehicleModel) = navigator.goToEditVehicle(-1, model.id.toLong())
}
