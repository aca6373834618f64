/*
 * Hosts a Compose screen inside a Conductor controller. Dependencies are injected once on the
 * first available context. onCreateView returns a ComposeView that renders the subclass's
 * ComposeContent, with back and navigation lambdas bound to this controller's router. On each view
 * creation and activity resume, a MessageType extra on the activity intent is passed to the
 * notification handler, and that key is then removed so the same notification is handled only
 * once.
 */
package com.nordanex.thor.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.di.Injector
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.util.NotificationHandler
import javax.inject.Inject

/**
 * Base controller for Compose-based screens.
 *
 * This controller is designed to host Compose UI content.
 */
abstract class BaseComposeController : BaseTranslationController {

    @Inject
    lateinit var context: Context
        protected set
    @Inject
    protected lateinit var notificationHandler: NotificationHandler
    @Inject
    internal lateinit var activityViewModel: ActivityViewModel

    constructor() : super()
    constructor(bundle: Bundle) : super(bundle)

    var bundleArguments: Bundle? = null

    /**
     * Keeps injection to the first onContextAvailable call.
     */
    private var injected = false

    override fun onContextAvailable(context: Context) {
        if (!injected) {
            Injector.inject(this)
            injected = true
        }
        super.onContextAvailable(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {

        handleNotifications()

        return ComposeView(container.context).apply {
            setContent {
                // onBack delegates to the router's back handling, and onNavigate pushes the given
                // controller with a default transaction.
                ComposeContent (
                    onBack = { this@BaseComposeController.router.handleBack() },
                    onNavigate = { this@BaseComposeController.router.pushController(RouterTransaction.with(it)) }
                )
            }
        }
    }

    @Composable
    abstract fun ComposeContent(onBack: () -> Unit,
                                onNavigate: (Controller) -> Unit)

    /**
     * Keys in newArgs replace existing ones with the same name.
     */
    open fun updateArgs(newArgs: Bundle) {
        args.putAll(newArgs)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Also checks for a notification extra when the activity resumes while this view already
        // exists.
        handleNotifications()
    }

    private fun handleNotifications(){

        val extras = activity?.intent?.extras

        if (extras?.containsKey("MessageType") == true) {
            notificationHandler.handleNotificationClick(extras)
            // Only the MessageType key is removed; other extras stay, but the check fails on later
            // calls.
            activity?.intent?.removeExtra("MessageType")
        }

    }

}
