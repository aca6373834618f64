package com.nordanex.thor.screens.login

import android.os.Looper
import android.view.View
import android.widget.Button
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.EditText
import com.nordanex.thor.App
import com.nordanex.thor.click
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.screens.password_reset.PasswordResetController
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.waitUntil
import com.gojuno.koptional.Some
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start: sign in after a wrong password, through the login screen the navigator opens. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private fun View.editTexts(): List<EditText> = when (this) {
        is EditText -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).editTexts() }
        else -> emptyList()
    }

    private fun View.button(text: String): Button = when (this) {
        is Button -> takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { runCatching { getChildAt(it).button(text) }.getOrNull() }
        else -> null
    } ?: error("no button $text")

    private fun MainActivity.tap(text: String) {
        top.view!!.button(text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.openLogin() {
        screenNavigator.goToLogin(PopNavigationResolver())
        waitUntil("the login screen") { top is LoginController }
    }

    @Test
    fun signsInWithEMailAndPasswordAfterAWrongPassword() {
        val activity = App.start()
        activity.openLogin()
        val (email, password) = activity.top.view!!.editTexts()
        email.setText("ben.carter@example.com")
        password.setText("not-my-password")
        activity.tap("Log in")
        waitUntil("the sign-in error") { "The user name or password is incorrect." in activity.texts() }

        password.setText("Volt2024x")
        activity.tap("Log in")
        waitUntil("the screen before the login") { activity.top !is LoginController }
        val user = activity.userRepo.userJsonObservable().filter { it is Some }.blockingFirst().toNullable()!!
        assertEquals("ben.carter@example.com", (user["User"] as Map<*, *>)["Email"])
    }
}
