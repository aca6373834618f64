package com.nordanex.thor.screens.payment.helpers

import com.nordanex.thor.base.LoadingViewModelImpl
import javax.inject.Inject

/** Progress of the provider calls PaymentProviderHelper makes. */
class PaymentHelperViewModel @Inject constructor() : LoadingViewModelImpl()
