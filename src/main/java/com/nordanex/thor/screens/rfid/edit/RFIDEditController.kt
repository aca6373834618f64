/*
 * Draws one RFID card from the edit view model and sends the single action button to the
 * presenter's block toggle. Every card the view model emits redraws the number, status label,
 * expiry message and button, so a toggle the presenter confirms appears without further calls.
 * newInstance stores the card in the args bundle under RFID_EDIT_DATA_OBJ_KEY.
 */
package com.nordanex.thor.screens.rfid.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRfidEditBinding
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** One RFID card: its number and status, with block / unblock; expired cards point to support. */
class RFIDEditController(bundle: Bundle) : BaseBindingController<ScreenRfidEditBinding>(bundle) {

    @Inject
    lateinit var presenter: RFIDEditPresenter

    @Inject
    lateinit var viewModel: RFIDEditViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layoutRes = R.layout.screen_rfid_edit

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRfidEditBinding =
        ScreenRfidEditBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenRfidEditBinding) {
        binding.btnAction.setOnClickListener { presenter.onToggleBlocked() }
        // Views are touched only on the main thread, and the subscription is kept in the
        // controller's disposables.
        disposables.add(viewModel.card().observeOn(AndroidSchedulers.mainThread()).subscribe { card ->
            binding.tvCardNumber.text = card.number
            // Expiry is checked first, so an expired card reads as expired even when it is also
            // blocked; a card that is neither shows the plain card title.
            binding.tvStatus.text = localisationService.getTranslationSync(if (card.isExpired) R.string.expired else if (card.isBlocked) R.string.blocked else R.string.title_rfid_card)
            binding.tvStatusMsg.visibility = if (card.isExpired) View.VISIBLE else View.GONE
            binding.tvStatusMsg.text = localisationService.getTranslationSync(R.string.rfid_expired_contact_support_msg)
            // Expired cards hide the button, so the toggle cannot be reached for them; for other
            // cards the label follows the blocked flag.
            binding.btnAction.visibility = if (card.isExpired) View.GONE else View.VISIBLE
            binding.btnAction.text = localisationService.getTranslationSync(if (card.isBlocked) R.string.btn_unblock else R.string.btn_block)
        })
    }

    companion object {
        const val RFID_EDIT_DATA_OBJ_KEY = "RFID_EDIT_DATA_OBJ_KEY"

        fun newInstance(rfid: RFID) = RFIDEditController(Bundle().apply { putParcelable(RFID_EDIT_DATA_OBJ_KEY, rfid) })
    }
}
