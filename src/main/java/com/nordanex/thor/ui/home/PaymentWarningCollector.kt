/*
 * Copies each Boolean a flow emits into a Compose MutableState, replacing the previous value.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentWarningCollector(
    private val state: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.value = value
    }
}
