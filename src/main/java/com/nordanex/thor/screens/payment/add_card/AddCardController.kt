/*
 * Runs the add-card screen. Hints and labels come from the localisation service, and the add
 * button passes the three fields plus the current year and month to AddCardPresenter. Field errors
 * from AddCardViewModel redraw the three inputs. A valid Card emitted by the presenter is
 * tokenized with Braintree here, and the nonce string is handed to CardsListController before this
 * screen pops. A failed tokenization logs the error and shows an error popup, and the screen stays
 * open.
 */
package com.nordanex.thor.screens.payment.add_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.os.bundleOf
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenAddACardBinding
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.threeten.bp.LocalDate
import javax.inject.Inject
import timber.log.Timber

/** Card entry for Braintree: the card is tokenized and its nonce handed back to the card list, which saves it. */
class AddCardController : BaseBindingController<ScreenAddACardBinding> {

    companion object {
        fun newInstance() = AddCardController()
    }

    @Inject lateinit var viewModel: AddCardViewModel
    @Inject lateinit var presenter: AddCardPresenter
    @Inject lateinit var screenNavigator: ScreenNavigator

    constructor() : super()
    /**
     * The Bundle constructor passes its arguments on to the base class.
     */
    constructor(bundle: Bundle) : super(bundle)

    override val layoutRes = R.layout.screen_add_a_card

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenAddACardBinding =
        ScreenAddACardBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenAddACardBinding) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.toolbar.bindTranslate(R.string.title_add_card)
        binding.tilCardNumber.hint = localisationService.getTranslationSync(R.string.card_number)
        binding.tilExpiryDate.hint = localisationService.getTranslationSync(R.string.card_expiry_date_mm_yy)
        binding.tilCcv.hint = localisationService.getTranslationSync(R.string.ccv)
        binding.btnAddCard.bindTranslate(R.string.add_card_btn)
        binding.btnAddCard.setOnClickListener {
            // Today's date is read at tap time and passed in, so the presenter's expiry check does
            // not read a clock of its own.
            val today = LocalDate.now()
            presenter.onAddCardClicked(
                binding.tilCardNumber.text(), binding.tilExpiryDate.text(), binding.tilCcv.text(), today.year, today.monthValue
            )
        }
    }

    /**
     * Both streams touch views, so each one is moved to the main thread first.
     */
    override fun subscriptions(view: View): Array<out Disposable?>? = arrayOf(
        viewModel.errors().observeOn(AndroidSchedulers.mainThread()).subscribe { errors ->
            binding.tilCardNumber.showError(errors.number)
            binding.tilExpiryDate.showError(errors.expiry)
            binding.tilCcv.showError(errors.cvv)
        },
        viewModel.card().observeOn(AndroidSchedulers.mainThread()).subscribe(::tokenize)
    )

    private fun tokenize(card: Card) {
        // A new BraintreeClient is built for each tokenization, using the key held in a string
        // resource.
        val client = BraintreeClient(context, context.getString(R.string.braintree_default_key))
        CardClient(client).tokenize(card) { nonce, error ->
            if (nonce != null) {
                // Only the nonce's string goes back, under CARD_NONCE_KEY; the card details
                // themselves are not passed on.
                screenNavigator.passResultToPrevious(CardsListController::class.java, bundleOf(CardsListController.CARD_NONCE_KEY to nonce.string))
                screenNavigator.pop()
            } else {
                Timber.e(error)
                // The screen stays open with the fields still filled, so the user can tap add
                // again.
                activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_creating_a_card))
            }
        }
    }

    /**
     * Returns an empty string when the layout has no EditText or its text is null.
     */
    private fun TextInputLayout.text() = editText?.text?.toString().orEmpty()

    private fun TextInputLayout.showError(resId: Int?) {
        // A null resource clears the field's error; a resource id is translated and shown.
        error = resId?.let { localisationService.getTranslationSync(it) }
    }
}
