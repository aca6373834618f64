/*
 * Fixes the wrap mode of a ConstraintLayout Flow in code.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.helper.widget.Flow

/** The button row of a screen: a constraint Flow that wraps its buttons onto more lines when they do not fit. */
class WrappedHorizontalVerticalButtonsFlow(context: Context, attrs: AttributeSet?) : Flow(context, attrs) {

    init {
        // init runs after Flow has read the XML attributes, so this overrides any wrap mode set in
        // the layout.
        setWrapMode(WRAP_CHAIN)
    }
}
