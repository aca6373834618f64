/*
 * Checks a typed code and reports the result to the form view model as a string id, where 0 means
 * no error.
 */
package com.nordanex.thor.screens.scan.scanner_form

import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.scan.ScanType
import javax.inject.Inject

/** Checks a typed code: it must not be blank. */
class ScannerFormPresenter @Inject constructor(
    private val viewModel: ScannerFormViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {
    /** The trimmed code when it can be sent on, else null with the error set. */
    fun validate(value: String?, scanType: ScanType): String? {
        // Null and blank input both end up empty. For example, "  " yields null plus an error,
        // while " AB1 " yields "AB1" and clears the error; RFID gets its own message.
        val code = value?.trim().orEmpty()
        viewModel.errorUpdated().accept(
            when {
                code.isNotEmpty() -> 0
                scanType == ScanType.RFID -> R.string.error_rfid_connector_id_empty
                else -> R.string.error_please_enter_a_value
            }
        )
        return code.ifEmpty { null }
    }
}
