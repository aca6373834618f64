/*
 * Lays out the body of the PROFILE screen and offers preview composables for its pieces.
 * AccountScreenContent forwards its flags, warning badges, row-click callback and version-line
 * state into one AccountOptionsContent and draws it inside a full-size scrolling column. The
 * previews feed the section, row, sign-in and logout pieces with a PreviewLocalisationService,
 * empty click handlers and fixed values, so they show the pieces without any repository behind
 * them.
 */
package com.nordanex.thor.ui.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService

/** The PROFILE tab's scrolling content: the two route sections, the sign-in or logout button and the version line. */
@Composable
fun AccountScreenContent(
    localisationService: LocalisationService,
    loggedIn: Boolean,
    username: String,
    showFaq: Boolean,
    showNews: Boolean,
    showRfid: Boolean,
    showTipsAndTricks: Boolean,
    customMenuLinkEnabled: Boolean,
    showSwitchAccount: Boolean,
    onRouteClick: (ProfileNavRoutes) -> Unit,
    paymentWarning: Boolean,
    invoiceWarning: Boolean,
    helpdeskNotificationCount: Int,
    showBaseUrlOnVersionClick: Boolean,
    displayText: String,
    showUrl: MutableState<Boolean>
) {
    // This is rebuilt from the current arguments on every recomposition. showUrl passes through as
    // the caller's MutableState object rather than its current value, so anything below that reads
    // or writes it shares that state with the caller.
    val content = AccountOptionsContent(
        localisationService, loggedIn, showFaq, showNews, showRfid, showTipsAndTricks, customMenuLinkEnabled,
        showSwitchAccount, onRouteClick, paymentWarning, invoiceWarning, helpdeskNotificationCount,
        showBaseUrlOnVersionClick, displayText, showUrl
    )
    // rememberScrollState keeps the scroll offset across recompositions. Content() is then called
    // with content as its receiver.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        with(content) { Content() }
    }
}

/**
 * With ACCOUNT and every flag true, the list is MY_PROFILE, SWITCH_ACCOUNT, MY_VEHICLE, MY_WALLET,
 * RFID_CARDS, PAST_SESSIONS, LANGUAGE and SETTINGS, the longest the account section can get.
 */
@Composable
fun AccountOptionSectionPreviewContent() = AccountOptionSection(
    PreviewLocalisationService(), "Account",
    getProfileRoutes(ProfileRouteSection.ACCOUNT, true, true, true, true, true, true, true), {}, true, true, 2
)

/**
 * MenuWarning() takes its defaults: notificationCount 0 and isCount false.
 */
@Composable
fun AccountOptionPreviewContent() = AccountOption(PreviewLocalisationService(), ProfileNavRoutes.MY_WALLET, {}, MenuWarning())

@Composable
fun AccountLoginRegisterSectionPreviewContent() = AccountLoginRegisterSection(PreviewLocalisationService(), {})

@Composable
fun AccountLogoutSectionPreviewContent() = AccountLogoutSection(PreviewLocalisationService(), {})

@Composable
fun AccountScreenPreviewContent() = AccountScreen(PreviewLocalisationService(), true, "Anna Berg", {})
