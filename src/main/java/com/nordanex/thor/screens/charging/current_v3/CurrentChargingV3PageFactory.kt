/*
 * Lists the running session's tabs as pairs of a title resource and a controller builder, dropping
 * the limits tab when limits are disabled. The page count, page creation and titles all index the
 * same list, so their positions always agree.
 */
package com.nordanex.thor.screens.charging.current_v3

import androidx.annotation.StringRes
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController

/** Tabs of the running session: charging, limits (only when enabled) and location. */
class CurrentChargingV3PageFactory(limitsEnabled: Boolean) : PageFactory {

    /**
     * listOfNotNull removes the null entry, so with limits off the location tab moves from
     * position 2 to position 1 and the count drops from 3 to 2.
     */
    private val pages: List<Pair<Int, () -> Controller>> = listOfNotNull(
        R.string.tab_charging to { CurrentChargingTimingsController() },
        if (limitsEnabled) R.string.tab_limits to { CurrentChargingV3LimitsController() } else null,
        R.string.location_details to { LocationDetailsController() },
    )

    override fun pageCount(): Int = pages.size

    /**
     * Each call invokes the builder and returns a new controller, and a position outside the list
     * throws.
     */
    override fun createPage(position: Int): Controller = pages[position].second()

    @StringRes
    fun titleRes(position: Int): Int = pages[position].first
}
