/*
 * Gives PastSessionsDataSourceFactory a repository that returns three sessions, two in one month
 * and one in the month before, with the UK locale. getPage must put a month heading before each
 * month's run of sessions and keep the sessions in the repository's order.
 */
package com.nordanex.thor.screens.session.list

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.util.CrudRepository
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import java.util.Locale

class PastSessionsDataSourceFactoryTest {

    /**
     * Only the id and the month vary between sessions, so the grouping depends on the month alone.
     */
    private fun session(id: Long, month: Int) = PastSessionItem(
        CurrentChargingSession(sessionId = id, station = "Station $id", energyConsumed = 10f, power = null,
            chargingFrom = ZonedDateTime.of(2030, month, 3, 10, 0, 0, 0, ZoneOffset.UTC))
    )

    @Test
    fun eachMonthsSessionsFollowTheirHeading() {
        val sessions = listOf(session(3, 6), session(2, 6), session(1, 5))
        val repository = object : CrudRepository<RecyclerItem> {
            // Ignores page and size and returns the same list for any request.
            override fun getPage(page: Int, pageSize: Int): Single<List<RecyclerItem>> = Single.just(sessions)
        }
        // The locale decides how each month heading is spelled.
        val localisation = mockk<LocalisationService> { every { getCurrentLocale() } returns Locale.UK }
        val rows = PastSessionsDataSourceFactory(DisposableManager(), repository, localisation).getPage(1, 30).blockingGet()
        // A heading appears only where the month differs from the previous session's, so two
        // sessions in the same month share one heading.
        assertEquals(listOf(ListTextSeparator("June 2030"), sessions[0], sessions[1], ListTextSeparator("May 2030"), sessions[2]), rows)
    }
}
