/*
 * Draws a full-size column panel with rounded top corners and the secondary background colour,
 * inside which any content can be placed. Callers set the inner padding, the horizontal alignment
 * and a content lambda, and children stack from the top.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.nordanex.thor.ui.shared.theme.AppColor

@Composable
fun RoundedColumnContainer(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit) {
    // Modifier order matters here: clip comes before background, so the colour is cut to the
    // rounded shape. Padding comes after background, so the padded area is still filled. The
    // caller's modifier is appended last, so it acts inside the padding and cannot undo the size,
    // clip or background.
    Column(
        Modifier
            .fillMaxSize()
            // Only the top corners are rounded.
            .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
            .background(AppColor.backgroundSecondary)
            .padding(padding)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        // Content runs in ColumnScope, so children can use column-only modifiers such as weight.
        content()
    }
}
