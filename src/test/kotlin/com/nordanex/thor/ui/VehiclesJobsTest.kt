package com.nordanex.thor.ui

import com.nordanex.thor.App
import com.nordanex.thor.click
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.moshi
import com.nordanex.thor.data.vehicle.VehicleMapper
import com.nordanex.thor.data.vehicle.VehicleServiceModule
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.signIn
import com.nordanex.thor.texts
import com.nordanex.thor.type
import com.nordanex.thor.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vehicle jobs from the start: my vehicles, add one by brand → model → version, a search that finds nothing. */
@Ignore("the Compose screens fail to load their font resource under Robolectric (IllegalStateException: Could not load font)")
@RunWith(RobolectricTestRunner::class)
class VehiclesJobsTest {
    private val vehicles = VehicleServiceModule().let { it.provideVehicleRepository(it.provideVehicleApi(backendRetrofit { "token-ben" }), VehicleMapper(), moshi) }
    private fun fjords() = runBlocking { vehicles.getUserVehicles().getOrThrow().filter { it.versionName == "Fjord Standard" } }

    private fun brandsScreen(): MainActivity = App.start().apply {
        signIn("ben.carter@example.com", "Volt2024x")
        screenNavigator.goToVehicles(null)
        waitUntil("Ben's vehicles on ${texts()}") { "Voltaro" in texts().joinToString() && "Add new vehicle" in texts() }
        click("Add new vehicle")
        waitUntil("the brands on ${texts()}") { "Nordwind" in texts() }
    }

    @Test
    fun aVehicleChosenByBrandModelAndVersionIsAdded() {
        val before = fjords().size
        val activity = brandsScreen()
        for (row in listOf("Nordwind", "Fjord", "Fjord Standard")) {
            waitUntil("$row on ${activity.texts()}") { row in activity.texts() }
            activity.click(row)
        }
        waitUntil("Select vehicle on ${activity.texts()}") { "Select vehicle" in activity.texts() }
        activity.click("Select vehicle")
        waitUntil("the added message on ${activity.texts()}") { "Your vehicle has been added." in activity.texts() }
        val added = fjords()
        assertEquals(before + 1, added.size)
        runBlocking { added.forEach { vehicles.deleteVehicle(it.id!!).getOrThrow() } }
    }

    @Test
    fun aBrandSearchThatMatchesNothingSaysSo() {
        val activity = brandsScreen()
        activity.type("", "Zeppelin")
        waitUntil("no results on ${activity.texts()}") { "No results" in activity.texts() && "Nordwind" !in activity.texts() }
    }
}
