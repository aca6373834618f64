/*
 * Loads the subscriptions screen's data into the view model's relays; the controller calls load
 * once. The contract type id, seeded from the args and then from the account status, drives a
 * lookup of the matching contract type. The activation date comes from the stored user data. Each
 * chain goes to the disposable manager and logs its own errors.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxMaybe
import timber.log.Timber

/** The user's subscription: the contract the wallet passed, refreshed from the account status; its type's title and description, the date it began. */
class WalletSubscriptionsPresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val viewModel: WalletSubscriptionsViewModel,
    private val dataSource: RecyclerDataSource,
    private val screenNavigator: ScreenNavigator,
    private val instanceDataRepository: InstanceDataRepository,
    private val status: WalletSubscriptionsController.SubscriptionStatus,
    private val disposableManager: DisposableManager,
    private val localisationService: LocalisationService
) {

    fun load() {
        status.contractTypeId?.let { viewModel.contractTypeIdUpdated().accept(it) }
        disposableManager.add(
            userRepository.userAccountStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it.contractType?.id?.let(viewModel.contractTypeIdUpdated()::accept) }, Timber::e)
        )
        disposableManager.add(
            viewModel.contractTypeId().distinctUntilChanged()
                .switchMapSingle { id -> userRepository.contractTypes().map { types -> types.data.orEmpty().filter { it.id == id } } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it.firstOrNull()?.let(viewModel.contractTypeUpdated()::accept) }, Timber::e)
        )
        disposableManager.add(
            rxMaybe { userRepository.getUserData()?.User?.Contract?.ValidFrom }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.activationDateUpdated().accept(it) }, Timber::e)
        )
    }
}
