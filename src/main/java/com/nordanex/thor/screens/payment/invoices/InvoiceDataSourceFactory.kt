/*
 * Fetches one page of invoices as list rows from the repository and turns an empty first page into
 * a single no-invoices message row.
 */
package com.nordanex.thor.screens.payment.invoices

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.CrudRepository
import io.reactivex.Single
import javax.inject.Inject

/** Pages of invoices as list rows; an empty first page shows the no-invoices message. */
class InvoiceDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val invoicesRepo: CrudRepository<RecyclerItem>
) {

    /**
     * Only page 1 gets the placeholder; an empty later page stays empty, so the list just ends
     * there. Repository errors pass through unchanged.
     */
    fun getPage(page: Int, pageSize: Int): Single<List<RecyclerItem>> = invoicesRepo.getPage(page, pageSize).map { invoices ->
        if (invoices.isEmpty() && page == 1) listOf(EmptyListItem(R.string.error_invoices_no_items, R.drawable.list_item_no_invoices)) else invoices
    }
}
