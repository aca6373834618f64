/*
 * A no-argument function handed to the terms prompt that acts through the shared
 * BottomNavController's presenter, auth repository and navigator.
 */
package com.nordanex.thor.ui.home

import com.nordanex.thor.R
import com.nordanex.thor.screens.login.PopNavigationResolver

/** After the user declined the updated terms: close the sheet, log out and open the login. */
class DisagreeWithTermsCallback(private val controller: BottomNavController) : () -> Unit {
    override fun invoke() {
        controller.bottomNavPresenter.dismissUpdatedContent()
        controller.authRepository.logout()
        // The boolean resource picks the JWT login screen over the regular one; both receive a new
        // PopNavigationResolver.
        if (controller.context.resources.getBoolean(R.bool.custom_login_only)) {
            controller.screenNavigator.goToJwtLogin(PopNavigationResolver())
        } else {
            controller.screenNavigator.goToLogin(PopNavigationResolver())
        }
    }
}
