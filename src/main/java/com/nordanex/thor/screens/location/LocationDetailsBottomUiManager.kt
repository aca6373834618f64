/*
 * Collapses the location screen's details sheet each time the screen enters scope, so the sheet
 * starts at its collapsed height.
 */
package com.nordanex.thor.screens.location

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import javax.inject.Inject

/** Shows a location's details in a draggable sheet over its header, collapsed when the screen opens. */
class LocationDetailsBottomUiManager @Inject constructor() : ScreenLifecycleTask() {

    override fun onEnterScope(view: View?) {
        // With no view, or a layout without this id, the step is skipped.
        val sheet = view?.findViewById<View>(R.id.location_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
