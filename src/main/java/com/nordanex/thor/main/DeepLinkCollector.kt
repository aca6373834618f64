/*
 * Every emitted Boolean, true or false, forwards the same Uri to the activity's deeplinkHandler
 * again; the value itself is never read.
 */
package com.nordanex.thor.main

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

/** Hands the deep link to the activity's handler once the application has initialised. */
internal fun deepLinkCollector(activity: MainActivity, data: Uri) = FlowCollector<Boolean> {
    activity.deeplinkHandler.onDeeplinkReceived(data)
}
