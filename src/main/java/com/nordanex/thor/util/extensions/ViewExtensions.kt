/*
 * Small View and Toolbar helpers for visibility, tinting, hiding the keyboard and dp conversion.
 */
package com.nordanex.thor.util.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.nordanex.thor.R
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

/** Shown when [visible], otherwise gone. */
fun View.visibilityFromBoolean(visible: Boolean) {
    // Uses GONE, not INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Toolbar.setNavIcon(@DrawableRes iconRes: Int) = setNavigationIcon(iconRes)

/** Tints the navigation and overflow icons and the title with the app's tint colour. */
fun Toolbar.setCustomTint() {
    val tint = context.getColor(R.color.colorTint)
    // Icons not yet set are skipped, and icons set after this call stay untinted.
    navigationIcon?.setTint(tint)
    overflowIcon?.setTint(tint)
    setTitleTextColor(tint)
}

fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Uses the system's display metrics and truncates: at density 2.625, 10dp is 26.25 and returns 26.
 */
fun dpToPixels(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
