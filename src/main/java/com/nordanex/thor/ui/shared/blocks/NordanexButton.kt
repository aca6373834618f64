/*
 * Draws a pill-shaped Material 3 button whose container color, padding, optional outline,
 * typography and single-line label all come from a ButtonStyle. When no style is passed it uses
 * the primary style. The label is colored separately through NordanexText. When isEnabled is
 * false, the container switches to the shared disabled status color.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes

@Composable
fun NordanexButton(
    text: String,
    onClick: () -> Unit,
    style: ButtonStyle = NordanexButtonStyle.primaryButton,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    // A 50 percent corner radius makes each short side a full semicircle, so the button is a pill
    // at any height.
    val shape: Shape = RoundedCornerShape(50)

    val colors = ButtonColors(
        containerColor = style.backgroundColor,
        contentColor = style.backgroundColor, // not used
        disabledContainerColor = AppColor.statusDisabled,
        disabledContentColor = AppColor.statusDisabled,
    )

    val contentPaddingValues = style.paddingValues

    // Only styles that set a border color get a 1dp outline; otherwise border stays null and
    // Button draws none.
    val border: BorderStroke? = style.borderColor?.let { borderColor ->
        BorderStroke(width = 1.dp, color = borderColor)
    }
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPaddingValues
    ) {
        // The label is centered vertically, and any children are spaced 8dp apart.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Long labels are cut to one line with an ellipsis, so the button never grows taller.
            NordanexText(
                text,
                style = style.typography,
                color = style.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

}

@PreviewThemes
@Composable
fun NordanexButtonPreview() {
    PreviewSurface {
    }

}
