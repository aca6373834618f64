/*
 * Builds by hand a small injection graph and checks what each controller receives. `activities`
 * gives HostActivity an injector that stores a ScreenInjector over `screens`. Each
 * ScreenController calls Injector.inject once it has a context, and the only component source in
 * this setup is a ScreenBuilder that creates a ScreenComponentImpl with a new DisposableManager.
 * setUp injects the activity before the router is attached, so the ScreenInjector exists before
 * any controller asks for it. `show` idles the main looper after every transaction, so Conductor's
 * posted lifecycle work, and the injection with it, has run before the assertions.
 */
package com.nordanex.thor.di

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.extensions.autoCleanListener
import dagger.android.AndroidInjector
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/** A controller gets the parts of its own screen component; popping it disposes that component's manager. */
@RunWith(RobolectricTestRunner::class)
class InjectorTest {

    /**
     * Exposes the ScreenInjector to controllers. The lateinit field is set only by
     * ActivityInjector.inject in setUp, and reading it earlier throws.
     */
    class HostActivity : Activity(), ScreenInjector.Host {
        lateinit var injector: ScreenInjector
        override fun getScreenInjector() = injector
    }

    class ScreenController : Controller() {
        lateinit var disposableManager: DisposableManager

        /**
         * Injection runs before super, so disposableManager is set before any later lifecycle step
         * can use it.
         */
        override fun onContextAvailable(context: Context) {
            Injector.inject(this)
            super.onContextAvailable(context)
        }

        /**
         * A bare View is enough, because only the controller's lifecycle matters here.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?) =
            View(container.context)
    }

    /**
     * One manager serves both inject and disposableManager(), so the manager a controller holds is
     * the same one its component exposes for disposal.
     */
    class ScreenComponentImpl(private val manager: DisposableManager) : ScreenComponent<ScreenController> {
        override fun inject(instance: ScreenController) { instance.disposableManager = manager }
        override fun disposableManager() = manager
    }

    /**
     * seedInstance ignores the controller, and every build creates a new DisposableManager. That
     * is why two controllers never share a manager.
     */
    class ScreenBuilder : AndroidInjector.Builder<ScreenController>() {
        override fun seedInstance(instance: ScreenController) {}
        override fun build() = ScreenComponentImpl(DisposableManager())
    }

    /**
     * The Provider creates a new ScreenBuilder on each lookup, so no builder state carries over
     * between controllers.
     */
    private val screens = mapOf<Class<out Controller>, Provider<AndroidInjector.Factory<out Controller>>>(
        ScreenController::class.java to Provider { ScreenBuilder() })
    private val activities = mapOf<Class<out Activity>, Provider<AndroidInjector.Factory<out Activity>>>(
        HostActivity::class.java to Provider {
            // The activity injector's only job is to give the host a ScreenInjector over
            // `screens`.
            AndroidInjector.Factory<HostActivity> { AndroidInjector { it.injector = ScreenInjector(screens) } }
        })

    private lateinit var router: Router

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // This must run before attachRouter, because controllers can gain a context as soon as
        // they are shown.
        ActivityInjector(activities).inject(activity)
        val container = FrameLayout(activity)
        activity.setContentView(container)
        router = Conductor.attachRouter(activity, container, null)
        // Registered before any controller is shown. The pop test expects popping to dispose the
        // popped controller's manager.
        router.autoCleanListener()
    }

    /**
     * With `root` true, setRoot replaces the whole back stack; otherwise the controller is pushed
     * on top.
     */
    private fun show(controller: Controller, root: Boolean = false) {
        if (root) router.setRoot(RouterTransaction.with(controller)) else router.pushController(RouterTransaction.with(controller))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachControllerKeepsItsOwnScreenComponent() {
        val first = ScreenController().also { show(it, root = true) }
        val second = ScreenController().also { show(it) }
        // Each controller got its own component, and with it a separate DisposableManager.
        assertNotSame(first.disposableManager, second.disposableManager)

        val own = first.disposableManager
        // Injecting the same controller again gives back the same manager, so its component is
        // kept for the controller rather than rebuilt.
        Injector.inject(first)
        assertSame(own, first.disposableManager)
    }

    @Test
    fun poppingAControllerDisposesOnlyItsScreenManager() {
        val first = ScreenController().also { show(it, root = true) }
        val second = ScreenController().also { show(it) }
        // Empty disposables serve only as markers whose isDisposed flag shows which manager was
        // disposed.
        val kept = Disposables.empty().also { first.disposableManager.add(it) }
        val popped = Disposables.empty().also { second.disposableManager.add(it) }

        router.popCurrentController()
        // The pop's lifecycle callbacks are posted, so the looper must be idled before the flags
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(popped.isDisposed)
        // The root controller is still shown, so its manager and the marker it holds stay live.
        assertFalse(kept.isDisposed)
    }
}
