/*
 * Drives the charger filters screen. On construction it loads connector types together with the
 * user's authorization, marks the connectors that suit the default vehicle, and loads POI types.
 * It also snapshots the filter state, so later edits can be kept on apply or rolled back with
 * onPop. Most edits go straight to FiltersService. The full connector list is kept in
 * connectorsListItems, while the data source first gets a list cut to four rows that the cutoff
 * message click expands.
 */
package com.nordanex.thor.screens.filters

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.CompatibleConnectorEnum
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.ConnectorTypeRecyclerItem
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.list.ListItemCutoffMessage
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class FiltersPresenter @Inject constructor(
    private val context: Context,
    internal val viewModel: FiltersViewModel,
    val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val instanceDataRepo: InstanceDataRepository,
    private val filtersService: FiltersService,
    private val rootViewModel: ActivityViewModel,
    private val localisationService: LocalisationService,
    val connectorCompatibilityMapper: ConnectorCompatibilityMapper,
    private val screenNavigator: ScreenNavigator
) : ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener,
    VehicleCompatibleConnectorsClickedListener {

    /**
     * Full connector list, null until loadConnectorTypes succeeds. It can start with a
     * VehicleCompatibleConnectorsSwitch, and what the data source shows may be only its first four
     * entries.
     */
    internal var connectorsListItems: List<RecyclerItem>? = null

    /**
     * Keeps only connector rows, dropping the switch and any other item type, and is empty while
     * the list is still null.
     */
    private val connectorTypes: List<ConnectorTypeRecyclerItem>
        get() {
            return connectorsListItems?.filterIsInstance(ConnectorTypeRecyclerItem::class.java)
                ?: emptyList()
        }

    /**
     * The snapshot is taken here, before the asynchronous loads finish, so restoreSnapshot returns
     * filters to their state on entering the screen.
     */
    init {
        loadConnectorTypes()
        populatePoiTypes()
        filtersService.createSnapshot()
    }

    private fun generateSelectCompatibleWithVehicleListItem(
        compatibleConnectors: List<Int>,
        authorize: Authorize?
    ): Optional<VehicleCompatibleConnectorsSwitch> {
        // With no compatible connectors no switch is built. The name joins the brand and model
        // titles with a space and drops whichever is null, so a brand with no model gives just the
        // brand.
        if (compatibleConnectors.isEmpty()) {
            return None
        } else {
            val vehicleBrand = authorize?.defaultVehicle?.version?.vehicleBrand?.title
            val vehicleModel = authorize?.defaultVehicle?.version?.vehicleModel?.title
            val vehicleName = listOfNotNull(vehicleBrand, vehicleModel).joinToString(" ")
            return VehicleCompatibleConnectorsSwitch(
                0,
                vehicleName,
                compatibleConnectors,
                R.string.select_compatible_with_vehicle_btn
            ).toOptional()
        }
    }

    private fun generateConnectorTypesListWithCompatibleSwitch(
        compatibleConnectors: List<Int>,
        authorize: Authorize?
    ) {
        val compatibleSwitch =
            generateSelectCompatibleWithVehicleListItem(compatibleConnectors, authorize)
        // connectorTypes filters out any earlier switch, so calling this again leaves only one
        // switch at the head of the list.
        val result = if (compatibleSwitch is None) {
            connectorTypes
        } else {
            listOf((compatibleSwitch as Some<VehicleCompatibleConnectorsSwitch>).value) + connectorTypes
        }
        this.connectorsListItems = result
    }

    /**
     * Both sources must succeed before the list is built. Authorization goes through
     * toRxOperationResult and only its nullable data is kept, so the code below handles a missing
     * Authorize. The loading flag is set on subscribe and cleared by doOnEvent on either success
     * or error.
     */
    private fun loadConnectorTypes() {
        disposableManager.add(
            Single.zip(
                duskyPublicRepository.getGetConnectorTypes(),
                duskyPrivateRepository.getAuthorize(true).toRxOperationResult(),
                BiFunction<List<ConnectorType>, RxOperationResult<Authorize>, Pair<List<ConnectorType>, Authorize?>> { connectorTypes, authorize ->
                    Pair(connectorTypes, authorize.data)
                })
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (connectorTypeItems, authorize) ->
                        connectorsListItems =
                            connectorTypeItems
                                .sortedByDescending { it.isImportant }
                                .map { it.toRecyclerItem(CompatibleConnectorEnum.NO) }

                        // The rest of the list work runs in the translation callback, because the
                        // cutoff row needs the translated expand text.
                        disposableManager.add(
                            localisationService.bindTranslation(
                                R.string.list_expand_message
                            ) { cutoffMessage ->
                                viewModel.showCompatibleButtonUpdate()
                                    .accept(authorize?.defaultVehicle != null)
                                authorize?.defaultVehicle?.let {
                                    // The vehicle's AC and DC connector ids are looked up, and
                                    // null ids are dropped before the compatibility lookup.
                                    val acConnectorId =
                                        it.version.acConnectorType?.id?.toInt()
                                    val dcConnectorId =
                                        it.version.dcConnectorType?.id?.toInt()

                                    val connectLookupList =
                                        listOfNotNull(acConnectorId, dcConnectorId)
                                    val compatibleConnectors =
                                        connectorCompatibilityMapper
                                            .getCompatibleConnectors(connectLookupList)

                                    if (compatibleConnectors.isNotEmpty()) {
                                        val updatedConnectorItems =
                                            connectorsListItems?.map { connectorTypeItem ->
                                                val compatibleConnector =
                                                    compatibleConnectors.find {
                                                        // Connector rows are matched to the mapper's results
                                                        // by id, with the Int connectorId widened to Long to
                                                        // compare with the row id.
                                                        it.connectorId.toLong() == connectorTypeItem.getId()
                                                    }

                                                if (compatibleConnector != null && connectorTypeItem is ConnectorTypeRecyclerItem) {
                                                    connectorTypeItem.copy(
                                                        isCompatible = when {
                                                            // When a connector needs both an adapter and a
                                                            // cable, WITH_ADAPTER wins because it is checked
                                                            // first.
                                                            compatibleConnector.requiresAdapter -> CompatibleConnectorEnum.WITH_ADAPTER
                                                            compatibleConnector.requiresCable -> CompatibleConnectorEnum.WITH_CABLE
                                                            else -> CompatibleConnectorEnum.YES
                                                        }
                                                    )
                                                } else {
                                                    connectorTypeItem
                                                }
                                            } ?: emptyList()
                                        // This must be stored before the switch is generated,
                                        // since that step rebuilds the list from connectorTypes,
                                        // which reads this field.
                                        connectorsListItems = updatedConnectorItems

                                        val connectorIds =
                                            compatibleConnectors.map { it.connectorId }
                                        generateConnectorTypesListWithCompatibleSwitch(
                                            connectorIds,
                                            authorize
                                        )
                                    }
                                }

                                // Only the first items are shown, followed by an expand message
                                val cutoffList =
                                    connectorsListItems.let { items ->
                                        val itemsList = items ?: emptyList()
                                        // Lists longer than four are cut to four plus a cutoff row
                                        // with id 5. A switch and six connectors (seven items)
                                        // show as the switch, three connectors and the message.
                                        // Exactly four items are shown as they are.
                                        if (itemsList.size > 4) {
                                            itemsList.take(4) + ListItemCutoffMessage(
                                                5,
                                                cutoffMessage
                                            )
                                        } else {
                                            itemsList
                                        }
                                    }
                                dataSource.setData(cutoffList)
                            })
                    },
                    { viewModel.onError().accept(it) }
                )
        )
    }

    /**
     * When the instance data hides POI types, an empty list is published so the section has
     * nothing to show. Errors are only logged.
     */
    fun populatePoiTypes() {
        disposableManager.add(
            Single
                .zip(
                    instanceDataRepo.getInstanceData(),
                    duskyPublicRepository.poiTypes,
                    BiFunction { instanceData, poiTypes ->
                        Pair(instanceData, poiTypes)
                    })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (instanceData, poiTypes) ->
                        if (instanceData.hidePoiTypesInFilter) {
                            viewModel.poiTypesUpdated().accept(emptyList())
                        } else {
                            viewModel.poiTypesUpdated().accept(poiTypes)
                        }
                    },
                    { Timber.e(it) })
        )
    }

    /**
     * The change goes straight to the live filter state. Only onApplyClicked updates the snapshot.
     */
    fun onMinPowerChanged(minPower: Int) {
        filtersService.setMinPower(minPower)
    }

    fun onChargerAttributeChanged(attr: ChargerAttributeFilter) {
        filtersService.toggleChargerAttrFilter(attr)
    }

    fun onPoiClicked(poiType: PoiType) {
        filtersService.togglePoiTypeFilter(poiType)
    }

    /**
     * The snapshot is taken before popping, so a later restoreSnapshot in onPop keeps the applied
     * changes instead of undoing them.
     */
    fun onApplyClicked() {
        filtersService.createSnapshot()
        screenNavigator.pop()
    }

    /**
     * Brings back the last snapshot, dropping changes made since the screen opened or since the
     * last apply.
     */
    fun onPop() {
        filtersService.restoreSnapshot()
    }

    fun onReset() {
        // filter { it } turns the reset result into a Maybe, so the success popup is shown only
        // when reset emits true. The translated message comes from the flatMap.
        disposableManager.add(
            filtersService.reset()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it }
                .flatMap {
                    localisationService.getTranslation(R.string.filters_reset_to_initial_state_msg).toMaybe()
                }
                .subscribe({
                    rootViewModel.onPopup().accept(
                        Popup(
                            PopupType.SUCCESS,
                            it
                        )
                    )
                }, { Timber.e(it) })
        )
    }

    /**
     * Selects every connector marked compatible, including those that need an adapter or a cable,
     * and passes their row ids to the filters in one call.
     */
    override fun onSelectCompatibleClicked() {
        val selectedConnectors =
            connectorTypes.filter { it.isCompatible != CompatibleConnectorEnum.NO }
        filtersService.setSelectedBulk(selectedConnectors.map { it.getId() }.toList())
    }

    override fun onListCutoffMessageClicked() {
        // Replaces the cut-down list with the full one, switch included.
        dataSource.setData(connectorsListItems)
    }
}
