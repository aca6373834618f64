/*
 * Serves tickets and past charging sessions one page at a time, for paging callers. Both calls
 * forward page and pageSize to DuskyPrivateRequester unchanged and move the subscription onto the
 * network scheduler, so the request does not run on the subscribing thread. BaseRepository
 * receives the Moshi and result parser.
 */
package com.nordanex.thor.data.dsr

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_private.SupportTicket
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.util.settings.Settings
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/** The paged lists of the signed-in user (help-desk tickets, past sessions); pages count from 1. */
@Singleton
class DataSourceCompatibleRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val requester: DuskyPrivateRequester,
    private val settings: Settings,
    private val authRepository: AuthRepository,
    private val database: AppDatabase,
    private val localisationService: LocalisationService,
    moshi: Moshi,
    httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {

    /**
     * With pages counted from 1, page 2 with pageSize 20 asks for tickets 21 to 40.
     */
    fun getTickets(page: Int, pageSize: Int): Single<List<SupportTicket>> = requester.getTickets(page, pageSize).subscribeOn(scheduler)

    /**
     * Uses the same paging as getTickets; past sessions come back as CurrentChargingSession, the
     * type also used for live sessions.
     */
    fun getPastSessions(page: Int, pageSize: Int): Single<List<CurrentChargingSession>> =
        requester.getPastSessions(page, pageSize).subscribeOn(scheduler)
}
