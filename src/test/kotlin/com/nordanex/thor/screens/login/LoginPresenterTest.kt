/*
 * Tests that LoginPresenter finishes a login only after the username has been loaded, using a
 * BehaviorRelay as the username source. The first login must wait with loading on, then navigate
 * exactly once after the name arrives. A second login whose name comes back as None must show the
 * login error popup and must not navigate again. Main-looper idling runs the presenter's posted
 * work between steps.
 */
package com.nordanex.thor.screens.login

import android.os.Looper
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.Token
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime

/** A login hands on to the home shell only once the user's name is loaded, as the shell reads it. */
@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {

    @Test
    fun aLoginNavigatesOnceTheUsernameIsLoadedAndFailsWhenItsLoadFails() {
        // Starts at None and replays its latest value to each new subscriber, so the presenter
        // first sees no name.
        val usernames = BehaviorRelay.createDefault<Optional<String>>(None)
        // A token still valid for an hour, returned by the login.
        val token = Token("access", "Bearer", ZonedDateTime.now().plusHours(1), "refresh")
        val auth = mockk<AuthRepository> {
            every { login(any(), any()) } returns Single.just(Result(token))
            every { hasToken() } returns false
        }
        val popups = mutableListOf<Popup>()
        // Popups the presenter raises are collected here, in order.
        val activityViewModel = mockk<ActivityViewModel> { every { onPopup() } returns Consumer { popups += it } }
        val resolver = mockk<NavigationResolver>(relaxed = true)
        val viewModel = LoginViewModel(mockk())
        // The mocks that are not relaxed throw on any call that was not stubbed, so the presenter
        // may only use the stubs set up above.
        val presenter = LoginPresenter(mockk(), viewModel, activityViewModel, mockk(), auth, mockk(), mockk(), mockk(),
            DisposableManager(), resolver, mockk(), mockk(), mockk(), mockk(), mockk { every { usernameObservable() } returns usernames })

        presenter.login("fleet@example.com", "Fleet2024")
        shadowOf(Looper.getMainLooper()).idle()
        // The login alone does not navigate; the presenter is still waiting for the name.
        verify(exactly = 0) { resolver.goToController(any()) }
        // Loading stays on while the login waits for the name.
        assertTrue(viewModel.loading().blockingFirst())

        usernames.accept(Some("fleet@example.com"))
        shadowOf(Looper.getMainLooper()).idle()
        // The name arriving triggers exactly one navigation and turns loading off.
        verify(exactly = 1) { resolver.goToController(any()) }
        assertEquals(false, viewModel.loading().blockingFirst())

        // signed out, then a login whose name fails to load (the repository gives None again): the login fails
        usernames.accept(None)
        presenter.login("fleet@example.com", "Fleet2024")
        // A second None after the new login is what the presenter must treat as a failed load.
        usernames.accept(None)
        shadowOf(Looper.getMainLooper()).idle()
        // The count stays at one, so the failed login did not navigate.
        verify(exactly = 1) { resolver.goToController(any()) }
        // Only one popup in total, so the successful first login raised none.
        assertEquals(listOf(Popup(PopupType.ERROR, textRes = R.string.login_error)), popups)
        assertEquals(false, viewModel.loading().blockingFirst())
    }
}
