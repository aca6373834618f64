/*
 * Hosts a home screen made of a bottom navigation bar over a FrameLayout that carries a Conductor
 * child router. Picking a tab goes through setChildRouter, which either sets a new root controller
 * in the child router or hands off to ScreenNavigator for a screen outside it (web view, support,
 * payment screens, login). The selected tab lives in the _navRoute state, which Compose and
 * onChangeEnded both read and write. lastNonProtectedRoute records the last tab that stayed inside
 * the child router, so that returning from an outside screen selects that tab again. Warning flags
 * from PaymentRepository and a legal-terms bottom sheet driven by BottomNavViewModel are layered
 * on top.
 */
package com.nordanex.thor.ui.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.auth_store.AuthStoreRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.locations.list.NewLocationsListController
import com.nordanex.thor.ui.profile.ProfileController
import com.nordanex.thor.ui.scan.ScanController
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes
import com.nordanex.thor.ui.terms.LegalContentUpdatedBottomSheet
import com.gojuno.koptional.None
import com.nordanex.thor.util.launchMain
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber
import javax.inject.Inject

class BottomNavController : BaseComposeController() {

    /**
     * Injected members are lateinit, so injection has to run before ComposeContent or any
     * navigation method touches them.
     */
    @Inject
    lateinit var bottomNavPresenter: BottomNavPresenter

    @Inject
    lateinit var bottomNavViewModel: BottomNavViewModel

    /**
     * Child router embedded inside the bottom nav container.
     *
     * Nullable: it exists only once the child container view has been attached.
     */
    private var childRouter: Router? = null

    @Inject lateinit var userRepository        : UserRepository
    @Inject lateinit var screenNavigator       : ScreenNavigator
    @Inject lateinit var instanceDataRepository: InstanceDataRepository
    @Inject lateinit var filterService         : FiltersService
    @Inject lateinit var paymentRepository     : PaymentRepository
    @Inject lateinit var privateRepository: DuskyPrivateRepository
    @Inject lateinit var authRepository        : AuthRepository
    @Inject lateinit var authStoreRepository   : AuthStoreRepository

    /**
     * A fresh view id per controller instance, so that the FrameLayout built in the AndroidView
     * factory and the lookup in onChangeEnded refer to the same container.
     */
    private val childContainerId = View.generateViewId()

    // Route restored when returning from a screen opened outside the child router.
    private var lastNonProtectedRoute: HomeNavRoutes = HomeNavRoutes.MAP

