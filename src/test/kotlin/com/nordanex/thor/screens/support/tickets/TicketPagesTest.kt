/*
 * Builds the tickets list's paging source over a real repository that calls the backend with a
 * chosen token; every other collaborator is a relaxed mock. It then checks the items each page
 * yields. An account with no tickets gets a single empty-state item on page 1 and nothing on page
 * 2, so the message shows once. A null token makes the request fail, and that failure becomes a
 * single error row instead of an exception.
 */
package com.nordanex.thor.screens.support.tickets

import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository
import com.nordanex.thor.data.moshi
import com.nordanex.thor.data.support.TicketDataSourceFactory
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.privateRequester
import io.mockk.mockk
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tickets list's pages: an empty first page says there are no tickets, a failed page shows the error row. */
@RunWith(RobolectricTestRunner::class)
class TicketPagesTest {
    /**
     * token goes to privateRequester, so each call builds a fresh factory for one account; null
     * gives a requester whose ticket request fails.
     */
    private fun pages(token: String?) = TicketDataSourceFactory(
        DisposableManager(),
        TicketsScreenModule.provideTicketRepo(
            DataSourceCompatibleRepository(
                Schedulers.io(), privateRequester(token), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                mockk(relaxed = true), moshi, HttpResultParser(mockk(relaxed = true))
            )
        ),
        mockk(relaxed = true)
    )

    @Test
    fun noTicketsShowsTheMessageOnTheFirstPageOnlyAndAFailureTheErrorRow() {
        val fleet = pages("token-fleet")
        // An empty first page is replaced by one EmptyListItem carrying both a message and a
        // drawable.
        assertEquals(listOf(EmptyListItem(R.string.notification_no_tickets, R.drawable.list_item_no_tickets)), fleet.getPage(1, 20).blockingGet())
        // Later empty pages stay empty. Otherwise the list would append a second empty-state row
        // while scrolling.
        assertEquals(emptyList<Any>(), fleet.getPage(2, 20).blockingGet())
        // The error row carries only a message resource, unlike the empty-state item, which also
        // has a picture.
        assertEquals(listOf(EmptyListItem(R.string.error_loading_ticket_messages)), pages(null).getPage(1, 20).blockingGet())
    }
}
