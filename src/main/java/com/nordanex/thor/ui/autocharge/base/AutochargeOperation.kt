/*
 * Enumerates seven autocharge operations; the last three share names with the AutochargeEvent
 * actions.
 */
package com.nordanex.thor.ui.autocharge.base

enum class AutochargeOperation {
    WHAT_IS,
    HOW_TO_ACTIVATE,
    WHEN_TO_DISABLE,
    WHEN_TO_REMOVE,
    TEMPORARY_DISABLE,
    RE_ENABLE,
    REMOVE,
}
