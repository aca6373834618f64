/*
 * Builds the home screen: a header logo above a rounded map, with floating buttons,
 * charging-session rows, an optional banner and a selected-location card drawn over the map. Map
 * setup, clustering and camera callbacks are handed to onHomeMapReady from inside the map content.
 * The current selection lives in one MutableState. The map code receives that state object, the
 * screen reads it to show the card, and an effect forwards each non-null selection to the online
 * data service. CurrentChargingOverlay refreshes a clock every second to show elapsed session time
 * through formatDuration, and the remaining functions are previews.
 */
package com.nordanex.thor.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes
import com.nordanex.thor.ui.shared.theme.gradientBackground
import com.nordanex.thor.util.extensions.setTagAndId
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.delay
import org.threeten.bp.Duration
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * HomeScreen keeps only UI state of its own: everything shown comes from parameters, and every
 * user action is reported through a callback. The caller owns cameraPositionState, so it can move
 * or read the camera from outside.
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun HomeScreen(
    sessions: List<CurrentChargingSession?>,
    onlineDataService: OnlineDataService?,
    clusteringThreshold: Int,
    onFiltersClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCustomFabClick: () -> Unit,
    onMyLocationClick: () -> Unit,
    onCurrentSessionClick: (CurrentChargingSession) -> Unit,
    cameraPositionState: CameraPositionState,
    locations: List<Location>?,
    onLocationClick: (Location) -> Unit,
    isLocationPermissionGranted: Boolean,
    onMapMoved: (LatLng, VisibleRegion) -> Unit,
    bannerShown: Boolean,
    onBannerClick: () -> Unit,
    onBannerClosedClick: () -> Unit,
    showBottomSheetWithLocations: (List<Location>) -> Unit,
    localisationService: LocalisationService,
    filtersActive: Boolean
) {
    // Remembered without keys, so these settings are built once and never change. The built-in
    // location and zoom buttons are off, and the screen draws its own location buttons instead.
    val mapUiSettings = remember {
        mutableStateOf(
            MapUiSettings(
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false
            )
        )
    }
    // Keyed on the permission flag, so a new MapProperties is built when permission is granted or
    // revoked. isMyLocationEnabled then follows it, since the map's location layer needs that
    // permission.
    val properties = remember(isLocationPermissionGranted) {
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = isLocationPermissionGranted,
                mapType = MapType.NORMAL
            )
        )
    }
    // The state object itself is kept, not just its value, so it can be handed to onHomeMapReady
    // below. The delegated read on the next line is what the card and the effect observe.
    val selectedLocationState = remember { mutableStateOf<Location?>(null) }
    val selectedLocation by selectedLocationState
    // With no service, as in the preview, only the local selection changes.
    LaunchedEffect(selectedLocation) { selectedLocation?.let { onlineDataService?.setCurrentLocation(it, forceReset = true) } }

    // Stacks the logo above the map box. The box then takes the remaining height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .gradientBackground(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.logo_header),
            contentDescription = "App Logo",
            modifier = Modifier
                .fillMaxWidth(fraction = 0.6f)
                .padding(top = 20.dp)
                .height(60.dp),
            contentScale = ContentScale.Fit
        )

        // The map, a thin bottom shadow strip and the overlay column all share this box, so the
        // buttons and cards are drawn on top of the map.
        Box {
            // The shadow is applied with clip = false before the clip, so the shadow spreads
            // outside the rounded top corners while the map content itself is cut to them.
            GoogleMap(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .shadow(
                        elevation = 10.dp,
                        shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
                        clip = false
                    )
                    .clip(shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                    .background(color = AppColor.backgroundPrimary),
                cameraPositionState = cameraPositionState,
                properties = properties.value,
                uiSettings = mapUiSettings.value
            ) {
                // Read here in composable content because the MapEffect block below is not
                // composable and cannot read LocalContext itself.
                val context = LocalContext.current
                // Remembered inside the map content: they live as long as the map does.
                val clusterManager = remember { mutableStateOf<ClusterManager<Location>?>(null) }
                // Starts false and is passed to onHomeMapReady before being set. The first run
                // therefore sees false, and every later run sees true.
                val mapInited = remember { mutableStateOf(false) }
                // Seeded once from the first clusteringThreshold. remember has no key, so a later
                // change to the parameter does not reset it here; it changes only through
                // onHomeMapReady, which receives the state object.
                val currentClusteringThreshold = remember { mutableIntStateOf(clusteringThreshold) }

                // Reruns whenever locations or clusteringThreshold change by equality. Sessions,
                // callbacks and the service are not keys, so a change in sessions alone does not
                // rerun it, and each rerun passes the values current at that moment. A null
                // locations list is sent as an empty one.
                MapEffect(locations, clusteringThreshold) { map ->
                    onHomeMapReady(
                        map, context, clusteringThreshold, sessions.filterNotNull(), clusterManager, onlineDataService,
                        onCurrentSessionClick, selectedLocationState, showBottomSheetWithLocations, currentClusteringThreshold,
                        locations.orEmpty(), onMapMoved, mapInited
                    )
                    mapInited.value = true
                }
            }
            // Add a gradient Box at the bottom
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter) // Align to the bottom
                    .height(5.dp) // Set the height of the gradient
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.2f))
                        )
                    ) // Apply gradient from transparent to semi-transparent black
            )

        // Overlay over the map. The 100 dp top padding keeps it below the upper part of the map,
        // End alignment puts the buttons on the right, and the weighted spacer below splits it
        // into a top group and a bottom group.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 100.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Takes all free width, pushing the search and filter buttons to the right edge of
                // the padded row.
                Spacer(modifier = Modifier.weight(1f))
                FloatingActionButton(
                    onClick = { onSearchClick() },
                    modifier = Modifier
                        .size(52.dp),
                    shape = CircleShape,
                    containerColor = AppColor.backgroundPrimary,
                    contentColor = AppColor.backgroundPrimary,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = "Search",
                        modifier = Modifier
                            .size(20.dp),
                        colorFilter = ColorFilter.tint(AppColor.textMainSecondary)
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                FloatingActionButton(
                    onClick = onFiltersClick,
                    modifier = Modifier
                        .size(52.dp),
                    shape = CircleShape,
                    containerColor = AppColor.backgroundPrimary,
                    contentColor = AppColor.backgroundPrimary,
                ) {
                    // filtersActive swaps both the drawable and its tint, so the button looks
                    // different whenever any filter is on.
                    Icon(
                        painter = painterResource(id = if (filtersActive) R.drawable.ic_filter_active else R.drawable.ic_filter_v2),
                        contentDescription = "Filter",
                        modifier = Modifier
                            .size(30.dp)
                            .setTagAndId("Filter"),
                        tint = if (filtersActive) AppColor.brandingSecondary else AppColor.textMainSecondary
                    )
                }
            }
            // Takes the leftover height, so the search and filter row stays at the top and every
            // item after it is pushed to the bottom.
            Spacer(Modifier.weight(1f))
            // offset moves only where the button is drawn, not its layout slot, so it sits 20 dp
            // in from the right edge without changing how the column is measured.
            FloatingActionButton(
                onClick = { onCustomFabClick() },
                modifier = Modifier
                    .size(52.dp)
                    .offset(x = (-20).dp),
                shape = CircleShape,
                containerColor = AppColor.backgroundPrimary,
                contentColor = AppColor.backgroundPrimary,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location),
                    contentDescription = "Current position",
                    modifier = Modifier
                        .size(30.dp)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            FloatingActionButton(
                onClick = { onMyLocationClick() },
                modifier = Modifier
                    .size(52.dp)
                    .offset(x = (-20).dp),
                shape = CircleShape,
                containerColor = AppColor.backgroundPrimary,
                contentColor = AppColor.backgroundPrimary,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_location),
                    contentDescription = "My location",
                    modifier = Modifier
                        .size(30.dp)
                )
            }
            // One row per non-null session, in list order; null entries draw nothing. Each button
            // passes its own session to onCurrentSessionClick.
            sessions.forEach {
                if (it != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        FloatingActionButton(
                            onClick = {
                                onCurrentSessionClick(it)
                            }
                        ) {
                            // Wrapping the overlay in a floating button makes the whole session
                            // row one click target.
                            CurrentChargingOverlay(it, localisationService)
                        }
                    }
                }
            }

            // The check is on the raw list, so the banner appears only when the list has no
            // entries at all. A list holding only nulls hides it even though no session row is
            // drawn.
            if ((sessions.isEmpty()) && bannerShown) {
                Spacer(modifier = Modifier.height(16.dp))
                Banner(onBannerClick, onBannerClosedClick)
            }

            // selectedLocation is a delegated property, so Kotlin cannot smart-cast it after this
            // null check, and the call below needs !!. The 42 dp spacer leaves room for the card's
            // button, which is offset 43.5 dp upward outside its layout slot.
            if (selectedLocation != null) {
                Spacer(modifier = Modifier.height(42.dp))
                CurrentLocation(selectedLocation!!, onLocationClick)
            } else {
                Spacer(Modifier.height(16.dp))
            }
        }
        }
    }
}

