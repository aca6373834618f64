/*
 * Shows the scanner page for one scan type. It has an instruction text picked by that type, a
 * manual entry field with a confirm button, and a camera permission prompt. Camera permission is
 * requested when the view is bound and again from the enable button, and the result shows or hides
 * the explanation and the button. Manual and decoded codes both reach onCodeScanned, which records
 * a blank-input flag in the view model. The view model's flag, observed in subscriptions, then
 * drives the field's error text.
 */
package com.nordanex.thor.screens.scan

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenScanBinding
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The scanner page. A code decoded from the camera (by a decoder attached to the preview) or typed
 * in goes through [onCodeScanned] to the callback, else to the pager that hosts this page.
 */
class ScanController(bundle: Bundle) : BaseBindingController<ScreenScanBinding>(bundle) {

    /** What a code is used for, by scan type. */
    interface ScanResultAction {
        /** Emits true when the code led on to the next screen. */
        fun onResult(code: String, data: ScannerPagerData?): Single<Boolean>
    }

    @Inject
    lateinit var viewModel: ScanViewModel
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var scanType: ScanType

    /**
     * Kept only on this instance, not in the args bundle; newInstance sets it after construction.
     */
    private var callback: ScanCallback? = null

    override val layoutRes = R.layout.screen_scan

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenScanBinding =
        ScreenScanBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenScanBinding) {
        binding.tvScanInstruction.text = localisationService.getTranslationSync(
            when (scanType) {
                ScanType.START_CHARGING -> R.string.scan_instructions_start_charging
                ScanType.COUPON -> R.string.scan_instructions_coupon
                ScanType.RFID -> R.string.scan_instructions_rfid
            }
        )
        binding.tietScanValue.hint = localisationService.getTranslationSync(R.string.enter_code_manually)
        binding.btnConfirm.text = localisationService.getTranslationSync(R.string.confirm)
        // Null editable text becomes an empty string, which onCodeScanned then refuses.
        binding.btnConfirm.setOnClickListener { onCodeScanned(binding.tietScanValue.text?.toString().orEmpty()) }
        binding.tvPermissionDetails.text = localisationService.getTranslationSync(R.string.camera_permission_denied_message)
        binding.btnEnablePermission.text = localisationService.getTranslationSync(R.string.enable_camera_access)
        binding.btnEnablePermission.setOnClickListener { askCamera() }
        // Asked at once on bind so the prompt is shown or hidden without a tap; the enable button
        // repeats the same request.
        askCamera()
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.scanError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.tietScanValue.error = if (it) localisationService.getTranslationSync(R.string.error_please_enter_a_value) else null }
    )

    private fun askCamera() {
        requestRuntimePermission(Manifest.permission.CAMERA) { granted ->
            binding.tvPermissionDetails.visibility = if (granted) View.GONE else View.VISIBLE
            binding.btnEnablePermission.visibility = if (granted) View.GONE else View.VISIBLE
        }
    }

    /** A code read or typed: blank codes are refused; others go to the callback or the hosting pager. */
    fun onCodeScanned(code: String) {
        val value = code.trim()
        // The flag is updated before the early return, so every attempt raises or clears it.
        // Example: "  " trims to "", which sets the error and forwards nothing; " AB12 " clears
        // the error and forwards "AB12".
        viewModel.scanErrorUpdated().accept(value.isEmpty())
        if (value.isEmpty()) return
        // The callback wins when set. Otherwise the parent gets the code only if it is a
        // ScanResultListener, and any other parent receives nothing.
        callback?.onScanned(value) ?: (parentController as? ScanResultListener)?.onScanResult(value)
    }

    companion object {
        const val SCAN_TYPE_KEY = "scan_type_key"
        const val SCAN_PAGER_DATA_KEY = "scan_pager_data_key"

        /**
         * data goes into the args under SCAN_PAGER_DATA_KEY, next to the scan type that
         * ScanComponent reads back.
         */
        fun newInstance(scanType: ScanType, data: ScannerPagerData, callback: ScanCallback?) =
            ScanController(bundleOf(SCAN_TYPE_KEY to scanType, SCAN_PAGER_DATA_KEY to data)).apply {
                this.callback = callback
            }
    }
}
