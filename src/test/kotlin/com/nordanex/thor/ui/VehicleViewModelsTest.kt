/*
 * Runs the vehicle list, version-selection and vehicle-details view models against the backend.
 * All three tests share one Retrofit whose token lambda reads the mutable token field, and one
 * repository built on it. Each test sets token itself before the first request: by login, by a
 * fixed value, or not at all. Results arrive on the main looper, so every check goes through
 * awaitMain.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.data.auth.AuthRequester
import com.nordanex.thor.data.auth.AuthService
import com.nordanex.thor.data.autocharge.AutochargeServiceModule
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.moshi
import com.nordanex.thor.data.vehicle.VehicleMapper
import com.nordanex.thor.data.vehicle.VehicleServiceModule
import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsViewModel
import com.nordanex.thor.ui.vehicle.list.MyVehiclesEvent
import com.nordanex.thor.ui.vehicle.list.MyVehiclesViewModel
import com.nordanex.thor.ui.vehicle.version.VersionSelectionViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleViewModelsTest {
    private var token: String? = null
    private val retrofit = backendRetrofit { token }
    /**
     * Built once per test instance. Because it reads the token through the Retrofit lambda, a
     * token set later in the test still applies.
     */
    private val vehicles = VehicleServiceModule().let { it.provideVehicleRepository(it.provideVehicleApi(retrofit), VehicleMapper(), moshi) }

    @Test
    fun myVehiclesAreSortedAndTheAutochargePickerOffersOnlyCapableOnesPreselectingASingleOne() {
        // Signs in before creating the view model: the first await below relies on the view model
        // loading without an explicit refresh.
        token = AuthRequester(retrofit.create(AuthService::class.java)).login("anna.berg@example.com", "Charge2024").blockingGet().accessToken
        val autocharge = AutochargeServiceModule().let { it.provideAutochargeRepository(it.provideAutochargeApi(retrofit)) }
        val viewModel = MyVehiclesViewModel(vehicles, autocharge)
        awaitMain { viewModel.uiState.value.vehicles.isNotEmpty() }
        // The two vehicles come back ordered by brand name.
        assertEquals(listOf("Nordwind", "Voltaro"), viewModel.uiState.value.vehicles.map { it.brandName })

        // Setting the autocharge secret puts the list into picker mode. The refresh below reloads
        // it with only the vehicles that can use autocharge.
        viewModel.setAutochargeSecret("AC-7F3A9C")
        viewModel.onEvent(MyVehiclesEvent.RefreshVehicles)
        awaitMain { !viewModel.uiState.value.isLoading && viewModel.uiState.value.vehicles.size == 1 }
        // One capable vehicle remains, id "1", and being the only one it is also preselected for
        // autocharge.
        assertEquals(listOf("1"), viewModel.uiState.value.vehicles.map { it.id })
        assertEquals("1", viewModel.uiState.value.vehicleIdSelectedForAutocharge)
    }

    @Test
    fun versionsOfAModelLoadAndAnUnknownBrandEndsInAnError() {
        val viewModel = VersionSelectionViewModel(vehicles)
        // Brand 1 with model 10 yields two versions, listed by year: 2021, then 2023.
        viewModel.setVehicleModel(1, 10)
        awaitMain { viewModel.uiState.value.versions.isNotEmpty() }
        assertEquals(listOf(2021, 2023), viewModel.uiState.value.versions.map { it.year })
        // Brand 99 is unknown, so loading fails. The error is the view model's own text, not the
        // backend's.
        viewModel.setVehicleModel(99, 10)
        awaitMain { viewModel.uiState.value.error != null }
        assertEquals("Failed to load vehicle versions", viewModel.uiState.value.error)
    }

    @Test
    fun removingAVehicleTheBackendDoesNotKnowShowsItsMessage() {
        // A fixed token is set without logging in; the repository sends it as the bearer token.
        token = "token-ben"
        val viewModel = VehicleDetailsViewModel(vehicles, mockk(relaxed = true))
        // Id "999" is one the backend does not know, so removal fails with the backend's message.
        viewModel.setVehicleDetails(Vehicle("999", 2, 20, 201, "Nordwind", "Fjord", "Fjord Standard"))
        viewModel.removeVehicle()
        awaitMain { viewModel.uiState.value.error != null }
        // The error and saveSuccess are checked together: a failed removal must not also report
        // success.
        assertEquals("Vehicle 999 not found" to false, viewModel.uiState.value.let { it.error to it.saveSuccess })
    }
}