@Composable
fun CurrentChargingOverlay(session: CurrentChargingSession, localisationService: LocalisationService) {
    // Writing a new time into this state each second is what recomposes the duration text below.
    val currentTime = remember { mutableStateOf(ZonedDateTime.now()) }

    // Keyed on Unit, so the loop starts once when the overlay enters composition and is cancelled
    // when it leaves, which ends the otherwise endless loop.
    LaunchedEffect(Unit) {
        while (true) {
            currentTime.value = ZonedDateTime.now()
            delay(1000L)
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColor.backgroundPrimary)
            .height(68.dp)
            .clip(shape = RoundedCornerShape(30.dp))
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_map_pin_current_charging),
            contentDescription = null, // No description needed
            modifier = Modifier.size(48.dp)
        )
        // Equal weighted spacers around the three value columns share the leftover width evenly,
        // spreading duration, energy and power across the row.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .padding(horizontal = 11.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Elapsed time counts from chargingFrom when it is present, otherwise from
            // connectedFrom; "/" shows only when both are missing. For example, a start 1 h 2 min
            // 5 s before currentTime gives "1:02:05".
            val sessionDuration: String = if (session.chargingFrom == null && session.connectedFrom == null) {
                "/"
            } else {
                val duration = Duration.between(session.chargingFrom ?: session.connectedFrom, currentTime.value)
                formatDuration(duration)
            }
            NordanexText(sessionDuration, AppTypography.roboto_text_2_bold)
            NordanexText(localisationService.getLocalizedText(com.nordanex.thor.R.string.duration), AppTypography.roboto_text_3_regular, color = AppColor.textMainSecondary)
        }
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .padding(horizontal = 11.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Formatted with the app's current locale, so the decimal separator follows it: 112.6f
            // gives "112.6 kWh" in a dot-decimal locale and "112,6 kWh" in a comma-decimal one. A
            // null value shows "-".
            val energyConsumed: String = if (session.energyConsumed == null) "-" else String.format(
                localisationService.getCurrentLocale(), "%.1f kWh", session.energyConsumed
            )
            NordanexText(energyConsumed, AppTypography.roboto_text_2_bold)
            NordanexText(localisationService.getLocalizedText(com.nordanex.thor.R.string.energy_consumed), AppTypography.roboto_text_3_regular, color = AppColor.textMainSecondary)
        }
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .padding(horizontal = 11.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Same rule as energy: one decimal, the locale's separator, and "-" when null. For
            // example, 78.5f gives "78.5 kW" in a dot-decimal locale.
            val power: String = if (session.power == null) "-" else String.format(
                localisationService.getCurrentLocale(), "%.1f kW", session.power
            )
            NordanexText(power, AppTypography.roboto_text_2_bold)
            NordanexText(localisationService.getLocalizedText(com.nordanex.thor.R.string.power), AppTypography.roboto_text_3_regular, color = AppColor.textMainSecondary)
        }
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "Arrow Right",
            modifier = Modifier.size(20.dp),
            tint = AppColor.textMainPrimary
        )
    }
}

