/*
 * Signs in, then switches autocharge off and on for vehicle 1 through AutochargeRepository and
 * reads each outcome back from the vehicle list. The repository returns Kotlin Result values.
 * getOrThrow fails the test on a failed call, while isFailure and exceptionOrNull inspect the
 * expected failures.
 */
package com.nordanex.thor.data.autocharge

import com.nordanex.thor.data.auth.AuthRequester
import com.nordanex.thor.data.auth.AuthService
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.vehicle.VehicleApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AutochargeRepositoryImplTest {
    private var token: String? = null
    private val retrofit = backendRetrofit { token }
    private val repository = AutochargeServiceModule().provideAutochargeRepository(AutochargeServiceModule().provideAutochargeApi(retrofit))

    @Test
    fun autochargeIsDisabledAndEnabledOnlyWhereActivated() = runBlocking {
        token = AuthRequester(retrofit.create(AuthService::class.java)).login("anna.berg@example.com", "Charge2024").blockingGet().accessToken
        // Fetches the vehicle list afresh on every call; getUserVehicles suspends, so it runs
        // inside its own runBlocking.
        val state = { runBlocking { retrofit.create(VehicleApi::class.java).getUserVehicles().first { it.id == 1 }.autoChargeState } }
        repository.disable("1").getOrThrow()
        assertEquals(3, state())
        repository.enable("1").getOrThrow()
        assertEquals(1, state())
        // Vehicle 2 is refused with 409, and activating it with a code also fails.
        assertEquals(409, (repository.enable("2").exceptionOrNull() as HttpException).code())
        assertTrue(repository.activate("2", "AC-SECRET").isFailure)
    }
}
