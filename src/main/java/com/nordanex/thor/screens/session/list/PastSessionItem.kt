/*
 * The row id is the session's sessionId, or 0 when that is null; every PastSessionItem reports the
 * render key "PastSession".
 */
package com.nordanex.thor.screens.session.list

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.charging.CurrentChargingSession

/** A row of the past sessions list. */
data class PastSessionItem(val session: CurrentChargingSession) : RecyclerItem {

    override fun getId(): Long = session.sessionId ?: 0L

    override fun renderKey(): String = "PastSession"
}
