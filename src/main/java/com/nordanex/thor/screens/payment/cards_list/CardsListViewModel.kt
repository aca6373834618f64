package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.base.LoadingViewModelImpl
import javax.inject.Inject

/** Progress of the card list. */
class CardsListViewModel @Inject constructor() : LoadingViewModelImpl()
