/*
 * When the screen enters scope, puts the charger's name and a back arrow that pops the screen on
 * the toolbar, and hands navigate-button taps to the presenter.
 */
package com.nordanex.thor.screens.location

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.ui.ScreenNavigator

/** The location screen's toolbar (its name, back) and navigate button. */
class LocationUiManager(
    private val navigator: ScreenNavigator,
    private val presenter: LocationPresenter,
    private val props: LocationChargerProperties
) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View?) {
        view ?: return
        // requireViewById throws if the layout lacks the id, unlike the bottom-sheet manager's
        // lookup, which skips quietly.
        ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar).apply {
            title = props.name
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navigator.pop() }
        }
        // The presenter ignores this tap until a location with coordinates has loaded.
        ViewCompat.requireViewById<View>(view, R.id.fab_navigate).setOnClickListener { presenter.onNavigateClicked() }
    }
}
