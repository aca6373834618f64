/*
 * Turns ticket pages from the CRUD repository into list rows and replaces empty or failed results
 * with placeholder items.
 */
package com.nordanex.thor.data.support

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.CrudRepository
import io.reactivex.Single
import javax.inject.Inject

/** Pages of ticket rows; an empty first page shows the no-tickets message, a failed one the error. */
class TicketDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val ticketRepo: CrudRepository<RecyclerItem>,
    private val localisationService: LocalisationService
) {

    /**
     * Page numbers start at 1. An empty page 1 gives one EmptyListItem, while an empty page 2
     * stays empty. Any failure on any page becomes the error item, so this Single never errors.
     */
    fun getPage(page: Int, pageSize: Int): Single<List<RecyclerItem>> = ticketRepo.getPage(page, pageSize)
        .map { if (it.isEmpty() && page == 1) listOf(EmptyListItem(R.string.notification_no_tickets, R.drawable.list_item_no_tickets)) else it }
        .onErrorReturn { listOf(EmptyListItem(R.string.error_loading_ticket_messages)) }
}
