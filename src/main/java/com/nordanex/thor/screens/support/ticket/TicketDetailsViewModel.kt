/*
 * Injectable loading view model with no members beyond those of its base class.
 */
package com.nordanex.thor.screens.support.ticket

import com.nordanex.thor.base.LoadingViewModelImpl
import javax.inject.Inject

class TicketDetailsViewModel @Inject constructor() : LoadingViewModelImpl()
