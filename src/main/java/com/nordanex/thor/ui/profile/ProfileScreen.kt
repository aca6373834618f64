/*
 * Renders the account menu with Jetpack Compose. AccountScreen works out the footer text, which is
 * either the version label or the base URI, and cross-fades its content whenever the username
 * changes. It then hands every flag to AccountScreenContent. Each section draws one AccountOption
 * row per route and puts a red badge on the wallet, past-sessions and help-desk rows when their
 * warning inputs ask for it. Every tappable row or button records an analytics event first and
 * then gives its ProfileNavRoutes value to the caller's onRouteClick, so the caller does the
 * actual navigation.
 */
package com.nordanex.thor.ui.profile

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes
import com.nordanex.thor.util.GoogleAnalyticsHelper
import com.nordanex.thor.util.GoogleAnalyticsHelper.Event.*
import com.nordanex.thor.util.capitalized
import com.nordanex.thor.util.extensions.setTagAndId
import java.util.Locale

/**
 * Every optional flag defaults to false and the help-desk count to zero, so a caller that passes
 * only the four required arguments gets no badges and none of the optional entries switched on.
 */
@Composable
fun AccountScreen(
    localisationService: LocalisationService,
    loggedIn: Boolean,
    username: String,
    onRouteClick: (ProfileNavRoutes) -> Unit,
    helpdeskNotificationCount: Int = 0,
    paymentWarning: Boolean = false,
    invoiceWarning: Boolean = false,
    showFaq: Boolean = false,
    showNews: Boolean = false,
    showRfid: Boolean = false,
    showTipsAndTricks: Boolean = false,
    showSwitchAccount: Boolean = false,
    customMenuLinkEnabled: Boolean = false,
    )
{
    val context = LocalContext.current
    // showUrl is kept with remember, so it survives recomposition but starts at false again when
    // the screen re-enters composition, which means the footer always opens on the version label.
    val baseUri = context.getString(R.string.base_uri)
    val showUrl = remember { mutableStateOf(false) }
    // Read from a bool resource, so resource qualifiers can set it differently without touching
    // this code.
    val showBaseUrlOnVersionClick = context.resources.getBoolean(R.bool.showBaseUrlOnVersionClick)

    val version = "${localisationService.getLocalizedText(R.string.version)}: 2025.12.0"
    // displayText is passed down together with the showUrl state itself, so anything below that
    // flips showUrl changes this text on the next recomposition.
    val displayText = if (showUrl.value) baseUri else version
    AppTheme {
        // When username changes, AnimatedContent runs this lambda for both the old and new value
        // during the fade; the child must use previewName and not username, or both halves would
        // show the new name.
        AnimatedContent(targetState = username, transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "Account preview") { previewName ->
            AccountScreenContent(
                localisationService = localisationService,
                loggedIn = loggedIn,
                username = previewName,
                showFaq = showFaq,
                showNews = showNews,
                showRfid = showRfid,
                showTipsAndTricks = showTipsAndTricks,
                customMenuLinkEnabled = customMenuLinkEnabled,
                showSwitchAccount = showSwitchAccount,
                onRouteClick = onRouteClick,
                paymentWarning = paymentWarning,
                invoiceWarning = invoiceWarning,
                helpdeskNotificationCount = helpdeskNotificationCount,
                showBaseUrlOnVersionClick = showBaseUrlOnVersionClick,
                displayText = displayText,
                showUrl = showUrl
            )
        }
    }
}

/**
 * A null warning draws no badge; any non-null MenuWarning draws the red circle before the arrow.
 */
@Composable
fun AccountOption(localisationService: LocalisationService, navRoute: ProfileNavRoutes, onRouteClick: (ProfileNavRoutes) -> Unit, warning: MenuWarning?) {
    val context = LocalContext.current

    Column(
        modifier = Modifier.padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.setTagAndId(navRoute.name.lowercase(Locale.ROOT))
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                .clickable {
                    // This when is an expression with no else, so adding a constant to
                    // ProfileNavRoutes fails to compile until it gets an analytics event here.
                    val event = when (navRoute) {
                        ProfileNavRoutes.MY_PROFILE -> PROFILE_MY_PROFILE
                        ProfileNavRoutes.SWITCH_ACCOUNT -> PROFILE_SWITCH_ACCOUNT
                        ProfileNavRoutes.MY_VEHICLE -> PROFILE_MY_VEHICLE
                        ProfileNavRoutes.MY_WALLET -> PROFILE_MY_WALLET
                        ProfileNavRoutes.RFID_CARDS -> PROFILE_RFID_CARDS
                        ProfileNavRoutes.PAST_SESSIONS -> PROFILE_PAST_SESSIONS
                        ProfileNavRoutes.LANGUAGE -> PROFILE_LANGUAGE
                        ProfileNavRoutes.SETTINGS -> PROFILE_SETTINGS
                        ProfileNavRoutes.HELP_DESK -> PROFILE_HELP_DESK
                        ProfileNavRoutes.TIPS_AND_TRICKS -> PROFILE_TIPS_AND_TRICKS
                        ProfileNavRoutes.OUR_SERVICE -> PROFILE_OUR_SERVICE
                        ProfileNavRoutes.NEWS -> PROFILE_NEWS
                        ProfileNavRoutes.FAQ -> PROFILE_FAQ
                        ProfileNavRoutes.SIGN_IN -> PROFILE_SIGN_IN
                        ProfileNavRoutes.CUSTOM_MENU_LINK -> PROFILE_CUSTOM_MENU_LINK
                        ProfileNavRoutes.LOGOUT -> PROFILE_LOGOUT
                    }
                    // The event is sent before onRouteClick, so it is recorded even if the
                    // callback navigates away from this screen.
                    GoogleAnalyticsHelper.trackEvent(event)
                    onRouteClick(navRoute)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Routes with a null iconRes draw no icon, but the 16.dp spacer is still added, so
            // their titles sit 16.dp in from the row start.
            navRoute.iconRes?.let { iconRes ->
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = AppColor.textMainPrimary,
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            NordanexText(
                text = localisationService.getLocalizedText(navRoute.titleRes),
                style = AppTypography.roboto_text_1_regular,
            )
            // This weighted spacer takes all leftover width, which pushes the badge and arrow to
            // the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            warning?.let { menuWarning ->
                Box(
                    modifier = Modifier
                        .size(15.dp)
                        .background(AppColor.statusError, shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // A positive notificationCount is shown as the number, e.g. 4 shows "4"; a
                    // count of zero or less shows "!".
                    NordanexText(
                        text = if (menuWarning.notificationCount > 0) "${menuWarning.notificationCount}" else "!",
                        style = AppTypography.roboto_text_3_medium,
                        color = Color.White
                    )
                }
            }
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "Arrow Right",
                modifier = Modifier.size(30.dp),
                tint = Color.Gray
            )
        }
        HorizontalDivider()
    }
}

