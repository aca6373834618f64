/*
 * Drives the timing and gauge parts of the current charging screen by pushing values into
 * CurrentChargingTimingsViewModel. Two subscriptions listen to
 * onlineDataService.currentChargingSessions(). The first is combined with the session the activity
 * is showing; it feeds a one-second duration ticker and the planned departure text. The second
 * joins each session list with the authorize data and derives the gauge stats, max power and
 * connector status from the first session, or roaming data instead. Every subscription is added to
 * the screen-scoped disposableManager. The startup time is read in init before either subscription
 * starts.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ADVANCED
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ROAMING
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.SIMPLE
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.WAITING_FOR_DATA
import com.nordanex.thor.util.extensions.addOnPropertyChanged
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.min

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle

import timber.log.Timber

/**
 * One instance per screen scope, so the cached fields and disposables below live as long as the
 * screen.
 */
@ScreenScope
class CurrentChargingTimingsPresenter @Inject constructor(
    private val unitFormatter: UnitFormatter,
    private val onlineDataService: OnlineDataService,
    private val privateRepository: DuskyPrivateRepository,
    private val viewModel: CurrentChargingTimingsViewModel,
    private val localisationService: LocalisationService,
    private val locationRepository: LocationRepository,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager,
) {

    /**
     * Hold the last values computed in bindOnlineDataService, written each time a non-empty
     * session list arrives.
     */
    private var cachedChargingState: ChargingState? = null
    private var cachedChargingStatus: CurrentChargingStatus? = null
    private var cachedMaxPower: Float? = null
    private var cachedRoamingData: RoamingSessionData? = null

    /**
     * Kept apart from disposableManager's other entries so bindChargingDuration can stop the
     * previous ticker before it starts a new one.
     */
    private var chargingDurationDisposable: Disposable? = null
    private var pollSessionsDisposable: Disposable? = null

    // Now when opened from the foreground notification, otherwise null;
    // used when the session has neither chargingFrom nor connectedFrom
    private var chargingFromOnStartup: ZonedDateTime? = null

    companion object {
        /**
         * Shared by all instances. Each construction reads it and clears it, so only the first
         * presenter built after it is set gets a startup time.
         */
        var runFromForegroundNotification = false
    }

    init {
        // only set zonedDateTime.now() if flag runFromForegroundNotification is true and then reset flag false
        chargingFromOnStartup = if (runFromForegroundNotification) {
            // Cleared at once so a later screen does not take the current time as its charging
            // start.
            runFromForegroundNotification = false
            ZonedDateTime.now()
        } else {
            null
        }

        cachedChargingState?.also { viewModel.chargingStats.set(it) }
        cachedMaxPower?.also { viewModel.maxPowerUpdated().accept(it) }
        cachedChargingStatus?.also { viewModel.chargingStateUpdated().accept(it) }
        cachedRoamingData?.also { viewModel.roamingSessionDataUpdated.accept(it) }

        // session viewed in the activity: charging duration and planned departure
        disposableManager.add(Observable.combineLatest(
            onlineDataService.currentChargingSessions(),
            activityViewModel.currentViewChargingSession.map<Optional<CurrentChargingSession>> { Some(it) }.startWith(None),
            { currentSessions, session -> Pair(currentSessions, session.toNullable()) })
            .subscribe({
                // startWith(None) lets combineLatest emit before the activity picks a session, and
                // in that case the first current session is used.
                val viewedSession = it.second ?: it.first.firstOrNull()
                // Matches on location, connector and charge point together. A viewed session
                // missing from the current list gives null and falls to the else branch.
                val foundSession = viewedSession?.let { session ->
                    it.first.find { currentSession ->
                        currentSession.locationId == session.locationId
                                && currentSession.connectorId == session.connectorId
                                && currentSession.chargePointId == session.chargePointId
                    }
                }

                if (foundSession != null) {
                    // Falls back in order: charging start, then connection time, then the startup
                    // time. For example, if chargingFrom is null and connectedFrom is set, the
                    // ticker counts from connectedFrom.
                    val chargingFrom = foundSession.chargingFrom ?: foundSession.connectedFrom
                    ?: chargingFromOnStartup
                    // Runs on every emission and restarts the ticker, since the start time may
                    // change between emissions.
                    bindChargingDuration(chargingFrom)
                    viewModel.plannedDeparture.set(
                        foundSession.departureTime?.toZonedLocalizedDateTime(FormatStyle.SHORT, localisationService.getCurrentLocale())
                            ?: localisationService.getTranslationSync(R.string.no_data)
                    )
                    // The visibility lookup is skipped once a value is set; see
                    // getDepartureTimeBehaviourType.
                    getDepartureTimeBehaviourType(foundSession.locationId)
                } else {
                    // With no matching session, the duration counts from the startup time, or
                    // shows "/" when there is none.
                    bindChargingDuration(chargingFromOnStartup)
                    disposableManager.add(localisationService.bindTranslation(R.string.no_data) {
                        viewModel.plannedDeparture.set(it)
                    })
                }
            }, Timber::e)
        )

        // View switching is on only in ADVANCED or SIMPLE, so WAITING_FOR_DATA and ROAMING turn it
        // off.
        disposableManager.add(viewModel.chargingGaugeViewMode.addOnPropertyChanged {
            viewModel.isViewSwitchingEnabled().set(
                it.get() == ADVANCED || it.get() == SIMPLE
            )
        })

        bindOnlineDataService()
    }

    private fun bindOnlineDataService() {
        // Authorize results other than Success are dropped and do not end the stream. Empty
        // session lists are ignored, so the screen keeps its last state.
        pollSessionsDisposable = onlineDataService.currentChargingSessions()
            .flatMap { sessions ->
                privateRepository.getAuthorize()
                    .map { it to sessions }
                    .toRxOperationResult()
                    .toObservable()
            }
            .filter { it is RxOperationResult.Success }
            .map { (it as RxOperationResult.Success).result }
            .filter { (_, sessions) -> sessions.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (authorize, sessions) ->
                val chargingSession = sessions.first()
                // Only the first session of the list drives the gauge.
                viewModel.chargingSessionUpdated().accept(chargingSession)
                val defaultVehicleVersion = authorize.defaultVehicle?.version
                if (!chargingSession.isRoaming(false)) {
                    // estimated range from the energy consumed
                    val energyRange = defaultVehicleVersion?.let {
                        // Scales energy by range per battery capacity. For example, maximumRange
                        // 400, batteryCapacity 80 and energyConsumed 20 give 400 / 80 * 20 * 1000
                        // = 100000 for distanceToString. With no vehicle the result is 0.
                        it.maximumRange / it.batteryCapacity * (chargingSession.energyConsumed
                            ?: 0f) * 1000
                    } ?: 0f

                    // Float.MAX_VALUE makes min pick the session's own maxPower when there is no
                    // vehicle value. For example, a vehicle limit of 50 and a session maxPower of
                    // 22 give 22.
                    val maxPower = min(
                        defaultVehicleVersion?.getMaxChargingPower(chargingSession.chargingType)
                            ?: Float.MAX_VALUE,
                        chargingSession.maxPower
                    )

                    cachedMaxPower = maxPower
                    viewModel.maxPowerUpdated().accept(maxPower)

                    // Only leaves WAITING_FOR_DATA. A SIMPLE or ADVANCED mode that is already set
                    // stays as it is.
                    if (viewModel.chargingGaugeViewMode.get() == WAITING_FOR_DATA) {
                        viewModel.chargingGaugeViewMode.set(ADVANCED)
                    }
                    val vehicleSelected = authorize.defaultVehicle != null
                    val range = unitFormatter.distanceToString(energyRange)
                    // toInt truncates, so 57.8 shows as "57 %". A null state of charge gives an
                    // empty string.
                    val soc = chargingSession.stateOfCharge?.let { "${it.toInt()} %" } ?: ""
                    val powerValueString = chargingSession.power ?: 0f
                    // Gauge fill as current power over the limit. For example, 11 / 22 gives 0.5.
                    // A null power counts as 0.
                    val powerFraction = powerValueString / maxPower
                    val powerString = unitFormatter.powerToString(chargingSession.power)
                    val capacityString =
                        unitFormatter.capacityToString(chargingSession.energyConsumed)
                    ChargingState(
                        soc,
                        powerFraction,
                        powerString,
                        range,
                        capacityString,
                        vehicleSelected,
                    ).apply {
                        cachedChargingState = this
                        viewModel.chargingStats.set(this)
                    }
                    // Checked in order: lost communication comes before any connector status, and
                    // NORMAL applies only when neither holds.
                    cachedChargingStatus = when {
                        !chargingSession.communication -> CurrentChargingStatus.NO_COMMUNICATION
                        chargingSession.connectorStatusId != null -> CurrentChargingStatus.find(
                            chargingSession.connectorStatusId
                        )
                        else -> CurrentChargingStatus.NORMAL
                    }
                    viewModel.chargingStateUpdated().accept(cachedChargingStatus)
                } else {
                    //is roaming
                    viewModel.chargingGaugeViewMode.set(ROAMING)
                    val energyConsumed = chargingSession.energyConsumed
                    // With energy, both kwh and range are set, and range is null without a
                    // vehicle. Without energy, blank data is sent only if chargingFrom is null.
                    // Otherwise nothing is sent and the earlier roaming data stays.
                    energyConsumed?.let { energy ->
                        RoamingSessionData(
                            kwh = unitFormatter.capacityToString(energyConsumed),
                            rangeKm = defaultVehicleVersion?.let {
                                unitFormatter.distanceToString(
                                    it.maximumRange / it.batteryCapacity * energy * 1000
                                )
                            }
                        ).apply {
                            cachedRoamingData = this
                            viewModel.roamingSessionDataUpdated.accept(this)
                        }
                    } ?: if (chargingSession.chargingFrom == null) {
                        RoamingSessionData(null, null).apply {
                            cachedRoamingData = this
                            viewModel.roamingSessionDataUpdated.accept(this)
                        }
                    } else null
                }
            }, {
                // An error ends this subscription, and no further session updates reach the view
                // after it.
                Timber.e(it)
            })
            .also { disposableManager.add(it) }
    }

    private fun bindChargingDuration(chargingFrom: ZonedDateTime?) {
        // Stops any earlier ticker so only one writes sessionDuration at a time.
        chargingDurationDisposable?.dispose()
        if (chargingFrom != null) {
            // interval first fires after one second, so the previous duration text stays until
            // then.
            chargingDurationDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Counts from the fixed start. For example, a start of 10:00:00 and now
                    // 10:05:30 give a 5 min 30 s duration, which format() turns into text.
                    viewModel.sessionDuration.set(Duration.between(chargingFrom, ZonedDateTime.now()).format())
                }, {
                    Timber.e(it)
                    // A failing ticker falls back to the same "/" placeholder used when there is
                    // no start time.
                    setChargingDurationNoData()
                })
                .also { disposableManager.add(it) }
        } else {
            setChargingDurationNoData()
        }
    }

    private fun setChargingDurationNoData() {
        // "/" marks an unknown duration.
        viewModel.sessionDuration.set("/")
    }

    private fun getDepartureTimeBehaviourType(locationId: Long) {
        // Runs only while no visibility is set. Once a location answer arrives, later emissions
        // skip the lookup.
        if (viewModel.departureTimeVisible.get() == null) {
            locationRepository.getLocation(
                locationId
            ).subscribe(
                {
                    // The location's departure time behaviour decides whether the planned
                    // departure is shown.
                    viewModel.departureTimeVisible.set(it.departureTimeBehaviourType.timeVisible)
                },
                {
                    Timber.e(it)
                }
            ).also { disposableManager.add(it) }
        }
    }
}
