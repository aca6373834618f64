/*
 * Draws one row of the vehicle details list. The row holds an optional icon, a localized title
 * with optional extra content beneath it, and a pill-shaped status label with a chevron at the
 * right end, then a divider below. Tapping the row passes the given event to onEvent unless the
 * vehicle is new. VehicleStatusLabel draws that pill, and both functions look up their text
 * through the LocalisationService passed in.
 */
package com.nordanex.thor.ui.vehicle.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

@Composable
fun VehicleStatusRow(
    localisationService: LocalisationService,
    titleRes: Int,
    iconRes: Int? = null,
    isStatusActive: Boolean,
    statusTextRes: Int,
    statusTextColor: Color,
    vehicleDetailsEvent: VehicleDetailsEvent? = null,
    onEvent: (VehicleDetailsEvent) -> Unit = {},
    subTextComposable: (@Composable ColumnScope.() -> Unit)? = null,
    isNewVehicle: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable {
                // The row stays clickable even for new vehicles or when no event is given. In
                // those cases the tap does nothing, because both checks must pass before onEvent
                // runs.
                if (!isNewVehicle) {
                    vehicleDetailsEvent?.let { onEvent(it) }
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 16dp gap appear only together, so a row without an icon starts its
        // title at the left edge.
        iconRes?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
        }

        Column {
            NordanexText(
                localisationService.getLocalizedText(titleRes),
                style = AppTypography.roboto_text_1_regular
            )
            subTextComposable?.let { it() }
        }

        // This weighted spacer takes all leftover width, which pushes the label and chevron to the
        // right end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // New vehicles show neither a status nor a chevron, which matches the click guard that
        // ignores taps on them.
        if (!isNewVehicle) {
            VehicleStatusLabel(localisationService, isStatusActive, statusTextRes, statusTextColor)
            // The chevron depends on iconRes, not on vehicleDetailsEvent, so a row with an icon
            // but no event still shows one.
            if (iconRes != null) {
                Icon(
                    imageVector = Icons.Default.ChevronRight,
                    contentDescription = "Chevron Right",
                    tint = AppColor.textMainTertiary
                )
            }
        }
    }
    // The divider sits outside the Row and is drawn beneath it on every call.
    HorizontalDivider(color = AppColor.textMainDisabled)
}

@Composable
fun VehicleStatusLabel(
    localisationService: LocalisationService,
    isStatusActive: Boolean,
    statusTextRes: Int,
    statusTextColor: Color
) {
    // The pill background switches between the attention and tertiary colors by isStatusActive,
    // while the text color comes from the caller whatever that flag is.
    Box(
        modifier = Modifier
            .background(
                color = if (isStatusActive) AppColor.statusAttention else AppColor.backgroundTertiary,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 16.dp, vertical = 4.dp)
    ) {
        // The localized text is uppercased after lookup, so the pill always shows capitals
        // whatever case the resource uses.
        NordanexText(
            localisationService.getLocalizedText(statusTextRes).uppercase(),
            style = AppTypography.roboto_text_3_bold,
            color = statusTextColor
        )
    }
}
