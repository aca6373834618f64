/*
 * Calls ScannerFormPresenter.validate directly and reads the latest error from its view model.
 * Blank or null input returns null and sets the error resource of the given scan type, while a
 * padded valid code comes back trimmed and resets the error.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A typed code goes on trimmed; a blank one is held back with the error of its scan type. */
class ScannerFormPresenterTest {

    private val viewModel = ScannerFormViewModel()
    private val presenter = ScannerFormPresenter(viewModel, DisposableManager())

    @Test
    fun blankCodesAreRefusedWithTheScanTypesErrorAndAValidCodeClearsIt() {
        // Whitespace-only input counts as blank.
        assertNull(presenter.validate("  ", ScanType.START_CHARGING))
        assertEquals(R.string.error_please_enter_a_value, viewModel.error().blockingFirst())
        assertNull(presenter.validate(null, ScanType.RFID))
        assertEquals(R.string.error_rfid_connector_id_empty, viewModel.error().blockingFirst())

        assertEquals("NO*NDX*E123", presenter.validate(" NO*NDX*E123 ", ScanType.START_CHARGING))
        // 0 stands for no error resource.
        assertEquals(0, viewModel.error().blockingFirst())
    }
}
