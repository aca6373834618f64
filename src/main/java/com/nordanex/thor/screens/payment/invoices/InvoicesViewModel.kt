/*
 * An injectable view model that adds nothing to LoadingViewModelImpl's behaviour.
 */
package com.nordanex.thor.screens.payment.invoices

import com.nordanex.thor.base.LoadingViewModelImpl
import javax.inject.Inject

class InvoicesViewModel @Inject constructor() : LoadingViewModelImpl()
