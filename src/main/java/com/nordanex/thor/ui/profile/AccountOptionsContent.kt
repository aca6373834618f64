/*
 * Builds the profile screen's option menu as a sequence of composables inside a caller's column.
 * It shows an account section and a help-desk-and-contact section, then either a logout section or
 * a login/register section, then a centred version line. Each section's route list comes from
 * getProfileRoutes using the same visibility flags. Route taps go back to the caller through
 * onRouteClick. showUrl is state owned by the caller, and this class only flips it.
 */
package com.nordanex.thor.ui.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

/**
 * Holds only values passed in by the caller, so what it shows is fixed by the constructor
 * arguments plus the current value of showUrl.
 */
internal class AccountOptionsContent(
    private val localisationService: LocalisationService,
    private val loggedIn: Boolean,
    private val showFaq: Boolean,
    private val showNews: Boolean,
    private val showRfid: Boolean,
    private val showTipsAndTricks: Boolean,
    private val customMenuLinkEnabled: Boolean,
    private val showSwitchAccount: Boolean,
    private val onRouteClick: (ProfileNavRoutes) -> Unit,
    private val paymentWarning: Boolean,
    private val invoiceWarning: Boolean,
    private val helpdeskNotificationCount: Int,
    private val showBaseUrlOnVersionClick: Boolean,
    private val displayText: String,
    private val showUrl: MutableState<Boolean>
) {

    /**
     * Declared on ColumnScope, so it can only be called inside a Column, and it stacks its
     * children vertically in the order written.
     */
    @Composable
    fun ColumnScope.Content() {
        // The warning flags and the helpdesk count go to both sections alike, whatever the section
        // type, so the section itself decides where they appear.
        AccountOptionSection(
            localisationService,
            localisationService.getLocalizedText(R.string.account),
            getProfileRoutes(
                type = ProfileRouteSection.ACCOUNT,
                loggedIn = loggedIn,
                showFaq = showFaq,
                showNews = showNews,
                showRfid = showRfid,
                showTipsAndTricks = showTipsAndTricks,
                customMenuLinkEnabled = customMenuLinkEnabled,
                showSwitchAccount = showSwitchAccount
            ),
            onRouteClick,
            paymentWarning = paymentWarning,
            invoiceWarning = invoiceWarning,
            helpdeskNotificationCount = helpdeskNotificationCount
        )
        // Unlike the account section, this route list is built without passing showSwitchAccount.
        AccountOptionSection(
            localisationService,
            localisationService.getLocalizedText(R.string.nav_group_help_desk_contact),
            getProfileRoutes(
                type = ProfileRouteSection.HELP_DESK_AND_CONTACT,
                loggedIn = loggedIn,
                showFaq = showFaq,
                showNews = showNews,
                showRfid = showRfid,
                showTipsAndTricks = showTipsAndTricks,
                customMenuLinkEnabled = customMenuLinkEnabled
            ),
            onRouteClick,
            paymentWarning = paymentWarning,
            invoiceWarning = invoiceWarning,
            helpdeskNotificationCount = helpdeskNotificationCount
        )
        // Exactly one of the two closing sections is shown, chosen by the loggedIn flag alone.
        if (loggedIn) {
            AccountLogoutSection(localisationService, onRouteClick)
        } else {
            AccountLoginRegisterSection(localisationService, onRouteClick)
        }

        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 35.dp, end = 20.dp, bottom = 5.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Tapping the version text toggles the base URL display when enabled
            NordanexText(
                displayText,
                AppTypography.roboto_text_3_regular,
                Modifier
                    .then(
                        if (showBaseUrlOnVersionClick) Modifier.clickable {
                            // Inverts the caller's state, so false becomes true and back on the
                            // next tap. When showBaseUrlOnVersionClick is false, the empty
                            // Modifier leaves the text not clickable.
                            showUrl.value = !showUrl.value
                        } else Modifier
                    ),
                AppColor.textMainTertiary
            )
        }
    }
}
