/*
 * Route keys for the home screen's tabs and screens; bar items are selected and reported by these
 * values.
 */
package com.nordanex.thor.ui.home

enum class HomeNavRoutes {
    MAP, SCAN, LIST, PROFILE, FAVOURITES, NEWS, MY_SERVICES, MY_WALLET, HELPDESK, SESSIONS, PAYMENT_CARDS
}
