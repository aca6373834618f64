/*
 * Shows the user's payment cards in a RecyclerView and hands every decision to CardsListPresenter.
 * Its arguments Bundle carries the list mode and an optional invoice id. The presenter reads these
 * through cardListMode and invoiceId to choose what a tapped card does. The presenter starts in
 * onInitialize, the cards reload on each attach, and the loading stream drives the progress bar.
 * Results of the add-card flows come back through updateArgs and onActivityResult.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.ScreenPaymentCardsBinding
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.NetsWrapperActivity
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.payment.GlobalPayments
import eu.nets.pia.ProcessResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The user's payment cards; opened to manage them, to choose one for a charge or to pay an invoice with one. */
class CardsListController : BaseBindingController<ScreenPaymentCardsBinding> {

    /**
     * MANAGE opens a card's details on tap. CARD_SELECT returns the tapped card to the listener
     * and closes the list. An invoice id overrides both modes.
     */
    enum class CardListMode { MANAGE, CARD_SELECT }

    companion object {
        const val CARD_LIST_MODE_KEY = "CARD_LIST_MODE_KEY"
        const val INVOICE_ID_KEY = "INVOICE_ID_KEY"
        const val CARD_NONCE_KEY = "CARD_NONCE_KEY"

        /**
         * The defaults give a manage list with no listener and no invoice. For example,
         * newInstance(CARD_SELECT, listener) stores only the mode, because a null invoice id
         * writes no key.
         */
        fun newInstance(
            cardListMode: CardListMode = CardListMode.MANAGE,
            cardSelectedListener: CardSelectedListener? = null,
            invoiceId: Int? = null
        ) = CardsListController(Bundle().apply {
            putSerializable(CARD_LIST_MODE_KEY, cardListMode)
            invoiceId?.let { putInt(INVOICE_ID_KEY, it) }
        }).apply {
            // A listener that is itself a Controller is kept as targetController, which Conductor
            // restores along with this controller. Any other listener is held only in the
            // in-memory field.
            if (cardSelectedListener is Controller) targetController = cardSelectedListener else this.cardSelectedListener = cardSelectedListener
        }
    }

    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: CardsListPresenter
    @Inject lateinit var viewModel: CardsListViewModel
    @Inject lateinit var braintreeHandler: BraintreeHandler
    @Inject lateinit var paymentRepository: PaymentRepository
    @Inject lateinit var globalPayments: GlobalPayments
    @Inject lateinit var paymentHelper: PaymentProviderHelper
    @Inject lateinit var priceFormatter: CurrencyFormatter
    @Inject lateinit var paymentCardsManager: PaymentCardsManager
    @Inject lateinit var privateRepository: DuskyPrivateRepository

    /**
     * Falls back to targetController when the field is unset, so both ways of registering a
     * listener are read here.
     */
    var cardSelectedListener: CardSelectedListener? = null
        get() = field ?: targetController as? CardSelectedListener

    val cardListMode: CardListMode
        get() = args.getSerializable(CARD_LIST_MODE_KEY) as? CardListMode ?: CardListMode.MANAGE

    /**
     * containsKey is checked first because getInt returns 0 for a missing key, which would look
     * like invoice 0.
     */
    val invoiceId: Int?
        get() = if (args.containsKey(INVOICE_ID_KEY)) args.getInt(INVOICE_ID_KEY) else null

    constructor() : super()
    /**
     * Conductor re-creates controllers through this Bundle constructor, which is how the mode and
     * invoice id survive.
     */
    constructor(bundle: Bundle) : super(bundle)

    override val layoutRes = R.layout.screen_payment_cards

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenPaymentCardsBinding =
        ScreenPaymentCardsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenPaymentCardsBinding) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        // Only MANAGE without an invoice gets the manage title. CARD_SELECT, or MANAGE with
        // invoice 42, shows the general cards title.
        binding.toolbar.bindTranslate(if (cardListMode == CardListMode.MANAGE && invoiceId == null) R.string.manage_payment_cards else R.string.title_payment_cards)
        binding.cardsList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.cardsList.adapter = RecyclerAdapter(dataSource)
    }

    override fun onInitialize(savedViewState: Bundle?) {
        // The presenter keeps this controller to read its mode, invoice id and listener, and to
        // start activities for results.
        presenter.start(this)
    }

    /** Loads the cards each time the list shows, so a card deleted on its details screen is gone. */
    override fun onAttach(view: View) {
        super.onAttach(view)
        paymentCardsManager.loadCards()
    }

    /**
     * The progress bar's visibility follows the loading flag. The flag is moved onto the main
     * thread before it touches the view.
     */
    override fun subscriptions(view: View): Array<out Disposable?>? = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.progressBar.isVisible = it }
    )

    override fun updateArgs(newArgs: Bundle) {
        // A Braintree nonce arriving in new arguments is sent to the presenter to store the card.
        // Arguments without a nonce are ignored.
        newArgs.getString(CARD_NONCE_KEY)?.let { presenter.onCardNonce(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == NetsWrapperActivity.NETS_REQUEST_CODE) {
            // Only the Nets wrapper's request code is handled. A missing result extra passes null,
            // which onNetsResult treats as unsuccessful.
            presenter.onNetsResult(data?.getParcelableExtra(NetsWrapperActivity.NETS_WRAPPER_ACTIVITY_RESULT_OBJ_KEY) as ProcessResult?)
        }
    }
}
