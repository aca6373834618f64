/*
 * Collects the invoice-warning Rx stream as a Flow into the state, suspending until the stream
 * completes or the coroutine is cancelled.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.rx2.asFlow

internal suspend fun collectInvoiceWarning(
    controller: BottomNavController,
    state: MutableState<Boolean>
) {
    controller.paymentRepository.invoiceWarningObservable().asFlow()
        .collect(InvoiceWarningCollector(state))
}
