package com.nordanex.thor.screens.payment.dashboard

import com.nordanex.thor.screens.payment.wallet.WalletController

/** The payment dashboard the navigator opens is the wallet screen. */
typealias PaymentDashboardController = WalletController
