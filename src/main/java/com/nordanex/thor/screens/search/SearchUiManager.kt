/*
 * A ScreenLifecycleTask that, when its screen enters scope, makes the view's search_button pop the
 * screen; a null view or a missing button leaves nothing wired.
 */
package com.nordanex.thor.screens.search

import android.view.View
import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/** The search bar's back button. */
class SearchUiManager @Inject constructor(private val navigator: ScreenNavigator) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View?) {
        view?.findViewById<View>(R.id.search_button)?.setOnClickListener { navigator.pop() }
    }
}
