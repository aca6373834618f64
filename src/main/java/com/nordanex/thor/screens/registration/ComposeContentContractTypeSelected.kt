/*
 * Callback that stores a selected contract type id in shared Compose state, widened from Int to
 * Long.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState

internal class ComposeContentContractTypeSelected(
    private val contractTypeId: MutableState<Long?>,
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        contractTypeId.value = id.toLong()
    }
}
