/*
 * Ties the toolbar binding to the screen scope: entry starts it, and exit disposes the title
 * subscription.
 */
package com.nordanex.thor.screens.filters

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The filters toolbar: its title, and back through the navigator. */
class FiltersUiManager @Inject constructor(
    private val navigator: ScreenNavigator,
    private val localisationService: LocalisationService
) : ScreenLifecycleTask() {

    /**
     * Null until onEnterScope finds a toolbar.
     */
    private var title: Disposable? = null

    override fun onEnterScope(view: View?) {
        // A null view, or a layout without R.id.toolbar, returns early and leaves title null, so
        // onExitScope then does nothing.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar) ?: return
        // The callback sets the title whenever the service invokes it, and the returned Disposable
        // stops those updates.
        title = localisationService.bindTranslation(R.string.filters_title) { toolbar.title = it }
        toolbar.setNavigationOnClickListener { navigator.pop() }
    }

    override fun onExitScope() {
        title?.dispose()
    }
}
