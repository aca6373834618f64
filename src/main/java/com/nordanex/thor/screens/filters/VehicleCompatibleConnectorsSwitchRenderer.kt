/*
 * Renders a list row with a vehicle icon, a switch labelled with the vehicle name and a caption. A
 * ViewBinder kept in the view's tag holds the bound item, shows the caption only while the
 * selected filters contain connector types, and calls the listener when the switch turns on. Its
 * subscriptions share one CompositeDisposable: a detach clears it, and the next attach subscribes
 * to the selected filters again.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.databinding.ListItemCompatibleVehiclesButtonBinding
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class VehicleCompatibleConnectorsSwitchRenderer @Inject constructor(
    val localisationService: LocalisationService,
    val listenerProvider: Provider<VehicleCompatibleConnectorsClickedListener>,
    val filtersService: FiltersService
) : ItemRenderer<VehicleCompatibleConnectorsSwitch> {
    override fun layoutRes(): Int = R.layout.list_item_compatible_vehicles_button

    override fun createView(parent: ViewGroup): View {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutRes(), parent, false).apply {
            val listener = listenerProvider.get()
            tag = ViewBinder(this, listener)
        }
        return itemView
    }

    override fun render(itemView: View, item: VehicleCompatibleConnectorsSwitch) {
        val binder = itemView.tag as ViewBinder
        binder.bind(item)
    }

    inner class ViewBinder(itemView: View, listener: VehicleCompatibleConnectorsClickedListener) {
        private var item: VehicleCompatibleConnectorsSwitch? = null

        private val binding = ListItemCompatibleVehiclesButtonBinding.bind(itemView)

        var parentView: View = binding.parentView
        var connectorImage = binding.ivConnectorIcon
        var connectorEnabledSwitch = binding.swConnectorEnabled
        var availabilityConditionText = binding.tvAvailabilityCondition

        private val compositeDisposable = CompositeDisposable()

        /**
         * Set by a detach so that the following attach knows the selected-filters subscription was
         * dropped and must be made again.
         */
        private var connectorsCleared = false

        init {
            // The row's first attach event finds the flag still false and does nothing, since init
            // has already subscribed to the filters.
            handleDispose()
            // Subscribed in init rather than per bind, and again on reattach. A detach clears it
            // along with the translation subscriptions.
            bindCompatibleConnectors()
            parentView.setOnClickListener {
                // Changing isChecked fires the switch's checked-change listener, so a tap on the
                // row reaches the listener through that path.
                connectorEnabledSwitch.isChecked = !connectorEnabledSwitch.isChecked
            }

            connectorEnabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && item != null) {
                    listener.onSelectCompatibleClicked()
                }
            }
        }

        // Releases pending subscriptions once the row is detached
        fun handleDispose() {
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is ViewAttachDetachedEvent) {
                        compositeDisposable.clear()
                        connectorsCleared = true
                    } else if (connectorsCleared) {
                        connectorsCleared = false
                        bindCompatibleConnectors()
                    }
                }
        }

        fun bind(item: VehicleCompatibleConnectorsSwitch) {
            this.item = item

            Glide.with(connectorImage.context)
                .load(R.drawable.ic_vehicle)
                .into(connectorImage)

            // Unlike the filters subscription, this translation is not restored on reattach and
            // comes back only when bind runs again.
            compositeDisposable.add(
                localisationService.bindTranslation(R.string.select_compatible_with_vehicle_btn) {
                    availabilityConditionText.text = it
                }
            )

            connectorEnabledSwitch.text = item.vehicleName
        }

        private fun bindCompatibleConnectors() {
            // Caption visibility follows every emission of the selected filters: an empty
            // connectorTypes hides it, one or more types show it.
            compositeDisposable.add(
                filtersService.selectedFilters()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        availabilityConditionText.isVisible = result.connectorTypes.isNotEmpty()
                    }, {
                        Timber.e(it, "Error binding connectors.")
                    })
            )
        }
    }
}
