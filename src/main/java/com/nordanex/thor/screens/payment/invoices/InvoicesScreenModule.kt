/*
 * Supplies the invoices screen's paged list source, built from the injected renderer map, and a
 * repository whose getPage asks the requester for one page of invoices.
 */
package com.nordanex.thor.screens.payment.invoices

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.util.CrudRepository
import dagger.Module
import dagger.Provides

@Module
object InvoicesScreenModule {

    @JvmStatic
    @Provides
    fun provideDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerPagedDataSource(renderers)

    @JvmStatic
    @Provides
    fun provideInvoicesRepo(requester: DuskyPrivateRequester): CrudRepository<RecyclerItem> = object : CrudRepository<RecyclerItem> {
        // The map call only widens each emitted page's element type to RecyclerItem; the items
        // themselves pass through unchanged.
        override fun getPage(page: Int, pageSize: Int) = requester.getInvoices(page, pageSize).map<List<RecyclerItem>> { it }
    }
}
