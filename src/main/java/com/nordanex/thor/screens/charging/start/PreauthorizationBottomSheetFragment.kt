/*
 * Shows a bottom sheet that states the amount to be held before charging, with a switch to stop
 * showing this notice. Confirm or close hands the accepted flag, the prerequisites and the switch
 * state to the callback kept in the companion, then dismisses the sheet. Any other dismissal, such
 * as a swipe or a back press, calls onClosed instead; the answered flag tells the two apart.
 * registerConfirmCallback must have run before a button is tapped, or the answer reaches no one.
 */
package com.nordanex.thor.screens.charging.start

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

/**
 * Tells the user how much is held before a pay-as-you-go charge; confirm or decline goes to the
 * callback registered for the fragment manager, with the "don't show again" choice.
 */
class PreauthorizationBottomSheetFragment(
    private val localisationService: LocalisationService,
    private val currencyFormatter: CurrencyFormatter,
    private val settingsPreferences: SettingsPreferences,
    private val authorize: Authorize,
    private val prereq: PaymentPrerequisites,
    private val connectorType: ChargingTypeEnum,
    private val onClosed: () -> Unit,
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * One callback shared by every instance; each registration replaces the one before it.
         */
        private var confirmCallback: ((Boolean, PaymentPrerequisites, Boolean) -> Unit)? = null

        fun registerConfirmCallback(fm: FragmentManager, callback: (accepted: Boolean, prereq: PaymentPrerequisites, doNotShowAgain: Boolean) -> Unit) {
            confirmCallback = callback
        }
    }

    /**
     * Set before dismiss() so that onDismiss can tell a button answer from a swipe or back press.
     */
    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_payment_preauthorization, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The formatted amount is appended after a space to the translated message, for example
        // "<message> <formatted amount>".
        val amount = currencyFormatter.format(prereq.amount, currency = prereq.currency)
        ViewCompat.requireViewById<TextView>(view, R.id.tv_title).text = localisationService.getTranslationSync(R.string.preauthorization_warning_title)
        ViewCompat.requireViewById<TextView>(view, R.id.tv_message).text =
            "${localisationService.getTranslationSync(R.string.preauthorization_warning_message)} $amount"
        ViewCompat.requireViewById<TextView>(view, R.id.tv_show_pre_auth_ammount).text =
            localisationService.getTranslationSync(R.string.preauthorization_warning_show_again)
        val doNotShowAgain = ViewCompat.requireViewById<CompoundButton>(view, R.id.sw_show_pre_auth_ammount)
        // The switch is the inverse of the stored preference: checked means showPreauthMessage is
        // currently false.
        doNotShowAgain.isChecked = !settingsPreferences.showPreauthMessage
        ViewCompat.requireViewById<Button>(view, R.id.btn_confirm).apply {
            text = localisationService.getTranslationSync(R.string.charging_preauthorization)
            setOnClickListener { answer(true, doNotShowAgain.isChecked) }
        }
        ViewCompat.requireViewById<Button>(view, R.id.btn_cancel).apply {
            text = localisationService.getTranslationSync(R.string.close)
            setOnClickListener { answer(false, doNotShowAgain.isChecked) }
        }
    }

    private fun answer(accepted: Boolean, doNotShowAgain: Boolean) {
        answered = true
        // With no callback registered, the answer goes nowhere but the sheet still dismisses.
        confirmCallback?.invoke(accepted, prereq, doNotShowAgain)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a dismissal without a button answer reaches onClosed, so one tap never fires both
        // the confirm callback and onClosed.
        if (!answered) onClosed()
    }
}
