/*
 * MainActivity is the app's single activity, and it handles everything around the screens rather
 * than the screens themselves. It starts app initialization and sets up push messaging,
 * permissions and network monitoring, then routes in-app notifications and deep links. Push
 * payloads arrive as local broadcasts; the receiver sorts them by MessageType into payment sheets,
 * navigation, PnC handling, autocharge bottom sheets or generic notification dialogs. Bottom sheet
 * content lives only in the view model's relay: changeBottomSheet writes to it, and a Compose
 * overlay added in onPostCreate draws from it. Network loss is debounced through networkJob before
 * the no-network dialog is added; its hide path reports the connection state back to the view
 * model. Permission launchers must be registered in onCreate, and only then can
 * requestRuntimePermission queue callbacks that are answered when the system result arrives.
 */
package com.nordanex.thor.main

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseActivity
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import com.nordanex.thor.model.dialog.AlertDialogDataMessage
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.notifications.NotificationData
import com.nordanex.thor.screens.bottomsheet.BottomSheetNotificationDialog
import com.nordanex.thor.screens.bottomsheet.NotificationInterface
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsPresenter
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.screens.no_network.NetworkInterface
import com.nordanex.thor.screens.no_network.NoNetworkFragment
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.invoices.PaymentBlockedBottomSheet
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.autocharge.bottomSheets.BottomSheetContent
import com.nordanex.thor.ui.autocharge.bottomSheets.BottomSheetHost
import com.nordanex.thor.util.DeeplinkHandler
import com.nordanex.thor.util.GoogleAnalyticsHelper
import com.nordanex.thor.util.NotificationHandler
import com.nordanex.thor.util.PnCMessageHelper
import com.nordanex.thor.util.areNotificationsEnabled
import com.nordanex.thor.util.payment.GlobalPayments
import com.nordanex.thor.util.settings.Settings
import com.facebook.FacebookSdk
import com.google.firebase.messaging.FirebaseMessaging
import com.scottyab.rootbeer.RootBeer
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class MainActivity : BaseActivity() {
    companion object {
        /**
         * Extras key under which initialScreen stores the launch intent's data URI as a string, or
         * null when the intent carries no URI.
         */
        const val DEEP_LINK_URI_KEY: String = "DeepLinkUri"
        /**
         * Fragment tag used both to add and to look up the no-network dialog, so at most one
         * instance is ever added.
         */
        const val NO_NETWORK_DIALOG = "NoNetworkDialog"
    }

    /**
     * Pending delayed no-network check started by onLost; onAvailable and each later onLost cancel
     * it, so only the latest loss can show the dialog.
     */
    private var networkJob: Job? = null
    @Inject
    lateinit var duskyPrivateRequester: DuskyPrivateRequester
    @Inject
    lateinit var duskyPublicRepository: DuskyPublicRepository
    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var braintreeHandler: BraintreeHandler
    @Inject
    lateinit var globalPayments: GlobalPayments
    @Inject
    lateinit var notificationHandler: NotificationHandler
    @Inject
    lateinit var userRepo: UserRepository
    @Inject
    lateinit var paymentRepository: PaymentRepository
    @Inject
    lateinit var translationsSyncService: TranslationsSyncService
    @Inject
    lateinit var onlineDataService: OnlineDataService

    @Inject
    lateinit var settings: Settings
    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler
    @Inject
    lateinit var localisationService: LocalisationService

    @Inject
    lateinit var viewModel: ActivityViewModel

    /**
     * Stays null until onPostCreate builds the Compose overlay; the null check there keeps a
     * second overlay from being added.
     */
    private var bottomSheetCompose: ComposeView? = null

    /**
     * Registered in onCreate for local broadcasts with action "showNotificationIntent" and
     * unregistered in onDestroy. Any broadcast with extras triggers
     * paymentRepository.checkPeriodicData, even when the payload bundle turns out to be missing.
     */
    private val notificationBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras != null) {
                paymentRepository.checkPeriodicData()

                // The payload is a nested bundle under NotificationData.DATA; nothing more happens
                // unless it contains a MessageType.
                val bundle = intent.extras!!.getBundle(NotificationData.DATA.key)
                if (bundle != null
                    && bundle.containsKey("MessageType")) {

                    val type = bundle.getString("MessageType")
                    val title = bundle.getString(NotificationData.TITLE.key)
                    // Types are checked in a fixed order: payment blocked, charging started, PnC,
                    // autocharge activation, then the informational types. A type that matches
                    // none of these is ignored.
                    if (type != null && type == NotificationTypes.USER_PAYMENT_BLOCKED.value) {
                        runOnUiThread {
                            PaymentBlockedBottomSheet(
                                title,
                                bundle.getString(NotificationData.BODY.key),
                                bundle.getString(NotificationData.INVOICE_ID.key),
                                localisationService,
                                screenNavigator,
                                paymentRepository,
                                viewModel,
                                braintreeHandler,
                                duskyPrivateRequester,
                                globalPayments
                            ).show(
                                supportFragmentManager,
                                PaymentBlockedBottomSheet::class.java.name
                            )
                        }
                    } else {
                        if (type != null && type == NotificationTypes.CHARGING_SESSION_STARTED.value) {
                            // The static flag is set before navigation, so it is already in place
                            // when the current charging screen opens; the refresh result is
                            // ignored by the empty callback.
                            CurrentChargingTimingsPresenter.runFromForegroundNotification = true
                            onlineDataService.refreshChargingSessions { }
                            screenNavigator.goToCurrentCharging()
                        } else {
                            // Handle PnC notifications
                            if (type != null && PnCMessageHelper.isPnCNotificationType(type)) {
                                // Check if we have a registered PnC callback
                                if (notificationHandler.hasPnCCallback()) {
                                    // With a registered PnC callback, the whole payload goes to
                                    // notificationHandler; otherwise the title and body come from
                                    // localisation by type, not from the payload.
                                    notificationHandler.handleNotificationClick(bundle)
                                } else {
                                    // Show standard notification bottom sheet
                                    val localizedTitle = PnCMessageHelper.getLocalizedTitle(type, localisationService)
                                    val localizedBody = PnCMessageHelper.getLocalizedBody(type, localisationService)
                                    showNotification(localizedTitle, localizedBody, false)
                                }
                            } else {
                                if (type != null && type == NotificationTypes.AUTOCHARGE_BEGIN_ACTIVATION.value) {
                                    // After 3000 ms on the main looper, the payload body is first
                                    // handed to onSecretUpdated and only then is the sheet
                                    // switched to AutochargeActivate; the sheet's vehicle setup
                                    // click later reads viewModel.secret().
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed({
                                        viewModel.onSecretUpdated()
                                            .accept(bundle.getString(NotificationData.BODY.key))
                                        changeBottomSheet(BottomSheetContent.AutochargeActivate)
                                    }, 3000) // 3 seconds
                                } else {
                                    if (type != null && (type == NotificationTypes.MARKETING.value || type == NotificationTypes.TECHNICAL.value
                                                || type == NotificationTypes.USER_PAYMENT_UNBLOCKED.value
                                                || type == NotificationTypes.NEW_COUPONS.value
                                                || type == NotificationTypes.NEW_COUPONS_TESTING.value)
                                    ) {
                                        // Informational types need a non-empty title. Rich content
                                        // wins over the plain body, and if both are empty nothing
                                        // is shown. A missing CouponNotification key reads as
                                        // false.
                                        if (!title.isNullOrEmpty()) {
                                            val bodyRichString =
                                                bundle.getString(NotificationData.RICH_CONTENT.key)
                                            val bodyString = bundle.getString(NotificationData.BODY.key)
                                            val isNewCouponNotification = bundle.getBoolean("CouponNotification")
                                            if (!bodyRichString.isNullOrEmpty()) {
                                                // rich string
                                                showNotification(title, bodyRichString, isNewCouponNotification)
                                            } else if (!bodyString.isNullOrEmpty()) {
                                                // regular string
                                                showNotification(title, bodyString, isNewCouponNotification)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Launchers are keyed by permission name. Each permission keeps a list of callbacks, so
     * several requests made while one system dialog is pending all receive its single result.
     */
    private val permissionLaunchers = mutableMapOf<String, ActivityResultLauncher<String>>()
    private val permissionCallbacks = mutableMapOf<String, MutableList<(Boolean) -> Unit>>()
    /**
     * Assigned in onCreate before setupNetworkCallback; any network helper used before that would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var connectivityManager: ConnectivityManager
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // adding this instead of try catch block around subscribe{}
        RxJavaPlugins.setErrorHandler { throwable: Throwable? -> Timber.e(throwable) }

        // Initialization runs asynchronously on the lifecycle scope; failures and exceptions are
        // only logged, and onCreate carries on without waiting.
        lifecycleScope.launch {
            try {
                Timber.d("Starting app initialization...")
                val success = initializer.initialize()
                if (success) {
                    Timber.d("App initialization completed successfully")
                } else {
                    Timber.e("App initialization failed (returned false)")
                }
            } catch (e: Exception) {
                Timber.e(e, "Critical initialization error: ${e.message}")
            }
        }

        //###NotificationChannel for recent  versions###
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. Creating a channel whose id already exists does not
            // duplicate it, so running this on every launch is harmless.
            val tempName = getString(R.string.charging_channel)
            val channel = NotificationChannel(
                "testId",
                tempName,
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                getSystemService(
                    NotificationManager::class.java
                )
            notificationManager?.createNotificationChannel(channel)
        }

        // The token arrives asynchronously; onTokenReady registers it with the backend only when
        // the user is signed in.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e(task.exception, "Failed to get instance ID")
            } else {
                // the token itself is not logged
                Timber.i("Firebase messaging token received")
                onTokenReady(task.result)
            }
        }

        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.Event.LAUNCH)

        //### Request runtime permission ###
        registerPermissionLauncher(Manifest.permission.CAMERA)
        registerPermissionLauncher(Manifest.permission.POST_NOTIFICATIONS)

        lifecycleScope.launch {
            try {
                // The culture is forced only when the server returns exactly one supported
                // language; with zero or several languages, the current culture is left alone.
                val result = duskyPublicRepository.getSupportedLanguges().await()
                result?.data?.let { cultures ->
                    if (cultures.size == 1) {
                        localisationService.setCulture(cultures[0].culture, true)
                    }
                }
            } catch (exc: Exception) {
                Timber.e(exc)
            }
        }

        lifecycleScope.launch {
            try {
                // The Facebook SDK is configured only when instance data supplies a non-empty
                // facebookAppId. A failed request is just logged.
                val data = instanceDataRepository.getInstanceData().await()
                withContext(Dispatchers.Main) {
                    data.facebookAppId?.let {
                        if (it.isNotEmpty()) {
                            FacebookSdk.setClientToken(it)
                            FacebookSdk.sdkInitialize(context)
                        }
                    }
                }
            } catch (exc: Exception) {
                Timber.e(exc)
            }
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(
            notificationBroadcastReceiver,
            IntentFilter("showNotificationIntent")
        )

        // Check Notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !areNotificationsEnabled()) {
            requestRuntimePermission(Manifest.permission.POST_NOTIFICATIONS) { granted ->
                Timber.d( "Notification permission granted: ${granted}")
            }
        }

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        setupNetworkCallback()

        // Check initial network state after a small delay
        lifecycleScope.launch {
            // The first check waits 2000 ms, so a network that validates within that window never
            // shows the dialog.
            delay(2000)
            checkInitialNetworkConnection()
        }

        //### bottom sheet notification
        lifecycleScope.launch {
            // Each emission is destructured into title, body and coupon flag; drop(1) skips the
            // value the stream replays on subscription.
            viewModel.notification().asFlow()
                .drop(1) // Ignore the initial value on activity start
                .collect { (title, bodyText, isCouponNotification) ->
                    showNotification(
                        title,
                        bodyText,
                        isCouponNotification
                    )
                }
        }
    }

    /**
     * setIntent makes onResume see the new intent. If handlePnCNotificationFromIntent consumes it,
     * the intent is replaced with an empty one, so the onResume that follows finds no PnC extras
     * to handle again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Set the new intent as the activity's intent
        setIntent(intent)

        // Handle PnC notifications from the new intent
        handlePnCNotificationFromIntent(intent)
    }

    /**
     * Unlike the broadcast receiver, this reads MessageType from the intent's top-level extras.
     * Only PnC types are handled and cleared; any other intent is left untouched.
     */
    private fun handlePnCNotificationFromIntent(intent: Intent?) {
        intent?.extras?.let { extras ->
            val messageType = extras.getString("MessageType")
            if (messageType != null && PnCMessageHelper.isPnCNotificationType(messageType)) {
                if (notificationHandler.hasPnCCallback()) {
                    // There's a callback registered, handle it
                    notificationHandler.handleNotificationClick(extras)
                } else {
                    // No callback, show standard notification
                    val localizedTitle = PnCMessageHelper.getLocalizedTitle(messageType, localisationService)
                    val localizedBody = PnCMessageHelper.getLocalizedBody(messageType, localisationService)
                    showNotification(localizedTitle, localizedBody, false)
                }

                // Clear the intent extras to prevent re-processing
                setIntent(Intent())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val intent = intent

        // A deep link is handled only when the URI host equals base_uri_no_path, compared without
        // case.
        val action = intent?.data
        if (action != null && action.host != null && action.host.equals(
                getString(R.string.base_uri_no_path),
                ignoreCase = true
            )
        ) {
            // The link is handed to deepLinkCollector after the first non-null emission of
            // initializationObservable, so it is never processed before initialization has
            // produced a value.
            lifecycleScope.launch {
                // wait for the application initialiser, then handle the deep link
                initializer.initializationObservable().asFlow()
                    .filterNotNull()
                    .take(1)
                    .collect(deepLinkCollector(this@MainActivity, action))
            }
        }

        // Check for PnC notifications
        handlePnCNotificationFromIntent(getIntent())

        // Sync translations when user opens the app
        translationsSyncService.syncWithServer()

        // Start periodic status polling
        onlineDataService.startPolling {
            // Polling runs between onResume and onPause; the callback passed here resets the
            // Braintree state in the view model.
            viewModel.resetBraintree()
        }
        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.Event.WAKE)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after the layout is in place; the null check keeps a second overlay
        // off the view tree.
        if (bottomSheetCompose == null) {
            initComposeBottomSheetHost()
        }
    }

    // Bottom sheets
    private fun initComposeBottomSheetHost() {
        val decorView = findViewById<ViewGroup>(android.R.id.content)
        bottomSheetCompose = ComposeView(this).apply {
            // The composition is disposed when the lifecycle of the owning view tree is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        bottomSheetCompose?.setContent {
            // Collects the view model's bottom sheet stream, showing None until the first
            // emission.
            val bottomSheetData
                by viewModel
                .bottomSheet()
                .asFlow()
                .collectAsState(initial = BottomSheetContent.None)

            // A GONE view takes no touches, so with None the full-screen overlay stops covering
            // the activity's own layout.
            LaunchedEffect(bottomSheetData) {
                bottomSheetCompose?.visibility =
                    if (bottomSheetData is BottomSheetContent.None)
                        View.GONE else View.VISIBLE
            }

            BottomSheetHost(
                data = bottomSheetData,
                localisationService = localisationService,
                onAutochargeActivateClick = {
                    changeBottomSheet(BottomSheetContent.AutochargeActivate)
                },
                onAutochargeLearnMoreClick = {
                    changeBottomSheet(BottomSheetContent.AutochargeLearnMore)
                },
                onSetupVehicleClick = { viewModel.secret().let { id ->
                        screenNavigator.goToVehicles(id)
                    }
                 },
                onDismiss = {
                    dismissBottomSheet()
                }
            )
        }

        // Added last to android.R.id.content at MATCH_PARENT size, so it draws above the activity
        // layout.
        decorView?.addView(
            bottomSheetCompose,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    // Publishes the bottom sheet content to show
    private fun changeBottomSheet(bottomSheetContent: BottomSheetContent) {
        // All bottom sheet changes go through this relay, and the Compose host recomposes from it.
        viewModel.onBottomSheetUpdated().accept(bottomSheetContent)
    }

    private fun dismissBottomSheet() {
        // Visibility is set to GONE at once rather than waiting for the LaunchedEffect to react to
        // None.
        changeBottomSheet(BottomSheetContent.None)
        bottomSheetCompose?.visibility = View.GONE
    }


    override fun onPause() {
        super.onPause()
        onlineDataService.stopPolling()
        GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.Event.SLEEP)
    }

    override fun layoutRes(): Int = R.layout.activity_main

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The router receives every result first, so controllers can handle their own request
        // codes.
        router.onActivityResult(requestCode, resultCode, data)

        // Only request code 1000 is forwarded, and result code 2 is skipped. For example, 1 is
        // forwarded with success true, while 0 is forwarded with success false and resultCode 0.
        if (requestCode == 1000 && resultCode != 2) {
            try {
                val success = resultCode == 1 // SUCCESS

                // This passes the result to the ViewModel
                viewModel.onGlobalPaymentsPaymentResponse()
                    .accept(
                        GlobalPaymentsPaymentResponse(
                            success = success,
                            resultCode = resultCode
                        )
                    )
            } catch (exception : Exception) {
                Timber.e(exception)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both paths return InitController. On first run it is returned at once, so the root check and
     * the deep-link extras step are skipped.
     */
    override fun initialScreen(): Controller {
        // check is first run
        if (initializer.isFirstRun) {
            return InitController.newInstance()
        }

        // check if rooted - and show warning
        val rootBeer = RootBeer(context)
        // A rooted device only gets a warning alert pushed through the view model; startup is not
        // blocked.
        if(rootBeer.isRooted ) {
            try {
                val data = AlertDialogDataMessage(R.string.warning_possibly_rooted, R.string.ok_btn, null, null )
                viewModel.onAlertDialog().accept(data)
            } catch (exc : Exception){
                Timber.e("Error settings Alertdialog res")
            }
        } else {
            Timber.e("ROOT - NO")
        }

        // store the deep link uri, if any, in the intent extras
        val extras: Bundle = intent.extras ?: Bundle()
        // Stores the launch URI string, or null when there is none, under DEEP_LINK_URI_KEY.
        extras.putString(DEEP_LINK_URI_KEY, intent.data?.toString())

        return InitController.newInstance()
    }

    override fun onTokenReady(token: String) {
        // Subscribed as AuthRepository does after a login; a signed-out user is not.
        if (authRepository.hasToken()) {
            // Success is ignored and failures are logged.
            duskyPrivateRequester.subscribeToNotifications(token).subscribe({}, { Timber.e(it) })
        }
    }

    private fun setupNetworkCallback() {
        // Only networks that match the request below, with internet and validated capabilities,
        // produce these events.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // A matching network coming up cancels any pending loss check, hides the dialog
                // and reports connected = true.
                networkJob?.cancel() // Cancel a pending no-network check
                runOnUiThread {
                    hideNoNetworkFragment()
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                networkJob?.cancel()
                // Losses are debounced by 3000 ms. If Wi-Fi drops and mobile data validates after
                // 1 s, onAvailable cancels this job; if there is still no validated default
                // network after 3 s, the dialog is shown.
                networkJob = lifecycleScope.launch {
                    delay(3000) // Wait 3 seconds
                    // Check if internet came back
                    if (!hasActiveNetwork()) {
                        runOnUiThread { showNoNetworkFragment() }
                    }
                }
            }
        }

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()

        // The same callback object is kept in networkCallback so onDestroy can unregister it.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback!!)
    }

    /**
     * True only when the default network exists and reports both internet and validated
     * capabilities.
     */
    internal  fun hasActiveNetwork(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    internal fun showNoNetworkFragment() {
        // Adding a fragment after state is saved or after the manager is destroyed is not allowed,
        // so the call returns early.
        if (supportFragmentManager.isStateSaved || supportFragmentManager.isDestroyed) {
            return
        }

        if (supportFragmentManager.findFragmentByTag(NO_NETWORK_DIALOG) != null) {
            return
        }

        // The dialog's retry action hides it only if a validated network is present at that
        // moment.
        val fragment = NoNetworkFragment.newInstance(localisationService,  NetworkInterface {
            if(hasActiveNetwork()) {
                hideNoNetworkFragment()
            }
        })
        // With isCancelable false, only hideNoNetworkFragment can remove the dialog.
        fragment.isCancelable = false // prevents dismiss on touch outside
        supportFragmentManager.beginTransaction()
            .add(fragment, NO_NETWORK_DIALOG)
            .commitAllowingStateLoss()

       // Runs only after the dialog has been added; both early returns skip this report.
       onNetworkConnected(false)
    }

    private fun hideNoNetworkFragment() {
        // When state is already saved, dismissal is skipped, but connected = true is still
        // reported.
        if (!supportFragmentManager.isStateSaved) {
            val fragment = supportFragmentManager.findFragmentByTag(NO_NETWORK_DIALOG) as? NoNetworkFragment
            if (fragment?.isAdded == true) {
                fragment.dismiss()
            }
        }

        onNetworkConnected(true)
    }

    private fun onNetworkConnected(connected: Boolean?) {
        try {
            // Exceptions from the relay are swallowed, so network callbacks never fail because of
            // it.
            viewModel.onNetworkConnection().accept(connected)

        } catch (_: Exception) {
        }
    }

    private fun checkInitialNetworkConnection() {
        if (!hasActiveNetwork()) {
            showNoNetworkFragment()
        }
    }

    /**
     * Returns early only when both title and body are empty; if just one is empty, the dialog is
     * still shown.
     */
    fun showNotification(title: String, bodyText: String, isCouponNotification: Boolean?) {
        if(title.isEmpty() && bodyText.isEmpty()) {
            return
        }
        try {
            // Try to get a valid FragmentManager
            var fm = supportFragmentManager
            // Falls back to the injected context's fragment manager when this activity's manager
            // is destroyed and that context is an AppCompatActivity.
            if (fm.isDestroyed && context is AppCompatActivity) {
                fm = (context as AppCompatActivity).supportFragmentManager
            }

            // If it's still unusable, don't show the dialog
            if (fm.isStateSaved || fm.isDestroyed) {
                return
            }

            val tag = BottomSheetNotificationDialog::class.java.name
            // One dialog at a time: a notification that arrives while the dialog is showing is
            // dropped, not queued.
            if (fm.findFragmentByTag(tag) != null) return

            val dialog = BottomSheetNotificationDialog(
                title = title,
                notificationBody = bodyText,
                isCouponNotification = isCouponNotification == true,
                notificationInterface = NotificationInterface(){
                    // The coupon action opens the coupon list in BROWSING mode.
                    showCouponScreen()
                },
                localisationService = localisationService
            )

            // Show via transaction instead of .show() to allow commitAllowingStateLoss
            fm.beginTransaction()
                .add(dialog, tag)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            Timber.e(e, "Failed to show notification")
        }
    }
    private fun showCouponScreen() {
        screenNavigator.goToCouponsList(
            CouponListController.Mode.BROWSING,
            null,
            null
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregister network callback
        connectivityManager.unregisterNetworkCallback(networkCallback!!)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationBroadcastReceiver)

        // Clean up compose views
        viewModel.onBottomSheetUpdated().accept(BottomSheetContent.None)
        bottomSheetCompose?.setContent {  } // Empty Composable
    }

    // runtime permissions
    private fun registerPermissionLauncher(permission: String) {
        // The callback list is copied with toList before iterating, so the loop does not iterate
        // the same list that clear() then empties.
        permissionLaunchers[permission] = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            // Invoke all pending callbacks
            permissionCallbacks[permission]?.toList()?.forEach { callback ->
                callback(isGranted)
            }
            // **Clear callbacks after invocation**
            permissionCallbacks[permission]?.clear()
        }
    }

    /**
     * Returns true synchronously, with no dialog, when the permission is already granted. Returns
     * false when no launcher exists or the launch throws. Otherwise the callback is queued until
     * the launcher result arrives.
     */
    fun requestRuntimePermission(
        permission: String,
        callback: (Boolean) -> Unit
    ) {
        // Check if permission is already granted
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
            return
        }

        // Ensure launcher exists
        val launcher = permissionLaunchers[permission]
        if (launcher == null) {
            Timber.e( "No launcher registered for permission: $permission")
            callback(false)
            return
        }

        // Add callback to list if not already added
        if (!permissionCallbacks.containsKey(permission)) {
            permissionCallbacks[permission] = mutableListOf()
        }
        // Repeated calls add more callbacks, and the first result answers all of them before the
        // list is cleared.
        permissionCallbacks[permission]?.add(callback)

        // Launch permission request
        try {
            launcher.launch(permission)
        } catch (e: Exception) {
            Timber.e(e, "Error launching permission request for $permission")
            permissionCallbacks[permission]?.remove(callback)
            callback(false)
        }
    }

}
