/*
 * Renders a list of charging locations in Compose. LocationsListScreen reads a LocationsState, the
 * current charging sessions and a localisation service, and shows one of three things: a
 * pull-to-refresh list, a spinner, or a no-results message. For each location it works out a
 * distance label from state.searchLocation and a charging flag by matching session location ids,
 * then passes both to LocationListItem. LocationListItem draws one card with a colored status bar,
 * the name and distance, the address, and a bottom line with the status and an optional type label
 * and icon. User actions leave only as LocationsListEvent values passed to onLocationsListEvent,
 * and the screen keeps no state of its own.
 */
package com.nordanex.thor.ui.locations.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.color
import com.nordanex.thor.model.enums.stringRes
import com.nordanex.thor.screens.home.LocationsState
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.gradientBackground
import com.nordanex.thor.util.extensions.distanceToString

/**
 * The screen holds no state; state, sessions and the callback all come from the caller, and it
 * sends only two events, SwipeToRefresh and LocationClicked. The OptIn is needed because
 * PullToRefreshBox is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationsListScreen(
    state: LocationsState,
    sessions: List<CurrentChargingSession>,
    onLocationsListEvent: (LocationsListEvent) -> Unit,
    localisationService: LocalisationService,
) {
    // The outer Box lets the 5dp bottom gradient, aligned to BottomCenter, overlay the Column
    // instead of taking layout space below it.
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .gradientBackground(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo is capped at 60% of the width and 60dp of height, and ContentScale.Fit
            // keeps its aspect ratio inside that box.
            Image(
                painter = painterResource(R.drawable.logo_header),
                contentDescription = "App Logo",
                modifier =
                    Modifier
                        .fillMaxWidth(0.6f)
                        .padding(top = 20.dp)
                        .height(60.dp),
                contentScale = ContentScale.Fit,
            )

            RoundedColumnContainer {
                // Pull-to-refresh needs at least one location; an empty list shows the first
                // load's spinner or a no-results text.
                if (state.locations.isNotEmpty()) {
                    // isRefreshing follows state.loading, so after a SwipeToRefresh the indicator
                    // stays until the caller's state reports loading as false; this screen never
                    // clears it.
                    PullToRefreshBox(
                        isRefreshing = state.loading,
                        onRefresh = { onLocationsListEvent(LocationsListEvent.SwipeToRefresh) },
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = PaddingValues(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 30.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Each location gets its own item block, so rows are composed lazily
                            // as they scroll into view, in the order of state.sortedLocations.
                            state.sortedLocations.forEach { location ->
                                item {
                                    // The distance is null, and the row shows no distance text,
                                    // when the location's coordinates give no Android location or
                                    // when state.searchLocation is null.
                                    val formattedDistance =
                                        location.geoLatLng.toAndroidLocation()?.let {
                                            // The distance from the search point to this location
                                            // is formatted with localised metre and kilometre unit
                                            // labels; which unit is picked is up to
                                            // distanceToString.
                                            state.searchLocation?.distanceTo(it)?.distanceToString(
                                                localisationService.getLocalizedText(R.string.m_unit),
                                                localisationService.getLocalizedText(R.string.km_unit),
                                            )
                                        }
                                    // A location counts as charging if any session's locationId
                                    // equals location.getId(). With an empty sessions list every
                                    // row keeps its normal status color. The check scans all
                                    // sessions for each row, so 20 locations and 3 sessions make
                                    // up to 60 comparisons.
                                    val isCurrentlyCharging = sessions.any { it.locationId == location.getId() }
                                    // The onClick lambda captures this row's location, so a tap
                                    // sends LocationClicked carrying exactly that Location.
                                    LocationListItem(
                                        location = location,
                                        localisationService = localisationService,
                                        formattedDistanceToLocation = formattedDistance,
                                        onClick = { onLocationsListEvent(LocationsListEvent.LocationClicked(location)) },
                                        isCurrentlyCharging = isCurrentlyCharging,
                                    )
                                }
                            }
                        }
                    }
                } else if (state.loading) {
                    // This shows only when the list is empty and loading is true, with no
                    // pull-to-refresh wrapper, so the first load shows just this spinner.
                    CircularProgressIndicator(modifier = Modifier.padding(32.dp))
                } else {
                    // This shows when loading has finished and state.locations is empty.
                    Text(localisationService.getLocalizedText(R.string.no_results_text), modifier = Modifier.padding(32.dp))
                }
            }
        }
        // Bottom edge gradient
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(5.dp)
                    .background(
                        brush =
                            Brush.verticalGradient(
                                colors =
                                    listOf(
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.2f),
                                    ),
                            ),
                    ),
        )
    }
}

/**
 * Draws one location row from the Location plus two values the caller has already worked out, so
 * it does no distance or session lookup itself. The modifier parameter applies only to the outer
 * Card.
 */
