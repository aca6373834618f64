/*
 * Gives PricingPresenter.items two tariffs: connector 111 from the locationRepository helper,
 * which must turn into a single energy row of 0.45, and a hand-made tariff with no priced parts.
 * The second must turn into one full-price row of 0.0 in GBP with the access-fee icon.
 */
package com.nordanex.thor.screens.pricing

import com.nordanex.thor.R
import com.nordanex.thor.data.location.ConnectorTariff
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.locationRepository
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tariff's rows: only the parts that cost something; a free tariff is one zero full price. */
@RunWith(RobolectricTestRunner::class)
class PricingPresenterTest {
    private val repository = locationRepository(null)
    /**
     * TariffBreakdownRequirements(111) names the same connector that the test loads.
     */
    private val presenter = PricingPresenter(repository, mockk(relaxed = true), TariffBreakdownRequirements(111), PricingViewModel(), DisposableManager())

    @Test
    fun zeroPricedPartsAreDroppedAndAFreeTariffIsOneRow() {
        val energyOnly = repository.getConnectorTariff(111).blockingGet()
        assertEquals(listOf(R.string.energy_consumed to 0.45), presenter.items(energyOnly).map { (it as ConnectorTariffItem).run { labelRes to amount } })
        assertEquals(
            listOf(ConnectorTariffItem(R.drawable.ic_access_fee, R.string.full_price, 0.0, "GBP", null)),
            presenter.items(ConnectorTariff(9, "Free", "GBP"))
        )
    }
}