    /**
     * Builds the bar and the child container, starts the warning collectors once, and overlays the
     * terms sheet. Tab changes flow through onItemSelected into setChildRouter.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ComposeContent(
        navigateUp: () -> Unit,
        navigateTo: (Controller) -> Unit
    ) {
        // Delegates to the class-level _navRoute state, so a write here is seen by the navRoute
        // getter and by onChangeEnded, and a write from there recomposes this content.
        var selectedNavRoute by _navRoute
        // The three warning values use rememberSaveable, so they survive recreation of the
        // composition instead of resetting to zero or false.
        val helpdeskWarningCount = rememberSaveable { mutableIntStateOf(0) }
        val invoiceWarning = rememberSaveable { mutableStateOf(false) }
        val paymentWarning = rememberSaveable { mutableStateOf(false) }
        val showTermsBottomSheet by bottomNavViewModel.showTermsBottomSheet.collectAsState()
        val updatedLegalContent by bottomNavViewModel.updatedLegalContent.collectAsState()
        val isLoading by bottomNavViewModel.isLoading.collectAsState()
        val error by bottomNavViewModel.errorMessage.collectAsState()
        val contractTypeId by bottomNavViewModel.contractTypeId.collectAsState()
        // The sheet opens fully expanded and can't be swiped away: the user accepts or disagrees.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = SheetNotHiddenCheck
        )
        val lifecycleOwner = LocalLifecycleOwner.current

        // The lifecycle observer is registered again only when the owner changes and removed on
        // dispose.
        DisposableEffect(lifecycleOwner, effect = ComposeContentEffect(lifecycleOwner, this))

        // Keyed on Unit, so this runs once per entry into the composition and is cancelled when
        // the content leaves it. checkPeriodicPayments is called before any launch, so the three
        // collectors start only after it returns. Each collector then runs in its own child
        // coroutine.
        LaunchedEffect(Unit) {
            checkPeriodicPayments(this@BottomNavController)
            launch { collectInvoiceWarning(this@BottomNavController, invoiceWarning) }
            // asFlow turns the RxJava 2 observable into a Flow, and each emission is handed to
            // PaymentWarningCollector together with the paymentWarning state.
            launch { paymentRepository.paymentWarningObservable().asFlow().collect(PaymentWarningCollector(paymentWarning)) }
            // A count above zero is enough to light the shared warning on the bar.
            launch { paymentRepository.helpdeskWarningObservable().asFlow().collect { helpdeskWarningCount.intValue = it } }
        }

        // Any one of the three warnings turns on hasWarning for the whole bar. first throws if no
        // item matches selectedNavRoute, so the selected route has to be among the items that
        // getNavItems returns.
        Scaffold(
            bottomBar = {

                val hasWarning = helpdeskWarningCount.intValue > 0 ||
                        invoiceWarning.value ||
                        paymentWarning.value

                val navItems = getNavItems(hasWarning)

                val currentNavItem = navItems.first { it.navRoute == selectedNavRoute }

                HomeBottomNavigation(
                    localisationService = localisationService,
                    currentNavItem = currentNavItem,
                    navItems = getNavItems(hasWarning),
                    onItemSelected = { navRoute ->
                        if (!shouldHandleSpecialNavCase(navRoute)) {
                            // Only routes that stay inside the child router are recorded. For
                            // example, tapping NEWS from LIST leaves this at LIST.
                            lastNonProtectedRoute = navRoute
                        }
                        selectedNavRoute = navRoute
                        setChildRouter(navRoute)
                    },
                    modifier = Modifier
                        .height(70.dp)
                        .navigationBarsPadding()
                        .graphicsLayer {
                        }
                )
            }
        ) { innerPadding ->

            AndroidView(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColor.backgroundPrimary)
                    .padding(innerPadding),
                factory = { context ->
                    FrameLayout(context).apply {
                        // The id lets onChangeEnded find this container again by findViewById.
                        id = childContainerId
                        // attachRouter is given no saved state, and activity!! throws if the
                        // controller is not attached to an activity when the factory runs.
                        val router = Conductor.attachRouter(activity!!, this, null)
                        childRouter = router
                        // The root is only set when the router is empty, so a restored router
                        // keeps its current tab.
                        if (!router.hasRootController()) setChildRouter(navRoute)
                    }
                }
            )
        }

        // The sheet is composed only while the flag is set and there is at least one updated item.
        // An empty list hides it even when the flag is true.
        if (showTermsBottomSheet && updatedLegalContent.isNotEmpty()) {
            // onDismissRequest goes through the presenter, so closing the sheet is handled the
            // same way as an explicit dismissal.
            ModalBottomSheet(
                onDismissRequest = { bottomNavPresenter.dismissUpdatedContent() },
                sheetState = sheetState,
                containerColor = Color.White,
                contentColor = Color.Black,

                ) {

                // onAccept passes the callback's argument and the full current list to
                // selectLegalContent inside launchMain, and disagreeing is delegated to
                // DisagreeWithTermsClick.
                LegalContentUpdatedBottomSheet(
                    updatedContentList = updatedLegalContent,
                    onAccept = { launchMain { bottomNavPresenter.selectLegalContent(it, updatedLegalContent) } },
                    onDisagree = DisagreeWithTermsClick(this@BottomNavController, bottomNavViewModel.updatedLegalContent.collectAsState()),
                    localisationService = localisationService,
                )
            }
        }
    }

    /**
     * Called by Conductor when the controller's view lifecycle completes
     * a change (PUSH / POP).
     *
     * On POP_ENTER the child router is re-attached to the existing child container.
     */
    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // The superclass handling runs first. Only POP_ENTER, when something pushed above this
        // controller has been popped, does further work here.
        super.onChangeEnded(changeHandler, changeType)

