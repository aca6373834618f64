/*
 * Draws one tappable vehicle row followed by a thin divider. The row holds a title with an
 * optional subtitle, an optional localized badge, and a trailing icon chosen by the autocharge
 * selection state. The String overload wraps its title and hands every argument to the
 * AnnotatedString overload, so the layout is defined only once.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

@Composable
fun VehicleListItem(
    localisationService: LocalisationService,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showDefaultBadge: Boolean = false,
    selectedForAutocharge: Boolean? = null,
    onClick: () -> Unit
) {
    // A plain title becomes an AnnotatedString with no style spans. The remaining arguments are
    // passed by position, so both overloads must keep the same parameter order.
    VehicleListItem(
        localisationService,
        AnnotatedString(title),
        modifier,
        subtitle,
        showDefaultBadge,
        selectedForAutocharge,
        onClick
    )
}

@Composable
fun VehicleListItem(
    localisationService: LocalisationService,
    title: AnnotatedString,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showDefaultBadge: Boolean = false,
    selectedForAutocharge: Boolean? = null,
    onClick: () -> Unit
) {
    // Padding comes before clickable in the chain, so the click area covers only the content
    // inside the 14dp vertical padding, not the whole padded row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all width left after the badge and icon, so a long
        // title wraps instead of pushing them off the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = title,
                color = AppColor.textMainPrimary,
                style = AppTypography.roboto_text_1_regular
            )

            // A null subtitle adds nothing. An empty string still adds a Text with 4dp top
            // padding.
            subtitle?.let {
                Text(
                    text = it,
                    color = AppColor.textMainSecondary,
                    style = AppTypography.roboto_text_3_regular,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                )
            }
        }

        if (showDefaultBadge) {
            // The badge is a pill: 20dp corner radius with 16dp horizontal and 3dp vertical
            // padding around the label.
            Box(
                modifier = Modifier
                    .background(AppColor.backgroundTertiary, shape = RoundedCornerShape(20.dp))
                    .padding(horizontal = 16.dp, vertical = 3.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Kotlin's uppercase() ignores the device locale, so the localized label is
                // upper-cased with invariant rules.
                NordanexText(
                    text = localisationService.getLocalizedText(R.string.default_tag).uppercase(),
                    style = AppTypography.roboto_text_3_bold,
                    color = AppColor.textMainSecondary
                )
            }

        }

        // No selection state shows a chevron, a selected vehicle a check, an unselected one nothing
        if (selectedForAutocharge == null) {
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = "Chevron Right",
                tint = AppColor.textMainTertiary
            )
        } else if (selectedForAutocharge) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "Check",
                tint = AppColor.statusSuccess,
            )
        }
    }

    // The divider is emitted beside the Row, not inside it. Its position therefore depends on the
    // caller's layout, and the modifier argument never reaches it.
    HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
}
