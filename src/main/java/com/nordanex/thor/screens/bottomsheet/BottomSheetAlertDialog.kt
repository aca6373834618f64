/*
 * Shows a bottom-sheet confirmation whose texts travel in the fragment arguments, so they survive
 * recreation, while the positive action lives in one companion-level callback. Callers set the
 * callback with registerPositiveCallback before showing the sheet. Tapping positive runs the
 * callback and dismisses, and tapping negative only dismisses. The callback is cleared when a
 * sheet is destroyed for good.
 */
package com.nordanex.thor.screens.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordanex.thor.databinding.BottomSheetDialogBinding

/** A confirmation: a message with a positive and an optional negative button; only the positive one runs the callback. */
class BottomSheetAlertDialog() : BottomSheetDialogFragment() {

    /**
     * Severity is stored by its enum name. A null negativeButtonText is stored as a null entry,
     * which later hides the negative button.
     */
    constructor(severity: Severity, message: String, positiveButtonText: String, negativeButtonText: String?) : this() {
        arguments = bundleOf(SEVERITY to severity.name, MESSAGE to message, POSITIVE to positiveButtonText, NEGATIVE to negativeButtonText)
    }

    companion object {
        enum class Severity { IMPORTANT }

        private const val SEVERITY = "severity"
        private const val MESSAGE = "message"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"

        /**
         * Every instance shares this callback: a second registration replaces the first, and any
         * sheet's final destruction clears it for all.
         */
        private var positiveCallback: (() -> Unit)? = null

        /** The callback of the next sheet shown on [fragmentManager]'s activity; it is kept across a recreation. */
        fun registerPositiveCallback(@Suppress("UNUSED_PARAMETER") fragmentManager: FragmentManager, callback: () -> Unit) {
            positiveCallback = callback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetDialogBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.tvBottomSheetMessage.text = args.getString(MESSAGE)
        binding.btnPositive.text = args.getString(POSITIVE)
        binding.btnNegative.text = args.getString(NEGATIVE)
        // getString returns null for the null value put in the bundle, so a sheet built without
        // negative text has no negative button.
        binding.btnNegative.isVisible = args.getString(NEGATIVE) != null
        binding.btnPositive.setOnClickListener {
            positiveCallback?.invoke()
            dismiss()
        }
        binding.btnNegative.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the callback is kept for the recreated sheet. Otherwise,
        // including when no activity is attached, it is dropped so that a later sheet can't run a
        // stale action.
        if (activity?.isChangingConfigurations != true) positiveCallback = null
    }
}
