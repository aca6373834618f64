/*
 * Base view model offering a state-flow update helper and a launcher that runs blocks in
 * viewModelScope, sending exceptions to a handler that logs them by default.
 */
package com.nordanex.thor.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseComposeViewModel : ViewModel() {

    fun <T> MutableStateFlow<T>.updateState(update : T.() -> T) {
        value = update(value)
    }

    protected fun launchSafely(
        onError: (Throwable) -> Unit = { Timber.e(it, "Error in ViewModel") },
        block: suspend () -> Unit
    ) {
        // The coroutine is tied to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            @Suppress("TooGenericExceptionCaught")
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

}
