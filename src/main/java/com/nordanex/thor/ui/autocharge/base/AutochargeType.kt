/*
 * Lists the autocharge statuses, each with a numeric id and a string resource for its label.
 */
package com.nordanex.thor.ui.autocharge.base

import androidx.annotation.StringRes
import com.nordanex.thor.R

enum class AutochargeType (val id: Int, @param:StringRes val textRes: Int) {
    ACTIVE(1, R.string.active_tag),
    NOT_ACTIVE(2, R.string.not_active_tag),
    DISABLED(3, R.string.disabled_tag);
}
