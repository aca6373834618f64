/*
 * Tests how LocationPresenter builds a location's list rows and what a charge click leads to: a
 * login, an error popup or the limits screen. Each test gets a fresh instance of these fields, so
 * the location details are loaded once per test from locationRepository. Popups are collected into
 * one list, and navigation is recorded on a relaxed navigator. Charge clicks finish
 * asynchronously, so each assertion waits with waitUntil before checking.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.location.LocationDetails
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderItem
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.locationRepository
import com.nordanex.thor.screens.popupCollector
import com.nordanex.thor.screens.privateRepository
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import com.nordanex.thor.waitUntil
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A location's connector rows and the charge button: who may charge where, and with which limits. */
@RunWith(RobolectricTestRunner::class)
class LocationPresenterTest {
    private val popups = mutableListOf<Popup>()
    private val navigator = mockk<ScreenNavigator>(relaxed = true)
    /**
     * Read by the auth mock each time isUserAuthenticated is called, so changing this value in a
     * test changes every later answer.
     */
    private var signedIn = true
    private val auth = mockk<AuthRepository> { every { isUserAuthenticated() } answers { Observable.just(signedIn) } }
    private val repository = locationRepository(null)
    private val presenter = LocationPresenter(
        mockk(relaxed = true), mockk(relaxed = true), DisposableManager(), LocationChargerProperties(1, "King's Cross", ChargerType.LOCAL),
        repository, LocationViewModel(), navigator, mockk(relaxed = true), privateRepository("token-anna"), popupCollector(popups), auth
    )
    /**
     * Loaded while the test class is constructed; blockingGet makes the details ready before any
     * test method runs.
     */
    private val details = repository.getLocation(1).blockingGet()
    private val free = details.evses.first { it.evseCode == "GB*NDX*E1001" }
    private val busy = details.evses.first { it.evseCode == "GB*NDX*E1002" }
    /**
     * The free EVSE's first connector, with its status set to IdTitle(1); the busy row's connector
     * gets IdTitle(2) instead.
     */
    private val available = free.connectors[0].copy(status = LocationDetails.IdTitle(1))

    @Test
    fun theConnectorsAreListedUnderTheirTitleElseNoData() {
        val rows = presenter.items(details)
        // The first two rows are always the header built from the details, then the connector
        // title.
        assertEquals(listOf(LocationDetailsHeaderItem(details), ListItemTitle(R.string.connector)), rows.take(2))
        // Every row after those two is a ConnectorRecyclerItem, one per connector across all
        // EVSEs, in order.
        assertEquals(listOf(111L, 121L), rows.drop(2).map { (it as ConnectorRecyclerItem).connector.id })
        // When the only EVSE has no connectors, row 1 is the no-data item, so the connector title
        // is not shown.
        assertEquals(EmptyListItem(R.string.no_data), presenter.items(details.copy(evses = listOf(free.copy(connectors = emptyList()))))[1])
    }

    @Test
    fun chargingNeedsAFreeConnectorASignedInUserAndAKnownEvse() {
        presenter.onChargeClicked(ConnectorRecyclerItem(busy.connectors[0].copy(status = LocationDetails.IdTitle(2)), busy))
        // A click on the busy connector must return before auth is queried at all.
        verify(exactly = 0) { auth.isUserAuthenticated() }

        signedIn = false
        presenter.onChargeClicked(ConnectorRecyclerItem(available, free))
        // verify throws until the login navigation has happened, so runCatching turns it into a
        // condition to poll.
        waitUntil("the login") { runCatching { verify { navigator.goToLogin(any()) } }.isSuccess }

        signedIn = true
        presenter.onChargeClicked(ConnectorRecyclerItem(available, free.copy(evseCode = "XX*NONE")))
        waitUntil("the error") { popups.isNotEmpty() }
        // single() also proves the two earlier clicks raised no popup.
        assertEquals(Popup(PopupType.ERROR, textRes = R.string.error_evse_cannot_be_resolved), popups.single())
    }

    @Test
    fun theLimitsChargeAcUpTo22KwAndDcAbove() {
        val limits = mutableListOf<ChargingLimitsPresenter.LimitsInitObject>()
        every { navigator.goToLimits(capture(limits)) } returns Unit
        presenter.onChargeClicked(ConnectorRecyclerItem(available, free))
        // Same connector id, but maxPower is raised to 150, which the test expects to give DC.
        presenter.onChargeClicked(ConnectorRecyclerItem(available.copy(maxPower = 150f), free))
        waitUntil("both limits") { limits.size == 2 }
        // Compared as a set, because the two asynchronous clicks may finish in either order.
        assertEquals(setOf(ChargingTypeEnum.AC.chargingType, ChargingTypeEnum.DC.chargingType), limits.map { it.startChargingObj!!.connectorType }.toSet())
        // Both captures carry connector id 111, because copy keeps the id, so checking index 0 is
        // safe in either order.
        assertEquals(111L, limits[0].startChargingObj!!.connectorId)
    }
}
