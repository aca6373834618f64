package com.nordanex.thor.screens.support.ticket

import android.content.Context
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TicketDetailsPresenter @Inject constructor(
    private val ticketId: Long,
    private val viewModel: TicketDetailsViewModel,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val dataSource: RecyclerDataSource,
    private val context: Context,
    private val screenNavigator: ScreenNavigator
) {

    /** Shows the ticket's conversation: the user's request; a failure shows the error in the list. */
    fun loadMessages() {
        viewModel.loadingUpdated().accept(true)
        disposableManager.add(
            duskyPrivateRepository.getTicket(ticketId)
                .map<List<RecyclerItem>> { listOf(TicketMessageItem(it.id, it.description, it.inserted, fromUser = true)) }
                .onErrorReturn { listOf(EmptyListItem(R.string.error_loading_ticket_messages)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    viewModel.loadingUpdated().accept(false)
                    dataSource.setData(items)
                }
        )
    }

    fun onBackClicked() {
        screenNavigator.pop()
    }
}
