/*
 * Fetches a location using the id in its charger properties and fills two lists: connectors under
 * a header, and nearby points of interest. The loading flag and the loaded details go out through
 * the view model, and the details are kept for the navigate action. A charge tap checks sign-in,
 * resolves the connector's charging data and then opens the limits screen, while a pricing tap
 * opens the tariff breakdown. Every subscription is added to the screen's disposable manager.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Poi
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.location.LocationDetails
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderItem
import com.nordanex.thor.screens.charging.current_v3.location.PoiItem
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Loads the location of [props] into the connector and POI lists; charge goes on to the limits, pricing to the tariff. */
class LocationPresenter @Inject constructor(
    private val connectorsDataSource: RecyclerDataSource,
    private val poiDataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager,
    private val props: LocationChargerProperties,
    private val locationRepository: LocationRepository,
    private val viewModel: LocationViewModel,
    private val navigator: ScreenNavigator,
    private val settings: Settings,
    private val privateRepository: DuskyPrivateRepository,
    private val activityViewModel: ActivityViewModel,
    private val authRepository: AuthRepository
) : PoiClickListener {

    /**
     * Null until a fetch succeeds, and it stays null after a failure, which makes
     * onNavigateClicked do nothing in both cases.
     */
    private var location: LocationDetails? = null

    fun loadLocation() {
        disposableManager.add(
            locationRepository.getLocation(props.id)
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ details ->
                    location = details
                    // A success replaces both lists outright. A failure, handled below, only swaps
                    // the connector list for one error row and leaves the POI list and location as
                    // they were.
                    viewModel.locationUpdated().accept(details)
                    connectorsDataSource.setData(items(details))
                    poiDataSource.setData(details.pois.map(::PoiItem))
                }, { connectorsDataSource.setData(listOf(EmptyListItem(R.string.get_locations_error))) })
        )
    }

    internal fun items(details: LocationDetails): List<RecyclerItem> {
        // Flattens EVSEs into one row per connector, and each row keeps its EVSE. For example,
        // EVSEs with 2 and 1 connectors give 3 rows, which come after the header and a title for 5
        // items in all.
        val connectors = details.evses.flatMap { evse -> evse.connectors.map { ConnectorRecyclerItem(it, evse) } }
        val header = LocationDetailsHeaderItem(details)
        // With no connectors at all, the header is followed by a no-data row instead of the title.
        if (connectors.isEmpty()) return listOf(header, EmptyListItem(R.string.no_data))
        return listOf(header, ListItemTitle(R.string.connector)) + connectors
    }

    /** Signed out, the login first; else the connector's charge data, then the limits before charging. */
    fun onChargeClicked(item: ConnectorRecyclerItem) {
        // Taps on connectors that cannot charge are ignored without feedback.
        if (!item.canCharge) return
        // Only the first sign-in state is taken, so a later change cannot start a second charge
        // from the same tap.
        disposableManager.add(
            authRepository.isUserAuthenticated().firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { signedIn -> if (signedIn) startCharging(item) else navigator.goToLogin(PopNavigationResolver()) }
        )
    }

    private fun startCharging(item: ConnectorRecyclerItem) {
        disposableManager.add(
            privateRepository.getConnectorData(item.evse.evseCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    val type = if ((item.connector.maxPower ?: 0f) > AC_MAX_POWER_KW) ChargingTypeEnum.DC else ChargingTypeEnum.AC
                    // The limits screen gets the resolved charging data plus the type. A failed
                    // lookup shows an error popup instead of navigating.
                    navigator.goToLimits(
                        ChargingLimitsPresenter.LimitsInitObject(
                            StartChargingDataObj(
                                data.evseCode, data.locationId, data.isFree, data.minLimit, data.maxLimit, data.chargePointId,
                                data.evseId, data.connectorId, connectorType = type.chargingType
                            ),
                            null
                        )
                    )
                }, { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_evse_cannot_be_resolved)) })
        )
    }

    fun onShowPricingClicked(item: ConnectorRecyclerItem) {
        // Pricing needs neither sign-in nor a lookup; only the connector's id is passed on.
        navigator.goToTariffsBreakdown(TariffBreakdownRequirements(item.connector.id))
    }

    /** Directions to the loaded location; nothing before it has loaded or without coordinates. */
    fun onNavigateClicked() {
        val access = location?.access ?: return
        // Both coordinates must be present; otherwise the tap does nothing.
        if (access.lat != null && access.lng != null) navigator.goToGoogleNavigation(access.lng, access.lat)
    }

    private companion object {
        /**
         * Threshold in kW between AC and DC, applied with a strict greater-than.
         */
        const val AC_MAX_POWER_KW = 22f
    }

    override fun onPoiClicked(poi: Poi) = navigator.goToPoiDetails(poi)
}
