/*
 * Small accessors over Compose state holders for the map screen, so callers read and write the
 * cluster manager, zoom threshold, init flag and selected location through named functions. Each
 * one only reads or assigns value or intValue. Each write notifies readers as any Compose state
 * write does.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.maps.android.clustering.ClusterManager
import com.nordanex.thor.model.Location

/** Reads and writes of the map state that the home screen keeps across recompositions. */
internal object HomeScreenState {
    fun clusterManager(state: MutableState<ClusterManager<Location>?>): ClusterManager<Location>? = state.value

    /**
     * The threshold lives in a MutableIntState, so it is read and written as a plain Int without
     * boxing.
     */
    fun previousThreshold(state: MutableIntState): Int = state.intValue

    fun setPreviousThreshold(state: MutableIntState, threshold: Int) {
        state.intValue = threshold
    }

    fun mapInited(state: MutableState<Boolean>): Boolean = state.value
}

internal fun setSelectedLocation(state: MutableState<Location?>, location: Location?) {
    state.value = location
}

/**
 * Takes a non-null manager; clusterManager can still read null before the first call.
 */
internal fun setClusterManager(state: MutableState<ClusterManager<Location>?>, clusterManager: ClusterManager<Location>) {
    state.value = clusterManager
}
