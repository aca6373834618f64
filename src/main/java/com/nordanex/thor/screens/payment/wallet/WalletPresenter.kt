/*
 * Drives the wallet screen. loadAccountStatus fetches the user's account status, stores it in the
 * view model and rebuilds the navigation rows in the shared data source. onDepositClicked opens
 * the deposit screen with the stored balance and registers this presenter as its listener.
 * onDepositFinished reloads the status after a successful deposit. Until the first load succeeds
 * the view model holds no status, so deposit taps do nothing.
 */
package com.nordanex.thor.screens.payment.wallet

import android.content.Context
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/** The wallet: the prepaid balance with its top-up, and the way to coupons, payment cards and the subscription. */
class WalletPresenter @Inject constructor(
    private val viewModel: WalletViewModel,
    private val userRepository: UserRepository,
    private val dataSource: RecyclerDataSource,
    private val privateRepository: DuskyPrivateRepository,
    private val disposableManager: DisposableManager,
    private val instanceDataRepository: InstanceDataRepository,
    private val localisationService: LocalisationService,
    private val screenNavigator: ScreenNavigator,
    private val paymentRepository: PaymentRepository,
    private val context: Context
) : WalletDepositController.WalletDepositListener {

    fun loadAccountStatus() {
        // The loading flag is raised before subscribing, and doFinally lowers it when the stream
        // succeeds, fails or is disposed.
        viewModel.loadingUpdated().accept(true)
        // The subscription is handed to the disposable manager; every reload adds another one.
        disposableManager.add(
            userRepository.userAccountStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe({ status ->
                    viewModel.accountStatusUpdated().accept(status)
                    // setData replaces the whole list, so each successful load rebuilds all three
                    // rows.
                    dataSource.setData(listOf(
                        NavigationMenuItem(R.string.nav_coupons, R.drawable.ic_coupon) {
                            screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
                        },
                        NavigationMenuItem(R.string.manage_payment_cards, R.drawable.ic_auth_credit_card) { screenNavigator.goToPaymentCards() },
                        NavigationMenuItem(R.string.manage_subscription, R.drawable.ic_wallet_main) {
                            // Captures this load's status, so the subscription row opens with the
                            // contract type id of the latest load, or null when contractType is
                            // null.
                            screenNavigator.goToWalletSubscriptions(WalletSubscriptionsController.SubscriptionStatus(status.contractType?.id))
                        }
                    ))
                }, Timber::e)
        )
    }

    fun onDepositClicked() {
        // Returns without navigating while no status has been loaded; a status with no top-up
        // account passes a balance of 0.0.
        val status = viewModel.currentAccountStatus ?: return
        screenNavigator.goToWalletDeposit(
            WalletDepositController.WalletDepositStatus(status.topupAccountStatus?.balance ?: 0.0), this
        )
    }

    override fun onDepositFinished(success: Boolean) {
        // An unsuccessful deposit triggers no reload, so the shown balance stays as it was.
        if (success) loadAccountStatus()
    }
}
