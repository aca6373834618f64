/*
 * Shows a Material bottom sheet whose title, message, icon and spinner follow the latest Popup
 * posted through newStatus. Its dependencies arrive only through the two-argument constructor.
 * onCreate seeds the initial status, and onViewCreated observes it on the view lifecycle,
 * translating text through LocalisationService. A loading state blocks dismissal and arms a timer
 * that swaps in the error status. Any other state closes itself after a delay, and the last
 * popup's onDismiss runs when the view is destroyed.
 */
package com.nordanex.thor.screens.status_indicators

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.nordanex.thor.R
import com.nordanex.thor.databinding.BottomSheetProgressIndicatorsBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class PopupBottomSheet() : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetProgressIndicatorsBinding
    private val statusLiveData = MutableLiveData<Popup>()
    private lateinit var localisationService: LocalisationService
    private lateinit var popupStatus: PopupStatus
    private var showErrorJob: Job? = null

    /**
     * Only this constructor supplies the dependencies; when the fragment is recreated through the
     * empty constructor they stay unset, and onViewCreated then dismisses the sheet.
     */
    constructor(localisationService: LocalisationService, popupStatus: PopupStatus) : this() {
        this.localisationService = localisationService
        this.popupStatus = popupStatus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting before the view exists parks the initial status in the LiveData, so the observer
        // registered in onViewCreated receives it straight away.
        if (this::popupStatus.isInitialized) {
            newStatus(popupStatus.initialStatus)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = BottomSheetProgressIndicatorsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::localisationService.isInitialized || !this::popupStatus.isInitialized) {
            // dependencies not set
            dismissAllowingStateLoss()
            return
        }

        val binding = this.binding
        statusLiveData.observe(viewLifecycleOwner) {
            it?.textRes?.let { textRes ->
                localisationService.getTranslation(textRes)
                    .subscribe({ text -> binding.tvBottomSheetMessage.text = text }, Timber::e)
            }
            it.textString?.let { textString ->
                binding.tvBottomSheetMessage.text = textString
            }
            // The message row is hidden unless the popup carries either a resource or a literal
            // string.
            binding.tvBottomSheetMessage.isVisible = it.textRes != null || it.textString != null

            val popupType = it.popupType
            val titleTextRes = when (popupType) {
                PopupType.ERROR -> R.string.error_title
                PopupType.SUCCESS -> R.string.success_title
                PopupType.LOADING -> R.string.processing_title
            }
            // A popup's own titleRes takes precedence over the per-type default title.
            localisationService.getTranslation(it.titleRes ?: titleTextRes)
                .subscribe({ title -> binding.tvBottomSheetTitle.text = title }, Timber::e)
            binding.ivBottomSheetIcon.apply {
                visibilityFromBoolean(!popupType.progressBarVisible)
                popupType.iconRes?.let { setImageResource(it) }
                popupType.color?.let { setColorFilter(it.toArgb()) }
            }
            binding.pbBottomSheetProgress.visibilityFromBoolean(popupType.progressBarVisible)
            // Loading popups cannot be dismissed by the user, while success and error popups can.
            isCancelable = !popupType.progressBarVisible

            // Example: LOADING at 0 ms arms the 6000 ms fallback; SUCCESS at 2000 ms cancels it
            // and closes the sheet at 6000 ms. With no update, the error status appears at 6000 ms
            // and the sheet closes at 10000 ms.
            if (isCancelable) {
                showErrorJob?.cancel()
                lifecycleScope.launch {
                    delay(AUTO_CLOSE_AFTER_MS)
                    dismissAllowingStateLoss()
                }
            } else {
                // fall back to the error status if loading takes too long
                showErrorJob?.cancel()
                // The job is kept so that a later status can cancel this fallback; a further
                // loading status restarts the 6000 ms wait.
                showErrorJob = lifecycleScope.launch {
                    delay(ERROR_TIMEOUT_AFTER_MS)
                    if (this@PopupBottomSheet::popupStatus.isInitialized) {
                        popupStatus.errorStatus?.let { newStatus(it) }
                    }
                }
            }
        }
    }

    /**
     * postValue lets callers on any thread push a status; delivery happens on the main thread, and
     * of several rapid posts only the latest is delivered.
     */
    fun newStatus(popup: Popup) {
        statusLiveData.postValue(popup)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        this as BottomSheetDialog
        // The sheet's container view exists only once the dialog is shown, so it is styled from
        // the show listener.
        setOnShowListener { setupBottomSheet(it) }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val design_bottom_sheet = (dialogInterface as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        design_bottom_sheet?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the callback of whichever popup was last stored, including one taken over from the
        // error fallback.
        statusLiveData.value?.onDismiss?.invoke()
    }

    companion object {
        /**
         * Lifetime of a dismissable popup and loading time before the error fallback, both in
         * milliseconds.
         */
        private const val AUTO_CLOSE_AFTER_MS: Long = 4000
        private const val ERROR_TIMEOUT_AFTER_MS: Long = 6000
    }
}
