/*
 * Keeps the latest account status in a BehaviorRelay and derives the balance label from it; the
 * loading flag comes from LoadingViewModelImpl.
 */
package com.nordanex.thor.screens.payment.wallet

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.user.AccountStatus
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The wallet's account status and its balance as shown ("-" while the account has no prepaid balance). */
class WalletViewModel @Inject constructor(
    private val priceFormatter: CurrencyFormatter,
    private val localisationService: LocalisationService,
    private val disposableManager: DisposableManager
) : LoadingViewModelImpl() {
    /**
     * Starts empty, so observers see nothing until WalletPresenter accepts the first status.
     */
    private val accountStatusRelay = BehaviorRelay.create<AccountStatus>()

    fun accountStatusUpdated(): Consumer<AccountStatus> = accountStatusRelay
    fun accountStatus(): Observable<AccountStatus> = accountStatusRelay
    /**
     * Null until the first status is accepted; WalletPresenter.onDepositClicked relies on this to
     * ignore early taps.
     */
    val currentAccountStatus: AccountStatus? get() = accountStatusRelay.value

    /**
     * Each new status emits a new label, and a late subscriber at once gets the label for the
     * latest status; a missing top-up account passes null to the formatter.
     */
    fun balanceText(): Observable<String> = accountStatusRelay.map { priceFormatter.format(it.topupAccountStatus?.balance) }
}
