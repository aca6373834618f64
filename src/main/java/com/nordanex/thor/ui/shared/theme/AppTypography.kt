/*
 * Builds a fixed set of Roboto text styles, all through one private factory. Every style therefore
 * shares the same font family, zero letter spacing and centered line-height handling, and they
 * differ only in weight, size and whether a line height is set.
 */
package com.nordanex.thor.ui.shared.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.nordanex.thor.R

object AppTypography {
    /**
     * This must stay above the style properties: object properties initialize in declaration
     * order, and each style reads this family while it is built.
     */
    private val robotoFontFamily = FontFamily(
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.roboto_medium, FontWeight.Medium),
        Font(R.font.roboto_bold, FontWeight.Bold)
    )

    /**
     * letterSpacing has no default, so every caller must pass it. lineHeight defaults to
     * Unspecified, which leaves line spacing to the font's own metrics.
     */
    private fun robotoTextStyle(
        fontWeight: FontWeight,
        fontSize: TextUnit,
        lineHeight: TextUnit = TextUnit.Unspecified,
        letterSpacing: TextUnit
    ): TextStyle {
        // Center alignment with Trim.None splits extra line height evenly above and below the
        // glyphs, even on the first and last lines. For example, 14sp text in a 20sp line gets 3sp
        // on each side. This only takes effect when lineHeight is set.
        val lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )

        return TextStyle(
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = robotoFontFamily,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            lineHeightStyle = lineHeightStyle
        )
    }

    val roboto_text_1_regular = robotoTextStyle(
        FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )
    val roboto_text_1_medium = robotoTextStyle(
        FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )
    val roboto_text_1_bold = robotoTextStyle(
        FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )

    val roboto_text_2_regular = robotoTextStyle(
        FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )
    val roboto_text_2_medium = robotoTextStyle(
        FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )
    val roboto_text_2_bold = robotoTextStyle(
        FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )

    /**
     * This style and the 12sp, 20sp and 18sp styles below pass no lineHeight, so their spacing
     * follows font metrics rather than a fixed value.
     */
    val roboto_large_2_medium = robotoTextStyle(
        FontWeight.Medium,
        fontSize = 24.sp,
        letterSpacing = 0.sp
    )

    val roboto_text_3_regular = robotoTextStyle(
        FontWeight.Normal,
        fontSize = 12.sp,
        letterSpacing = 0.sp
    )
    val roboto_text_3_medium = robotoTextStyle(
        FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = 0.sp
    )
    val roboto_text_3_bold = robotoTextStyle(
        FontWeight.Bold,
        fontSize = 12.sp,
        letterSpacing = 0.sp
    )

    val roboto_large_3_regular = robotoTextStyle(
        FontWeight.Normal,
        fontSize = 20.sp,
        letterSpacing = 0.sp
    )
    val roboto_large_3_medium = robotoTextStyle(
        FontWeight.Medium,
        fontSize = 20.sp,
        letterSpacing = 0.sp
    )

    val roboto_large_4_medium = robotoTextStyle(
        FontWeight.Medium,
        fontSize = 18.sp,
        letterSpacing = 0.sp
    )
    val roboto_large_4_bold = robotoTextStyle(
        FontWeight.Bold,
        fontSize = 18.sp,
        letterSpacing = 0.sp
    )

    val roboto_heading_1_regular = robotoTextStyle(
        FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 21.sp,
        letterSpacing = 0.sp
    )

    val roboto_heading_large_1_bold = robotoTextStyle(
        FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp
    )

    /**
     * SemiBold has no Font entry in robotoFontFamily, so Compose's font matching chooses the face
     * from the three registered weights. Here 10sp text in a 20sp line gets 5sp above and below.
     */
    val roboto_badge_semibold = robotoTextStyle(
        FontWeight.SemiBold,
        fontSize = 10.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )

}
