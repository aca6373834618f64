/*
 * Maps each LocationStatus to a display color and a string resource. Only AVAILABLE gets its own
 * color, and every other status shares the no-communication color.
 */
@file:JvmName("LocationStatusKt")

package com.nordanex.thor.model.enums

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.LocationStatus.*

@Composable
fun LocationStatus.color(): Color = when(this) {
    AVAILABLE -> colorResource(id = R.color.connector_available)
    else -> colorResource(id = R.color.connector_no_communication)
}

@StringRes
fun LocationStatus.stringRes(): Int =
    when(this) {
        AVAILABLE -> R.string.connector_available_with_count
        OCCUPIED -> R.string.connector_occupied
        FAULTY -> R.string.connector_faulty
        OUT_OF_WORKING_TIME -> R.string.connector_out_of_working_hours
        else -> R.string.connector_no_communication
    }
