/*
 * Test helpers that boot MainActivity under Robolectric and act on it as a user would. start()
 * sets up logging, Firebase, androidx.startup, a validated network and Compose's dispatcher before
 * launching the activity, then waits for a screen past InitController. The finders walk every
 * window root through both View trees and Compose semantics trees. Each action idles the main
 * looper, while waitUntil lets looper time pass as background threads finish.
 */
package com.nordanex.thor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.text.AnnotatedString
import androidx.startup.InitializationProvider
import com.bluelinelabs.conductor.Controller
import com.gojuno.koptional.Some
import com.nordanex.thor.base.BaseActivity
import com.nordanex.thor.data.auth.AuthRepository
import com.google.firebase.FirebaseApp
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.stub.backend.BackendStub
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import timber.log.Timber
import java.time.Duration

/** Starts the app as Android does (manifest → MyApplication → MainActivity) against the backend stand-in. */
object App {
    /**
     * Each call restarts BackendStub and builds a new MainActivity. The guards below keep one
     * Timber tree and one default FirebaseApp across calls.
     */
    fun start(): MainActivity {
        BackendStub.start()
        // The app logs its errors through Timber; the host prints them.
        if (Timber.treeCount == 0) Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority >= android.util.Log.WARN) { println("app log: $message"); t?.printStackTrace(System.out) }
            }
        })
        // Android runs the manifest's FirebaseInitProvider and androidx.startup's InitializationProvider before any
        // activity; Robolectric does not, so the host does it here (the startup provider's initializers run once).
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // Creating this provider is what runs androidx.startup's initializers.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.nordanex.thor.androidx-startup")
        // A device whose network is up (Robolectric's default network is not validated: the app would say "No connection").
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Queries for the active network's capabilities now return one with internet and validated
        // set.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Must come before the activity is built, so the first composition is scheduled on this
        // test's Choreographer.
        freshComposeDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The state lambda only feeds the timeout message. It lists each back-stack controller
        // with its attachment and view size, and screen_container's child count.
        waitUntil("the first screen after initialisation", { activity.router.backstack.joinToString { "${it.controller.javaClass.simpleName} attached=${it.controller.isAttached} view=${it.controller.view?.isAttachedToWindow} size=${it.controller.view?.width}x${it.controller.view?.height}" } + " changing=${activity.router.hasRootController()} ${(activity.findViewById<ViewGroup>(R.id.screen_container))?.childCount}" }) {
            // backstackSize is checked first because top would throw on an empty stack; then an
            // attached controller other than InitController must be on top.
            activity.router.backstackSize > 0 && activity.top !is InitController && activity.top.isAttached
        }
        return activity
    }
}

/**
 * Compose's main-thread dispatcher is made once per JVM, but Robolectric gives each test a new Choreographer and an
 * emptied looper: point the dispatcher at this test's Choreographer and forget the dispatches it had queued.
 */
private fun freshComposeDispatcher() {
    // The dispatcher and its frame clock each hold their own Choreographer reference, so both are
    // replaced below.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    // Writes a private field declared on the object's own class; an inherited or unknown name
    // throws NoSuchFieldException.
    fun Any.set(name: String, value: Any) = javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
    dispatcher.set("choreographer", Choreographer.getInstance())
    dispatcher.frameClock.set("choreographer", Choreographer.getInstance())
    // Reset so the dispatcher does not wait on dispatches queued on the previous test's looper.
    dispatcher.set("scheduledTrampolineDispatch", false)
    dispatcher.set("scheduledFrameDispatch", false)
}

/** Runs the main looper until [condition] holds; background work (Rx, coroutines) runs on its own threads. */
fun waitUntil(what: String, state: () -> String = { "" }, timeoutMs: Long = 60_000, condition: () -> Boolean) {
    // Wall-clock deadline: the default 60_000 ms with a 20 ms sleep per pass allows at most about
    // 3000 passes.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Advances the main looper's clock too, so screen transitions and animations run their course.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what ${state()}" }
        // Gives Rx and coroutine threads real time to post their results before the next pass.
        Thread.sleep(20)
    }
}

/**
 * last() throws NoSuchElementException when the back stack is empty.
 */
val MainActivity.top: Controller get() = router.backstack.last().controller