/**
 * Card for the selected location: the name and up to two address lines on the left, and a round
 * open button raised above the card's top edge.
 */
@Composable
fun CurrentLocation(location: Location, onLocationClick: (Location) -> Unit) {
    Box(
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .background(color = AppColor.backgroundPrimary),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 16.dp, top = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Limited to 79% of the width so the text does not run under the button to its
                // right.
                NordanexText(location.name, AppTypography.roboto_text_2_bold,
                    modifier = Modifier
                        .fillMaxWidth(0.79f)
                        .wrapContentHeight()
                )
                NordanexText(
                    location.address.simplified,
                    AppTypography.roboto_text_2_regular,
                    modifier = Modifier
                        .fillMaxWidth(0.79f)
                        .wrapContentHeight(),
                    color = AppColor.textMainSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // CenterVertically puts the 52 dp button's top at (90 - 52) / 2 = 19 dp. The -43.5 dp
            // offset moves it to -24.5 dp, so about half the button rises above the card.
            FloatingActionButton(
                onClick = {
                    onLocationClick(location)
                },
                modifier = Modifier
                    .size(52.dp)
                    .aspectRatio(1f)
                    .offset(y = (-43.5).dp),
                shape = CircleShape,
                containerColor = AppColor.brandingPrimary,
                contentColor = Color.Black
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "Open location",
                    colorFilter = ColorFilter.tint(Color.Black)
                )
            }
        }
        // Add a gradient Box at the bottom
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter) // Align to the bottom
                .height(5.dp) // Set the height of the gradient
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.2f))
                    )
                ) // Apply gradient from transparent to semi-transparent black
        )
    }
}

