package com.nordanex.thor.screens.support.root

import android.content.Context
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import timber.log.Timber
import javax.inject.Inject

class SupportRootPresenter @Inject constructor(
    private val duskyPrivateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val viewModel: SupportRootViewModel,
    private val screenNavigator: ScreenNavigator,
    private val settings: Settings,
    private val context: Context
) {

    /** Loads the count of answered requests the user has not read; a failure leaves the badge empty. */
    fun loadPendingRequests() {
        disposableManager.add(
            duskyPrivateRepository.getPeriodicData()
                .subscribe({ viewModel.pendingRequestsUpdated(it.pendingUserRequestCount) }, Timber::e)
        )
    }

    fun onAddTicketClicked() {
        screenNavigator.goToAddSupportTicket(null)
    }

    fun onBackClicked() {
        screenNavigator.pop()
    }
}
