/*
 * Bundles the text color, text style, background, padding and optional border color that describe
 * how a button looks.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class ButtonStyle(
    val textColor: Color,
    val typography: TextStyle,
    val backgroundColor: Color,
    val paddingValues: PaddingValues,
    val borderColor: Color? = null
)
