package com.nordanex.thor.screens.charging.start

import android.app.Activity
import android.content.Context
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.bluelinelabs.conductor.Controller
import com.braintreepayments.api.PaymentMethodNonce
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.payment.CitData
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.data.payment.util.CardcomPaymentResponse
import com.nordanex.thor.data.payment.util.CardcomPaymentStatus
import com.nordanex.thor.data.payment.util.NetsPaymentListener
import com.nordanex.thor.data.payment.util.NetsPaymentResponse
import com.nordanex.thor.data.payment.util.NetsPaymentStatus
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.DeleteCreditCardPresenter
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.Four
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.payment.Bepaid
import com.nordanex.thor.util.payment.GlobalPayments
import com.nordanex.thor.util.payment.Nets
import com.nordanex.thor.util.payment.PaymentProcessorService
import com.nordanex.thor.util.subscribeSafe
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * Screen-scoped presenter built by injection. It inherits card deletion from
 * DeleteCreditCardPresenter and implements the card-selection, add-card, CARDCOM and NETS listener
 * interfaces, so those screens hand their outcome straight back into this flow.
 */
@ScreenScope
class StartChargingPresenter @Inject constructor(
    internal val viewModel: StartChargingViewModel,
    private val activity: Activity,
    internal val dataObj: StartChargingDataObj,
    private val privateRepository: DuskyPrivateRepository,
    @ForScreen internal val disposableManager: DisposableManager,
    internal val userRepository: UserRepository,
    private val paymentRepository: PaymentRepository,
    internal val screenNavigator: ScreenNavigator,
    private val instanceDataRepository: InstanceDataRepository,
    private val httpResultParser: HttpResultParser,
    internal val paymentCardsManager: Provider<PaymentCardsManager>,
    private val bepaid: Bepaid,
    private val globalPayments: GlobalPayments,
    private val nets: Nets,
    val paymentProviderHelper: PaymentProviderHelper,
    private val priceFormatter: CurrencyFormatter,
    internal val localisationService: LocalisationService,
    internal val settingsPreferences: SettingsPreferences,
    internal val onlineDataService: OnlineDataService,
    internal val activityViewModel: ActivityViewModel,
) : DeleteCreditCardPresenter(
    disposableManager,
    paymentCardsManager,
    activityViewModel,
),
    SimpleCreditCardRendererListener,
    AddPaymentCardListener,
    CardcomPaymentListener,
    NetsPaymentListener {
    internal var currentSession: CurrentChargingSession? = null
    /**
     * Assigned only inside loadPaymentProvider. Reading it before a successful load throws
     * UninitializedPropertyAccessException, which is why onPreauthorizationConfirm checks
     * isInitialized first.
     */
    lateinit var paymentProvider: PaymentProviderEnum
    /**
     * Read with isAdhocMit in checkCardsForHandlingPayment: isAdhoc without isAdhocMit sends the
     * user to the payment screen even when valid saved cards exist.
     */
    var isAdhoc = false
    /**
     * With a BRAINTREE provider, checkCardsForHandlingPayment reads this flag. It forces the
     * payment screen when the preauthorization is not skipped, and it lowers the screen's amount
     * to 0.01 when the preauthorization is skipped.
     */
    var isAdhocMit = false

    /**
     * Holds the authorize data, prerequisites and connector type last given to the
     * preauthorization bottom sheet. It is written before the sheet opens and again from the
     * sheet's dismiss callback.
     */
    var chargingData: StartChargingRequirements? = null
    /**
     * Last prerequisites passed to handlePaymentForProvider. The PAYURUSSIA, GLOBAL_PAYMENTS,
     * BEPAID and NETS steps read it and do nothing while it is null.
     * listenForAndHandlePaymentResult instead uses !!, so there it must already be set.
     */
    private var prereq: PaymentPrerequisites? = null
    /**
     * Timer from delayedAction that moves the POI offer on to current charging. onVisitPageClicked
     * disposes it, so opening the offer's page stops that automatic move.
     */
    private var closePoiOfferTimer: Disposable? = null
    /**
     * Coupon chosen in onCouponSelected, or null. Every later start request, roaming or not, sends
     * it.
     */
    private var couponId: Long? = null
    /**
     * Current-sessions poll. It is not added to disposableManager; onErrorStartCharging and
     * goToCurrentCharging dispose it directly, which stops the poll without touching the screen's
     * other subscriptions.
     */
    internal var sessionDisposable: Disposable? = null

    /**
     * Set by handleTroughNordanex and cleared by startCharging, showNounceError or a failed data
     * load. While it is true, onCreditCardSelected ignores cards, so a repeated selection cannot
     * start a second preauthorization.
     */
    var inPaymentFlow = false
    /**
     * While true, onBraintreePaymentProviderResult returns at once, so BRAINTREE results that
     * arrive then are dropped.
     */
    var depositFlowOpen = false
    /**
     * Card, description, currency and preauthorization ids saved by startChargingPayAsYouGo for
     * NETS. onCitConfirmation reads them back after the 3-D Secure page reports success.
     */
    private var citData: CitData? = null
    /**
     * Guards the NETS 3-D Secure web view. It is set when the view opens and cleared on a
     * non-success NETS response or when the confirming preauthorization returns.
     */
    private var isInCitFlow = false
    /**
     * Set while the preauthorization bottom sheet is shown or loading;
     * showPreauthorizationBottomSheet and onBraintreePaymentProviderResult both return early while
     * it is true. It is cleared on confirm, on dismiss and when the authorize data fails to load.
     */
    private var isPreauthorizationBottomSheetShowing = false
    /** Set while the start is refused for terms or consents; a retry then checks them again. */
    private var consentsRefused = false

    /**
     * The presenter is created by injection for the screen, so the consent check, and with it the
     * whole start flow, begins as soon as the presenter exists, without a call from the view.
     */
    init {
        checkConsents()
    }

    /**
     * Consent gate for the whole flow. A true result runs beginChargingProcess; a false one shows
     * FORBIDDEN with the mandatory-checkboxes message. The flag is stored in both cases, so
     * onActionClicked knows whether a retry must repeat this check.
     */
    private fun checkConsents() {
        validateConsentsBeforeCharging { canCharge ->
            consentsRefused = !canCharge
            if (canCharge) beginChargingProcess()
            else viewModel.onError().accept(Pair(StartChargingStateEnum.FORBIDDEN, localisationService.getTranslationSync(R.string.error_mandatory_checkboxes)))
        }
    }

    /**
     * Dispatches the first step. Roaming goes to the account check in beginChargingProcessRoaming.
     * Payable non-roaming charges load paymentProvider before the coupon step, because later
     * payment code reads it. Free charges go straight to coupons.
     */
    private fun beginChargingProcess() {
        if (dataObj.isRoaming) {
            beginChargingProcessRoaming()
        } else {
            if (dataObj.payable) {
                disposableManager.add(loadPaymentProvider().subscribeSafe { gotProvider ->
                    if (gotProvider) {
                        checkCoupons()
                    } else {
                        // A failed provider load stops the flow with error_starting_charging and
                        // the ERROR state. A later onActionClicked resumes at the vehicle check,
                        // not here.
                        disposableManager.add(localisationService.bindTranslation(R.string.error_starting_charging) {
                            viewModel.setErrorMessage().accept(it)
                            viewModel.stateUpdated().accept(StartChargingStateEnum.ERROR)
                        })
                    }
                })
            } else {
                checkCoupons()
            }
        }
    }

    /**
     * Confirm callback registered with the bottom sheet. Accepting pays with the loaded provider,
     * loading it first if needed. Declining pops the stack back to LocationController.
     */
    private fun onPreauthorizationConfirm(
        accepted: Boolean,
        prereq: PaymentPrerequisites,
        doNotShowAgain: Boolean,
    ) {
        isPreauthorizationBottomSheetShowing = false
        // Storing the inverse means that ticking "do not show again" stores false. On the next
        // pay-as-you-go start, proceedWithChargingProcess then skips the sheet branch and, for an
        // amount above zero, goes straight to handlePaymentForProvider.
        settingsPreferences.setShowPreauthMessage(!doNotShowAgain)
        if (accepted && this::paymentProvider.isInitialized) {
            handlePaymentForProvider(paymentProvider, prereq)
        } else if (accepted) {
            // The provider is not loaded yet, so it is loaded before continuing. A failed load
            // yields false, and the flow stops here without a message.
            loadPaymentProvider().subscribe { gotProvider ->
                if (gotProvider) {
                    handlePaymentForProvider(paymentProvider, prereq)
                }
            }
        } else {
            screenNavigator.popUntil(LocationController::class.java)
        }
    }

    /**
     * Turns the provider request into a Boolean. doOnSuccess assigns paymentProvider before map
     * emits true, so a subscriber that sees true can read the field. Any error becomes false
     * rather than an error signal.
     */
    internal fun loadPaymentProvider(): Single<Boolean> {
        return paymentRepository.getPaymentProvider()
            .doOnSuccess {
                paymentProvider = it.provider
            }.map {
                true
            }.onErrorReturn {
                false
            }
    }

    /**
     * Coupon step. Coupons are fetched only when the instance enables them and the charge is
     * payable; otherwise an empty successful result is emitted, so one subscriber handles both
     * cases. A non-empty list shows the COUPONS state, and the flow waits for onCouponSelected. An
     * empty list, a failed result or an error continues to the vehicle check.
     */
    private fun checkCoupons() {
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .map {
                    it.couponsEnabled && dataObj.payable
                }
                .flatMap {
                    if (it) {
                        privateRepository.getConnectorCompatibleCoupons(dataObj.connectorId, 10, 1)
                    } else {
                        Single.just(httpResultParser.fromData(emptyList()))
                    }
                }
                .subscribeSafe(
                    { result ->
                        if (result.isSuccess && result.data?.isNotEmpty() == true) {
                            viewModel.onState().accept(StartChargingState(StartChargingStateEnum.COUPONS))
                        } else {
                            checkVehicleConnectivity()
                        }
                    },
                    { checkVehicleConnectivity() }
                )
        )
    }


    /**
     * Vehicle step. The connector is queried only when the instance flag asks for it; otherwise
     * the vehicle counts as connected. Connected leads to proceedWithChargingProcess, not
     * connected shows VEHICLE_NOT_FOUND without a message, and an error shows
     * error_detecting_vehicle.
     */
    private fun checkVehicleConnectivity() {
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .flatMap {
                    if (it.checkIfVehicleConnectedBeforeStartCharging)
                        privateRepository.isVehicleConnected(
                            dataObj.connectorId, dataObj.chargePointId
                        )
                    else Single.just(true)
                }
                .subscribeSafe(
                    { vehicleConnected ->
                        if (vehicleConnected) {
                            proceedWithChargingProcess()
                        } else {
                            viewModel.onError()
                                .accept(Pair(StartChargingStateEnum.VEHICLE_NOT_FOUND, null))
                        }
                    },
                    {
                        disposableManager.add(localisationService.bindTranslation(R.string.error_detecting_vehicle) {
                            viewModel.setErrorMessage().accept(it)
                            viewModel.stateUpdated().accept(StartChargingStateEnum.ERROR)
                        })
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Contract step, reached after the vehicle check or a coupon choice. Free charges start at
     * once. For payable charges, PAY_AS_YOU_GO checks authorize data and prerequisites,
     * TOPUP_PAY_PER_USAGE checks the balance, and every other type starts without a
     * preauthorization. A failure to read the account status reports ERROR_START_CHARGING without
     * a message.
     */
    fun proceedWithChargingProcess() {
        disposableManager.add(
            userRepository.userAccountStatus()
                .bindProgressVM(viewModel.loadingUpdated())
                .subscribe({ contract ->
                    if (dataObj.payable) {
                        // A missing contract type counts as MONTHLY_SUBSCRIBER, which falls into
                        // the else branch and starts charging directly.
                        val selectedContract = contract.contractType?.id ?: ContractTypeEnum.MONTHLY_SUBSCRIBER.id
                        when (selectedContract) {
                            ContractTypeEnum.PAY_AS_YOU_GO.id -> {
                                // Authorize data and prerequisites are requested together, and
                                // both must succeed. An error in either one is only logged.
                                Single.zip(
                                    privateRepository.getAuthorize(),
                                    paymentRepository.getPrerequisites(
                                        dataObj.chargePointId,
                                        dataObj.connectorId,
                                        PurchaseTypeEnum.PAY_AS_YOU_GO
                                    )
                                ) { authorize, prerequisites ->
                                    StartChargingRequirements(
                                        authorize = authorize,
                                        prereq = prerequisites,
                                        connectorType = ChargingTypeEnum.fromValue(
                                            dataObj.connectorType
                                        )
                                    )
                                }.subscribeSafe(
                                    { (authorize, prerequisites) ->
                                        when {
                                            // The branches are tried top to bottom: server payment
                                            // type, skip flag, existing preauthorization,
                                            // preference with amount, then amount alone. Example:
                                            // amount 20 with an existing preauthorization reuses
                                            // it and never shows the sheet. Amount 20 with no
                                            // preauthorization and the preference on shows the
                                            // sheet. Amount 0 with no preauthorization is refused
                                            // as FORBIDDEN.
                                            authorize.userData.paymentTypeId != ContractTypeEnum.PAY_AS_YOU_GO.id -> {
                                                viewModel.onError()
                                                    .accept(Pair(StartChargingStateEnum.FORBIDDEN, null))
                                            }

                                            authorize.userData.skipPreauthorization -> {
                                                startCharging()
                                            }

                                            // skipPreAuth is false, so handlePaymentForProvider
                                            // starts charging with existingPreAuthId right away
                                            // instead of asking for a card. This path still reads
                                            // paymentProvider.
                                            prerequisites.existingPreAuthId != null -> {
                                                handlePaymentForProvider(
                                                    paymentProvider,
                                                    prerequisites,
                                                    false
                                                )
                                            }

                                            // The requirements are stored in chargingData before
                                            // the sheet is shown.
                                            settingsPreferences.showPreauthMessage && prerequisites.amount > 0 -> {
                                                chargingData = StartChargingRequirements(
                                                    authorize,
                                                    prerequisites,
                                                    ChargingTypeEnum.fromValue(dataObj.connectorType)
                                                )
                                                showPreauthorizationBottomSheet(chargingData!!)
                                            }

                                            // The preference is off, so payment starts without the
                                            // sheet.
                                            prerequisites.amount > 0 -> {
                                                handlePaymentForProvider(paymentProvider, prerequisites)
                                            }

                                            else -> {
                                                // This branch is also reached when the amount is
                                                // zero or below.
                                                viewModel.onError()
                                                    .accept(Pair(StartChargingStateEnum.FORBIDDEN, null))
                                            }
                                        }
                                    },
                                    { error ->
                                        Timber.e(error)
                                    },
                                    30
                                )
                            }

                            ContractTypeEnum.TOPUP_PAY_PER_USAGE.id -> {
                                startChargingTopup(contract)
                            }

                            else -> {
                                startCharging()
                            }
                        }
                    } else {
                        startCharging()
                    }
                }, {
                    Timber.e(it)
                    onErrorStartCharging(null)
                })
        )
    }

    /**
     * Shows the sheet at most once. The flag covers the time while authorize data loads and no
     * fragment is added yet; the tag lookup covers a fragment already in the manager. The confirm
     * callback is registered before the load, and a load error clears the flag so a later call can
     * try again.
     */
    fun showPreauthorizationBottomSheet(startChargingRequirements: StartChargingRequirements) {
        if (isPreauthorizationBottomSheetShowing) {
            Timber.w("PreauthorizationBottomSheet is already showing, skipping duplicate display")
            return
        }

        // The host Activity must be an AppCompatActivity; any other Activity throws
        // ClassCastException here.
        val supportFragmentManager = (activity as AppCompatActivity).supportFragmentManager

        val existingFragment =
            supportFragmentManager.findFragmentByTag(PreauthorizationBottomSheetFragment::class.java.name)

        if (existingFragment != null && existingFragment.isAdded) {
            Timber.w("PreauthorizationBottomSheet fragment already exists in fragment manager, skipping duplicate display")
            return
        }

        isPreauthorizationBottomSheetShowing = true
        PreauthorizationBottomSheetFragment.registerConfirmCallback(
            supportFragmentManager,
            ::onPreauthorizationConfirm
        )

        disposableManager.add(
            privateRepository.getAuthorize(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { authorize ->
                        PreauthorizationBottomSheetFragment(
                            localisationService,
                            priceFormatter,
                            settingsPreferences,
                            authorize,
                            startChargingRequirements.prereq,
                            startChargingRequirements.connectorType,
                            {
                                // The dismiss callback stores the requirements and clears the
                                // flag, so the sheet can be shown again later.
                                chargingData = startChargingRequirements
                                isPreauthorizationBottomSheetShowing = false
                            }
                        ).show(
                            supportFragmentManager,
                            PreauthorizationBottomSheetFragment::class.java.name
                        )
                    },
                    { error ->
                        isPreauthorizationBottomSheetShowing = false
                        Timber.e(error)
                    }
                )
        )
    }

    /**
     * Roaming start with an optional preauthorization id; both roaming ids are required, and the
     * !! throws if either is null. A successful request starts a current-sessions poll that ends
     * after 60 seconds. Each emission goes to RoamingPollingCallback, an error reports
     * ERROR_START_CHARGING, and completion calls onStartChargingTimeout, which for roaming opens
     * current charging.
     */
    private fun startChargingRoaming(preauthId: Long?) {
        // The same IntRef and BooleanRef objects are given to RoamingPollingCallback. The error
        // and timeout logs read the IntRef, so they report whatever count that object left in it.
        val pollingAttempts = Ref.IntRef()
        val hasLoggedWaiting = Ref.BooleanRef()
        disposableManager.add(
            privateRepository.startChargingRoaming(dataObj.evse,
                dataObj.roamingActorId!!,
                dataObj.roamingPlatformId!!,
                dataObj.connectorId,
                preauthId,
                couponId
            )
                .bindProgressVM(viewModel.loadingUpdated())
                .subscribeSafe(
                    {
                        // Bound before isSuccess is checked, so the plug title translation is
                        // requested whether the request succeeded or not.
                        disposableManager.add(localisationService.bindTranslation(R.string.make_sure_vehicle_plug_title, VehiclePlugTitleTranslation(this)))
                        if (it.isSuccess) {
                            StartChargingDiagnostics.logRoamingPollingWaiting(dataObj.connectorId)
                            sessionDisposable =
                                onlineDataService
                                    .currentChargingSessions()
                                    .takeUntil(Observable.timer(60, TimeUnit.SECONDS))
                                    .subscribe(
                                        RoamingPollingCallback(pollingAttempts, this, hasLoggedWaiting),
                                        {
                                            StartChargingDiagnostics.logRoamingPollingError(it, dataObj.connectorId, pollingAttempts.element)
                                            Timber.e(it)
                                            onErrorStartCharging(null)
                                        },
                                        {
                                            StartChargingDiagnostics.logRoamingPollingTimeout(dataObj.connectorId, pollingAttempts.element)
                                            onStartChargingTimeout()
                                        }
                                    )
                        } else {
                            StartChargingDiagnostics.logRoamingApiFailure(it.error?.message, dataObj.connectorId)
                            onErrorStartCharging(it.error?.message)
                        }
                    }, {
                        StartChargingDiagnostics.logRoamingApiException(it, dataObj.connectorId)
                        Timber.e(it)
                        onErrorStartCharging(null)
                    })
        )
    }

    /**
     * Roaming entry point; without both roaming ids nothing happens. MONTHLY_SUBSCRIBER and
     * MONTHLY_PAY_PER_USAGE, including the fallback when no contract type is set, start at once
     * with no preauthorization. Any other contract goes through goToCouponsIfNoError into the
     * coupon, vehicle and contract steps, and there startCharging forwards to
     * startChargingRoaming.
     */
    private fun beginChargingProcessRoaming() {
        if (dataObj.roamingActorId != null && dataObj.roamingPlatformId != null) {
            disposableManager.add(
                userRepository.userAccountStatus()
                    .bindProgressVM(viewModel.loadingUpdated())
                    .subscribeSafe(
                        { contract ->
                            val selectedContract = contract.contractType?.id ?: ContractTypeEnum.MONTHLY_SUBSCRIBER.id
                            if (selectedContract == ContractTypeEnum.MONTHLY_SUBSCRIBER.id || selectedContract == ContractTypeEnum.MONTHLY_PAY_PER_USAGE.id) {
                                privateRepository.startChargingRoaming(dataObj.evse,
                                        dataObj.roamingActorId!!,
                                        dataObj.roamingPlatformId!!,
                                        dataObj.connectorId,
                                        null,
                                        couponId
                                    )
                                    .bindProgressVM(viewModel.loadingUpdated())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        {
                                            // Same 60-second poll as in startChargingRoaming, with
                                            // fresh counters for this attempt.
                                            val pollingAttempts = Ref.IntRef()
                                            val hasLoggedWaiting = Ref.BooleanRef()
                                            StartChargingDiagnostics.logRoamingPollingWaiting(dataObj.connectorId)
                                            sessionDisposable =
                                                onlineDataService
                                                    .currentChargingSessions()
                                                    .takeUntil(Observable.timer(60, TimeUnit.SECONDS))
                                                    .subscribe(
                                                        RoamingPollingCallback(pollingAttempts, this, hasLoggedWaiting),
                                                        {
                                                            StartChargingDiagnostics.logRoamingPollingError(it, dataObj.connectorId, pollingAttempts.element)
                                                            Timber.e(it)
                                                            onErrorStartCharging(null)
                                                        },
                                                        {
                                                            StartChargingDiagnostics.logRoamingPollingTimeout(dataObj.connectorId, pollingAttempts.element)
                                                            onStartChargingTimeout()
                                                        }
                                                    )
                                        },
                                        {
                                            // A failed start request reports ERROR_START_CHARGING
                                            // and then also pushes START_CHARGING_ERROR.
                                            onErrorStartCharging(null)
                                            viewModel.stateUpdated()
                                                .accept(StartChargingStateEnum.START_CHARGING_ERROR)
                                        }
                                    )
                            } else {
                                goToCouponsIfNoError()
                            }
                        },
                        { Timber.e(it) }
                    )
            )
        }
    }

    /**
     * Reads the screen state once. The coupon step runs only when that state has no errorRes;
     * otherwise the flow stops until a retry.
     */
    private fun goToCouponsIfNoError() {
        disposableManager.add(
            viewModel.state()
                .firstOrError()
                .subscribeSafe(
                    {
                        if (it.errorRes == null) {
                            checkCoupons()
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Disposes the session poll before reporting, so no poll callback runs after the error.
     */
    internal fun onErrorStartCharging(message: String?) {
        sessionDisposable?.dispose()
        viewModel.onError().accept(Pair(StartChargingStateEnum.ERROR_START_CHARGING, message))
    }

    /**
     * Common end point of the start routes. It clears inPaymentFlow so card selection works again,
     * and roaming forwards the same id to startChargingRoaming. The non-roaming start request is
     * zipped with the instance data that the polling handler needs.
     */
    internal fun startCharging(preauthId: Long? = null) {
        Timber.d("START CHARGING - Pre authorization ID: %s", preauthId)
        inPaymentFlow = false

        if (dataObj.isRoaming) {
            startChargingRoaming(preauthId)
        } else {
            // Hours remaining until the time limit. Example: a limit 90 minutes from now gives 90
            // / 60.0 = 1.5. ChronoUnit.MINUTES.between counts whole minutes, so 89.9 minutes gives
            // 89 and about 1.483. No limit gives null, and a time already past gives a negative
            // value.
            val maxChargingTime = dataObj.timeLimits
                ?.let {
                    ChronoUnit.MINUTES.between(
                        ZonedDateTime.now(),
                        it
                    ) / 60.0f
                }
            disposableManager.add(
                Single.zip(
                    privateRepository.startCharging(dataObj.evse,
                        preauthId,
                        couponId,
                        dataObj.limitsEnabled,
                        dataObj.energyLimits,
                        maxChargingTime,
                        dataObj.connectorId
                    ),
                    instanceDataRepository.getInstanceData(),
                    { t1, t2 -> t1 to t2 }
                )
                    .bindProgressVM(viewModel.loadingUpdated())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeSafe(
                        { (response, instanceData) ->
                            if (response.isSuccess) {
                                val data = response.data
                                // Both layers must agree: response.isSuccess and resultCode
                                // exactly 1. A successful response with any other code, or with no
                                // data, reports errorDescription, which may be null.
                                if (data != null && data.resultCode == 1L) {
                                    onStartChargingResponse(instanceData)
                                } else {
                                    val apiErrorCode = data?.resultCode
                                    StartChargingDiagnostics.logApiFailure(data?.errorDescription, apiErrorCode, dataObj.connectorId)
                                    onErrorStartCharging(data?.errorDescription)
                                }
                            } else {
                                StartChargingDiagnostics.logApiFailure(response.error?.message, response.error?.apiErrorCode, dataObj.connectorId)
                                onErrorStartCharging(response.error?.message)
                            }
                        },
                        {
                            StartChargingDiagnostics.logApiException(it, dataObj.connectorId)
                            Timber.e(it)
                            onErrorStartCharging(it.message)
                        }
                    )
            )
        }
    }

    /**
     * Polls current sessions for up to 60 seconds on the main thread, handing each emission to
     * StartChargingResponseHandler with a shared counter and a new BooleanRef. A poll error here
     * goes to onStartChargingTimeout rather than onErrorStartCharging, so for non-roaming charges
     * it also stops the session.
     */
    private fun onStartChargingResponse(instanceData: InstanceData) {
        val pollingAttempts = Ref.IntRef()
        StartChargingDiagnostics.logPollingWaiting()
        sessionDisposable =
            onlineDataService
                .currentChargingSessions()
                .takeUntil(Observable.timer(60, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    StartChargingResponseHandler(pollingAttempts, this, instanceData, Ref.BooleanRef()),
                    {
                        StartChargingDiagnostics.logPollingError(it, dataObj.connectorId, pollingAttempts.element)
                        Timber.e(it)
                        onStartChargingTimeout()
                    },
                    {
                        StartChargingDiagnostics.logPollingTimeout(dataObj.connectorId, dataObj.locationId, dataObj.isRoaming, pollingAttempts.element)
                        Timber.d("Charging wait timeout elapsed.")
                        onStartChargingTimeout()
                    }
                )
    }

    /**
     * Called with the result of a stop request. The listed codes, or an AUTH error with any other
     * code, lead to a forced stop; all other outcomes do nothing. A result with no error has a
     * null code and no errorType, so it never forces a stop.
     */
    internal fun onStopChargingResponse(result: Result<RoamingStopResponseScheme>) {
        val code = result.error?.apiErrorCode
        // Error codes and auth errors after which the session is stopped by force
        when (code) {
            6202L,
            6204L,
            -1L,
            -> {
                forceStopCharging()
            }
            else -> if (result.error?.errorType == ResultErrorType.AUTH) {
                forceStopCharging()
            }
        }
    }

    /**
     * The forced stop is sent and its result is not examined.
     */
    private fun forceStopCharging() {
        disposableManager.add(
            privateRepository.stopChargingByForce(dataObj.connectorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    /**
     * Roaming only opens current charging. Non-roaming runs two independent requests: one shows
     * the vehicle-plug message as ERROR_START_CHARGING_TIMEOUT, the other asks for a normal stop.
     * If that stop fails or errors, a forced stop follows; a successful stop calls
     * getUserJsonData.
     */
    internal fun onStartChargingTimeout() {
        if (dataObj.isRoaming) {
            goToCurrentCharging()
        } else {
            disposableManager.add(
                localisationService.getTranslation(R.string.error_check_vehicle_plug_desc)
                    .subscribe(
                        {
                            viewModel.onError()
                                .accept(Pair(StartChargingStateEnum.ERROR_START_CHARGING_TIMEOUT, it))
                        },
                        { Timber.e(it) }
                    )
            )
            disposableManager.add(
                privateRepository.stopCharging(dataObj.evse,
                    dataObj.connectorId,
                    dataObj.chargePointId
                ).subscribeSafe(
                    {
                        if (it.isSuccess) {
                            userRepository.getUserJsonData()
                        } else {
                            forceStopCharging()
                        }
                    },
                    {
                        Timber.e(it)
                        forceStopCharging()
                    }
                )
            )
        }
    }

    /**
     * The view calls this when the start animation ends. Only START_CHARGING_SUCCESSFUL_SHOW_POI
     * looks for an offer; every other state goes on to current charging.
     */
    fun onStartChargingAnimationComplete(state: StartChargingStateEnum) {
        if (state == StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI) {
            checkForPoiOffer()
        } else {
            goToCurrentCharging()
        }
    }

    /**
     * Fetches the instance data and the location's POI offer together. With an offer, it is shown
     * and a timer moves on later; without one, navigation to current charging is immediate.
     */
    private fun checkForPoiOffer() {
        disposableManager.add(
            Single.zip(
                instanceDataRepository.getInstanceData(),
                privateRepository.getPoiOffer(dataObj.locationId),
                { gatewayResponse, serverResponse -> gatewayResponse to serverResponse }
            ).subscribeSafe(
                { (instanceData, poiOfferResponse) ->
                    if (poiOfferResponse.isSuccess && poiOfferResponse.data != null) {
                        viewModel.poiOfferUpdated().accept(poiOfferResponse.data)
                        // Seconds become milliseconds. Example: a
                        // startChargingPoiOfferCloseTimeSeconds of 8 gives delayedAction(8000),
                        // after which goToCurrentCharging runs unless the timer was disposed
                        // first.
                        closePoiOfferTimer = delayedAction(instanceData.startChargingPoiOfferCloseTimeSeconds * 1000) {
                            goToCurrentCharging()
                        }
                    } else {
                        goToCurrentCharging()
                    }
                }
            )
        )
    }

    /**
     * Stops the session poll before navigating, so its callbacks do not run after the screen is
     * left.
     */
    internal fun goToCurrentCharging() {
        sessionDisposable?.dispose()
        screenNavigator.goToCurrentCharging()
    }

    /**
     * Top-up route. Charging starts without a preauthorization only when the balance is above the
     * minimum; otherwise it shows please_topup_funds with PRE_AUTH_ERROR. With no
     * topupAccountStatus nothing runs and the flow stops without a message. Errors show the
     * exception message.
     */
    private fun startChargingTopup(accountStatus: AccountStatus) {
        accountStatus.topupAccountStatus?.let { topup ->
            disposableManager.add(
                checkSufficientBalance(topup.balance)
                    .bindProgressVM(viewModel.loadingUpdated())
                    .subscribeSafe(
                        {
                            if (it) {
                                startCharging()
                            } else {
                                localisationService.bindTranslation(R.string.please_topup_funds) {
                                    viewModel.setErrorMessage().accept(it)
                                    viewModel.stateUpdated()
                                        .accept(StartChargingStateEnum.PRE_AUTH_ERROR)
                                }
                            }
                        },
                        { viewModel.setErrorMessage().accept(it.message) }
                    )
            )
        }
    }

    /**
     * The balance must be strictly above the instance minimum, which is 5.0 when none is
     * configured. Example: a balance of 5.0 with no minimum gives false, and 5.01 gives true. A
     * balance of 12 with a minimum of 12 gives false.
     */
    private fun checkSufficientBalance(balance: Double): Single<Boolean> {
        return instanceDataRepository.getInstanceData()
            .map {
                balance > (it.minimumBalanceToStartCharge ?: 5.0)
            }
    }

    fun onActionClicked() {
        viewModel.stateReset()
        // A retry after a refusal for terms checks them again; otherwise a non-roaming retry skips
        // the coupon step and starts again at the vehicle check.
        if (consentsRefused) {
            checkConsents()
        } else if (dataObj.isRoaming) {
            beginChargingProcessRoaming()
        } else {
            checkVehicleConnectivity()
        }
    }

    /**
     * Pops to the root first, then opens a support ticket with category PROBLEMS_DURING_CHARGING
     * and the location and connector as metadata.
     */
    fun onSupportClicked() {
        screenNavigator.popToRoot()
        screenNavigator.goToAddSupportTicket(
            NavigateToAddTicketBody(
                description = "",
                supportCategory = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING,
                metadata = AddTicketMetadata(
                    locationId = dataObj.locationId,
                    connectorId = dataObj.connectorId
                )
            )
        )
    }

    /**
     * Shows only the exception message; the flow state is not changed.
     */
    fun onPaymentException(error: Exception) {
        viewModel.setErrorMessage().accept(error.message)
    }

    /**
     * Result of BRAINTREE card entry; authorize data and prerequisites are fetched again. When no
     * new preauthorization is needed (not pay-as-you-go, skip flag, an existing preauthorization,
     * or an amount of zero or below), the nonce is saved as a card. Charging then starts with the
     * existing id, which may be null. Otherwise the nonce preauthorizes the amount.
     */
    fun onBraintreePaymentProviderResult(
        paymentMethodNonce: PaymentMethodNonce,
        deviceData: String?,
        description: String
    ) {
        if (depositFlowOpen) return
        
        if (isPreauthorizationBottomSheetShowing) {
            Timber.w("PreauthorizationBottomSheet is showing, skipping duplicate payment processing")
            return
        }

        disposableManager.add(
            Single.zip(
                privateRepository.getAuthorize(),
                paymentRepository.getPrerequisites(
                    dataObj.chargePointId,
                    dataObj.connectorId,
                    PurchaseTypeEnum.PAY_AS_YOU_GO
                )
            ) { authorize, prerequisites ->
                StartChargingRequirements(
                    authorize = authorize,
                    prereq = prerequisites,
                    connectorType = ChargingTypeEnum.fromValue(
                        dataObj.connectorType
                    )
                )
            }.subscribeSafe(
                { requirements ->
                    val authorize = requirements.authorize
                    val prereq = requirements.prereq
                    val existingPreAuthId = prereq.existingPreAuthId

                    if (
                        authorize.userData.paymentTypeId != ContractTypeEnum.PAY_AS_YOU_GO.id ||
                        authorize.userData.skipPreauthorization ||
                        existingPreAuthId != null ||
                        prereq.amount <= 0
                    ) {
                        // Charging starts only after the card has been stored; a storing error is
                        // only logged.
                        paymentRepository.addPaymentCard(paymentMethodNonce.string)
                            .subscribeSafe(
                                {
                                    startCharging(existingPreAuthId)
                                },
                                { Timber.e(it) },
                                15
                            )
                    } else {
                        val preauthorizeWithNonceSingle = paymentRepository.preauthorizeWithNonce(
                            dataObj.connectorId,
                            dataObj.chargePointId,
                            paymentMethodNonce.string,
                            description,
                            PaymentProviderEnum.BRAINTREE,
                            currency = "",
                            deviceData = deviceData
                        )
                        preauthorizeWithNonceSingle.subscribeSafe(
                            { result ->
                                val data = result.data
                                // Example: a successful result with status SUCCESS starts charging
                                // with the new preauthorizationId. A successful result with
                                // another status, or a failed result, goes to showNounceError.
                                if (result.isSuccess && data != null &&
                                    data.purchaseStatus.status == PreauthStatusEnum.SUCCESS.id
                                ) {
                                    startCharging(data.preauthorizationId)
                                } else {
                                    showNounceError(result)
                                }
                            }
                        )
                    }
                }
            )
        )
    }

    /**
     * Maps a failed preauthorization to a message, and the first match wins: the response's
     * resultMessage, then a failed editingResult's errorDescription, then the transport error
     * message. It clears inPaymentFlow so a card can be chosen again.
     */
    internal fun showNounceError(it: Result<PreauthorizeWithNonceResponse>) {
        inPaymentFlow = false
        when {
            it.data?.resultMessage != null -> {
                viewModel.setErrorMessage().accept(it.data?.resultMessage)
                // Returns early, so when a resultMessage exists only the text is pushed, not the
                // PAYMENT_ERROR state.
                return
            }

            it.data?.editingResult?.isSuccessful() == false -> {
                viewModel.setErrorMessage().accept(it.data?.editingResult?.errorDescription)
            }

            else -> viewModel.setErrorMessage().accept(it.error?.message)
        }
        viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_ERROR)
    }

    fun onCouponSelected(coupon: Coupon?) {
        // A null coupon clears any earlier choice. couponId is sent with every later start
        // request. The step moves on before the list closes, so the screen does not open it again.
        couponId = coupon?.id
        viewModel.stateReset()
        proceedWithChargingProcess()
    }

    /**
     * Disposes everything held by disposableManager, including the close timer that delayedAction
     * registered there, before navigating.
     */
    fun onContinueFromOfferClicked() {
        disposableManager.dispose()
        goToCurrentCharging()
    }

    /**
     * Opens the page only for a valid URL. An invalid URL does nothing, and the close timer keeps
     * running.
     */
    fun onVisitPageClicked(
        title: String,
        uri: String,
    ) {
        if (URLUtil.isValidUrl(uri)) {
            screenNavigator.goToWebView(
                WebViewInitObject(
                    toolbarTitle = title,
                    url = uri.toUri()
                )
            )
            closePoiOfferTimer?.dispose()
            closePoiOfferTimer = null
        }
    }

    /**
     * Stores prereq for later provider calls. An existing preauthorization is reused unless
     * skipPreAuth asks for a new payment. Card-based providers go through
     * checkCardsForHandlingPayment, PAYURUSSIA emits a payment state built from prereq, and other
     * providers are only logged.
     */
    internal fun handlePaymentForProvider(
        provider: PaymentProviderEnum,
        prereq: PaymentPrerequisites,
        skipPreAuth: Boolean = false,
    ) {
        this.prereq = prereq

        if ((prereq.existingPreAuthId != null) && !skipPreAuth) {
            startCharging(prereq.existingPreAuthId)
        } else {
            when (provider) {
                PaymentProviderEnum.CARDCOM,
                PaymentProviderEnum.BRAINTREE,
                PaymentProviderEnum.BEPAID,
                PaymentProviderEnum.GLOBAL_PAYMENTS,
                PaymentProviderEnum.NETS,
                PaymentProviderEnum.PETROL_PAY,
                -> {
                    checkCardsForHandlingPayment(prereq, skipPreAuth)
                }
                PaymentProviderEnum.PAYURUSSIA -> {
                    // The state is built from the paymentProvider field, not the provider
                    // argument.
                    viewModel.paymentStateUpdated()
                        .accept(
                            Some(
                                PaymentState.fromPaymentPrerequisites(
                                    prereq,
                                    skipPreAuth,
                                    paymentProvider
                                )
                            )
                        )
                }
                else -> Timber.e("We are not handling this payment provider")
            }
        }
    }

    /**
     * Sends the ad hoc card through onCreditCardSelected, so the inPaymentFlow guard and the
     * provider check apply just as for a card picked by hand.
     */
    private fun proceedWithDefaultCard() {
        disposableManager.add(
            paymentCardsManager.get().adHocCard.subscribeSafe(
                {
                    onCreditCardSelected(it)
                }
            )
        )
    }

    /**
     * Chooses between paying with a saved card and showing the payment screen. Example with
     * BRAINTREE: 2 valid cards and both ad hoc flags false use the default card. isAdhoc true with
     * isAdhocMit false shows the screen, and so does isAdhocMit true with skipPreAuth false. With
     * no valid card the screen is always shown.
     */
    @Suppress("ComplexMethod")
    fun checkCardsForHandlingPayment(
        prereq: PaymentPrerequisites,
        skipPreAuth: Boolean
    ) {
        paymentCardsManager.get().validCardsCount.subscribeSafe(
            {
                // Braintree ad hoc MIT payments always go through the payment screen
                val isBraintreeAdhocMit = paymentProvider.providerId == PaymentProviderEnum.BRAINTREE.providerId && !skipPreAuth && isAdhocMit
                val shouldShowAdhocScreen =  isAdhoc && !isAdhocMit
                // With isAdhocMit and skipPreAuth both set, the amount becomes 0.01. It reaches
                // the view only when no valid card exists; with a card, the default card is used
                // instead.
                val prerequisites = if (isAdhocMit && skipPreAuth && paymentProvider.providerId == PaymentProviderEnum.BRAINTREE.providerId) {
                    prereq.copy(amount = 0.01)
                } else
                    prereq
                if (it >= 1 && !isBraintreeAdhocMit && !shouldShowAdhocScreen) {
                    proceedWithDefaultCard()
                } else {
                    viewModel.paymentStateUpdated()
                        .accept(
                            Some(
                                PaymentState.fromPaymentPrerequisites(
                                    prerequisites,
                                    skipPreAuth,
                                    paymentProvider
                                )
                            )
                        )
                }
            }
        )
    }

    /**
     * PAYURUSSIA card token. SUCCESS confirms the preauthorization and then starts charging;
     * CREATED_INFO hands secureModeUrl to the view for 3-D Secure; any other status shows
     * resultMessage. A failed request shows error_topping_up.
     */
    fun handlePayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        // remove payment webview from stack
        screenNavigator.pop()
        disposableManager.add(
            paymentRepository.preauthorizeWithNonce(
                dataObj.connectorId,
                dataObj.chargePointId,
                token,
                "Start charging payment",
                PaymentProviderEnum.PAYURUSSIA,
                purchaseType = PurchaseTypeEnum.PAY_AS_YOU_GO,
                currency = priceFormatter.currency,
                cardNumber = cardMask,
                cardProvider = cardScheme
            )
                .observeOn(AndroidSchedulers.mainThread())
                .bindProgressVM(viewModel.loadingUpdated())
                .subscribe(
                    { result ->
                        if (result.isSuccess) {
                            // Assumes a successful result always carries data; the !! throws
                            // otherwise.
                            result.data!!.apply {
                                if (purchaseStatus.status == PreauthStatusEnum.SUCCESS.id) {
                                    confirmPreauth(preauthorizationId, providerPreauthorizationId)
                                } else if (purchaseStatus.status == PreauthStatusEnum.CREATED_INFO.id) {
                                    viewModel.onthreedsecureUpdate().accept(secureModeUrl)
                                } else {
                                    viewModel.setErrorMessage().accept(resultMessage)
                                }
                            }
                        } else {
                            disposableManager.add(localisationService.bindTranslation(R.string.error_topping_up) {
                                viewModel.setErrorMessage().accept(it)
                            })
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Opens the PAYURUSSIA screen with no prerequisites and the 3-D Secure url.
     */
    fun handlePayuRussia3dSecure(url: String?, payuRussiaListener: PayuRussiaResultListener) {
        screenNavigator.goToPayuRussia(
            null,
            payuRussiaListener,
            url
        )
    }

    fun handlePayuRussia3dSecureResult(
        authorized: Boolean,
        preauthorizationId: Long,
        preauthorizationProviderId: String,
        resultMessage: String
    ) {
        // remove payment webview from stack
        screenNavigator.pop()
        // The preauthorization is updated with the 3-D Secure outcome. After a successful update,
        // a second pop removes the 3-D Secure page, and confirmPreauth starts charging. On error,
        // the resultMessage passed in is shown.
        disposableManager.add(
            paymentRepository.updatePreauthorization(
                authorized,
                PaymentProviderEnum.PAYURUSSIA,
                preauthorizationId,
                preauthorizationProviderId,
                resultMessage
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // remove 3d secure webview from stack
                        screenNavigator.pop()
                        confirmPreauth(preauthorizationId, preauthorizationProviderId)
                    },
                    {
                        viewModel.setErrorMessage().accept(resultMessage)
                    }
                )
        )
    }

    /**
     * Does nothing while prereq is null, that is, before handlePaymentForProvider has run.
     */
    fun startPayuRussiaPayment(controller: PayuRussiaResultListener) {
        prereq?.let {
            screenNavigator.goToPayuRussia(
                it,
                controller,
                null
            )
        }
    }

    /**
     * Opens the card list in select mode; the chosen card reaches the listener.
     */
    fun startNordanexPayment(listener: CardSelectedListener) {
        screenNavigator.goToPaymentCards(
            CardsListController.CardListMode.CARD_SELECT,
            listener
        )
    }

    /**
     * Confirms the preauthorization and then starts charging with the same id. A null providerId
     * is sent as an empty string, and a failure shows error_topping_up.
     */
    private fun confirmPreauth(preauthorizationId: Long, providerId: String?) {
        disposableManager.add(
            paymentRepository.confirmPreauthorization(preauthorizationId, providerId ?: "")
                .subscribeSafe(
                    { startCharging(preauthorizationId) },
                    {
                        Timber.e(it)
                        disposableManager.add(localisationService.bindTranslation(R.string.error_topping_up) {
                            viewModel.setErrorMessage().accept(it)
                        })
                    }
                )
        )
    }

    /**
     * Returns at once without prereq. With no valid card it starts adding one; otherwise it starts
     * a payment for the prerequisite amount.
     */
    fun startGlobalPaymentsPayment(controller: Controller, shouldSkipPreAuth: Boolean = false) {
        val currentPrereq = prereq ?: return

        paymentCardsManager.get().validCardsCount.subscribeSafe(
            {
                if (it < 1) {
                    Timber.d("GlobalPayments adding card.")
                    globalPayments.startAddACard(PurchaseTypeEnum.PAY_AS_YOU_GO, controller)
                } else {
                    Timber.d("GlobalPayments starting payment.")
                    globalPayments.startPayment(
                        amount = currentPrereq.amount,
                        purchaseType = PurchaseTypeEnum.PAY_AS_YOU_GO,
                        connectorId = dataObj.connectorId,
                        chargePointId = dataObj.chargePointId,
                        evseId = null,
                        controller = controller
                    )
                }
                // The listener is attached after the payment or add-card call, in both cases, and
                // shouldSkipPreAuth is passed on to it.
                listenForAndHandlePaymentResult(globalPayments, shouldSkipPreAuth)
            }
        )
    }

    fun onGlobalPaymentsResult(resultCode: Int) {
        globalPayments.handleResult(resultCode)
    }

    /**
     * NETS card result. The card is verified by transaction id (null becomes an empty string), the
     * cards are reloaded, and the most recently inserted one is treated as the selected card. No
     * cards, or any error, shows error_payment_process_failed with CHARGING_NOT_STARTED and flags
     * a payment-flow error.
     */
    fun onNetsResult(transactionID: String?) {
        paymentRepository.verifyPaymentCard(transactionID ?: "")
            .flatMap {
                paymentRepository.getPaymentCards()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .bindProgressVM(viewModel.loadingUpdated())
            .subscribeSafe(
                {
                    // maxByOrNull returns null for an empty list, which is the else branch.
                    // Example: cards with insertedTime 100 and 250 give the one at 250.
                    val card = it.maxByOrNull { card -> card.insertedTime }

                    if (card != null) {
                        onCreditCardSelected(card)
                    } else {
                        localisationService.bindTranslation(R.string.error_payment_process_failed) {
                            viewModel.setErrorMessage().accept(it)
                            viewModel.stateUpdated().accept(StartChargingStateEnum.CHARGING_NOT_STARTED)
                            viewModel.onPaymentFlowError().accept(true)
                        }
                    }
                },
                { throwable ->
                    Timber.e(throwable, "Failed to verify NETS card or fetch cards")
                    localisationService.bindTranslation(R.string.error_payment_process_failed) {
                        viewModel.setErrorMessage().accept(it)
                        viewModel.stateUpdated().accept(StartChargingStateEnum.CHARGING_NOT_STARTED)
                        viewModel.onPaymentFlowError().accept(true)
                    }
                }
            )
    }

    /**
     * Shows a message in place of going back while charging starts.
     */
    fun onDenyBack() {
        disposableManager.add(localisationService.bindTranslation(R.string.message_cannot_go_back_starting_charging) {
            viewModel.setErrorMessage().accept(it)
        })
    }

    /**
     * Loads the instance data, the preauthorization description, the authorize data and the
     * prerequisites together. All four must succeed, but only the description and the
     * prerequisites' currency are used.
     */
    private fun handleTroughNordanex(
        card: PaymentCard
    ) {
        // Set before the asynchronous work so repeated card selections are ignored until
        // startCharging, or a failure to load the payment data or to preauthorize, clears the flag.
        inPaymentFlow = true
        disposableManager.add(
            Single.zip(
                instanceDataRepository.getInstanceData(),
                localisationService.getTranslation(R.string.charging_preauthorization),
                privateRepository.getAuthorize(),
                paymentRepository.getPrerequisites(
                    dataObj.chargePointId,
                    dataObj.connectorId,
                    PurchaseTypeEnum.PAY_AS_YOU_GO
                )
            ) { t1, t2, t3, t4 ->
                Four(t1, t2, t3, t4)
            }.subscribe(
                { (instanceData, description, authorize, prerequisites) ->
                    startChargingPayAsYouGo(prerequisites.currency, description, card)
                },
                {
                    Timber.e(it)
                    inPaymentFlow = false
                }
            )
        )
    }

    /**
     * Entry for a chosen card, whether picked by hand or sent by proceedWithDefaultCard or
     * onNetsResult. It is ignored while inPaymentFlow is set, and for supported providers it goes
     * on to handleTroughNordanex. It reads paymentProvider, so the provider must already be
     * loaded.
     */
    override fun onCreditCardSelected(creditCard: PaymentCard) {
        if (!inPaymentFlow) {
            when (paymentProvider) {
                PaymentProviderEnum.CARDCOM,
                PaymentProviderEnum.BRAINTREE,
                PaymentProviderEnum.BEPAID,
                PaymentProviderEnum.GLOBAL_PAYMENTS,
                PaymentProviderEnum.NETS,
                PaymentProviderEnum.PETROL_PAY,
                -> {
                handleTroughNordanex(creditCard)
            }
                else -> Timber.e("The payment provider is not supported.")
            }
        }
    }

    /**
     * Preauthorizes with a saved card, whose Long id is narrowed to Int. For NETS the response
     * opens a 3-D Secure web view, and the rest waits for onNetsPaymentResponse. Other providers
     * start charging on SUCCESS, roaming or not, and otherwise go to showNounceError.
     */
    internal fun startChargingPayAsYouGo(
        currency: String,
        description: String,
        creditCard: PaymentCard,
    ) {
        paymentRepository.preauthorizeWithNonce(
            dataObj.connectorId,
            dataObj.chargePointId,
            desc = description,
            provider = paymentProvider,
            payInMethodId = creditCard.id.toInt(),
            purchaseType = PurchaseTypeEnum.PAY_AS_YOU_GO,
            currency = currency
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result.isSuccess) {
                    result.data?.let {
                        if (paymentProvider.providerId == PaymentProviderEnum.NETS.providerId) {
                            // Only the first response opens the web view. Further responses while
                            // isInCitFlow is set are logged and dropped.
                            if (!isInCitFlow) {
                                isInCitFlow = true
                                // Saved for onCitConfirmation, which sends a second
                                // preauthorization with the same card, description, currency and
                                // ids. A missing providerPreauthorizationId is stored as an empty
                                // string.
                                citData = CitData(
                                    dataObj,
                                    creditCard,
                                    description,
                                    currency,
                                    it.providerPreauthorizationId ?: "",
                                    it.preauthorizationId
                                )
                                screenNavigator.goToWebView(
                                    WebViewInitObject(
                                        toolbarTitle = "",
                                        url = it.secureModeUrl.toUri(),
                                        netsPaymentListener = this
                                    )
                                )
                            } else {
                                Timber.w("Already in CIT flow, skipping duplicate 3DS navigation")
                            }
                        } else {
                            if (it.purchaseStatus.status == PreauthStatusEnum.SUCCESS.id) {
                                if (dataObj.isRoaming)
                                    startChargingRoaming(it.preauthorizationId)
                                else
                                    startCharging(it.preauthorizationId)
                            } else {
                                showNounceError(result)
                            }
                        }
                    }
                } else {
                    showNounceError(result)
                }
            }
    }

    /**
     * Waits for the outcome of an external payment. On success the contract type is checked again:
     * pay-as-you-go goes back to handlePaymentForProvider, top-up rechecks the balance, and
     * anything else starts charging. On failure it shows error_payment_process_failed with
     * PAYMENT_ERROR.
     */
    private fun listenForAndHandlePaymentResult(
        paymentProcessorService: PaymentProcessorService,
        shouldSkipPreAuth: Boolean = false
    ) {
        viewModel.stateUpdated().accept(StartChargingStateEnum.POLLING_PAYMENT)

        // skip(1) drops the first value the stream emits, and take(1) then handles only the next
        // one.
        disposableManager.add(
            paymentProcessorService
                .paymentSuccess()
                .skip(1)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { paymentIsSuccessful ->
                    if (paymentIsSuccessful) {
                        // The inherited deleteRequestOnDetach is cleared only on a successful
                        // payment; on failure it keeps its value.
                        deleteRequestOnDetach = null

                        disposableManager.add(
                            userRepository.userAccountStatus().subscribeSafe(
                                {
                                    when (it.contractType?.id) {
                                        ContractTypeEnum.PAY_AS_YOU_GO.id -> {
                                            // Requires prereq to have been set by
                                            // handlePaymentForProvider; the !! throws otherwise.
                                            handlePaymentForProvider(paymentProvider, prereq!!, shouldSkipPreAuth)
                                        }
                                        ContractTypeEnum.TOPUP_PAY_PER_USAGE.id -> {
                                            it.topupAccountStatus?.let { status ->
                                                disposableManager.add(
                                                    checkSufficientBalance(status.balance)
                                                        .bindProgressVM(viewModel.loadingUpdated())
                                                        .subscribeSafe(
                                                            { sufficient ->
                                                                if (sufficient) {
                                                                    startCharging()
                                                                } else {
                                                                    // When the top-up balance is too low, the payment
                                                                    // state is cleared to None before the message and
                                                                    // CHARGING_NOT_STARTED are shown.
                                                                    disposableManager.add(localisationService.bindTranslation(R.string.please_topup_funds) { message ->
                                                                        viewModel.paymentStateUpdated()
                                                                            .accept(None)
                                                                        viewModel.setErrorMessage().accept(message)
                                                                        viewModel.stateUpdated()
                                                                            .accept(
                                                                                StartChargingStateEnum.CHARGING_NOT_STARTED
                                                                            )
                                                                    })
                                                                }
                                                            },
                                                            { error -> viewModel.setErrorMessage().accept(error.message) }
                                                        )
                                                )
                                            }
                                        }
                                        else -> startCharging()
                                    }
                                }
                            )
                        )
                    } else {
                        localisationService.bindTranslation(R.string.error_payment_process_failed) {
                            viewModel.setErrorMessage().accept(it)
                            viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_ERROR)
                            viewModel.onPaymentFlowError().accept(true)
                        }
                    }
                }
        )
    }

    /**
     * Add-card click, handled per provider. CARDCOM creates a card entry, opens its redirect page
     * with this presenter as listener and tracks the method id. BEPAID and NETS do nothing while
     * prereq is null.
     */
    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        when (paymentProvider) {
            PaymentProviderEnum.CARDCOM -> {
                disposableManager.add(
                    paymentRepository.addPaymentCard()
                        .bindProgressVM(viewModel.loadingUpdated())
                        .subscribeSafe(
                            {
                                screenNavigator.goToCardcomPayment(it.redirectUri.toUri(), this)
                                paymentCardsManager.get().trackAddingACard(it.methodId)
                            }
                        )
                )
            }
            PaymentProviderEnum.BEPAID -> {
                prereq?.let { prereq ->
                    viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_SELECTED)
                    // BEPAID receives the EVSE id as a string in its connectorId parameter, not
                    // dataObj.connectorId. Its result arrives through
                    // listenForAndHandlePaymentResult.
                    bepaid.startNewCardPayment(
                        prereq,
                        dataObj.chargePointId,
                        activity = context,
                        connectorId = dataObj.evseId.toString(),
                        purchaseTypeEnum = PurchaseTypeEnum.PAY_AS_YOU_GO
                    )
                    listenForAndHandlePaymentResult(bepaid)
                }
            }
            PaymentProviderEnum.NETS -> {
                prereq?.let {
                    disposableManager.add(
                        paymentProviderHelper.addPaymentCardClickedNets(
                            PaymentState.fromPaymentPrerequisites(
                                it,
                                paymentProvider = PaymentProviderEnum.NETS
                            )
                        ).subscribeSafe(
                            {
                                // The NETS state is emitted without a success URL and with the
                                // preauthorization message shown, and then PAYMENT_SELECTED is
                                // set.
                                viewModel.paymentStateUpdated().accept(
                                    it.copy(
                                        successUrl = null,
                                        showPreauthMessage = true,
                                    ).toOptional()
                                )
                                viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_SELECTED)
                            }
                        )
                    )
                }
            }
            else -> Timber.e("AddPaymentCard functionality is not supported for this payment processor.")
        }
    }

    /**
     * Deletes the card on the server; the bottom sheet opens only when the response reports
     * success.
     */
    override fun onCreditCardDeleted(id: Long) {
        disposableManager.add(
            paymentRepository.deletePaymentCard(id).subscribeSafe(
                { response -> if (response.isSuccessful) openDeleteCardBottomSheet(id) }
            )
        )
    }

    /**
     * Only SUCCESS continues, with the default card; other statuses leave the screen unchanged.
     */
    override fun onCardcomPaymentResponse(cardcomPaymentResponse: CardcomPaymentResponse) {
        if (cardcomPaymentResponse.status == CardcomPaymentStatus.SUCCESS) proceedWithDefaultCard()
    }

    /**
     * Success sends the confirming preauthorization. Any other status clears isInCitFlow, so
     * startChargingPayAsYouGo may open the 3-D Secure page again.
     */
    override fun onNetsPaymentResponse(netsPaymentResponse: NetsPaymentResponse) {
        if (netsPaymentResponse.status == NetsPaymentStatus.SUCCESS) {
            onCitConfirmation()
        } else {
            isInCitFlow = false
        }
    }

    /**
     * Second NETS preauthorization after 3-D Secure, built from citData and carrying the first
     * preauthorization's id; without citData nothing happens. isInCitFlow is cleared on any
     * result. SUCCESS then starts charging, and other outcomes go to showNounceError.
     */
    private fun onCitConfirmation() {
        citData?.let { citData ->
            paymentRepository.preauthorizeWithNonce(
                citData.startChargingDataObj.connectorId,
                citData.startChargingDataObj.chargePointId,
                desc = citData.description,
                provider = paymentProvider,
                payInMethodId = citData.paymentCard.id.toInt(),
                purchaseType = PurchaseTypeEnum.PAY_AS_YOU_GO,
                currency = citData.currency,
                cardProvider = citData.providerCardId,
                preauthId = citData.preauthorizationId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    isInCitFlow = false
                    if (result.isSuccess) {
                        result.data?.let { response ->
                            if (response.purchaseStatus.status == PreauthStatusEnum.SUCCESS.id) {
                                if (dataObj.isRoaming)
                                    startChargingRoaming(response.preauthorizationId)
                                else
                                    startCharging(response.preauthorizationId)
                            } else {
                                showNounceError(result)
                            }
                        }
                    } else {
                        showNounceError(result)
                    }
                }
        }
    }

    /** Runs [action] on the main thread after [delayMs]; disposed with the screen. */
    private fun delayedAction(delayMs: Long, action: () -> Unit): Disposable =
        Single.timer(delayMs, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action() }, { Timber.e(it) })
            .also { disposableManager.add(it) }

    /**
     * Works out whether charging may go on. The user name is read with blockingFirst and the
     * consent check runs inside runBlocking. Both block, which is why the chain subscribes on the
     * io scheduler, and the answer is delivered on the main thread.
     */
    private fun validateConsentsBeforeCharging(callback: (Boolean) -> Unit) {
        disposableManager.add(
            Single.fromCallable {
                // Only check consents if user is logged in
                val result = userRepository.usernameObservable().blockingFirst()
                // None means no user name is stored; any Some counts as logged in.
                result !is None
            }.flatMap { isLoggedIn ->
                if (!isLoggedIn) {
                    // Users without account skip the consent check
                    Single.just(false)
                } else {
                    // Logged-in users: check consents
                    Single.fromCallable {
                        // runBlocking holds the io worker until the suspending consent check
                        // returns its Boolean.
                        runBlocking {
                            onlineDataService.consentsChecks()
                        }
                    }
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeSafe(
                { canCharge ->
                    callback(canCharge)
                },
                { error ->
                    Timber.e(error, "Error checking consents, proceeding with charging")
                    // A failing check counts as allowed, so an error never blocks the start.
                    callback(true)
                }
            )
        )
    }


    /**
     * Bundles the inputs of the pay-as-you-go decision. proceedWithChargingProcess destructures
     * only the first two components, while the sheet also needs connectorType.
     */
    data class StartChargingRequirements(
        val authorize: Authorize,
        val prereq: PaymentPrerequisites,
        val connectorType: ChargingTypeEnum
    )
}