        if (changeType == ControllerChangeType.POP_ENTER) {

            // View might be null if the controller is detached.
            val rootView = view ?: return

            // If the container can't be found, the error is logged and the child router is left as
            // it was.
            val container = rootView.findViewById<ViewGroup>(childContainerId)
            if (container == null) {
                Timber.e("Child container view not found: $childContainerId")
                return
            }

            // Attach a child router to that container.
            childRouter = Conductor.attachRouter(activity!!, container, null)

            // Only push initial child if router exists.
            if (childRouter != null) {

                // When the selected tab had opened an outside screen or a login, the selection
                // falls back to lastNonProtectedRoute. For example, LIST then NEWS: after the web
                // view is popped, _navRoute becomes LIST, and the next line sets a new LIST
                // controller as root.
                if (shouldHandleSpecialNavCase(navRoute))
                {
                    _navRoute.value = lastNonProtectedRoute
                }
                // navRoute reads _navRoute again, so this uses the value just restored. setRoot
                // then replaces whatever the router held.
                setChildRouter(navRoute)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return super.onCreateView(inflater, container, savedViewState)
    }


    /**
     * Navigates to the given child controller in the bottom nav child router.
     *
     * Falls back to [goToScreen] when there is no controller or no child router.
     */
    private fun goToController(
        controller: Controller? = null,
        hideBehindLogin: Boolean = false,
        goToScreen: () -> Unit = {}
    ) {
        // blockingFirst blocks the calling thread until the username observable emits. None means
        // nobody is signed in, so a login screen is opened instead of the target.
        if (hideBehindLogin && userRepository.usernameObservable().blockingFirst() is None) {
            // A boolean resource picks between the JWT login and the regular login, and both are
            // given a PopNavigationResolver.
            if (context.resources.getBoolean(R.bool.custom_login_only)) {
                screenNavigator.goToJwtLogin(PopNavigationResolver())
            } else {
                screenNavigator.goToLogin(PopNavigationResolver())
            }
        } else {
            // Copying the mutable field into a local lets the null check hold for the setRoot
            // call.
            val router = childRouter

            // setRoot replaces the child back stack with the new controller, using a fade both
            // ways. With no controller, or with no router yet, goToScreen runs instead, and its
            // default does nothing.
            if (controller != null && router != null) {
                router.setRoot(
                    RouterTransaction.with(controller)
                        .pushChangeHandler(FadeChangeHandler())
                        .popChangeHandler(FadeChangeHandler())
                )
            } else {
                goToScreen()
            }
        }
    }

    /**
     * Sets the active child router root based on the selected bottom navigation route.
     *
     * Note: For screens not implemented, the router stays unchanged (NOOP).
     */
    private fun setChildRouter(navRoute: HomeNavRoutes) {
        // MAP, SCAN, LIST, PROFILE and FAVOURITES become the child router's root. The other
        // handled routes open screens through ScreenNavigator, and routes not listed here change
        // nothing.
        when (navRoute) {
            HomeNavRoutes.MAP -> goToController(HomeController())
            HomeNavRoutes.SCAN -> goToController(ScanController(), hideBehindLogin = true)
            HomeNavRoutes.LIST -> goToController(NewLocationsListController())
            HomeNavRoutes.PROFILE -> goToController(ProfileController())
            HomeNavRoutes.FAVOURITES -> goToController(FavouriteController(fromBottomNav = true), hideBehindLogin = true)

            HomeNavRoutes.NEWS -> {
                // blockingGet waits for the instance data on the calling thread. If the news URI
                // fails URLUtil.isValidUrl, the tap does nothing.
                val uriString = instanceDataRepository.getInstanceData().blockingGet().newsUri
                if (URLUtil.isValidUrl(uriString)) {
                    screenNavigator.goToWebView(
                        WebViewInitObject(null, Uri.parse(uriString), R.string.nav_news)
                    )
                }
            }

            // Unlike NEWS, the service link is parsed without any validity check.
            HomeNavRoutes.MY_SERVICES -> {
                screenNavigator.goToWebView(
                    WebViewInitObject(
                        null,
                        Uri.parse(instanceDataRepository.getInstanceData().blockingGet().ourServiceLink),
                        R.string.nav_our_service
                    )
                )
            }

            // With no controller passed, the payment dashboard opens through goToScreen, but only
            // once the login check passes.
            HomeNavRoutes.MY_WALLET -> goToController(hideBehindLogin = true) { screenNavigator.goToPaymentDashboard() }
            HomeNavRoutes.HELPDESK -> {
                val instanceData = instanceDataRepository.getInstanceData().blockingGet()
                // A missing external support link is passed as an empty string, together with the
                // enabled flag.
                screenNavigator.goToSupport(SupportRootInitObj(instanceData.externalSupportEnabled, instanceData.externalSupportLink ?: ""))
            }
            HomeNavRoutes.SESSIONS -> goToController(hideBehindLogin = true) { screenNavigator.goToPastSessions() }
            HomeNavRoutes.PAYMENT_CARDS -> goToController(hideBehindLogin = true) { screenNavigator.goToPaymentCards() }

            else -> Unit
        }
    }


    /**
     * Routes that require a signed-in user. Only FAVOURITES depends on the current login state,
     * and it is checked with a blocking read.
     */
    private fun isProtectedRoute(navRoute: HomeNavRoutes): Boolean {
        return navRoute == HomeNavRoutes.SCAN
                || navRoute == HomeNavRoutes.MY_WALLET
                || navRoute == HomeNavRoutes.PAYMENT_CARDS
                || navRoute == HomeNavRoutes.SESSIONS
                // Favourites only while nobody is signed in, so that after a login its tab is kept.
                || navRoute == HomeNavRoutes.FAVOURITES && userRepository.usernameObservable().blockingFirst() is None
    }

    /**
     * True for routes whose tap may leave the child router: protected routes that can redirect to
     * login, plus the web view and support screens. These are never stored in
     * lastNonProtectedRoute.
     */
    private fun shouldHandleSpecialNavCase(navRoute: HomeNavRoutes): Boolean {
        return isProtectedRoute(navRoute)
                || navRoute == HomeNavRoutes.MY_SERVICES
                || navRoute == HomeNavRoutes.HELPDESK
                || navRoute == HomeNavRoutes.NEWS
    }

    /**
     * Starts at MAP. This one state object backs selectedNavRoute in Compose and the navRoute
     * getter.
     */
    private var _navRoute = mutableStateOf(HomeNavRoutes.MAP)
    private val navRoute: HomeNavRoutes get() = _navRoute.value

    @PreviewThemes
    @Composable
    private fun PreviewStates() {
        // Renders ComposeContent with no-op navigation callbacks for the preview themes.
        PreviewSurface { ComposeContent(navigateUp = {}, navigateTo = {}) }
    }
}
