/*
 * Shows one payment card's details and its remove and make-default buttons. newInstance packs the
 * card into the arguments bundle. Three view-model streams, each observed on the main thread, fill
 * the card fields, show or hide the remove button, and close the screen once a deletion is
 * reported. After those updates, and once after the first layout, both buttons are re-measured and
 * placed in a row or a column. The remove button goes through the cards manager, which calls back
 * into the presenter to open the delete bottom sheet.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenPaymentCardDetailsBinding
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PaymentCardDetailsController : BaseBindingController<ScreenPaymentCardDetailsBinding> {

    companion object {
        const val PAYMENT_CARD_OBJECT_KEY = "paymentCardObjectKey"

        /**
         * The card is stored as a parcelable under PAYMENT_CARD_OBJECT_KEY. The only constructor
         * takes a Bundle, so all arguments must travel in it.
         */
        fun newInstance(paymentCard: PaymentCard): PaymentCardDetailsController {
            return PaymentCardDetailsController(
                Bundle().apply {
                    putParcelable(PAYMENT_CARD_OBJECT_KEY, paymentCard)
                }
            )
        }
    }

    @Inject
    lateinit var viewModel: PaymentCardDetailsViewModel

    @Inject
    lateinit var presenter: PaymentCardDetailsPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var paymentCardsManager: PaymentCardsManager

    constructor(bundle: Bundle) : super(bundle)

    override val layoutRes = R.layout.screen_payment_card_details

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenPaymentCardDetailsBinding = ScreenPaymentCardDetailsBinding.inflate(inflater, container, false)

    /**
     * Each subscriber writes to views, so observeOn(mainThread) must stay ahead of subscribe.
     */
    override fun subscriptions(view: View): Array<out Disposable?>? =
        arrayOf(
            viewModel.paymentCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { card ->
                    binding.tvCardIssuer.text = card.cardholderTitle
                    // Only the last four characters of the trimmed iban are shown. For example, an
                    // iban ending in "1234  " gives "**** **** **** 1234".
                    binding.tvNumber.text = "**** **** **** ${card.iban?.trim()?.takeLast(4)}"
                    binding.tvDateExpiry.text = card.validThru
                    binding.tvInfo.bindTranslate(card.status.descriptionRes)
                    binding.cardView.setBackgroundResource(card.status.gradientRes)

                    // The button is shown only for a non-default card whose status allows it. A
                    // card that is already default yields false, and the button is hidden.
                    val makeDefaultButtonEnabled = !card.isDefault && card.status.defaultButtonEnabled
                    binding.btnAction.visibilityFromBoolean(makeDefaultButtonEnabled)

                    binding.btnRemove.bindTranslate(R.string.remove_btn)
                    binding.btnAction.bindTranslate(R.string.btn_make_default)

                    // Each emission replaces the listener, so the click always uses the id of the
                    // latest card.
                    binding.btnRemove.setOnClickListener {
                        removeCard(card.id)
                    }

                    binding.btnAction.setOnClickListener {
                        presenter.onMakeDefault()
                    }

                    // post defers the measuring until the pending layout pass. That way the widths
                    // reflect the new text and visibility.
                    binding.btnRemove.post { adjustButtonLayout() }
                },
            viewModel.allowAddingPaymentCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { shouldShowRemoveBtn ->
                    binding.btnRemove.visibilityFromBoolean(shouldShowRemoveBtn)
                    // Labels are rebound only when the button is visible. A hidden button keeps
                    // its old text.
                    if (shouldShowRemoveBtn) binding.btnRemove.bindTranslate(R.string.remove_btn)
                    binding.btnRemove.post { adjustButtonLayout() }
                },
            viewModel.paymentCardDeleted()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isPaymentCardDeleted ->
                    if (isPaymentCardDeleted) {
                        // Only a true emission pops the screen. A false one is ignored.
                        screenNavigator.pop()
                    }
                }
        )


    // Stacks the buttons vertically when they don't fit side by side.
    private fun adjustButtonLayout() {
        val btnRemove = binding.btnRemove
        val btnAction = binding.btnAction

        // UNSPECIFIED lets each button report its natural one-line width, whatever the parent
        // allows.
        btnRemove.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        btnAction.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val totalButtonWidth = btnRemove.measuredWidth + btnAction.measuredWidth
        // The available width is the root width minus 24dp on each side. At density 3 with a
        // 1080px root, that is 1080 - 144 = 936. Buttons of 500 and 480 give 980, which is more
        // than 936, so the group goes vertical.
        val screenWidth = binding.root.width - (2 * dp(24, binding.root.context))

        binding.btnGroup.orientation =
            if (totalButtonWidth > screenWidth) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL

        val lpRemove = btnRemove.layoutParams as LinearLayout.LayoutParams
        val lpAction = btnAction.layoutParams as LinearLayout.LayoutParams

        // In a vertical group, weight would divide the height. Weights are cleared so each button
        // keeps its own height at full width.
        if (binding.btnGroup.orientation == LinearLayout.VERTICAL) {
            lpRemove.width = ViewGroup.LayoutParams.MATCH_PARENT
            lpRemove.weight = 0f
            lpAction.width = ViewGroup.LayoutParams.MATCH_PARENT
            lpAction.weight = 0f
            binding.btnGroup.gravity = Gravity.CENTER
        } else {
            // With make-default hidden, remove keeps its natural width and sits at the end of the
            // row.
            if (btnAction.visibility == View.GONE) {
                lpRemove.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lpRemove.weight = 0f
                binding.btnGroup.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            } else {
                // Zero width with weight 1 splits the row equally between the two buttons.
                lpRemove.width = 0
                lpRemove.weight = 1f
                lpAction.width = 0
                lpAction.weight = 1f
                binding.btnGroup.gravity = Gravity.CENTER
            }
        }

        // Assigning the params back makes the view request a new layout, so the changes take
        // effect.
        btnRemove.layoutParams = lpRemove
        btnAction.layoutParams = lpAction
    }

    override fun onViewBound(b: ScreenPaymentCardDetailsBinding) {
        super.onViewBound(b)

        with(binding.appBar.toolbar) {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                screenNavigator.pop()
            }
            bindTranslate(R.string.manage_payment_cards)
        }

        binding.btnRemove.bindTranslate(R.string.remove_btn)
        binding.btnAction.bindTranslate(R.string.btn_make_default)

        val rootView = binding.root
        // Before the first layout the root width is 0, so every button pair would look too wide.
        // Measuring therefore waits for layout unless it has already happened.
        if (rootView.isLaidOut && !rootView.isLayoutRequested) {
            adjustButtonLayout()
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so it adjusts the buttons only on the first
                    // layout change.
                    v?.removeOnLayoutChangeListener(this)
                    adjustButtonLayout()
                }
            })
        }
    }

    private fun removeCard(cardId: Long) {
        // Cancelling does nothing. The card view's context is passed along for the manager's use.
        paymentCardsManager.shouldDeleteCard(
            cardId,
            onDelete = presenter::openDeleteCardBottomSheet,
            onCancel = {},
            context = binding.cardView.context
        )
    }


    /**
     * Converts dp to pixels and truncates. For example, 24 at density 2.75 gives 66.
     */
    private fun dp(value: Int, context: Context): Int = (value * context.resources.displayMetrics.density).toInt()
}
