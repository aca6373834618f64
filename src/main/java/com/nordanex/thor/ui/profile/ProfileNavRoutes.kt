/*
 * Lists every PROFILE destination with its icon and title resources, and builds the ordered set of
 * rows for each section from sign-in state and feature flags. getProfileRoutes depends only on its
 * arguments. ProfileController.onRouteClick receives these same enum values back when a row is
 * tapped.
 */
package com.nordanex.thor.ui.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordanex.thor.R

/** The rows of the PROFILE tab and its sign-in / logout buttons. */
enum class ProfileNavRoutes(@DrawableRes val iconRes: Int?, @StringRes val titleRes: Int) {
    /**
     * Declaration order is not display order; getProfileRoutes sets the display order.
     * ProfileController.openWeb titles its pages with the same string resources as OUR_SERVICE,
     * NEWS and FAQ here.
     */
    MY_PROFILE(R.drawable.ic_profile, R.string.nav_profile),
    SWITCH_ACCOUNT(R.drawable.ic_switch_account, R.string.nav_switch_account),
    MY_VEHICLE(R.drawable.ic_vehicle, R.string.nav_vehicle),
    MY_WALLET(R.drawable.ic_main_wallet, R.string.nav_payment),
    RFID_CARDS(R.drawable.ic_rfid, R.string.nav_rfid),
    PAST_SESSIONS(R.drawable.ic_sessions, R.string.nav_sessions),
    LANGUAGE(R.drawable.ic_language, R.string.nav_language),
    SETTINGS(R.drawable.ic_settings, R.string.nav_settings),
    HELP_DESK(R.drawable.ic_support, R.string.nav_support),
    TIPS_AND_TRICKS(R.drawable.ic_help, R.string.nav_help),
    OUR_SERVICE(R.drawable.ic_our_service, R.string.nav_our_service),
    NEWS(R.drawable.ic_news, R.string.nav_news),
    FAQ(R.drawable.ic_faq, R.string.nav_faq),
    /**
     * getProfileRoutes never adds SIGN_IN or LOGOUT.
     */
    SIGN_IN(R.drawable.ic_login, R.string.nav_login),
    CUSTOM_MENU_LINK(R.drawable.ic_link, R.string.custom_menu_link_1),
    LOGOUT(R.drawable.ic_log_out, R.string.logout)
}

enum class ProfileRouteSection { ACCOUNT, HELP_DESK_AND_CONTACT }

/** A row's badge: a count, or a plain "!" when isCount is false. */
data class MenuWarning(val notificationCount: Int = 0, val isCount: Boolean = false)

/** The rows of one section, in display order; the account rows that need an account show only when signed in. */
fun getProfileRoutes(
    type: ProfileRouteSection,
    loggedIn: Boolean,
    showFaq: Boolean,
    showNews: Boolean,
    showRfid: Boolean,
    showTipsAndTricks: Boolean,
    customMenuLinkEnabled: Boolean,
    showSwitchAccount: Boolean = false
): Set<ProfileNavRoutes> = when (type) {
    /**
     * A LinkedHashSet keeps insertion order, so the add calls below give the on-screen order;
     * adding a route twice keeps its first position.
     */
    ProfileRouteSection.ACCOUNT -> linkedSetOf<ProfileNavRoutes>().apply {
        if (loggedIn) {
            add(ProfileNavRoutes.MY_PROFILE)
            if (showSwitchAccount) add(ProfileNavRoutes.SWITCH_ACCOUNT)
            add(ProfileNavRoutes.MY_VEHICLE)
            add(ProfileNavRoutes.MY_WALLET)
            if (showRfid) add(ProfileNavRoutes.RFID_CARDS)
            add(ProfileNavRoutes.PAST_SESSIONS)
        }
        // This is the only account row shown when signed out, so loggedIn false gives just
        // LANGUAGE. Signed in with no optional flags, the result is MY_PROFILE, MY_VEHICLE,
        // MY_WALLET, PAST_SESSIONS, LANGUAGE and SETTINGS.
        add(ProfileNavRoutes.LANGUAGE)
        if (loggedIn) add(ProfileNavRoutes.SETTINGS)
    }
    /**
     * This section ignores loggedIn and showSwitchAccount. HELP_DESK and OUR_SERVICE are always
     * present, so with every flag false the result is HELP_DESK, OUR_SERVICE.
     */
    ProfileRouteSection.HELP_DESK_AND_CONTACT -> linkedSetOf(ProfileNavRoutes.HELP_DESK).apply {
        if (showTipsAndTricks) add(ProfileNavRoutes.TIPS_AND_TRICKS)
        add(ProfileNavRoutes.OUR_SERVICE)
        if (showNews) add(ProfileNavRoutes.NEWS)
        if (showFaq) add(ProfileNavRoutes.FAQ)
        if (customMenuLinkEnabled) add(ProfileNavRoutes.CUSTOM_MENU_LINK)
    }
}
