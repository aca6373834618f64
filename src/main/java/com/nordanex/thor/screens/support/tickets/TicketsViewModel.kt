/*
 * Loading-state view model for the tickets list; it adds nothing to its base class.
 */
package com.nordanex.thor.screens.support.tickets

import com.nordanex.thor.base.LoadingViewModelImpl
import javax.inject.Inject

class TicketsViewModel @Inject constructor() : LoadingViewModelImpl()
