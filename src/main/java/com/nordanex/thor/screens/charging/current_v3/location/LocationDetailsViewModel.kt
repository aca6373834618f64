/*
 * Holds the tab's loading flag, which starts at false. The relay replays the latest value to each
 * new subscriber.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import com.jakewharton.rxrelay2.BehaviorRelay

/** Loading state of the location tab of the running session. */
class LocationDetailsViewModel {

    val loading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
}
