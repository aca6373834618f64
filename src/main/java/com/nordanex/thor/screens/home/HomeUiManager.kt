/*
 * Runs as one of the screen's lifecycle tasks and sets up the search and filter image buttons each
 * time the screen's scope is entered. Each button gets its icon and a click listener that asks the
 * injected navigator for the places search or the filters screen.
 */
package com.nordanex.thor.screens.home

import android.view.View
import android.widget.ImageButton
import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/** The search and filter buttons above the old home's pages. */
class HomeUiManager @Inject constructor(private val navigator: ScreenNavigator) : ScreenLifecycleTask() {

    /**
     * A null view, or a layout without one of the buttons, leaves that button alone. Entering the
     * scope again sets the listeners again and replaces the old ones.
     */
    override fun onEnterScope(view: View?) {
        view?.findViewById<ImageButton>(R.id.search_button)?.apply {
            setImageResource(R.drawable.ic_search)
            setOnClickListener { navigator.goToPlacesSearch() }
        }
        view?.findViewById<ImageButton>(R.id.filters_button)?.apply {
            setImageResource(R.drawable.ic_filter_v2)
            setOnClickListener { navigator.goToFilters() }
        }
    }
}
