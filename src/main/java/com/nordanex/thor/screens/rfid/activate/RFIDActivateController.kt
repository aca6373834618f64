/*
 * Shows two radio options, and a tap opens a bottom sheet holding the form for that card type. The
 * sheet checks its fields locally and passes only complete input to RFIDActivatePresenter. At most
 * one sheet is kept in the sheet field. It is dismissed when another opens, when the view model's
 * activated() stream emits, and when the controller is destroyed. Hints and labels are bound
 * through the controller's disposables, and error texts are read synchronously from the
 * localisation service.
 */
package com.nordanex.thor.screens.rfid.activate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.databinding.BottomSheetRfidPrimaryActivateBinding
import com.nordanex.thor.databinding.BottomSheetRfidThirdPartyActivateBinding
import com.nordanex.thor.databinding.ScreenRfidActivationBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/** "Activate RFID card": pick an operator or a third-party card, then fill its form in a sheet. */
class RFIDActivateController : BaseBindingController<ScreenRfidActivationBinding>() {

    @Inject
    lateinit var viewModel: RFIDActivateViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: RFIDActivatePresenter

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    /**
     * The currently open sheet, or null. It is kept as a field so that activated() and onDestroy
     * can reach it.
     */
    private var sheet: BottomSheetDialog? = null

    override val layoutRes = R.layout.screen_rfid_activation

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRfidActivationBinding =
        ScreenRfidActivationBinding.inflate(inflater, container, false)

    /**
     * Each tap inflates a fresh form, so nothing typed survives once a sheet is closed and
     * reopened.
     */
    override fun onViewBound(binding: ScreenRfidActivationBinding) {
        binding.rbActivateFirstParty.bindTranslate(R.string.title_rfid_activate_first_party_pS)
        binding.rbActivateThirdParty.bindTranslate(R.string.title_rfid_activate_third_party)
        binding.tvFirstPartyDesc.bindTranslate(R.string.desc_first_party)
        binding.tvThirdPartyDesc.bindTranslate(R.string.desc_third_party)
        binding.rbActivateFirstParty.setOnClickListener { showFirstPartySheet(binding) }
        binding.rbActivateThirdParty.setOnClickListener { showThirdPartySheet(binding) }
        // Any emission of activated() closes the open sheet and does nothing when none is showing.
        disposables.add(viewModel.activated().observeOn(AndroidSchedulers.mainThread()).subscribe { sheet?.dismiss() })
    }

    private fun showFirstPartySheet(binding: ScreenRfidActivationBinding) {
        val form = BottomSheetRfidPrimaryActivateBinding.inflate(LayoutInflater.from(binding.root.context))
        form.tilRfidCardNumber.bindHint(R.string.hint_rfid_card_number)
        form.tilRfidValidFrom.bindHint(R.string.hint_valid_from)
        form.btnRfidAddCard.bindTranslate(R.string.rfid_activate_btn)
        // blockingFirst waits on the calling thread for the first value, and the value is read
        // once per sheet, so a later change does not show or hide the date field of an open sheet.
        val validFromRequired = viewModel.validFromRequired().blockingFirst()
        form.tilRfidValidFrom.visibility = if (validFromRequired) android.view.View.VISIBLE else android.view.View.GONE
        form.btnRfidAddCard.setOnClickListener {
            // Both fields are validated before either result is checked, so every empty field
            // shows its error after a single press.
            val number = form.tilRfidCardNumber.required(form.tietRfidCardNumber, R.string.error_rfid_card_number_empty)
            // When the date field is hidden, date is "", which is non-null but filtered out by
            // takeIf below, so validFrom stays null and activation proceeds without it.
            val date = if (validFromRequired) form.tilRfidValidFrom.required(form.tietRfidValidFrom, R.string.error_rfid_valid_from_date_required) else ""
            val validFrom = date?.takeIf { it.isNotEmpty() }?.let {
                // The text must be a two-digit day, two-digit month and four-digit year separated
                // by dots, taken as the start of that day in the device's zone. Any other shape
                // makes runCatching yield null.
                runCatching { LocalDate.parse(it, DateTimeFormatter.ofPattern("dd.MM.yyyy")).atStartOfDay(ZoneId.systemDefault()) }.getOrNull()
            }
            // Only typed text that fails to parse counts as invalid. An empty required field gives
            // null date, which required() has already flagged, and a hidden field gives "".
            val dateInvalid = !date.isNullOrEmpty() && validFrom == null
            // Reuses the required-date message as the parse error text, replacing the null error
            // that required() just set.
            if (dateInvalid) form.tilRfidValidFrom.error = localisationService.getTranslationSync(R.string.error_rfid_valid_from_date_required)
            // Activation needs a number, a non-null date and no parse failure. Otherwise the sheet
            // stays open with its errors shown.
            if (number != null && date != null && !dateInvalid) presenter.activateFirstParty(number, validFrom)
        }
        show(binding, form.root)
    }

