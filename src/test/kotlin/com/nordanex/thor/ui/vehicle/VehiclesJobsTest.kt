/*
 * Runs the vehicle screens end to end as the signed-in test user. The app runs on a phone-sized
 * screen and is driven by visible text, while the backend is read and changed directly through
 * api, vehicle, add and delete. Tests that add a vehicle delete it at the end, and the default
 * test restores vehicle 1 as default, so the stored vehicles stay as other tests expect. push
 * hands Firebase messages straight to the app's messaging service. drawWindows runs before every
 * text check, and closeScreens removes the screens after each test.
 */
package com.nordanex.thor.ui.vehicle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.firebase.messaging.RemoteMessage
import com.nordanex.thor.App
import com.nordanex.thor.click
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.notifications.MyFirebaseMessagingService
import com.nordanex.thor.signIn
import com.nordanex.thor.stub.backend.BackendStub
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.type
import com.nordanex.thor.ui.autocharge.base.AutochargeController
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeController
import com.nordanex.thor.waitUntil
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** From the start as anna: her vehicles, adding one, default, removal, Plug & Charge and autocharge. */
@RunWith(RobolectricTestRunner::class)
class VehiclesJobsTest {
    /** The stand-in's HTTP API as anna. */
    private fun api(method: String, path: String, body: String? = null): Any? {
        // Starting BackendStub on every call means no helper relies on the app having started it
        // first.
        BackendStub.start()
        val c = URL("https://localhost:8443/DuskyWebApi/$path").openConnection() as HttpsURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer token-anna")
        // A body is written only when one is given, with output enabled and the JSON content type
        // set first.
        if (body != null) c.apply { doOutput = true; setRequestProperty("Content-Type", "application/json") }.outputStream.use { it.write(body.toByteArray()) }
        // The Any adapter yields maps, lists and Double numbers; a blank response, as from DELETE,
        // becomes null.
        return c.inputStream.bufferedReader().readText().takeIf { it.isNotBlank() }?.let { Moshi.Builder().build().adapter(Any::class.java).fromJson(it) }
    }

    /**
     * vehicle returns null when no stored vehicle has the id, which is how the removal test checks
     * for absence.
     */
    @Suppress("UNCHECKED_CAST")
    private fun vehicle(id: String) = (api("GET", "api/me/user/vehicles") as List<Map<String, Any?>>).firstOrNull { it.id() == id }
    /**
     * Ids are parsed as Double. Turning them into Long and then String gives "5", not "5.0", to
     * match ids like the ones add returns.
     */
    private fun Map<*, *>.id() = (get("Id") as Double).toLong().toString()
    /**
     * Id 0 marks a new vehicle. The backend answers with ResourceId, the new vehicle's id,
     * returned here as a string.
     */
    private fun add(versionId: Int) = (api("POST", "api/vehicles", """{"Id":0,"Version":{"VehicleVersionId":$versionId}}""") as Map<*, *>)
        .let { (it["ResourceId"] as Double).toLong().toString() }
    private fun delete(id: String) = api("DELETE", "api/me/user/vehicles/$id")

    private lateinit var shown: MainActivity
    /** On a phone's screen: the tests' default one (320×470 dp) squeezes the vehicle's last rows to no height, where no finger reaches them. */
    private fun start() = RuntimeEnvironment.setQualifiers("w411dp-h891dp").let { App.start() }.apply { shown = this; signIn("anna.berg@example.com", "Charge2024") }

    /** Closes this test's screens (and their sheets) while its looper still runs: a sheet left open is dismissed later. */
    @After
    fun closeScreens() {
        // Removing the content views tears down the screens and their sheets. Idling then runs the
        // resulting callbacks before the next test replaces the looper.
        shown.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /** Draws every window: under the test host a Compose view measures and shows state changes only when drawn. */
    @Suppress("UNCHECKED_CAST")
    private fun drawWindows() = Class.forName("android.view.WindowManagerGlobal").let { c ->
        (c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }.filter { it.width > 0 && it.height > 0 }.forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /** A push as Firebase delivers it. */
    private fun push(type: String, vararg data: Pair<String, String>) = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        .onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("MessageType" to type, *data)).build())

