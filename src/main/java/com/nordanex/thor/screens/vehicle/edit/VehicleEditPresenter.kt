/*
 * Drives the vehicle editor. On construction it loads brands, then the matching model's versions,
 * into the view model. Save and delete send their request through run, which shows loading, closes
 * the screen on success and pops up an error otherwise.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.vehicle.models.dto.SaveVehicleRequest
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.vehicles.ShortVehicleBrand
import com.nordanex.thor.model.vehicles.StandardsCompatibility
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

/** Creates (userVehicleId -1) or edits a user vehicle of the model vehicleBrandId; deletes one. */
class VehicleEditPresenter @Inject constructor(
    @Named("vehicleBrandId") private val vehicleBrandId: Long,
    @Named("userVehicleId") private val userVehicleId: Long,
    @ForScreen private val disposableManager: DisposableManager,
    private val privateRepository: DuskyPrivateRepository,
    private val publicRepository: DuskyPublicRepository,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: VehicleEditViewModel,
    private val activityViewModel: ActivityViewModel
) {
    /**
     * -1 marks a vehicle that is not yet saved; save then sends id 0.
     */
    val isNewVehicle get() = userVehicleId == -1L

    init {
        disposableManager.add(publicRepository.getVehicleBrands()
            .flatMap { brands ->
                val brand = brands.first { b -> b.models.any { it.id.toLong() == vehicleBrandId } }
                // Published before the versions request starts, so brandModel already has a value
                // whenever versions arrive.
                viewModel.onBrandModel().accept(brand to brand.models.first { it.id.toLong() == vehicleBrandId })
                publicRepository.getVehicleVersions(vehicleBrandId)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel.onVersions()) { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_loading_vehicle)) })
    }

    fun save(versionId: Long, capacity: Float, range: Int, acCharging: Boolean, dcCharging: Boolean) {
        // Returns at once in practice: the controller only calls save with a version taken from
        // the list, and versions are published only after brandModel was set.
        val (brand, model) = viewModel.brandModel().blockingFirst()
        val details = UserVehicleDetails(ShortVehicleBrand(brand.id, brand.name), model, versionId.toInt(), range, capacity, null, null, null, null, 1,
            StandardsCompatibility(dcCharging, true, false, false, acCharging), null, null, null)
        // A new vehicle sends id 0 and an existing one sends its own id; for example,
        // userVehicleId 42 sends 42.
        run(privateRepository.saveUserVehicle(SaveVehicleRequest(if (isNewVehicle) 0 else userVehicleId, version = details)), R.string.error_saving_vehicle)
    }

    fun delete() = run(privateRepository.deleteUserVehicle(userVehicleId), R.string.error_saving_vehicle)

    /**
     * An unsuccessful Result shows its own error message, while a thrown error shows errorRes
     * instead. doFinally clears the loading flag in both cases, and also on disposal.
     */
    private fun run(request: Single<out Result<*>>, errorRes: Int) {
        activityViewModel.onLoading().accept(true)
        disposableManager.add(request
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { activityViewModel.onLoading().accept(false) }
            .subscribe({ result ->
                if (result.toBooleanResult()) screenNavigator.pop()
                else activityViewModel.onPopup().accept(Popup(PopupType.ERROR, result.error?.message))
            }, { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = errorRes)) }))
    }
}
