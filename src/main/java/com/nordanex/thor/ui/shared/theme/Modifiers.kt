/*
 * Adds a vertical gradient background modifier defaulting to AppColor's colors.
 */
package com.nordanex.thor.ui.shared.theme

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * By default gradientMid equals gradientBottom, so the blend fills only the top 15%. On a 200dp
 * box it ends at 30dp.
 */
fun Modifier.gradientBackground(
    gradientTop: Color = AppColor.brandingGradientATop,
    gradientMid: Color = AppColor.brandingGradientABottom,
    gradientBottom: Color = AppColor.brandingGradientABottom,
): Modifier {
    return this.background(
        brush = Brush.verticalGradient(
            colorStops = arrayOf(
                0.0f to gradientTop,
                0.15f to gradientMid,
                1.0f to gradientBottom
            )
        )
    )
}
