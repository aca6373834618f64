/*
 * Shows one text field and a confirm button, with a hint chosen by the scan type in the injected
 * form data. On confirm, the presenter trims and checks the text. A non-null result goes to the
 * parent controller if that parent implements ScanResultListener, and is otherwise dropped.
 * Validation errors arrive as string ids through the view model's relay, and the subscription
 * turns them back into translated text, with 0 clearing the error.
 */
package com.nordanex.thor.screens.scan.scanner_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenScanFormBinding
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The scanner's typed-code page; a valid code goes to the pager that hosts it. */
class ScannerFormController(bundle: Bundle) : BaseBindingController<ScreenScanFormBinding>(bundle) {

    @Inject
    lateinit var formData: ScannerFormData
    @Inject
    lateinit var presenter: ScannerFormPresenter
    @Inject
    lateinit var viewModel: ScannerFormViewModel

    override val layoutRes = R.layout.screen_scan_form

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenScanFormBinding =
        ScreenScanFormBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenScanFormBinding) {
        // The when is exhaustive over ScanType, so adding a constant forces a new hint here.
        binding.tilScanValue.hint = localisationService.getTranslationSync(
            when (formData.scanType) {
                ScanType.START_CHARGING -> R.string.hint_scanner_evse
                ScanType.COUPON -> R.string.hint_scanner_coupon_code
                ScanType.RFID -> R.string.hint_scanner_rfid_connector_id
            }
        )
        binding.btnConfirm.text = localisationService.getTranslationSync(R.string.confirm)
        binding.btnConfirm.setOnClickListener {
            // validate also updates the error relay, so the field's error is cleared or shown on
            // every press, even when nothing is sent on.
            presenter.validate(binding.tietScanValue.text?.toString(), formData.scanType)?.let {
                (parentController as? ScanResultListener)?.onScanResult(it)
            }
        }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.tilScanValue.error = if (it == 0) null else localisationService.getTranslationSync(it) }
    )

    companion object {
        fun newInstance(data: ScannerFormData) = ScannerFormController(bundleOf("scaner_form_data_key" to data))
    }
}
