/*
 * Per-state look of the bottom sheet: loading shows a spinner without an icon, while success and
 * error each show an icon tinted with a status colour.
 */
package com.nordanex.thor.screens.status_indicators

import androidx.compose.ui.graphics.Color
import com.nordanex.thor.R
import com.nordanex.thor.ui.shared.theme.AppColor

enum class PopupType(
    val progressBarVisible: Boolean = false,
    val iconRes: Int? = null,
    val color: Color? = null
) {
    LOADING(progressBarVisible = true),
    SUCCESS(iconRes = R.drawable.ic_success_circle, color = AppColor.statusSuccess),
    ERROR(iconRes = R.drawable.ic_error_circled, color = AppColor.statusError)
}
