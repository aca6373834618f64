/*
 * A bookings list view model that adds nothing to the loading behaviour of LoadingViewModelImpl.
 */
package com.nordanex.thor.screens.booking.list

import com.nordanex.thor.base.LoadingViewModelImpl
import javax.inject.Inject

class BookingsListViewModel @Inject constructor() : LoadingViewModelImpl()