/** Signs in through the app's AuthRepository and waits for the user's name, as the login screen does. */
fun MainActivity.signIn(email: String, password: String) {
    // authRepository is declared on BaseActivity, so it is read from that class by reflection.
    val auth = BaseActivity::class.java.getDeclaredField("authRepository").apply { isAccessible = true }.get(this) as AuthRepository
    // The Disposable is dropped and a failure goes to RxJava's global error handler; only the wait
    // below judges success.
    auth.login(email, password).subscribe()
    waitUntil("signed in as $email") { auth.hasToken() && userRepo.usernameObservable().blockingFirst() is Some }
}

/** The app's windows: the activity's and those of its dialogs and bottom sheets. */
@Suppress("UNCHECKED_CAST")
private fun Activity.roots(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
    val global = c.getMethod("getInstance").invoke(null)
    (c.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
}.ifEmpty { listOf(window.decorView) }

/**
 * Walks depth-first, parents before children. A view that is not VISIBLE is not entered, so a
 * hidden Compose host's nodes are left out.
 */
private fun semanticsNodes(view: View): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun collect(n: SemanticsNode) { out += n; n.children.forEach(::collect) }
    fun visit(v: View) {
        if (v.visibility != View.VISIBLE) return
        // The unmerged tree keeps each text and action on the node that holds it, rather than
        // merged into a parent.
        if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
    }
    visit(view)
    return out
}

/** The Compose nodes of the app's windows: the activity's and those of its dialogs and bottom sheets. */
fun Activity.nodes(): List<SemanticsNode> = roots().flatMap(::semanticsNodes)

/** The texts the screen shows: visible TextViews and Compose text nodes. */
fun Activity.texts(): List<String> {
    val out = mutableListOf<String>()
    fun visit(v: View) {
        if (v.visibility != View.VISIBLE) return
        // Only visibility is checked, so a zero-size or off-screen TextView still counts.
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
    }
    roots().forEach(::visit)
    roots().flatMap(::semanticsNodes).forEach { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
    }
    return out
}

/** Clicks the Compose node (of a size a finger can reach) or view that shows [text], as its text or its icon's description. */
fun Activity.click(text: String) {
    // Compose lays out on draw: the windows are drawn, as the display does, before a finger finds a node's size.
    roots().forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
    // Gives text pieces first, then content descriptions, so an icon-only button is found by its
    // description.
    fun SemanticsNode.shows() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    // Searches the newest window first, so a dialog or bottom sheet wins over the activity
    // beneath. A node matches when it is clickable, not disabled, of non-zero size, and it or a
    // direct child shows exactly text; the first depth-first match is taken.
    val node = roots().asReversed().flatMap(::semanticsNodes).firstOrNull { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Disabled) == null &&
            n.size.width > 0 && n.size.height > 0 && (n.shows() + n.children.flatMap { it.shows() }).any { it == text }
    }
    if (node != null) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    } else {
        // View fallback, oldest window first: the first visible TextView with exactly this text. A
        // ViewGroup's own visibility is not checked, so hidden parents are entered.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.visibility == View.VISIBLE -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // performClick runs only the TextView's own listener, not one set on a parent.
        checkNotNull(roots().firstNotNullOfOrNull(::find)) { "nothing shows \"$text\": ${texts()}" }.performClick()
    }
    // Runs tasks the click posted that are due now, without advancing the clock; delayed work
    // needs waitUntil.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types [text] into the editable field that shows [field] (its text or label), as the keyboard does. */
fun Activity.type(field: String, text: String) {
    // Searches the newest window first and takes the first depth-first match; first() throws
    // NoSuchElementException when nothing matches.
    val node = roots().asReversed().flatMap(::semanticsNodes).first { n ->
        n.config.getOrNull(SemanticsActions.SetText) != null &&
            (n.config.getOrNull(SemanticsProperties.EditableText)?.text == field || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == field })
    }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Draws only the activity's decor view, not dialogs or sheets, into a bitmap of at least 1 by 1,
 * so a view not yet laid out still yields a file. Writes a PNG under target/screenshots,
 * overwriting one of the same name.
 */
fun MainActivity.screenshot(name: String): File {
    val root = window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