/**
 * A titled group of menu rows; the title is capitalized here, so callers can pass it in any case.
 */
@Composable
fun AccountOptionSection(
    localisationService: LocalisationService,
    title: String,
    profileRoutes: Set<ProfileNavRoutes>,
    onRouteClick: (ProfileNavRoutes) -> Unit,
    paymentWarning: Boolean,
    invoiceWarning: Boolean,
    helpdeskNotificationCount: Int
) {
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NordanexText(
            text = title.capitalized(),
            style = AppTypography.roboto_text_1_bold,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp, bottom = 15.dp),
            color = AppColor.textMainTertiary
        )
        // Rows appear in the set's iteration order, and the set type rules out duplicate rows
        // within a section.
        profileRoutes.forEach { navRoute ->
            val warning = when (navRoute) {
                // Wallet and past-sessions badges come from plain booleans and use a default
                // MenuWarning, which AccountOption turns into "!" whenever its count is not
                // positive.
                ProfileNavRoutes.MY_WALLET -> if (paymentWarning) MenuWarning() else null
                ProfileNavRoutes.PAST_SESSIONS -> if (invoiceWarning) MenuWarning() else null
                // The help-desk badge appears only for a positive count, e.g. 3 gives
                // MenuWarning(3, true) and the badge reads "3"; zero or negative shows nothing.
                ProfileNavRoutes.HELP_DESK -> if (helpdeskNotificationCount > 0) MenuWarning(helpdeskNotificationCount, true) else null
                else -> null
            }
            AccountOption(localisationService, navRoute, onRouteClick, warning = warning)
        }
    }
}

/**
 * Draws one full-width login button. It tracks PROFILE_SIGN_IN itself because it does not go
 * through AccountOption's route-to-event mapping, so the analytics match those of a SIGN_IN row.
 */
@Composable
fun AccountLoginRegisterSection(
    localisationService: LocalisationService,
    onRouteClick: (ProfileNavRoutes) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Login
        NordanexButton(
            text = localisationService.getLocalizedText(R.string.login),
            onClick = {
                GoogleAnalyticsHelper.trackEvent(PROFILE_SIGN_IN)
                onRouteClick(ProfileNavRoutes.SIGN_IN)
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun AccountLogoutSection(
    localisationService: LocalisationService,
    onRouteClick: (ProfileNavRoutes) -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .padding( start = 20.dp, end = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The arguments are positional, so their order must follow NordanexButton's parameter
        // order: text, click handler, style, then modifier.
        NordanexButton(
            localisationService.getLocalizedText(R.string.logout),
            {
                // As with the rows, the event is tracked before the logout route is handed to the
                // caller.
                GoogleAnalyticsHelper.trackEvent(PROFILE_LOGOUT)
                onRouteClick(ProfileNavRoutes.LOGOUT)
            },
            NordanexButtonStyle.secondaryNegativeButton,
            Modifier.setTagAndId(context.resources.getResourceEntryName(R.string.logout))
        )
    }
}


@PreviewThemes
@Composable
fun AccountOptionSectionPreview() {
    PreviewSurface {
        AccountOptionSectionPreviewContent()
    }
}

@PreviewThemes
@Composable
fun AccountOptionPreview() {
    PreviewSurface {
        AccountOptionPreviewContent()
    }
}


@PreviewThemes
@Composable
fun AccountLoginRegisterSectionPreview() {
    PreviewSurface {
        AccountLoginRegisterSectionPreviewContent()
    }
}

@PreviewThemes
@Composable
fun AccountLogoutSectionPreview() {
    PreviewSurface {
        AccountLogoutSectionPreviewContent()
    }
}

/**
 * Previews the whole screen through AccountScreenPreviewContent.
 */
@PreviewThemes
@Composable
fun AccountScreenPreview() {
    PreviewSurface {
        AccountScreenPreviewContent()
    }
}
