/*
 * Configures the map's bottom sheet when the screen enters its scope.
 */
package com.nordanex.thor.screens.home.map

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import javax.inject.Inject

/** The selected-location sheet starts hidden and can be swiped away. */
class MapUiManager @Inject constructor() : ScreenLifecycleTask() {

    override fun onEnterScope(view: View?) {
        // Nothing happens without a view or a sheet. The sheet must sit in a CoordinatorLayout
        // with a BottomSheetBehavior, or from throws.
        val sheet = view?.findViewById<View>(R.id.map_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
