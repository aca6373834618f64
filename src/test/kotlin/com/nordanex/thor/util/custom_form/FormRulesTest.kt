/*
 * Runs form fields, validators and both form processors against a Robolectric database and a
 * LocalisationService loaded with en-GB translations. Expected error texts are read back through
 * the same service, so the tests follow whatever translations are stored. The backend repository
 * for online checks and field construction is created lazily, only in tests that touch it. Views
 * are inspected by searching a field's view tree for its TextInputLayout or EditText. The main
 * looper is idled after each change, so posted UI updates such as error texts are in place before
 * asserting.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.R
import com.nordanex.thor.database.DatabaseModule
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.database.translations.TranslationEntity
import com.nordanex.thor.localisation.LocaleService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import com.nordanex.thor.localisation.backendDuskyPublicRepository
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn
import com.nordanex.thor.util.custom_form.compose.ComposeFormFieldDate
import com.nordanex.thor.util.custom_form.compose.ComposeFormFieldText
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor
import com.nordanex.thor.util.settings.Settings
import com.google.android.material.textfield.TextInputLayout
import io.mockk.mockk
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The form engine's rules: field validation (local and online), conditions and dependents, password strength, the data objects. */
@RunWith(RobolectricTestRunner::class)
class FormRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val context = ContextThemeWrapper(app, R.style.AppTheme)
    private val settings = Settings(app)
    private val db = DatabaseModule.provideDatabase(app, settings)
    /**
     * The sync service gets a lambda that throws when called, so any attempt to sync translations
     * fails loudly. blockingGet waits until the en-GB translations have loaded, so t() can read
     * them synchronously.
     */
    private val localisation = LocalisationService(
        app, LocaleService(app).deviceCulture(), "", SettingsPreferences(app), db,
        TranslationsSyncService(settings, db, { error("no sync here") }, DatabaseModule.provideSharedPreferencesRequester(app))
    ).also { it.initTranslations("en-GB").blockingGet() }
    private val publicRepository by lazy { backendDuskyPublicRepository(app) }

    private fun t(id: Int) = localisation.getTranslationSync(id)
    /**
     * error(localisation) yields the message as a Single resolved through localisation, and
     * blockingGet turns it into plain text.
     */
    private fun FieldValidationResult.message() = error(localisation).blockingGet()
    private fun text(column: RegistrationFormColumn) = FormFieldText(context, column, 1, publicRepository, localisation)
    /**
     * Depth-first search: a view matching the type returns itself; otherwise children are searched
     * in order and the first match wins. A non-group view with no match gives null.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }
    /**
     * The !! makes a missing widget fail the test with a NullPointerException instead of returning
     * null.
     */
    private inline fun <reified T : View> View.find(): T = find(T::class.java)!!
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun localChecksGoRequiredThenRegexThenLength() {
        // Stores a length message with a _s_ placeholder on the io scheduler, then reloads it. The
        // message is expected as "At most 4 characters", so _s_ is filled with the field's limit
        // of 4.
        Completable.fromAction { db.translationsDao().insertAll(listOf(TranslationEntity("en-GB", "error_input_too_long", "At most _s_ characters"))) }.subscribeOn(Schedulers.io()).blockingAwait()
        localisation.reloadTranslations().blockingAwait()
        val digits = FieldValidator(null, true, "\\d+", null, 4, "Digits only")

        // Whitespace-only input counts as empty and gets the mandatory message.
        assertEquals(t(R.string.error_mandatory), digits.validateLocal("  ").message())
        // When the field is not mandatory, blank input is valid even though it fails the digits
        // pattern.
        assertTrue(FieldValidator(null, false, "\\d+", null, 4, null).validateLocal(" ").valid)
        // "12345a" breaks both the pattern and the length, and the pattern's custom text wins,
        // showing that the pattern is checked before the length.
        assertEquals("Digits only", digits.validateLocal("12345a").message())
        // Without a custom text, a pattern mismatch falls back to the generic invalid_input
        // translation.
        assertEquals(t(R.string.invalid_input), FieldValidator(null, true, "\\d+", null, 4, null).validateLocal("12a").message())
        assertEquals("At most 4 characters", digits.validateLocal("12345").message())
        // Exactly four characters pass, so the maximum length is inclusive.
        assertTrue(digits.validateLocal("1234").valid)
    }

    @Test
    fun theOnlineCheckAsksTheBackendAndPrefersTheCustomTextToTheServerMessage() {
        val email = FieldValidator(publicRepository, true, null, "registrationFormExternalValidator?field=Email", null, null)

        assertTrue(email.validateOnline("somebody.new@example.com").blockingGet().valid)
        val taken = email.validateOnline("anna.berg@example.com").blockingGet()
        assertFalse(taken.valid)
        // With no custom text, the message comes from the backend's answer for the taken address.
        assertEquals("E-mail address already registered", taken.message())
        assertEquals("Already in use", email.validateOnline("anna.berg@example.com", "Already in use").blockingGet().message())
        // With no validation path, even the taken address is reported valid.
        assertTrue(FieldValidator(publicRepository, true, null, null, null, null).validateOnline("anna.berg@example.com").blockingGet().valid)
    }

    @Test
    fun conditionsCompareWithTheirOperatorAndDependentsFollowTheirField() {
        fun condition(operator: String, comparison: String) = text(RegistrationFormColumn(name = "c", operator = operator, comparisonValue = comparison))
        // "==" and "!=" ignore case: "COMPANY" equals "Company", so "!=" against "company" is
        // false. Comparing 5 with 3 gives true for ">" and false for "<".
        assertEquals(listOf(true, false, true, false), listOf(condition("==", "Company").checkCondition("COMPANY"),
            condition("!=", "Company").checkCondition("company"), condition(">", "3").checkCondition("5"), condition("<", "3").checkCondition("5")))
        // An unknown operator yields null rather than true or false.
        assertNull(condition("~", "3").checkCondition("3"))

        val type = text(RegistrationFormColumn(name = "User.Type"))
        val company = text(RegistrationFormColumn(name = "User.Company", mandatory = true, dependentOn = "User.Type", operator = "==", comparisonValue = "Company"))
        // The validity stream is subscribed before any change, so every emission is recorded.
        val validity = company.isValidObservable().test()
        type.setValue("private")
        // Adding the dependent applies its condition at once: "private" does not match "Company",
        // so the field is disabled and GONE.
        type.addDependentField(company)
        assertFalse(company.isEnabled())
        assertEquals(View.GONE, company.view().visibility)

        type.setValue("company")
        // Re-evaluates dependents after the change. "company" now matches case-insensitively, so
        // the field is enabled and visible. Being mandatory and empty, it emits invalid and shows
        // the mandatory error once the looper idles.
        type.updateDependencies()
        idle()
        assertTrue(company.isEnabled())
        assertEquals(View.VISIBLE, company.view().visibility)
        assertEquals(false, validity.values().last())
        assertEquals(t(R.string.error_mandatory), company.view().find<TextInputLayout>().error)
    }

    @Test
    fun aPasswordShowsItsStrengthAndMustReachTheColumnsMinimum() {
        val password = FormFieldPassword(context, RegistrationFormColumn(name = "User.Password", mandatory = true, strengthComplexity = "Medium"), 0, publicRepository, localisation)
        val til = password.view().find<TextInputLayout>()
        // Types through the real EditText and returns the TextInputLayout's error text, which
        // carries the strength label as well as errors.
        fun type(value: String): String? { til.find<EditText>().setText(value); idle(); return til.error?.toString() }

        // Letters only are too weak, and isValid reports that the Medium minimum required by
        // strengthComplexity is not met.
        assertEquals(t(R.string.error_password_too_weak), type("abcdef"))
        assertEquals(t(R.string.error_pw_complexity_2), password.isValid().blockingGet().message())
        // Adding a digit and a symbol reaches Medium, enough for validity; an uppercase letter as
        // well gives Strong.
        assertEquals(t(R.string.password_medium), type("abcde1!"))
        assertTrue(password.isValid().blockingGet().valid)
        assertEquals(t(R.string.password_strong), type("Abcdef1!"))
        type("")
        // An empty mandatory password reports the mandatory message rather than a strength
        // message.
        assertEquals(t(R.string.error_mandatory), password.isValid().blockingGet().message())
    }

    @Test
    fun theViewFormGivesANestedObjectOfItsEnabledFieldsAndFailsOnAnInvalidOne() {
        val processor = FormProcessor(mockk(), mockk(), localisation, mockk())
        val first = text(RegistrationFormColumn(name = "User.FirstName", mandatory = true)).apply { setValue("Ada") }
        val city = text(RegistrationFormColumn(name = "User.Address.City")).apply { setValue("Oslo") }
        // The disabled field is left out of the result and out of validation, even though it is
        // mandatory and empty.
        val hidden = text(RegistrationFormColumn(name = "User.Company", mandatory = true)).apply { setEnabled(false) }

        // Dotted names become nested maps: "User.Address.City" becomes User → Address → City,
        // merged with User's other keys.
        assertEquals(mapOf("User" to mapOf("FirstName" to "Ada", "Address" to mapOf("City" to "Oslo"))),
            processor.getDataObject(listOf(first, city, hidden)).blockingGet())
        first.setValue("")
        // Once a mandatory field is empty, the Single fails with one error instead of emitting a
        // map.
        assertTrue(processor.getDataObject(listOf(first, city)).test().await().errorCount() == 1)
    }

    @Test
    fun theComposeFormNestsVisibleValuesSendsHiddenDefaultsAndConvertsDates() {
        val processor = ComposeFormProcessor(localisation, publicRepository, mockk(), mockk())
        fun text(column: RegistrationFormColumn, value: String?) = ComposeFormFieldText(column, localisation, mockk(), publicRepository).apply { setValue(value) }
        val fields = listOf(
            text(RegistrationFormColumn(name = "User.FirstName"), "Ada"),
            text(RegistrationFormColumn(name = "User.Address.City"), "Oslo"),
            text(RegistrationFormColumn(name = "User.Phone", mandatory = true), null),
            text(RegistrationFormColumn(name = "User.Note"), null),
            text(RegistrationFormColumn(name = "User.Company"), "Acme").apply { setVisibility(false) },
            text(RegistrationFormColumn(name = "User.Source", isHidden = true, defaultValue = "app"), null),
            ComposeFormFieldDate(RegistrationFormColumn(name = "User.BirthDate", type = "date"), localisation).apply { setValue("01.02.1990") }
        )
        // Unlike the view form, this returns the map directly. The empty mandatory Phone is sent
        // as null, while the empty optional Note and the invisible Company are left out. The
        // hidden Source falls back to its default "app". The date "01.02.1990" is read day first
        // and sent as 1 February 1990 at noon UTC.
        assertEquals(mapOf("User" to mapOf("FirstName" to "Ada", "Address" to mapOf("City" to "Oslo"), "Phone" to null,
            "Source" to "app", "BirthDate" to "1990-02-01T12:00:00.000Z")), processor.getDataObject(fields))
    }
}
