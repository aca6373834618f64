/*
 * Draws the home screen's bottom bar as a Material 3 NavigationBar with one item per NavItem, in
 * list order. An item counts as selected when its route matches, not the whole item, so a
 * differing badge flag does not break the match. A tap only reports the route through
 * onItemSelected. The caller must pass a new currentNavItem for the highlight to move.
 */
package com.nordanex.thor.ui.home

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.nordanex.thor.localisation.LocalisationService

@Composable
fun HomeBottomNavigation(
    localisationService: LocalisationService,
    currentNavItem: NavItem,
    navItems: List<NavItem>,
    onItemSelected: (HomeNavRoutes) -> Unit,
    modifier: Modifier = Modifier
) {
    NavigationBar(modifier = modifier) {
        navItems.forEach { item ->
            val label = localisationService.getLocalizedText(item.label)
            NavigationBarItem(
                selected = item.navRoute == currentNavItem.navRoute,
                onClick = { onItemSelected(item.navRoute) },
                icon = {
                    BadgedBox(badge = { if (item.showBadge) Badge() }) {
                        Icon(painterResource(item.icon), contentDescription = label)
                    }
                },
                label = { Text(label) }
            )
        }
    }
}
