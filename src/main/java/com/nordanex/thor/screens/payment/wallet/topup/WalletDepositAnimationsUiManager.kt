package com.nordanex.thor.screens.payment.wallet.topup

import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import javax.inject.Inject

/** The top-up's animations; the app's popups show its progress and outcome, so it adds none. */
class WalletDepositAnimationsUiManager @Inject constructor() : ScreenLifecycleTask()
