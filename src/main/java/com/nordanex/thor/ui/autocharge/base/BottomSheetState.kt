/*
 * Closed set of bottom sheet states, so a `when` over them can be exhaustive without an else
 * branch.
 */
package com.nordanex.thor.ui.autocharge.base

import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig

sealed class BottomSheetState {
    /**
     * A single shared instance, since the empty state carries no data.
     */
    object None : BottomSheetState()
    data class Confirmation(val type: AutochargeOperation) : BottomSheetState()
    data class LoadingState(val config: LoadingStateConfig) : BottomSheetState()
}