/**
 * The empty-lambda defaults let the preview call it with no arguments.
 */
@Composable
fun Banner(
    onBannerClick: () -> Unit = {},
    onBannerClosedClick: () -> Unit = {}
) {
    // Modifier order matters here. The outer 15 dp padding sits outside the shadow and the click
    // area, the 47 dp height includes the inner 10 dp padding, and taps anywhere on the card go to
    // onBannerClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .shadow(elevation = 8.dp, shape = RoundedCornerShape(15.dp))
            .background(color = AppColor.backgroundPrimary, shape = RoundedCornerShape(15.dp))
            .clickable { onBannerClick() }
            .height(47.dp)
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this group all the width left beside the close icon, and
        // wrapContentWidth centres the icon and text within that space.
        Row(
            modifier = Modifier
                .weight(1f)
                .wrapContentWidth(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.banner_icon),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            NordanexText(
                stringResource(R.string.banner_name),
                AppTypography.roboto_large_3_regular,
                color = AppColor.textMainSecondary
            )
        }
        // The icon's own clickable takes taps on it, so those reach onBannerClosedClick instead of
        // the card's onBannerClick.
        Image(
            painter = painterResource(id = R.drawable.ic_close_banner),
            contentDescription = null,
            modifier = Modifier.clickable { onBannerClosedClick() },
            colorFilter = ColorFilter.tint(AppColor.textMainSecondary)
        )
    }
}

/**
 * Preview with no service, no locations, no sessions and the banner turned on. The banner
 * therefore shows, and any selection change stays local.
 */
@PreviewThemes
@Composable
fun HomeScreenPreview() {
    PreviewSurface {
        val cameraPositionState = rememberCameraPositionState {
            // Sets the camera to a specific location with a zoom level of 5.5f
            position = CameraPosition.fromLatLngZoom(
                LatLng(52.23534951136948, 21.00011260794661), // Warsaw coordinates
                5.5f // Zoom level
            )
        }
        HomeScreen(
            onlineDataService = null, onFiltersClick = {}, onSearchClick = {}, onCustomFabClick = {},
            onMyLocationClick = {}, cameraPositionState = cameraPositionState,
            locations = listOf(), onLocationClick = {}, onCurrentSessionClick = {},
            clusteringThreshold = 0,
            isLocationPermissionGranted = false, onMapMoved = { latLng: LatLng, visibleRegion: VisibleRegion -> },
            bannerShown = true, onBannerClick = {}, onBannerClosedClick = {}, sessions = listOf(),
            showBottomSheetWithLocations = {}, localisationService = LocalisationService.getInstance(LocalContext.current), filtersActive = false
        )
    }
}

@PreviewThemes
@Composable
fun CurrentChargingOverlayPreview() {
    PreviewSurface {
        // The fixed start lies well before now and hours are not wrapped at 24, so the preview
        // shows a large hour count. connectedFrom is not passed, so chargingFrom alone drives the
        // duration.
        CurrentChargingOverlay(
            session = CurrentChargingSession(
                station = "",
                chargingFrom = ZonedDateTime.of(2024, 1, 14, 15, 49, 35, 0, ZoneId.systemDefault()),
                energyConsumed = 112.6f,
                power = 78.5f
            ),
            localisationService = LocalisationService.getInstance(LocalContext.current)
        )
    }
}

@PreviewThemes
@Composable
fun CurrentLocationPreview() {
    PreviewSurface {
        // Only the fields the card shows matter here: the name and the address built from street,
        // house number and city.
        CurrentLocation(
            location = Location(
                id = 1,
                name = "Sample Station",
                code = "",
                address = Address(street = "Main Street", city = "Sample City", houseNumber = "1"),
                geoLatLng = Access(0.0, 0.0),
                status = LocationStatus.AVAILABLE,
                availableEvses = 1,
                chargerType = ChargerType.LOCAL
            ),
            {}
        )
    }
}

@PreviewThemes
@Composable
fun BannerPreview() {
    PreviewSurface {
        // Uses the default no-op callbacks, so tapping the card or the close icon does nothing.
        Banner()
    }
}

/**
 * Formats a duration as hours:minutes:seconds. Hours are total hours and are not wrapped at 24,
 * while minutes and seconds are taken modulo 60 and padded to two digits. For example, 3725 s
 * gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so "1:02:05"; 93600 s gives
 * "26:00:00".
 */
fun formatDuration(duration: Duration): String {
    val hours = duration.toHours()
    val minutes = duration.toMinutes() % 60
    val seconds = duration.seconds % 60

    return String.format("%d:%02d:%02d", hours, minutes, seconds)
}
