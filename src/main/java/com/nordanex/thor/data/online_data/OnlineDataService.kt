/*
 * Keeps the latest list of current charging sessions in a BehaviorRelay, refreshed by a timer that
 * reschedules itself after every fetch. schedule() waits, fetches and publishes, then takes the
 * next delay from nextDelay. initiate() opens a window of faster polling, and publish() runs the
 * end callback when the list turns empty. No timer exists until startPolling runs.
 */
package com.nordanex.thor.data.online_data

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Polls the signed-in user's current charging sessions: every onlineDataRunningSessionsRefreshSeconds
 * while some run, every onlineDataInitiatingChargingRefreshSeconds for a while after a refresh or a
 * chosen location (a start is likely), else every onlineDataNoSessionsRefreshSeconds.
 */
@Singleton
class OnlineDataService @Inject constructor(
    private val context: Context,
    private val settings: Settings,
    private val privateRepository: DuskyPrivateRepository,
    private val authRepository: AuthRepository
) {
    private val sessionsRelay = BehaviorRelay.create<List<CurrentChargingSession>>()
    /**
     * Null until startPolling and after stopPolling. setCurrentLocation restarts the timer only
     * while it is set.
     */
    private var polling: Disposable? = null
    private var onSessionsEnded: () -> Unit = {}
    private var initiatingUntil = 0L
    private var currentLocation: Location? = null

    val onlineData: Observable<OnlineData> get() = sessionsRelay.map { OnlineData(it) }

    fun currentChargingSessions(): Observable<List<CurrentChargingSession>> = sessionsRelay

    fun currentChargingSessionsFlow(): Flow<List<CurrentChargingSession>> = sessionsRelay.asFlow()

    /** Starts polling now; [onSessionsEnded] runs whenever the last running session has ended. */
    fun startPolling(onSessionsEnded: () -> Unit) {
        this.onSessionsEnded = onSessionsEnded
        schedule(0)
    }

    fun stopPolling() {
        polling?.dispose()
        polling = null
    }

    fun refreshChargingSessions(onRefreshed: () -> Unit) {
        // This fetch runs beside the timer without resetting it. onRefreshed runs only on success.
        initiate()
        fetch().subscribe({ publish(it); onRefreshed() }, Timber::e)
    }

    /** The location the user chose; sessions are polled fast for a while, afresh when [forceReset] or another location. */
    fun setCurrentLocation(location: Location, forceReset: Boolean) {
        // A null current location never equals the new id, so the first call counts as a change.
        val changed = currentLocation?.getId() != location.getId()
        currentLocation = location
        if (forceReset || changed) {
            initiate()
            if (polling != null) schedule(0)
        }
    }

    /** Whether the user may charge (every active term is accepted). */
    suspend fun consentsChecks(): Boolean = privateRepository.getActiveTerms().await().all { it.accepted }

    private fun initiate() {
        // The window reuses onlineDataNoSessionsRefreshSeconds as its length, so with that setting
        // at 60, it ends 60 000 ms from now.
        initiatingUntil = System.currentTimeMillis() + settings.onlineDataNoSessionsRefreshSeconds * 1000
    }

    private fun fetch(): Single<List<CurrentChargingSession>> =
        if (authRepository.hasToken()) privateRepository.getCurrentSessions() else Single.just(emptyList())

    private fun schedule(delaySeconds: Long) {
        polling?.dispose()
        // Disposing first keeps a single pending timer. A failed fetch is logged and retried after
        // the no-sessions interval.
        polling = Single.timer(delaySeconds, TimeUnit.SECONDS).flatMap { fetch() }
            .subscribe({ publish(it); schedule(nextDelay(it)) }, {
                Timber.e(it)
                schedule(settings.onlineDataNoSessionsRefreshSeconds)
            })
    }

    private fun publish(sessions: List<CurrentChargingSession>) {
        // Read before accept so it reflects the previous list; with no value yet, it is false.
        val hadSessions = sessionsRelay.value?.isNotEmpty() == true
        sessionsRelay.accept(sessions)
        if (hadSessions && sessions.isEmpty()) onSessionsEnded()
    }

    /**
     * Say running is 10, initiating is 5 and no-sessions is 60 seconds. With sessions present the
     * wait is 10, with none inside the window it is 5, and otherwise it is 60.
     */
    private fun nextDelay(sessions: List<CurrentChargingSession>) = when {
        sessions.isNotEmpty() -> settings.onlineDataRunningSessionsRefreshSeconds
        System.currentTimeMillis() < initiatingUntil -> settings.onlineDataInitiatingChargingRefreshSeconds
        else -> settings.onlineDataNoSessionsRefreshSeconds
    }
}
