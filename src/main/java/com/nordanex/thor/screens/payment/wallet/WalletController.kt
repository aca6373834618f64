/*
 * Shows the wallet screen: the balance, a deposit button and a list of navigation rows.
 * onViewBound attaches the injected RecyclerDataSource to the recycler and sends deposit taps to
 * the presenter. onInitialize asks the presenter to load the account status, which fills both that
 * data source and the view model. The subscription turns the view model's balance text into the
 * balance label.
 */
package com.nordanex.thor.screens.payment.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.ScreenWalletBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The wallet overview (the navigator's payment dashboard). */
class WalletController : BaseBindingController<ScreenWalletBinding> {

    /**
     * The name preseter is used as is throughout the injector and the view code.
     */
    @Inject lateinit var preseter: WalletPresenter
    @Inject lateinit var viewModel: WalletViewModel
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var paymentRepository: PaymentRepository

    constructor() : super()
    constructor(bundle: Bundle) : super(bundle)

    override val layoutRes = R.layout.screen_wallet

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenWalletBinding =
        ScreenWalletBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenWalletBinding) {
        binding.tvBallanceLabel.bindTranslate(R.string.wallet_balance)
        binding.btnDeposit.bindTranslate(R.string.deposit_btn)
        binding.btnDeposit.setOnClickListener { preseter.onDepositClicked() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        // The adapter wraps the same screen-scoped data source the presenter writes to, so the
        // menu rows appear once loadAccountStatus succeeds.
        binding.recyclerView.adapter = RecyclerAdapter(dataSource)
    }

    override fun onInitialize(savedViewState: Bundle?) {
        // Until this load succeeds the view model holds no status, so deposit taps are ignored.
        preseter.loadAccountStatus()
    }

    /**
     * observeOn the main thread because the label is a view; the balance stream comes from a
     * BehaviorRelay, so an already loaded status shows at once.
     */
    override fun subscriptions(view: View): Array<out Disposable?>? = arrayOf(
        viewModel.balanceText().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.tvBallance.text = it }
    )
}
