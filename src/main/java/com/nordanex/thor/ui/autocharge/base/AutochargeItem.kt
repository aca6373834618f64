/*
 * Draws one full-width tappable row: a label on the left, an info icon on the right, and a divider
 * beneath it.
 */
package com.nordanex.thor.ui.autocharge.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

@Composable
internal fun AutochargeItem(text: String, onClicked: () -> Unit) {
    // Remembered so the same interaction source survives recomposition; paired with a null
    // indication in clickable, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClicked,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NordanexText(text, AppTypography.roboto_text_1_regular, color = AppColor.textMainPrimary)

        // A null contentDescription leaves the icon out of accessibility; the label carries the
        // meaning.
        Icon(
            painter = painterResource(R.drawable.ic_info_alt),
            contentDescription = null,
            tint = AppColor.brandingSecondary,
        )
    }
    // Emitted after the Row, so the divider is a sibling laid out by the caller's container, not
    // part of the clickable row.
    HorizontalDivider(color = AppColor.textMainDisabled)
}
