/*
 * Walks the vehicle repository from the catalogue to a saved vehicle and then through making it
 * default and deleting it. The brand, model and version chosen from getVehicleHierarchy are passed
 * back into saveVehicle. Each check re-lists the account's vehicles through `mine()`, so every
 * assertion sees server state and not a local copy.
 */
package com.nordanex.thor.data.vehicle

import com.nordanex.thor.data.auth.AuthRequester
import com.nordanex.thor.data.auth.AuthService
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleRepositoryImplTest {
    private var token: String? = null
    private val retrofit = backendRetrofit { token }
    private val module = VehicleServiceModule()
    private val repository = module.provideVehicleRepository(module.provideVehicleApi(retrofit), VehicleMapper(), moshi)

    @Test
    fun aVehicleChosenFromTheHierarchyIsSavedListedMadeDefaultAndDeletedPassingTheDefaultOn() = runBlocking {
        token = AuthRequester(retrofit.create(AuthService::class.java)).login("ben.carter@example.com", "Volt2024x").blockingGet().accessToken
        // `first` throws if no brand has this name, and the `single` calls below throw unless the
        // brand has exactly one model and that model exactly one version.
        val brand = repository.getVehicleHierarchy().getOrThrow().brands.first { it.name == "Nordwind" }
        val model = brand.models!!.single()
        val version = model.versions!!.single()
        assertEquals(2019, version.year)

        // The argument order is version, brand, model, which differs from the order the hierarchy
        // is walked.
        val saved = repository.saveVehicle(version, brand, model).getOrThrow()
        suspend fun mine() = repository.getUserVehicles().getOrThrow()
        assertTrue(mine().any { it.id == saved.id && it.versionName == "Fjord Standard" })
        repository.setDefaultVehicle(saved.id!!).getOrThrow()
        // Exactly one vehicle is default after the call: the new one.
        assertEquals(listOf(saved.id), mine().filter { it.isDefaultVehicle }.map { it.id })
        repository.deleteVehicle(saved.id!!).getOrThrow()
        assertTrue(mine().none { it.id == saved.id })
        // Deleting the default vehicle still leaves exactly one default, so the default moves to
        // another of the account's vehicles; this needs the account to hold more than the saved
        // one.
        assertEquals(1, mine().count { it.isDefaultVehicle })
        // A second delete of the same id fails, with a message that names the id.
        assertEquals("Vehicle ${saved.id} not found", repository.deleteVehicle(saved.id!!).exceptionOrNull()!!.message)
    }
}
