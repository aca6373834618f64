/*
 * Renders a screen where the user picks a vehicle version, grouped by model year.
 * VersionSelectionScreen reads the versions, brand and model from VersionSelectionState, shows a
 * localized header whose back action calls onNavigateUp, then a list with one block per year that
 * holds an item per version. Tapping an item sends a SelectVersion event through onEvent; the
 * screen holds no state of its own and redraws from whatever state it is given.
 */
package com.nordanex.thor.ui.vehicle.version

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.VehicleListItem
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.gradientBackground
import com.nordanex.thor.util.extensions.setTagAndId
import kotlin.math.roundToInt

@Composable
fun VersionSelectionScreen(
    localisationService: LocalisationService,
    state: VersionSelectionState,
    onNavigateUp: () -> Unit,
    onEvent: (VersionSelectionEvent) -> Unit,
) = AppTheme {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .gradientBackground(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(
            title = localisationService.getLocalizedText(R.string.vehicles_version_title),
            description = localisationService.getLocalizedText(R.string.vehicles_version_desc),
            modifier = Modifier.fillMaxWidth(),
            onBackClick = onNavigateUp
        )
        // Clip comes before background so the fill takes the rounded top corners, and both
        // paddings come after it so they inset the content inside the filled sheet.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(AppColor.backgroundPrimary)
                .padding(horizontal = 24.dp)
                .padding(top = 30.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Versions without a year are skipped; newest years come first
            val grouped = state.versions.filter { it.year != null }.groupBy { it.year!! }.toSortedMap(compareByDescending { it })
            // Each year is a single lazy item holding all its versions. For example, versions from
            // 2021, 2023 and 2021 give two items, 2023 first, then 2021 with its two versions in
            // their original list order, since groupBy keeps encounter order.
            grouped.forEach { (year, versions) ->
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Only the year label is centred; the version rows below follow the
                        // Column's start alignment.
                        NordanexText(
                            text = year.toString(),
                            style = AppTypography.roboto_text_1_bold,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = 16.dp),
                            color = AppColor.textMainTertiary,
                        )
                        // The subtitle falls back to 0 for a missing start year, battery capacity
                        // or range. Capacity is rounded to a whole number (74.6 shows as 75),
                        // while range is printed as a Double, so 450 appears as 450.0.
                        versions.forEach { version ->
                            VehicleListItem(
                                localisationService = localisationService,
                                title = buildAnnotatedString {
                                    // With no model the title becomes just a space followed by the
                                    // version name.
                                    append(state.model?.name ?: "")
                                    append(" ")
                                    // The style is never popped, so bold covers everything
                                    // appended after this point, which here is only the version
                                    // name.
                                    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                                    append(version.name ?: "")
                                },
                                modifier = Modifier.setTagAndId("version_item_${version.id}"),
                                subtitle = "${version.yearFrom ?: 0}  |  ${(version.batteryCapacity ?: 0.0).roundToInt()} ${localisationService.getLocalizedText(R.string.kwh_unit)}  |  ${version.maximumRange ?: 0.0} ${localisationService.getLocalizedText(R.string.km_unit)}"
                            ) {
                                // Brand and model from the state are sent along with the tapped
                                // version; both must be set by then, as the !! operator throws on
                                // null.
                                onEvent(VersionSelectionEvent.SelectVersion(state.brand!!, state.model!!, version))
                            }
                        }
                    }
                }
            }
        }
    }
}
