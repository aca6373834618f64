/*
 * Runs the whole app under Robolectric from App.start() against BackendStub at localhost:8443. It
 * checks each account task from the screen down to the data the backend keeps. Classic views are
 * found by walking the view tree for EditTexts and Buttons by text, and Compose elements through
 * semantics nodes. Each action idles the main looper so that posted work runs before the next
 * step. Results are read from the backend's data map by reflection. Tests that need a user
 * register a fresh one through the backend's API, and several first set a tall screen so lazy
 * lists compose every row.
 */
package com.nordanex.thor.screens.login

import android.os.Looper
import android.view.View
import android.widget.Button
import android.view.ViewGroup
import android.widget.EditText
import com.nordanex.thor.App
import com.nordanex.thor.click
import com.nordanex.thor.nodes
import com.nordanex.thor.ui.user.UserController
import com.nordanex.thor.ui.changepassword.ChangePasswordController
import com.nordanex.thor.ui.language.LanguageController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController
import com.nordanex.thor.signIn
import com.nordanex.thor.ui.profile.ProfileController
import org.robolectric.RuntimeEnvironment
import android.graphics.Bitmap
import android.graphics.Canvas
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.password_reset.PasswordResetController
import com.nordanex.thor.screens.privateRepository
import com.nordanex.thor.stub.backend.BackendStub
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.type
import com.nordanex.thor.ui.home.BottomNavController
import com.nordanex.thor.waitUntil
import com.gojuno.koptional.Some
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the start: the account jobs (sign-in after a wrong password, first-run tips, password reset e-mail and link, registration, logout, a notification setting, the UI language, the own profile, updated terms). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Walks depth-first in child order, so the fields come back in layout order; tests destructure
     * or zip on that order.
     */
    private fun View.editTexts(): List<EditText> = when (this) {
        is EditText -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).editTexts() }
        else -> emptyList()
    }

    /**
     * Returns the first Button in depth-first order whose text equals text exactly. A leaf that
     * does not match throws through the elvis. Each ViewGroup catches that per child with
     * runCatching, so only the outermost call reports "no button".
     */
    private fun View.button(text: String): Button = when (this) {
        is Button -> takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { runCatching { getChildAt(it).button(text) }.getOrNull() }
        else -> null
    } ?: error("no button $text")

    private fun MainActivity.tap(text: String) {
        // Clicks a Button in the top screen's view, then idles the main looper so the work the
        // click posted has run.
        top.view!!.button(text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.openLogin() {
        screenNavigator.goToLogin(PopNavigationResolver())
        // Returns only once the login controller is on top.
        waitUntil("the login screen") { top is LoginController }
    }

    /**
     * Draws before every check so that pending layout and drawing happen before the texts are
     * read.
     */
    private fun MainActivity.see(text: String) = waitUntil("\"$text\"", { texts().toString() }) { draw(); text in texts() }

    /** The stand-in's record of a user (what the backend holds, the reset code of the e-mail included). */
    @Suppress("UNCHECKED_CAST")
    private fun backendUser(email: String): Map<String, Any?> =
        (backendData()["Users"] as List<Map<String, Any?>>).first { it["Email"] == email }

    @Suppress("UNCHECKED_CAST")
    private fun backendData(): MutableMap<String, Any?> {
        // get(null) reads store as a static field, and data is then read from that object. The
        // returned map is the backend's own, so writes to it change what the backend answers, as
        // the registration test does.
        val store = BackendStub::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        return store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as MutableMap<String, Any?>
    }

    /** A user of this test's own, registered at the stand-in as the registration form does. */
    private fun newUser(): String {
        // nanoTime gives a fresh address on each call, so the registration does not meet an e-mail
        // already taken.
        val email = "h1.${System.nanoTime()}@example.com"
        // Posts the fields the registration form sends, with term 1 accepted.
        post("api/register?registerUiCulture=en-GB&registrationFormTypeId=1",
            """{"User.Email":"$email","User.Password":"Account2026x","User.FirstName":"Hanna","User.LastName":"One","Terms":[{"Term":{"Id":1},"Accepted":true}]}""")
        return email
    }

    private fun post(path: String, json: String) {
        val c = java.net.URL("https://localhost:8443/DuskyWebApi/$path").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write(json.toByteArray())
        // A status other than 200 fails the test, with the body of the error stream as the
        // message.
        check(c.responseCode == 200) { c.errorStream.reader().readText() }
        // read to its end: the JDK skips an unread answer on a thread of its own, where Conscrypt can throw and the
        // app's crash handler then ends the JVM
        c.inputStream.use { it.readBytes() }
    }

    @Test
    fun signsInWithEMailAndPasswordAfterAWrongPassword() {
        val activity = App.start()
        activity.openLogin()
        // The first two fields of the login view, in layout order, are the e-mail and the
        // password; any further field is ignored.
        val (email, password) = activity.top.view!!.editTexts()
        email.setText("ben.carter@example.com")
        password.setText("not-my-password")
        activity.tap("Log in")
        // The wrong password must keep the login screen open and show the backend's error before
        // the retry.
        waitUntil("the sign-in error") { "The user name or password is incorrect." in activity.texts() }

        // Reuses the same field views, so only the password text changes.
        password.setText("Volt2024x")
        activity.tap("Log in")
        waitUntil("the screen before the login") { activity.top !is LoginController }
        // Waits for the first stored user JSON that is present, then checks its e-mail against the
        // one typed.
        val user = activity.userRepo.userJsonObservable().filter { it is Some }.blockingFirst().toNullable()!!
        assertEquals("ben.carter@example.com", (user["User"] as Map<*, *>)["Email"])
    }

    @Test
    fun skipsTheTipsOnFirstStartAndLandsOnTheHomeShell() {
        val activity = App.start()
        // Checked right after start: the very first screen is the tips.
        assertTrue(activity.top is OnboardingController)
        activity.see("Find a charger")
        activity.tap("Skip")
        waitUntil("the home shell") { activity.top is BottomNavController }
    }

    @Test
    fun requestsAPasswordResetEMailFromTheLoginScreen() {
        val activity = App.start()
        // Closes the first-run tips before anything else.
        activity.tap("Skip")
        val email = newUser()
        activity.openLogin()
        activity.click("Reset password")
        waitUntil("the password reset screen") { activity.top is PasswordResetController }
        // single() also asserts that the reset screen has exactly one field.
        activity.top.view!!.editTexts().single().setText(email)
        activity.tap("Reset password")
        activity.see("E-mail sent")
        // The backend holds a reset code for the user only once the request went through.
        assertTrue(backendUser(email)["PasswordResetCode"] != null)
    }

    /** Types [values] into the screen's text fields in order, each focused first (a field checks its value only after a focus). */
    private fun MainActivity.fill(vararg values: String) =
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.zip(values).forEach { (n, v) ->
            n.click()
            // zip stops at the shorter list, so extra fields stay empty and extra values are
            // dropped.
            n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v))
        }

    @Test
    fun setsANewPasswordFromTheEMailLink() {
        val activity = App.start()
        activity.tap("Skip")
        val email = newUser()
        // Requests the reset straight from the backend, then reads the code that the e-mail would
        // carry.
        post("api/authorization/newPassword", """{"Email":"$email"}""")
        val code = backendUser(email)["PasswordResetCode"]
        // Feeds the link to the deeplink handler as if it had been opened from the e-mail.
        activity.deeplinkHandler.onDeeplinkReceived(android.net.Uri.parse("https://localhost/resetPassword?email=$email&code=$code"))
        waitUntil("the change password screen") { activity.top is ChangePasswordController }
        activity.see("New password")
        // The new password and its confirmation, the two text fields in order.
        activity.fill("Account2027y", "Account2027y")
        activity.click("Confirm")
        // the success sheet shows, then the screen closes at once
        waitUntil("the change password screen closed") { activity.top !is ChangePasswordController }
        // The backend stores the password as sent, so it can be compared directly.
        assertEquals("Account2027y", backendUser(email)["Password"])
        // A sign-in with the new password shows the change worked end to end.
        activity.signIn(email, "Account2027y")
    }

    @Test
    fun registersANewAccountFromTheLoginScreen() {
        RuntimeEnvironment.setQualifiers("w411dp-h2400dp")
        // This instance gives ad-hoc users the top-up contract type (2), not the one numbered like the form type (1).
        BackendStub.start()
        @Suppress("UNCHECKED_CAST") val instanceData = backendData()["InstanceData"] as MutableMap<String, Any?>
        // put returns the previous value, which is written back after the registration.
        val adHocContractType = instanceData.put("ContractTypeIdUsedForAdHocUsers", 2L)
        val activity = App.start()
        activity.tap("Skip")
        activity.openLogin()
        activity.tap("Register")
        // button throws until the registration types are shown, and runCatching turns that into
        // false.
        waitUntil("the registration types") { runCatching { activity.top.view!!.button("Register for ad-hoc charging") }.isSuccess }
        activity.tap("Register for ad-hoc charging")
        // A lambda rather than a value, so each check sees the current nodes.
        val terms = { activity.nodes().firstOrNull { "term_checkbox_0_unchecked" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        waitUntil("the terms checkbox") { activity.draw(); terms() != null }
        val email = "h1.reg.${System.nanoTime()}@example.com"
        // the country stays the form's own (United Kingdom): a test can't run the looper while a dropdown is open
        activity.fill("Rita", "Reg", email, "Account2026x", "Station Road", "12", "M1 2AB", "Manchester")
        // Ticks every term checkbox; each node's content descriptions are joined into one string
        // before the match.
        activity.nodes().filter { "_checkbox_" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString() }.forEach { it.click() }
        activity.click("Register")
        // backendUser throws while no user has that e-mail, and runCatching reads that as not yet.
        waitUntil("the registered user", { activity.texts().toString() }) { runCatching { backendUser(email)["FirstName"] == "Rita" }.getOrDefault(false) }
        instanceData["ContractTypeIdUsedForAdHocUsers"] = adHocContractType
        // Checked after the setting is restored; the value was stored at registration.
        assertEquals(2L, backendUser(email)["ContractTypeId"])
        // the address typed into the registration is the RFID card order's delivery address
        activity.signIn(email, "Account2026x")
        activity.click("My profile")
        activity.see("Charging cards")
        activity.click("Charging cards")
        activity.see("Order card")
        activity.click("Order card")
        // Street and number, then postcode and town, then the country, each on its own line.
        activity.see("Station Road 12\nM1 2AB Manchester\nUnited Kingdom")
    }

    /** Started on a tall screen (a LazyColumn composes only the rows on screen), past the tips, signed in as a new user. */
    private fun signedInOnProfileTab(): Pair<MainActivity, String> {
        RuntimeEnvironment.setQualifiers("w411dp-h2400dp")
        val activity = App.start()
        activity.tap("Skip")
        val email = newUser()
        activity.signIn(email, "Account2026x")
        activity.click("My profile")
        // Seeing the log-out row means the profile tab has loaded.
        activity.see("Log out")
        return activity to email
    }

    private fun MainActivity.draw() {
        val root = window.decorView
        // Width and height are kept at least 1 because a bitmap cannot be created with a zero
        // size, as happens before the first layout.
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        // Idles so that work posted during the draw has run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun logsOutFromTheProfileTab() {
        val (activity) = signedInOnProfileTab()
        activity.click("Log out")
        activity.see("Log in")
        // After logout, the first stored user value is no longer a present one.
        assertTrue(activity.userRepo.userJsonObservable().blockingFirst() !is Some)
    }

    /**
     * An exact match against any of the node's text values.
     */
    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    private fun SemanticsNode.click() {
        // Fails if the node has no click action.
        config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the first clickable Compose node after the text [title] (the switch of a settings row). */
    private fun MainActivity.clickAfter(title: String) =
        nodes().dropWhile { !it.shows(title) }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()

    @Test
    fun switchesOnANotificationSettingInTheSettings() {
        val (activity, email) = signedInOnProfileTab()
        activity.click("Settings")
        waitUntil("the settings") { activity.top is SettingsSelectionController }
        activity.see("Offers")
        activity.clickAfter("Offers")
        waitUntil("the setting saved", { backendUser(email).toString() }) {
            // The whole list must match, so any other setting changed at the same time would fail
            // the check.
            backendUser(email)["NotificationServices"] == listOf(mapOf("SettingId" to 2L, "ServiceId" to 1L, "Enabled" to true))
        }
    }

    @Test
    fun choosesAnotherLanguageAndTheTextsChange() {
        val (activity, email) = signedInOnProfileTab()
        activity.click("Language")
        waitUntil("the languages") { activity.top is LanguageController }
        activity.see("Norsk bokmål")
        activity.click("Norsk bokmål")
        waitUntil("the profile tab again") { activity.top is BottomNavController }
        // The language row's label in the new language: the texts changed while the app kept
        // running.
        activity.see("Språk")
        // The choice is stored on the user at the backend.
        assertEquals(mapOf("Id" to "nb-NO"), backendUser(email)["UiCulture"])

        // Switches back through the translated row and checks that the English label returns.
        activity.click("Språk")
        activity.see("English")
        activity.click("English")
        activity.see("Language")
    }

    @Test
    fun editsAndSavesTheOwnProfile() {
        val (activity, email) = signedInOnProfileTab()
        // the profile row, not the bottom-nav tab of the same label (a tab has a selected state)
        activity.nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Selected) == null && n.children.any { it.shows("My profile") } }.click()
        waitUntil("my profile") { activity.top is UserController }
        activity.see("Hanna")
        // Replaces the field that shows the first name with a new value.
        activity.type("Hanna", "Hannah")
        activity.click("Save")
        activity.see("Success")
        // The saved name reached the backend.
        assertEquals("Hannah", backendUser(email)["FirstName"])
    }

    @Test
    fun aUserWithATermNotAcceptedAcceptsTheUpdatedTerms() {
        RuntimeEnvironment.setQualifiers("w411dp-h2400dp")
        val activity = App.start()
        // A seeded user who has a term not yet accepted.
        activity.signIn("mia.holm@example.com", "Terms2024x")
        // The check that opens the sheet runs as the home screen resumes, once her name (signIn waits for it) and data are loaded.
        waitUntil("the user's data") { activity.userRepo.userJsonObservable().blockingFirst() is Some }
        // Here the tips are closed only after sign-in, before the terms sheet is checked.
        activity.tap("Skip")
        activity.see("Updated terms")
        // Ticks every checkbox on the sheet.
        activity.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith("checkbox_") } }.forEach { it.click() }
        activity.click("Continue to app")
        @Suppress("UNCHECKED_CAST")
        waitUntil("the consent held", { backendUser("mia.holm@example.com").toString() }) {
            (backendUser("mia.holm@example.com")["Gdprs"] as List<Map<String, Any?>>).any { it["Id"] == 1L && it["Accepted"] == true }
        }
        // The accepted terms list must now include term 2.
        waitUntil("term 2 accepted") { 2L in backendUser("mia.holm@example.com")["AcceptedTerms"] as List<*> }
        // Draws before each check, as see does.
        waitUntil("the sheet closed") { activity.draw(); "Updated terms" !in activity.texts() }
        // A later start is not refused for terms: the stand-in holds her session.
        activity.click("Scan")
        activity.see("Enter EVSE ID")
        // The EVSE field is the text that is empty or already starts with GB*, and it gets a full
        // EVSE ID.
        activity.type(activity.texts().first { it == "" || it.startsWith("GB*") }, "GB*NDX*E1001")
        activity.click("Confirm")
        activity.see("Start charging")
        activity.click("Start charging")
        activity.see("Set limits")
        activity.click("Charge")
        // The backend's sessions are read with this user's own token.
        val mia = privateRepository("token-mia")
        waitUntil("her session") { mia.getCurrentSessions().blockingGet().isNotEmpty() }
        // Stops every session found, so the charge started here does not stay open at the backend.
        mia.getCurrentSessions().blockingGet().forEach { mia.stopCharging(it.evse, it.connectorId, it.chargePointId).blockingGet() }
    }
}
