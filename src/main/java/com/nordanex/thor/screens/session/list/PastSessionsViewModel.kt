/*
 * Injectable view model for the past-sessions list; its loading flag comes entirely from
 * LoadingViewModelImpl.
 */
package com.nordanex.thor.screens.session.list

import com.nordanex.thor.base.LoadingViewModelImpl
import javax.inject.Inject

class PastSessionsViewModel @Inject constructor() : LoadingViewModelImpl()
