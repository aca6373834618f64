/*
 * Fetches a connector's tariff and turns it into list rows. loadTariff subscribes to the
 * repository call, raises PricingViewModel's loading flag around it, and writes either the priced
 * parts or a single no-data row into the data source. items decides which parts are shown.
 */
package com.nordanex.thor.screens.pricing

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.location.ConnectorTariff
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Loads the tariff of the requested connector and lists its priced parts. */
class PricingPresenter @Inject constructor(
    private val locationRepository: LocationRepository,
    private val dataSource: RecyclerDataSource,
    private val requirements: TariffBreakdownRequirements,
    private val viewModel: PricingViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {

    fun loadTariff() {
        // Every call adds a new subscription without cancelling the last one. Two overlapping
        // loads both write the list, and the one that finishes last wins. doFinally clears the
        // loading flag after success and after error alike.
        disposableManager.add(
            locationRepository.getConnectorTariff(requirements.connectorId)
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataSource.setData(items(it)) }, { dataSource.setData(listOf(EmptyListItem(R.string.no_data))) })
        )
    }

    /** The energy, time and session parts that cost something; a free tariff is one zero full price. */
    internal fun items(tariff: ConnectorTariff): List<RecyclerItem> {
        // For example, 0.30 per kWh, 0 per minute and a 1.00 session fee give the energy and
        // session rows. A zero or negative amount is dropped.
        val parts = listOf(
            ConnectorTariffItem(R.drawable.ic_energy_fee, R.string.energy_consumed, tariff.pricePerKWh, tariff.currency, R.string.kwh_unit),
            ConnectorTariffItem(R.drawable.ic_time_fee, R.string.session_duration, tariff.pricePerMinute, tariff.currency, R.string.minute),
            ConnectorTariffItem(R.drawable.ic_access_fee, R.string.session, tariff.sessionFee, tariff.currency, null)
        ).filter { it.amount > 0 }
        // When all three amounts are zero or below, the result is one full-price row with amount
        // 0.0, so the list is never empty.
        return parts.ifEmpty { listOf(ConnectorTariffItem(R.drawable.ic_access_fee, R.string.full_price, 0.0, tariff.currency, null)) }
    }
}