    /**
     * The failure message shows the texts on screen at timeout. Every poll draws the windows first
     * so Compose shows its latest state.
     */
    private fun MainActivity.await(text: String) = waitUntil("\"$text\"", { texts().toString() }) { drawWindows(); text in texts() }
    /**
     * Waiting first means click runs only when the text is on screen.
     */
    private fun MainActivity.tapWhenShown(text: String) { await(text); click(text) }

    /** The profile tab's "My vehicles" entry, then the vehicle's row. */
    private fun MainActivity.openVehicle(version: String) {
        screenNavigator.goToVehicles(null)
        // The row is found by the version text, so tests pass the version name a row shows.
        tapWhenShown(version)
        waitUntil("the vehicle's details") { top is VehicleDetailsController }
    }

    @Test
    fun showsMyVehiclesWithTheDefaultOne() {
        val activity = start()
        activity.screenNavigator.goToVehicles(null)
        // Waiting for one vehicle first means the rest of the list has loaded when containsAll
        // runs.
        activity.await("Voltaro City")
        assertTrue(activity.texts().containsAll(listOf("My vehicles", "City 60 kWh", "Nordwind Fjord", "Fjord Standard", "DEFAULT")))
    }

    @Test
    fun addsAVehicleByBrandModelAndVersion() {
        val activity = start()
        activity.screenNavigator.goToVehicles(null)
        // Each label is awaited, then tapped: add, brand, model, version, then confirm.
        listOf("Add new vehicle", "Voltaro", "Tourer", "Tourer Tourer Long Range", "Select vehicle").forEach { activity.tapWhenShown(it) }
        activity.await("Your vehicle was added.")
        @Suppress("UNCHECKED_CAST")
        val added = (api("GET", "api/me/user/vehicles") as List<Map<String, Any?>>).single { it["VersionId"] == 111.0 }
        delete(added.id())
    }

    @Test
    fun setsAVehicleAsDefault() {
        // Added through the backend before the app starts, so the first load of the list already
        // includes it.
        val id = add(111)
        val activity = start()
        activity.openVehicle("Tourer Long Range")
        activity.tapWhenShown("Set as default")
        activity.await("This is now your default vehicle.")
        // The backend's flag confirms the change, not only the screen's message.
        assertEquals(true, vehicle(id)!!["IsDefaultVehicle"])
        // Makes vehicle 1 the default again before deleting the added one, since other tests
        // expect it to be the default.
        api("POST", "api/me/user/vehicles/1/defaultVehicle")
        delete(id)
    }

    @Test
    fun removesAVehicle() {
        val id = add(111)
        val activity = start()
        activity.openVehicle("Tourer Long Range")
        activity.tapWhenShown("Remove vehicle")
        activity.await("Remove vehicle?")
        activity.click("Remove vehicle")
        activity.await("The vehicle was removed.")
        // Null means the backend no longer lists the vehicle.
        assertNull(vehicle(id))
    }

    /** The new vehicle's Plug & Charge screen, its activation dialog open. */
    private fun openPlugAndChargeActivation() = start().apply {
        openVehicle("Tourer Long Range")
        tapWhenShown("Plug & Charge")
        waitUntil("the Plug & Charge screen") { top is PlugAndChargeController }
        tapWhenShown("Activate")
        // The dialog's title marks that it is open, so callers can type into it directly.
        await("Activate Plug & Charge")
    }

    @Test
    fun activatesPlugAndChargeAfterAnEmptyPcid() {
        val id = add(111)
        val activity = openPlugAndChargeActivation()
        activity.click("Activate")
        // Activating with the field empty shows this error and sends nothing.
        activity.await("Enter the PCID code.")
        // The field is addressed by the empty label.
        activity.type("", "PCID-0002-TOURER")
        activity.click("Activate")
        // Waits until the backend has stored an EMAID, so the screen's reload after the push finds
        // one.
        waitUntil("the EMAID") { vehicle(id)!!["Emaid"] != null }
        // The result arrives by push.
        push("PnCActivationSuccess")
        // The screen shows the EMAID the backend stored for this vehicle.
        activity.await(vehicle(id)!!["Emaid"] as String)
        // After activation the screen shows ACTIVE and a Deactivate action, and no longer offers
        // autocharge setup.
        assertTrue(activity.texts().let { it.containsAll(listOf("ACTIVE", "Deactivate")) && "Set up Autocharge" !in it })
        push("PnCActivationError", "Body" to "This PCID belongs to another contract.")
        // An error push shows its Body text to the user.
        activity.await("This PCID belongs to another contract.")
        delete(id)
    }

