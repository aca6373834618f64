/*
 * Drives the PROFILE tab. It turns repository streams for the username, payment, invoice and
 * help-desk warnings, and for instance features, into the arguments of AccountScreen, then routes
 * each tapped row to a navigation call. Whether the user is signed in comes solely from whether a
 * username is present. Rows that depend on instance links read the instance data again at tap time
 * and navigate on the main thread. Every RxJava subscription started from a click goes into
 * disposableManager, which onDestroy disposes.
 */
package com.nordanex.thor.ui.profile

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.bluelinelabs.conductor.Controller
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.auth_store.AuthStoreRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.data.user.UserRequester
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.profile.ProfileViewModel
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

/** The PROFILE tab: account and help-desk rows by the user's state and the instance's features, sign-in or logout. */
class ProfileController : BaseComposeController() {

    /**
     * These fields are lateinit and are filled by ProfileController_MembersInjector.injectMembers;
     * reading one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var authStoreRepository: AuthStoreRepository
    @Inject
    lateinit var profileViewModel: ProfileViewModel
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository
    @Inject
    lateinit var filtersService: FiltersService
    @Inject
    lateinit var userRequesterProvider: Provider<UserRequester>
    @Inject
    internal lateinit var paymentRepository: PaymentRepository
    @Inject
    lateinit var disposableManager: DisposableManager
    @Inject
    lateinit var duskyPublicRequester: DuskyPublicRequester

    @Composable
    override fun ComposeContent(onBack: () -> Unit, onNavigate: (Controller) -> Unit) {
        // Each stream is built inside remember, so recompositions reuse the same Flow instead of
        // restarting collection. Until the first emission the screen shows the initial values
        // (None, false, false, 0 and a default InstanceData), so it starts signed out with no
        // badges.
        val username by remember { userRepository.usernameObservable().asFlow() }.collectAsState<Optional<String>, Optional<String>>(None)
        val paymentWarning by remember { paymentRepository.paymentWarningObservable().asFlow() }.collectAsState(false)
        val invoiceWarning by remember { paymentRepository.invoiceWarningObservable().asFlow() }.collectAsState(false)
        val helpdeskCount by remember { paymentRepository.helpdeskWarningObservable().asFlow() }.collectAsState(0)
        // getInstanceData is first turned into an Observable and then into a Flow; what it emits
        // replaces the default InstanceData.
        val instance by remember { instanceDataRepository.getInstanceData().toObservable().asFlow() }.collectAsState(InstanceData())
        // A present username means signed in. None gives loggedIn false and an empty username;
        // Some("x") gives true and "x".
        val name = username.toNullable()
        // Tips and tricks is always on. Switching accounts needs both the instance flag and the
        // multi_users_enabled resource, while the custom menu link depends on the resource alone.
        AccountScreen(
            localisationService = localisationService,
            loggedIn = name != null,
            username = name.orEmpty(),
            onRouteClick = ::onRouteClick,
            helpdeskNotificationCount = helpdeskCount,
            paymentWarning = paymentWarning,
            invoiceWarning = invoiceWarning,
            showFaq = instance.faqEnabled,
            showNews = instance.newsEnabled,
            showRfid = instance.rfidCardsListEnabled,
            showTipsAndTricks = true,
            showSwitchAccount = instance.driverCanSwitchBetweenAccounts && context.resources.getBoolean(R.bool.multi_users_enabled),
            customMenuLinkEnabled = context.resources.getBoolean(R.bool.enable_custom_menu_linking)
        )
    }

    /**
     * Maps a tapped row to its screen. Most routes navigate at once; the four link-based ones wait
     * for a fresh instance-data read and then go through openInstanceRoute.
     */
    private fun onRouteClick(route: ProfileNavRoutes) {
        when (route) {
            ProfileNavRoutes.MY_PROFILE -> screenNavigator.goToProfile()
            // Switching accounts has no screen in this build.
            ProfileNavRoutes.SWITCH_ACCOUNT -> Timber.w("Switch account is not available")
            ProfileNavRoutes.MY_VEHICLE -> screenNavigator.goToVehicles(null)
            ProfileNavRoutes.MY_WALLET -> screenNavigator.goToPaymentDashboard()
            ProfileNavRoutes.RFID_CARDS -> screenNavigator.goToRfid()
            ProfileNavRoutes.PAST_SESSIONS -> screenNavigator.goToPastSessions()
            ProfileNavRoutes.LANGUAGE -> screenNavigator.goToLanguages()
            ProfileNavRoutes.SETTINGS -> screenNavigator.goToSettings()
            ProfileNavRoutes.TIPS_AND_TRICKS -> screenNavigator.goToHelp(false)
            ProfileNavRoutes.CUSTOM_MENU_LINK -> screenNavigator.goToExternalMenuLinkClick()
            // The custom_login_only resource picks the JWT login over the regular one; both get a
            // new PopNavigationResolver.
            ProfileNavRoutes.SIGN_IN ->
                if (context.resources.getBoolean(R.bool.custom_login_only)) screenNavigator.goToJwtLogin(PopNavigationResolver())
                else screenNavigator.goToLogin(PopNavigationResolver())
            ProfileNavRoutes.LOGOUT -> {
                // Logout runs first, then the stored filters are reset. A failed reset is only
                // logged, and its subscription is tracked so that onDestroy disposes it.
                authRepository.logout()
                disposableManager.add(filtersService.reset().subscribe({}, Timber::e))
            }
            // These routes read instance data at tap time instead of using the collected state.
            // observeOn moves the result to the main thread before any navigation; an error is
            // logged and nothing opens.
            ProfileNavRoutes.HELP_DESK, ProfileNavRoutes.OUR_SERVICE, ProfileNavRoutes.NEWS, ProfileNavRoutes.FAQ ->
                disposableManager.add(
                    instanceDataRepository.getInstanceData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ openInstanceRoute(route, it) }, Timber::e)
                )
        }
    }

    /**
     * This is only called for the four routes above, so else means FAQ. A null external support
     * link becomes an empty string for the support screen.
     */
    private fun openInstanceRoute(route: ProfileNavRoutes, instance: InstanceData) {
        when (route) {
            ProfileNavRoutes.HELP_DESK ->
                screenNavigator.goToSupport(SupportRootInitObj(instance.externalSupportEnabled, instance.externalSupportLink ?: ""))
            ProfileNavRoutes.OUR_SERVICE -> openWeb(instance.ourServiceLink, R.string.nav_our_service)
            ProfileNavRoutes.NEWS -> openWeb(instance.newsUri, R.string.nav_news)
            else -> openWeb(instance.faqExternalEndpoint, R.string.nav_faq)
        }
    }

    /**
     * A null, empty or blank link does nothing, so tapping OUR_SERVICE, NEWS or FAQ is silently
     * ignored when the instance has no address for it. The page title reuses the row's own title
     * string.
     */
    private fun openWeb(link: String?, titleRes: Int) {
        if (!link.isNullOrBlank()) screenNavigator.goToWebView(WebViewInitObject(null, Uri.parse(link), titleRes))
    }

    override fun onDestroy() {
        // Disposes the click-started subscriptions before the base controller tears down.
        disposableManager.dispose()
        super.onDestroy()
    }
}
