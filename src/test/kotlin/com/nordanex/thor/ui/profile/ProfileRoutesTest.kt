/*
 * Pins which rows getProfileRoutes returns for each profile section, and in what order, from its
 * flags. The second argument switches the account rows: false leaves only LANGUAGE, true adds the
 * profile, vehicle, wallet, sessions and settings rows. The help-desk section always starts with
 * HELP_DESK, and the other flags add tips, news, FAQ and a custom link between and after the fixed
 * rows.
 */
package com.nordanex.thor.ui.profile

import com.nordanex.thor.ui.profile.ProfileNavRoutes.*
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileRoutesTest {

    @Test
    fun accountRowsNeedASignInAndHelpDeskRowsFollowTheInstanceFlags() {
        // With the second argument false, even all other flags true yield only LANGUAGE.
        assertEquals(listOf(LANGUAGE), getProfileRoutes(ProfileRouteSection.ACCOUNT, false, true, true, true, true, true, true).toList())
        assertEquals(
            listOf(MY_PROFILE, MY_VEHICLE, MY_WALLET, PAST_SESSIONS, LANGUAGE, SETTINGS),
            getProfileRoutes(ProfileRouteSection.ACCOUNT, true, false, false, false, false, false).toList()
        )
        // Compared with the call above, setting the fourth argument and adding a seventh true adds
        // SWITCH_ACCOUNT and RFID_CARDS. This test does not show which flag adds which row.
        assertEquals(
            listOf(MY_PROFILE, SWITCH_ACCOUNT, MY_VEHICLE, MY_WALLET, RFID_CARDS, PAST_SESSIONS, LANGUAGE, SETTINGS),
            getProfileRoutes(ProfileRouteSection.ACCOUNT, true, false, false, true, false, false, true).toList()
        )
        // HELP_DESK and OUR_SERVICE appear here with every optional flag false, and they also
        // appear in the next case, where the second argument is false.
        assertEquals(listOf(HELP_DESK, OUR_SERVICE), getProfileRoutes(ProfileRouteSection.HELP_DESK_AND_CONTACT, true, false, false, false, false, false).toList())
        assertEquals(
            listOf(HELP_DESK, TIPS_AND_TRICKS, OUR_SERVICE, NEWS, FAQ, CUSTOM_MENU_LINK),
            getProfileRoutes(ProfileRouteSection.HELP_DESK_AND_CONTACT, false, true, true, false, true, true).toList()
        )
    }
}
