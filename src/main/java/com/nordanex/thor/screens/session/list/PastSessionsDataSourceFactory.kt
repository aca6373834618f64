/*
 * Turns a page of repository items into a display list. Each past session that starts a new month,
 * judged by its chargingFrom in the current locale, is preceded by a ListTextSeparator showing
 * that month and year.
 */
package com.nordanex.thor.screens.session.list

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.CrudRepository
import io.reactivex.Single
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/** Pages of past sessions with a heading before each month's sessions. */
class PastSessionsDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val ticketRepo: CrudRepository<RecyclerItem>,
    private val localisationService: LocalisationService
) {

    fun getPage(page: Int, pageSize: Int): Single<List<RecyclerItem>> = ticketRepo.getPage(page, pageSize).map { items ->
        val monthFormat = DateTimeFormatter.ofPattern("LLLL yyyy", localisationService.getCurrentLocale())
        // Reset on every getPage call, so the first dated session of each page gets a heading even
        // when the previous page ended in the same month.
        var month: String? = null
        items.flatMap { item ->
            val itemMonth = (item as? PastSessionItem)?.session?.chargingFrom?.format(monthFormat)
            // Items of other types, or with no chargingFrom, pass through and leave month
            // unchanged. Sessions in months A, A, B give A-heading, s1, s2, B-heading, s3.
            if (itemMonth != null && itemMonth != month) {
                month = itemMonth
                listOf(ListTextSeparator(itemMonth), item)
            } else listOf(item)
        }
    }
}
