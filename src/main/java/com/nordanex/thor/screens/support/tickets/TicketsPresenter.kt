/*
 * Handles the tickets list's actions. It loads the first page into the data source while raising
 * the loading flag, and it navigates either to a ticket's details or to the add-ticket screen.
 */
package com.nordanex.thor.screens.support.tickets

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.data.support.TicketDataSourceFactory
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TicketsPresenter @Inject constructor(
    private val ticketDataSourceFactory: TicketDataSourceFactory,
    @ForScreen private val disposableManager: DisposableManager,
    private val dataSource: RecyclerPagedDataSource,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: TicketsViewModel,
    private val ticketRepo: CrudRepository<RecyclerItem>,
    private val settings: Settings
) {

    /** Shows the newest tickets (the first, larger page); none shows the empty message, a failure the error. */
    fun loadTickets() {
        // The loading flag is raised before the request starts, so observers see loading while
        // page 1 is fetched.
        viewModel.loadingUpdated().accept(true)
        // The subscription is handed to the @ForScreen disposable manager, which then holds it.
        disposableManager.add(
            ticketDataSourceFactory.getPage(1, settings.itemsPerPageInitial)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    viewModel.loadingUpdated().accept(false)
                    dataSource.setData(items)
                }
        )
    }

    fun onTicketClicked(item: TicketItem) {
        // Only the ticket id is passed on; the details screen gets no other ticket data from here.
        screenNavigator.goToSupportTicketDetails(item.ticket.id)
    }

    fun onAddTicketClicked() {
        screenNavigator.goToAddSupportTicket(null)
    }
}
