package com.nordanex.thor.util.extensions

import android.view.View
import com.nordanex.thor.R
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

/** Shown when [visible], otherwise gone. */
fun View.visibilityFromBoolean(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Toolbar.setNavIcon(@DrawableRes iconRes: Int) = setNavigationIcon(iconRes)

/** Tints the navigation and overflow icons and the title with the app's tint colour. */
fun Toolbar.setCustomTint() {
    val tint = context.getColor(R.color.colorTint)
    navigationIcon?.setTint(tint)
    overflowIcon?.setTint(tint)
    setTitleTextColor(tint)
}
