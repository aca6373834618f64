package com.nordanex.thor.util.extensions

import android.view.View

fun View.visibilityFromBoolean(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