@Composable
fun LocationListItem(
    location: Location,
    localisationService: LocalisationService,
    modifier: Modifier = Modifier,
    formattedDistanceToLocation: String? = null,
    onClick: () -> Unit,
    isCurrentlyCharging: Boolean,
) {
    val cardShape = RoundedCornerShape(5.dp)
    // height(IntrinsicSize.Min) sizes the card to its content's minimum intrinsic height, which
    // gives the inner Row, and so the bar's fillMaxHeight, a bounded height to fill. clickable
    // makes the whole card the tap target.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clickable(onClick = onClick),
        shape = cardShape,
        colors =
            CardDefaults.cardColors(
                containerColor = AppColor.cardBackground,
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = 10.dp,
            ),
    ) {
        // The Row paints MaterialTheme's surface color over the Card's cardBackground, so the
        // surface color is what shows behind the content. The 8dp bar on the left uses
        // AppColor.statusInfo while charging, which overrides the status color.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(
                        MaterialTheme.colorScheme.surface,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Vertical color bar
            Box(
                modifier =
                    Modifier
                        .width(8.dp)
                        .fillMaxHeight()
                        .background(
                            if (isCurrentlyCharging) AppColor.statusInfo else location.status.color(),
                        ),
            )

            // Content column
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp),
            ) {
                // The name has weight 0.7 and the distance 0.3, so with both present the width
                // splits 70/30, and the distance's 8dp side paddings sit inside its 30%. When the
                // distance is null the name is the only weighted child and takes the whole row,
                // because weights are shared only among the children present.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Location name (bigger)
                    Text(
                        text = location.name,
                        modifier = Modifier
                            .weight(0.7f),
                        color = AppColor.textMainPrimary,
                        style =
                            AppTypography.roboto_text_1_bold.copy(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.ExtraBold,
                            ),
                    )

                    // Distance
                    formattedDistanceToLocation?.let { distance ->
                        Text(
                            text = distance,
                            modifier =
                                Modifier
                                    .padding(start = 8.dp, end = 8.dp)
                                    .weight(0.3f),
                            color = AppColor.textMainPrimary,
                            textAlign = TextAlign.End,
                            style = AppTypography.roboto_text_2_regular,
                        )
                    }
                }

                // Address underneath
                Text(
                    text = location.address.simplified,
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = AppColor.textMainSecondary,
                    style = AppTypography.roboto_text_2_regular,
                )

                // SpaceBetween puts the status text at the left and the type label and icon group
                // at the right.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Status text
                    if (location.status.shouldShowAvailableEvses()) {
                        // When shouldShowAvailableEvses is true, the localised status string
                        // serves as a format pattern with availableEvses as its only argument. A
                        // translation needing more than one argument makes String.format throw at
                        // runtime, and formatting uses the default locale.
                        Text(
                            text =
                                String.format(
                                    localisationService.getLocalizedText(location.status.stringRes()),
                                    location.availableEvses,
                                ),
                            color = location.status.color(),
                            style = AppTypography.roboto_text_2_regular,
                        )
                    } else {
                        // Otherwise the status string is shown unformatted, so any placeholder in
                        // it would appear literally.
                        Text(
                            text = localisationService.getLocalizedText(location.status.stringRes()),
                            color = location.status.color(),
                            style = AppTypography.roboto_text_2_regular,
                        )
                    }

                    // The type label and icon are each optional; if both typeText() and
                    // typeImage() return null, this Row is empty and the status text stands alone.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // typeText() gives a string resource id, which is resolved through
                        // localisationService like every other text here rather than through
                        // Compose's stringResource.
                        location.typeText()?.let {
                            Text(
                                text = localisationService.getLocalizedText(it),
                                modifier = Modifier.padding(end = 8.dp),
                                color = AppColor.textMainPrimary,
                                style = AppTypography.roboto_text_2_regular,
                            )
                        }

                        // Location type icon
                        location.typeImage()?.let { resourceId ->

                            Image(
                                painter = painterResource(resourceId),
                                contentDescription = "Location Type",
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .size(16.dp),
                                contentScale = ContentScale.Fit,
                            )
                        }
                    }
                }
            }
        }
    }
}
