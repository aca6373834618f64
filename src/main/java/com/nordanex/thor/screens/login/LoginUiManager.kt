/*
 * Runs as a screen lifecycle task. When the screen's scope is entered, it finds the toolbar in the
 * view and sets the translated login title and a back arrow that pops the screen.
 */
package com.nordanex.thor.screens.login

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/** The sign-in screen's toolbar: its title and the back arrow. */
class LoginUiManager @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val localisationService: LocalisationService
) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View?) {
        // A null view, or a view without R.id.toolbar, leaves everything untouched.
        view?.findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = localisationService.getTranslationSync(R.string.login)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
        }
    }
}
