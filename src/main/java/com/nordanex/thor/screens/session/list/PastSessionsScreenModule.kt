/*
 * Binds the past-sessions screen's data. It supplies a CrudRepository whose getPage reads past
 * sessions from DataSourceCompatibleRepository and wraps each one in a PastSessionItem. It also
 * supplies a RecyclerPagedDataSource built from the injected renderer map, keyed by String.
 */
package com.nordanex.thor.screens.session.list

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository
import com.nordanex.thor.util.CrudRepository
import dagger.Module
import dagger.Provides
import io.reactivex.Single

@Module
object PastSessionsScreenModule {

    @JvmStatic
    @Provides
    fun provideTicketRepo(repository: DataSourceCompatibleRepository): CrudRepository<RecyclerItem> = object : CrudRepository<RecyclerItem> {
        // Only getPage is overridden; page and pageSize pass straight through to getPastSessions.
        override fun getPage(page: Int, pageSize: Int): Single<List<RecyclerItem>> = repository.getPastSessions(page, pageSize).map { list -> list.map(::PastSessionItem) }
    }

    @JvmStatic
    @Provides
    fun provideDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerPagedDataSource(renderers)
}
