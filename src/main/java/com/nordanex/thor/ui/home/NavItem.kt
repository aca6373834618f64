/*
 * Describes one bottom-bar tab and builds the fixed list of tabs that the bar draws in order.
 */
package com.nordanex.thor.ui.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordanex.thor.R

/**
 * label and icon are resource ids resolved when the bar is drawn. showBadge defaults to false, so
 * only items built with it set show a dot.
 */
data class NavItem(
    val navRoute: HomeNavRoutes,
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    val showBadge: Boolean = false
)

/** The tabs of the bar; a payment or helpdesk warning badges the profile tab, the way to those screens. */
fun getNavItems(hasWarning: Boolean): List<NavItem> = listOf(
    NavItem(HomeNavRoutes.MAP, R.string.nav_map, R.drawable.ic_main_map),
    NavItem(HomeNavRoutes.LIST, R.string.nav_list, R.drawable.ic_main_list),
    NavItem(HomeNavRoutes.SCAN, R.string.nav_scan, R.drawable.ic_main_scan),
    NavItem(HomeNavRoutes.FAVOURITES, R.string.nav_favourites, R.drawable.ic_main_favorite),
    NavItem(HomeNavRoutes.PROFILE, R.string.nav_profile, R.drawable.ic_main_profile, showBadge = hasWarning)
)
