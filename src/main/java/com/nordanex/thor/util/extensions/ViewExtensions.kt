package com.nordanex.thor.util.extensions

import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

/** Shown when [visible], otherwise gone. */
fun View.visibilityFromBoolean(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Toolbar.setNavIcon(@DrawableRes iconRes: Int) = setNavigationIcon(iconRes)
