/*
 * Tests the shared sheets in bare Robolectric activities, without starting the app. Texts come
 * from a real LocalisationService over the app's database with en-GB translations loaded. Expected
 * strings are read through the same service, so the assertions do not fix the wording. The sync
 * service throws if it is asked to fetch translations, so a test that reaches it fails. The last
 * test shows both payment sheets, recreates the activity, and checks that the rebuilt sheets,
 * which lack their dependencies, remove themselves.
 */
package com.nordanex.thor.ui.shared.bottomsheet

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.R
import com.nordanex.thor.click
import com.nordanex.thor.texts
import com.nordanex.thor.type
import com.nordanex.thor.database.DatabaseModule
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.database.translations.TranslationEntity
import com.nordanex.thor.localisation.LocaleService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.screens.charging.start.PreauthorizationBottomSheetFragment
import com.nordanex.thor.screens.payment.invoices.PaymentBlockedBottomSheet
import com.nordanex.thor.util.extensions.showGeneralBottomSheet
import com.nordanex.thor.util.settings.Settings
import io.mockk.mockk
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The shared sheets: the general sheet's two buttons, and the text-and-date sheet that holds back an incomplete entry;
 * the pre-authorisation and payment-blocked sheets across a recreation of their activity.
 */
@RunWith(RobolectricTestRunner::class)
class BottomSheetsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val settings = Settings(app)
    private val db = DatabaseModule.provideDatabase(app, settings)
    /**
     * Built on first use, and it blocks until the en-GB translations are loaded, so every later t
     * call returns a loaded text.
     */
    private val localisation by lazy {
        LocalisationService(
            app, LocaleService(app).deviceCulture(), "", SettingsPreferences(app), db,
            TranslationsSyncService(settings, db, { error("no sync here") }, DatabaseModule.provideSharedPreferencesRequester(app))
        ).also { it.initTranslations("en-GB").blockingGet() }
    }

    private fun t(id: Int) = localisation.getTranslationSync(id)
    /**
     * Buttons are TextViews too, so this returns labels and button texts in tree order.
     */
    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun theGeneralSheetShowsItsTextsAndOnlyItsFirstButtonRunsTheListener() {
        // Adds a text containing a %s before the sheet is shown, and the sheet must fill it with
        // the argument to give "Link your Acme account". The insert runs on the io scheduler, and
        // the test waits for it.
        Completable.fromAction { db.translationsDao().insertAll(listOf(TranslationEntity("en-GB", "link_federation_sso_request_desc", "Link your %s account"))) }.subscribeOn(Schedulers.io()).blockingAwait()
        // The app's theme is set on this plain activity before the sheet is inflated.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
        var linked = 0
        fun show() {
            activity.showGeneralBottomSheet(localisation, R.string.link_federation_sso_request_title, R.string.link_federation_sso_request_desc,
                R.string.btn_link_accounts, R.string.cancel_btn, { linked++ }, arrayOf("Acme"))
        }

        show()
        val sheet = ShadowDialog.getLatestDialog()
        val views = sheet.window!!.decorView.texts()
        assertEquals(listOf(t(R.string.link_federation_sso_request_title), "Link your Acme account", t(R.string.btn_link_accounts), t(R.string.cancel_btn)),
            views.map { it.text.toString() }.filter { it.isNotBlank() })
        views.filterIsInstance<Button>().first { it.text == t(R.string.btn_link_accounts) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first button closes the sheet and runs the listener once.
        assertFalse(sheet.isShowing)
        assertEquals(1, linked)

        show()
        val second = ShadowDialog.getLatestDialog()
        // On a second sheet, the cancel button closes it without calling the listener, so the
        // count stays 1.
        second.window!!.decorView.texts().filterIsInstance<Button>().first { it.text == t(R.string.cancel_btn) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(second.isShowing)
        assertEquals(1, linked)
    }

    @Test
    fun anEmptyNumberOrDateBlocksTheConfirmationAndAFullEntryGoesOn() {
        val confirmed = mutableListOf<Pair<String, String?>>()
        // setup takes the activity to resumed so that setContent can compose.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            EditTextDatePickerBottomSheet(localisation, EditTextDatePickerConfigState(
                title = "Add card", editTextHintRes = R.string.rfid_activate_number_hint, editTextError = "", dateHintRes = R.string.rfid_activate_date_hint,
                confirmText = "Add", cancelText = "Cancel", onConfirm = { text, date -> confirmed += text to date }, onCancel = {}
            )) {}
        }
        // Idles so the first composition has run before any click.
        shadowOf(Looper.getMainLooper()).idle()

        // With both fields empty, both errors show.
        activity.click("Add")
        assertTrue(activity.texts().containsAll(listOf(t(R.string.error_rfid_card_number_empty), t(R.string.error_rfid_valid_from_date_required))))
        activity.type(t(R.string.rfid_activate_number_hint), "1234")
        activity.click("Add")
        assertFalse(t(R.string.error_rfid_card_number_empty) in activity.texts())
        // With only the number given, the date error stays and onConfirm is not called.
        assertTrue(t(R.string.error_rfid_valid_from_date_required) in activity.texts())
        assertTrue(confirmed.isEmpty())

        activity.type(t(R.string.rfid_activate_date_hint), "01.02.2026")
        activity.click("Add")
        // With both given, onConfirm gets the number and the date as typed, once.
        assertEquals(listOf("1234" to "01.02.2026"), confirmed)
    }

    @Test
    fun thePreAuthorisationAndPaymentBlockedSheetsCloseWhenTheSystemRecreatesTheirActivity() {
        // AppCompatActivity provides the supportFragmentManager that recreate rebuilds.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragments = controller.get().supportFragmentManager
        // A relaxed formatter mock lets onViewCreated format the amount; the Authorize mock is
        // never called.
        PreauthorizationBottomSheetFragment(localisation, mockk(relaxed = true), SettingsPreferences(app), mockk(), PaymentPrerequisites(20.0, null, "GBP"), ChargingTypeEnum.AC) {}
            .show(fragments, "preauthorization")
        // The other mocks are used only by a pay tap, which this test never makes.
        PaymentBlockedBottomSheet("Payments blocked", "Pay your open invoice", "1", localisation, mockk(), mockk(), mockk(), mockk(), mockk(), mockk())
            .show(fragments, "payment blocked")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, fragments.fragments.size)

        // Recreation rebuilds both fragments through their no-argument constructors, and each
        // dismisses itself, so none is left after idling.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), controller.get().supportFragmentManager.fragments)
    }
}
