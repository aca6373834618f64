/*
 * Holds the ButtonStyle presets that NordanexButton reads for container color, text color,
 * typography, padding and optional border color. Every preset shares the same medium Roboto
 * typography and 30dp by 18dp padding, so the presets differ only in their colors and outline.
 * Presets without borderColor rely on ButtonStyle's default for it; NordanexButton draws an
 * outline only when that value is non-null.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

object NordanexButtonStyle {

    /**
     * This is the filled default that NordanexButton uses when no style is given: the secondary
     * branding color fills the button, and the label uses its contrast color.
     */
    val primaryButton = ButtonStyle(
        textColor = AppColor.brandingContrastSecondary,
        typography = AppTypography.roboto_text_1_medium,
        backgroundColor = AppColor.brandingSecondary,
        paddingValues = PaddingValues(
            horizontal = 30.dp,
            vertical = 18.dp
        ),
    )

    /**
     * The container is transparent, so only the accent-colored label shows against whatever lies
     * behind the button.
     */
    val secondaryButton = ButtonStyle(
        textColor = AppColor.brandingSecondaryAccent,
        typography = AppTypography.roboto_text_1_medium,
        backgroundColor = Color.Transparent,
        paddingValues = PaddingValues(
            horizontal = 30.dp,
            vertical = 18.dp
        ),
    )

    /**
     * Same as secondaryButton plus an outline, drawn 1dp wide by NordanexButton.
     */
    val secondaryButtonWithBorder = ButtonStyle(
        textColor = AppColor.brandingSecondaryAccent,
        typography = AppTypography.roboto_text_1_medium,
        backgroundColor = Color.Transparent,
        paddingValues = PaddingValues(
            horizontal = 30.dp,
            vertical = 18.dp
        ),
        borderColor = AppColor.brandingSecondary
    )

    /**
     * This is the transparent variant whose label takes the error status color.
     */
    val secondaryNegativeButton = ButtonStyle(
        textColor = AppColor.statusError,
        typography = AppTypography.roboto_text_1_medium,
        backgroundColor = Color.Transparent,
        paddingValues = PaddingValues(
            horizontal = 30.dp,
            vertical = 18.dp
        ),
    )

    /**
     * Outline and label both use the error status color.
     */
    val secondaryNegativeButtonWithBorder = ButtonStyle(
        textColor = AppColor.statusError,
        typography = AppTypography.roboto_text_1_medium,
        backgroundColor = Color.Transparent,
        paddingValues = PaddingValues(
            horizontal = 30.dp,
            vertical = 18.dp
        ),
        borderColor = AppColor.statusError
    )

    /**
     * This is the filled negative style: the error color fills the container, and the label uses
     * the same contrast color as primaryButton.
     */
    val secondaryNegativeButtonFilled = ButtonStyle(
        textColor = AppColor.brandingContrastSecondary,
        typography = AppTypography.roboto_text_1_medium,
        backgroundColor = AppColor.statusError,
        paddingValues = PaddingValues(
            horizontal = 30.dp,
            vertical = 18.dp
        ),
    )
}
