/*
 * Asks the user to confirm a pre-authorisation hold before a charge. The sheet shows the formatted
 * amount, a "don't show again" switch preset from the settings, and confirm and close buttons.
 * Every dependency arrives through the secondary constructor. When the system rebuilds the sheet
 * through the no-argument one, the fields stay unset and onViewCreated closes it before reading
 * them. Button answers go to the single callback kept in the companion object, so they reach
 * whoever registered last, whichever instance is showing. Only a close without an answer, such as
 * a swipe or a back press, runs onClosed.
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
class PreauthorizationBottomSheetFragment() : BottomSheetDialogFragment() {
    private lateinit var localisationService: LocalisationService
    private lateinit var currencyFormatter: CurrencyFormatter
    private lateinit var settingsPreferences: SettingsPreferences
    private lateinit var authorize: Authorize
    private lateinit var prereq: PaymentPrerequisites
    private lateinit var connectorType: ChargingTypeEnum
    /**
     * Defaults to a no-op, so a rebuilt sheet that closes itself unanswered calls nothing.
     */
    private var onClosed: () -> Unit = {}

    /** Dependencies are passed here, so a sheet the system recreates has none and closes at once. */
    constructor(
        localisationService: LocalisationService,
        currencyFormatter: CurrencyFormatter,
        settingsPreferences: SettingsPreferences,
        authorize: Authorize,
        prereq: PaymentPrerequisites,
        connectorType: ChargingTypeEnum,
        onClosed: () -> Unit,
    ) : this() {
        this.localisationService = localisationService
        this.currencyFormatter = currencyFormatter
        this.settingsPreferences = settingsPreferences
        this.authorize = authorize
        this.prereq = prereq
        this.connectorType = connectorType
        this.onClosed = onClosed
    }

    companion object {
        /**
         * One slot shared by all instances: each registration replaces the previous callback, and
         * while it is null an answer only closes the sheet.
         */
        private var confirmCallback: ((Boolean, PaymentPrerequisites, Boolean) -> Unit)? = null

        fun registerConfirmCallback(fm: FragmentManager, callback: (accepted: Boolean, prereq: PaymentPrerequisites, doNotShowAgain: Boolean) -> Unit) {
            confirmCallback = callback
        }
    }

    /**
     * Set by answer before dismiss, so onDismiss can tell a button press from any other close.
     */
    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_payment_preauthorization, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only prereq is checked because the constructor sets every field together, so an unset
        // prereq means a rebuilt sheet. dismissAllowingStateLoss also works when the state has
        // already been saved, as during a restore.
        if (!this::prereq.isInitialized) return dismissAllowingStateLoss()
        val amount = currencyFormatter.format(prereq.amount, currency = prereq.currency)
        ViewCompat.requireViewById<TextView>(view, R.id.tv_title).text = localisationService.getTranslationSync(R.string.preauthorization_warning_title)
        ViewCompat.requireViewById<TextView>(view, R.id.tv_message).text =
            "${localisationService.getTranslationSync(R.string.preauthorization_warning_message)} $amount"
        ViewCompat.requireViewById<TextView>(view, R.id.tv_show_pre_auth_ammount).text =
            localisationService.getTranslationSync(R.string.preauthorization_warning_show_again)
        val doNotShowAgain = ViewCompat.requireViewById<CompoundButton>(view, R.id.sw_show_pre_auth_ammount)
        // The switch is the inverse of the stored flag: with showPreauthMessage true it starts
        // unchecked.
        doNotShowAgain.isChecked = !settingsPreferences.showPreauthMessage
        ViewCompat.requireViewById<Button>(view, R.id.btn_confirm).apply {
            text = localisationService.getTranslationSync(R.string.charging_preauthorization)
            // Reads the switch at click time, so a toggle made after the sheet opened still
            // counts.
            setOnClickListener { answer(true, doNotShowAgain.isChecked) }
        }
        ViewCompat.requireViewById<Button>(view, R.id.btn_cancel).apply {
            text = localisationService.getTranslationSync(R.string.close)
            setOnClickListener { answer(false, doNotShowAgain.isChecked) }
        }
    }

    private fun answer(accepted: Boolean, doNotShowAgain: Boolean) {
        answered = true
        confirmCallback?.invoke(accepted, prereq, doNotShowAgain)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also reached after the dismiss in answer; there answered is already true, so onClosed
        // stays silent.
        if (!answered) onClosed()
    }
}
