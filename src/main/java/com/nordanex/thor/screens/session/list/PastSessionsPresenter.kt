/*
 * Drives the past-sessions list. loadSessions fetches page 1 through
 * PastSessionsDataSourceFactory, replaces an empty or failed result with a single EmptyListItem,
 * and hands the items to the RecyclerPagedDataSource on the main thread, toggling the view model's
 * loading flag around the request. onDisputeClicked turns a session into navigation to the
 * add-ticket screen.
 */
package com.nordanex.thor.screens.session.list

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PastSessionsPresenter @Inject constructor(
    private val settings: Settings,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    private val dataSourceFactory: PastSessionsDataSourceFactory,
    private val viewModel: PastSessionsViewModel,
    private val dataSource: RecyclerPagedDataSource,
    private val appDatabase: AppDatabase,
    private val ticketRepo: CrudRepository<RecyclerItem>,
    private val instanceDataRepository: InstanceDataRepository
) {

    /** Shows the latest sessions by month; none shows the empty message, a failure the error. */
    fun loadSessions() {
        // The flag is cleared only inside the subscriber. It also runs on failure, because
        // onErrorReturn turns any error into a list, so a completed request always leaves loading
        // false.
        viewModel.loadingUpdated().accept(true)
        // The empty check runs before the error fallback. An empty success therefore shows the
        // no-sessions message with its drawable, while a failure shows only the error text. Page
        // numbering starts at 1, and the size comes from settings.itemsPerPageInitial.
        disposableManager.add(
            dataSourceFactory.getPage(1, settings.itemsPerPageInitial)
                .map { it.ifEmpty { listOf(EmptyListItem(R.string.list_past_sessions_empty_msg, R.drawable.list_item_no_past_sessions)) } }
                .onErrorReturn { listOf(EmptyListItem(R.string.error_loading_past_sessions)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    viewModel.loadingUpdated().accept(false)
                    dataSource.setData(items)
                }
        )
    }

    /** Opens a help-desk ticket about the session. */
    fun onDisputeClicked(session: CurrentChargingSession) {
        // Only the metadata is filled, with the session's location, connector and session ids; the
        // first two arguments are passed as null.
        screenNavigator.goToAddSupportTicket(
            NavigateToAddTicketBody(null, null, AddTicketMetadata(session.locationId, session.connectorId, session.sessionId))
        )
    }
}
