/*
 * Builds a real UserRepository over the backend client, with localisation loaded from the database
 * and translation sync that throws if it is ever used, then drives ProfilePresenter through a
 * load, a successful save and a failed save. The token lambda is read on each request, so swapping
 * the token before the second submit makes it fail. The checks cover the form's field names in
 * order, the loaded email, the saved phone number read back through the requester, and the
 * navigator popping exactly once.
 */
package com.nordanex.thor.screens.profile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.moshi
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.data.user.UserRequester
import com.nordanex.thor.data.user.UserService
import com.nordanex.thor.database.DatabaseModule
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocaleService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import com.nordanex.thor.localisation.backendDuskyPublicRepository
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.ui.OnPowerScreenNavigator
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.waitUntil
import com.gojuno.koptional.Some
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The old profile screen's presenter: the user, then the user's form; a save goes back, a failed one shows the error. */
@RunWith(RobolectricTestRunner::class)
class ProfilePresenterTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val settings = Settings(app)
    private val db = DatabaseModule.provideDatabase(app, settings)
    /**
     * Loads en-GB translations up front so the parser and the presenter can resolve texts; the
     * sync lambda throws, so any attempt to fetch translations fails the test.
     */
    private val localisation = LocalisationService(
        app, LocaleService(app).deviceCulture(), "", SettingsPreferences(app), db,
        TranslationsSyncService(settings, db, { error("no sync here") }, DatabaseModule.provideSharedPreferencesRequester(app))
    ).also { it.initTranslations("en-GB").blockingGet() }
    /**
     * Read on each request: saves succeed with this value and fail once it is replaced.
     */
    private var token = "token-fleet"
    private val requester = UserRequester(backendRetrofit { token }.create(UserService::class.java))
    /**
     * The authorize call always errors and the user always counts as authenticated; the last
     * argument never emits.
     */
    private val users = UserRepository(
        { requester }, mockk<DuskyPrivateRepository> { every { getAuthorize(any()) } returns Single.error(IllegalStateException()) },
        backendDuskyPublicRepository(app), mockk<AuthRepository> { every { isUserAuthenticated() } returns Observable.just(true) },
        Schedulers.io(), localisation, moshi, HttpResultParser(localisation), Observable.never()
    )
    private val navigator = mockk<OnPowerScreenNavigator>(relaxed = true)
    private val viewModel = ProfileViewModel()

    private fun presenter() = ProfilePresenter(viewModel, DisposableManager(), backendDuskyPublicRepository(app), users, mockk(),
        navigator, mockk(), mockk(), mockk(), mockk(), app)

    @Test
    fun loadsTheUserThenTheFormAndASaveGoesBackOrShowsItsError() {
        // Blocks until the repository holds a present user, so the presenter is created with the
        // user already loaded.
        users.userJsonObservable().filter { it is Some }.blockingFirst()
        val presenter = presenter()
        // The form arrives asynchronously; each poll reads the latest state.
        waitUntil("the form") { viewModel.state().blockingFirst().form != null }
        val loaded = viewModel.state().blockingFirst()
        // Names are flattened row by row in order, so a reordered form fails as well.
        assertEquals(listOf("User.FirstName", "User.LastName", "User.Email", "User.Password", "User.Address.StreetName", "User.Address.HouseNumber",
            "User.Address.PostNumber", "User.Address.CityName", "User.Address.Country.Id"), loaded.form!!.flatMap { row -> row.columns.map { it.name } })
        assertEquals("fleet@example.com", (loaded.data!!["User"] as Map<*, *>)["Email"])
        assertNull(loaded.errorMessage)

        // Varies per run, for example a nanoTime ending in 12345 gives "+47 400 12345", so a value
        // stored by an earlier run cannot satisfy the check.
        val phone = "+47 400 ${System.nanoTime() % 100000}"
        presenter.onSubmit(mapOf("User" to mapOf("GSMNumber" to phone)))
        // Reads the user back straight from the requester to confirm the backend stored the
        // number.
        waitUntil("the save") { (requester.userDataJson().blockingGet()["User"] as Map<*, *>)["GSMNumber"] == phone }
        waitUntil("going back") { runCatching { verify { navigator.pop() } }.isSuccess }

        // From here every request uses the revoked token, so the next save fails.
        token = "token-revoked"
        presenter.onSubmit(mapOf("User" to mapOf("GSMNumber" to "+47 000")))
        waitUntil("the error") { viewModel.state().blockingFirst().errorMessage == R.string.profile_loading_error }
        // Only the first, successful save went back; the failed one must not pop again.
        verify(exactly = 1) { navigator.pop() }
    }
}