    private fun showThirdPartySheet(binding: ScreenRfidActivationBinding) {
        val form = BottomSheetRfidThirdPartyActivateBinding.inflate(LayoutInflater.from(binding.root.context))
        form.tilRfidCardNumber.bindHint(R.string.hint_rfid_card_number)
        form.tilRfidIssuerName.bindHint(R.string.hint_rfid_issuer_name)
        form.tilRfidConnectorId.bindHint(R.string.hint_connector_id)
        form.tvThirdPartyLink.bindTranslate(R.string.title_rfid_compatible_cards_link)
        form.btnRfidAddCard.bindTranslate(R.string.rfid_activate_btn)
        form.btnRfidAddCard.setOnClickListener {
            // As in the operator form, all three fields are validated before any result is
            // checked, so each empty one gets its error at once.
            val number = form.tilRfidCardNumber.required(form.tietRfidCardNumber, R.string.error_rfid_card_number_empty)
            val issuer = form.tilRfidIssuerName.required(form.tietRfidIssuerName, R.string.error_rfid_issuer_name_empty)
            val evse = form.tilRfidConnectorId.required(form.tietRfidConnectorId, R.string.error_rfid_connector_id_empty)
            // All three values are trimmed and non-empty when passed on.
            if (number != null && issuer != null && evse != null) presenter.activateThirdParty(number, issuer, evse)
        }
        show(binding, form.root)
    }

    /**
     * The earlier sheet is dismissed before the reference is replaced, so at most one sheet is
     * ever held.
     */
    private fun show(binding: ScreenRfidActivationBinding, content: android.view.View) {
        sheet?.dismiss()
        sheet = BottomSheetDialog(binding.root.context).apply {
            setContentView(content)
            // Both options are unchecked whenever the sheet closes, whether by the user or by
            // code.
            setOnDismissListener { binding.radioGroup.clearCheck() }
            show()
        }
    }

    /**
     * The hint follows the current translation for as long as the controller's disposables keep
     * the binding.
     */
    private fun TextInputLayout.bindHint(resId: Int) {
        disposables.add(localisationService.bindTranslation(resId) { hint = it })
    }

    /** The trimmed text, or null with the field's error set when it is empty. */
    private fun TextInputLayout.required(field: TextInputEditText, errorRes: Int): String? {
        // Null text and whitespace-only text both count as empty, and the returned value has no
        // surrounding spaces.
        val text = field.text?.toString()?.trim().orEmpty()
        // A field that is now filled loses any error left from an earlier press.
        error = if (text.isEmpty()) localisationService.getTranslationSync(errorRes) else null
        return text.ifEmpty { null }
    }

    /**
     * The sheet is dismissed before the base teardown so no dialog remains showing after the
     * controller is gone.
     */
    override fun onDestroy() {
        sheet?.dismiss()
        super.onDestroy()
    }

    companion object {
        fun newInstance() = RFIDActivateController()
    }
}
