/*
 * Actions the autocharge screen can report: temporary disable, re-enable and remove.
 */
package com.nordanex.thor.ui.autocharge.base

sealed interface AutochargeEvent {

    object TemporaryDisable : AutochargeEvent

    object ReEnable : AutochargeEvent

    object Remove : AutochargeEvent
}
