/*
 * Screen where the user tops up the prepaid account. It shows the balance from its arguments,
 * sends the typed amount to the presenter and shows a progress bar while the view model reports
 * loading. The status travels in the argument Bundle, so the component can bind it and a recreated
 * controller keeps it. A WalletDepositListener for the finished callback is held either as the
 * target controller or in a plain field.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.ScreenWalletDepositBinding
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Top-up of the prepaid account. */
class WalletDepositController : BaseBindingController<ScreenWalletDepositBinding> {

    /** The account being topped up: its balance now. */
    data class WalletDepositStatus(val balance: Double) : Parcelable {
        /**
         * Only the balance is written, and createFromParcel reads it back with readDouble, so any
         * new field needs matching write and read steps in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeDouble(balance)

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<WalletDepositStatus> {
            override fun createFromParcel(parcel: Parcel) = WalletDepositStatus(parcel.readDouble())

            override fun newArray(size: Int): Array<WalletDepositStatus?> = arrayOfNulls(size)
        }
    }

    /** Told when the top-up is done. */
    interface WalletDepositListener {
        fun onDepositFinished(success: Boolean)
    }

    companion object {
        const val WALLET_DEPOSIT_STATUS_KEY = "WALLET_DEPOSIT_STATUS_KEY"

        fun newInstance(status: WalletDepositStatus, listener: WalletDepositListener?) =
            WalletDepositController(Bundle().apply { putParcelable(WALLET_DEPOSIT_STATUS_KEY, status) }).apply {
                // A listener that is a Controller is kept as targetController, which Conductor
                // saves and restores with the screen. Any other listener sits in a plain field,
                // which is lost when the controller is recreated.
                if (listener is Controller) targetController = listener else this.listener = listener
            }
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: WalletDepositPresenter
    @Inject lateinit var viewModel: WalletDepositViewModel
    @Inject lateinit var priceFormatter: CurrencyFormatter
    @Inject lateinit var braintreeHandler: BraintreeHandler
    @Inject lateinit var currencyFormatter: CurrencyFormatter
    @Inject lateinit var paymentRepository: PaymentRepository

    var listener: WalletDepositListener? = null
        get() = field ?: targetController as? WalletDepositListener

    constructor(bundle: Bundle) : super(bundle)

    override val layoutRes = R.layout.screen_wallet_deposit

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenWalletDepositBinding =
        ScreenWalletDepositBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenWalletDepositBinding) {
        val status = args.getParcelable<WalletDepositStatus>(WALLET_DEPOSIT_STATUS_KEY)
        binding.tvBallance.text = priceFormatter.format(status?.balance)
        binding.btnDeposit.bindTranslate(R.string.deposit_btn)
        // The raw text of the field goes to the presenter, or an empty string when the field or
        // its text is missing, so turning it into an amount is left to the presenter.
        binding.btnDeposit.setOnClickListener { presenter.onDepositClicked(binding.tilTopupAmount.editText?.text?.toString().orEmpty()) }
    }

    override fun onInitialize(savedViewState: Bundle?) {
        presenter.start(this)
    }

    override fun subscriptions(view: View): Array<out Disposable?>? = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.progressBar.isVisible = it }
    )
}
