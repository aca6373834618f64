/*
 * Shows the vehicle editor. It renders the brand, model and version list that the view model
 * publishes, and checks the typed capacity and range. Valid input goes to the presenter, which
 * saves or deletes and closes the screen on success.
 */
package com.nordanex.thor.screens.vehicle.edit

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenVehicleEditBinding
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The older vehicle editor: version, battery capacity, range and AC/DC charging; save or delete. */
class VehicleEditController(bundle: Bundle) : BaseBindingController<ScreenVehicleEditBinding>(bundle) {

    @Inject
    lateinit var presenter: VehicleEditPresenter

    @Inject
    lateinit var viewModel: VehicleEditViewModel

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Holds the same items in the same order as the spinner adapter, so the spinner's selected
     * position indexes straight into this list; it is replaced together with the adapter.
     */
    private var versions: List<VehicleDetails> = emptyList()

    override val layoutRes = R.layout.screen_vehicle_edit

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenVehicleEditBinding =
        ScreenVehicleEditBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenVehicleEditBinding) {
        binding.tvVersion.bindTranslate(R.string.vehicle_version)
        binding.tilCapacity.bindHint(R.string.capacity)
        binding.tilRange.bindHint(R.string.range)
        binding.swAcConnectorEnabled.bindTranslate(R.string.ac_charging)
        binding.swDcConnectorEnabled.bindTranslate(R.string.dc_charging)
        binding.btnSave.bindTranslate(R.string.save_btn)
        binding.btnDelete.bindTranslate(R.string.delete_btn)
        // A new vehicle (id -1) has nothing to delete, so the button is hidden.
        binding.btnDelete.visibility = if (presenter.isNewVehicle) View.GONE else View.VISIBLE
        disposables.add(viewModel.brandModel().observeOn(AndroidSchedulers.mainThread()).subscribe { (brand, model) ->
            binding.tvVehicleBrand.text = brand.name
            binding.tvVehicleModel.text = model.name
        })
        // Each emission replaces both the list and the adapter; a version with a null title shows
        // as an empty entry.
        disposables.add(viewModel.versions().observeOn(AndroidSchedulers.mainThread()).subscribe { list ->
            versions = list
            binding.acetSpinner.adapter = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_dropdown_item, list.map { it.title.orEmpty() })
        })
        binding.btnSave.setOnClickListener { save(binding) }
        // Delete only runs after the user confirms; cancel just closes the dialog.
        binding.btnDelete.setOnClickListener {
            AlertDialog.Builder(binding.root.context)
                .setMessage(localisationService.getTranslationSync(R.string.confirm_delete_vehicle_message))
                .setPositiveButton(localisationService.getTranslationSync(R.string.delete_btn)) { _, _ -> presenter.delete() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun save(binding: ScreenVehicleEditBinding) {
        // With no selection the spinner reports position -1, and an empty list has no index, so
        // both cases return without saving or showing an error.
        val version = versions.getOrNull(binding.acetSpinner.selectedItemPosition) ?: return
        // Blank, non-numeric, zero or negative input gives null: "55.5" gives 55.5, while "0" or
        // "abc" gives null.
        val capacity = binding.etCapacity.text?.toString()?.toFloatOrNull()?.takeIf { it > 0 }
        // Range must parse as a whole number, so "300" gives 300 while "300.5" gives null.
        val range = binding.etRange.text?.toString()?.toIntOrNull()?.takeIf { it > 0 }
        // Both fields are checked before either result is used, so the user sees both errors at
        // once; a valid field clears an earlier error.
        binding.tilCapacity.error = if (capacity == null) localisationService.getTranslationSync(R.string.error_capacity_value) else null
        binding.tilRange.error = if (range == null) localisationService.getTranslationSync(R.string.error_range_value) else null
        if (capacity != null && range != null)
            presenter.save(version.id, capacity, range, binding.swAcConnectorEnabled.isChecked, binding.swDcConnectorEnabled.isChecked)
    }

    /**
     * The hint follows translation changes, and the binding joins the controller's other
     * subscriptions in disposables.
     */
    private fun TextInputLayout.bindHint(resId: Int) {
        disposables.add(localisationService.bindTranslation(resId) { hint = it })
    }

    companion object {
        const val USER_VEHICLE_ID_KEY = "user_vehicle_id"
        const val VEHICLE_BRAND_ID_KEY = "vehicle_brand_id"

        /**
         * VehicleEditComponent reads these same keys when it seeds the ids.
         */
        fun newInstance(userVehicleId: Long, vehicleBrandId: Long) =
            VehicleEditController(Bundle().apply {
                putLong(USER_VEHICLE_ID_KEY, userVehicleId)
                putLong(VEHICLE_BRAND_ID_KEY, vehicleBrandId)
            })
    }
}