    @Test
    fun aPcidTheBackendRefusesShowsAnErrorAtOnce() {
        val id = add(111)
        val activity = openPlugAndChargeActivation()
        // This code is refused at once, so the error shows without waiting for a push.
        activity.type("", "PCID!")
        activity.click("Activate")
        activity.await("Error")
        // A refused code leaves no EMAID on the vehicle.
        assertNull(vehicle(id)!!["Emaid"])
        delete(id)
    }

    @Test
    fun disablesAndEnablesAutochargeAgain() {
        val activity = start()
        activity.openVehicle("City 60 kWh")
        activity.tapWhenShown("Autocharge")
        waitUntil("the autocharge screen") { activity.top is AutochargeController }
        activity.tapWhenShown("Disable Autocharge")
        activity.await("Disable Autocharge?")
        activity.click("Disable Autocharge")
        activity.await("Autocharge was disabled.")
        // Disabling sets vehicle 1's AutoChargeState to 3.0 as the backend reports it; re-enabling
        // below sets it back to 1.0.
        assertEquals(3.0, vehicle("1")!!["AutoChargeState"])
        activity.tapWhenShown("Enable Autocharge")
        activity.await("Enable Autocharge again?")
        activity.click("Enable Autocharge")
        activity.await("Autocharge is enabled again.")
        assertEquals(1.0, vehicle("1")!!["AutoChargeState"])
    }

    @Test
    fun activatesAutochargeForAVehicleAndRemovesIt() {
        // Vehicle version 101 is one that can use autocharge. Its id goes into the secret in the
        // push below.
        val id = add(101)
        val activity = start()
        // The AutoChargeBeginActivation push opens the autocharge sheet (after 3 s), which opens the vehicles with the secret.
        push("AutoChargeBeginActivation", "Body" to "AC-$id")
        activity.await("Set up Autocharge")
        activity.click("Activate Autocharge")
        activity.await("Your vehicles")
        // The list picks a vehicle once it shows the autocharge choice; a tap before that opens the vehicle's details.
        activity.await("Select vehicle")
        // Each load of the list clears the pick (two of anna's vehicles can use autocharge): a user taps the vehicle again.
        waitUntil("the select button enabled") {
            drawWindows()
            // click throws while the button cannot be clicked. In that case the vehicle's row is
            // tapped again, and the wait repeats until a click on "Select vehicle" succeeds.
            runCatching { activity.click("Select vehicle") }.isSuccess.also { if (!it) activity.click("City 40 kWh") }
        }
        activity.await("Autocharge is activated for your vehicle.")
        // After activation the new vehicle's AutoChargeState is 1.0, the value vehicle 1 had while
        // enabled.
        assertEquals(1.0, vehicle(id)!!["AutoChargeState"])

        // Waits for the vehicle list to close after activation, so openVehicle opens the list
        // fresh.
        waitUntil("the screen before the vehicles") { activity.top !is com.nordanex.thor.ui.vehicle.list.MyVehiclesController }
        activity.openVehicle("City 40 kWh")
        activity.tapWhenShown("Autocharge")
        activity.tapWhenShown("Remove Autocharge")
        activity.await("Remove Autocharge?")
        activity.click("Remove Autocharge")
        activity.await("Autocharge was removed.")
        // After removal the value is 2.0, unlike the 3.0 that disabling gave.
        assertEquals(2.0, vehicle(id)!!["AutoChargeState"])
        // Deletes the added vehicle so later tests see only the original two.
        delete(id)
    }
}
