/*
 * Wraps content in MaterialTheme with a fixed light color scheme built from AppColor, and adds
 * preview helpers and shared size and text-style constants.
 */
package com.nordanex.thor.ui.shared.theme

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Only six scheme roles are set and the rest take Material 3's light defaults; the scheme stays
 * light even when the system is in night mode.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(
    colorScheme = lightColorScheme(
        primary = AppColor.brandingPrimary,
        onPrimary = AppColor.brandingContrastPrimary,
        surface = AppColor.backgroundPrimary,
        onSurface = AppColor.textMainPrimary,
        background = AppColor.backgroundPrimary,
        onBackground = AppColor.textMainPrimary,
    ),
    content = content
)

/** Previews a composable in the light and in the inverted (night) configuration. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Inverted", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewThemes

@Composable
fun PreviewSurface(content: @Composable () -> Unit) = AppTheme { Surface(content = content) }

/**
 * Reports the system night setting, so under PreviewThemes it is false for Light and true for
 * Inverted, while AppTheme's colors stay the same.
 */
@Composable
fun isInvertPreview(): Boolean = isSystemInDarkTheme()

object AppDimension {
    val Size14 = 14.dp
}

object AppTextStyle {
    val bodyMediumRegular = AppTypography.roboto_text_2_regular
}
