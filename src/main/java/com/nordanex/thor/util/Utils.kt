/*
 * Stand-alone helpers with no shared state. They cover Context extensions for the keyboard,
 * preference files, notification and network checks, a WebView wipe, HTML anchor handling for
 * Compose text, and shortcuts for running work on the main or IO thread. containsOnlyLinkTags
 * tells whether a string holds anchors and no other tags. Anchors are the only markup that
 * parseLinksToAnnotatedString turns into styled, URL-annotated text.
 */
package com.nordanex.thor.util

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewDatabase

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import java.io.File
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Any view attached to the same window works, since only its window token is passed to the input
 * method manager.
 */
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is only hidden while an input method is active. Flag 0 requests no special hide
    // behaviour.
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)

    }
}

/**
 * shared_prefs sits beside filesDir under the app data directory.
 */
fun Context.clearSharedPreferences(): Boolean =
    File("${filesDir.parent}/shared_prefs/").deleteRecursively()

fun isAppInForeground(): Boolean {
    // getMyMemoryState fills in the object it is given with this process's state, so a fresh
    // instance is handed over and read afterwards.
    val myProcess = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(myProcess)
    // Visible but unfocused processes also count as in the foreground.
    return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
            myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
}

fun Context.areNotificationsEnabled(): Boolean {
    // Below API 26, this reports enabled without querying the system.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.areNotificationsEnabled()
    } else {
        true
    }
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
    // A missing service or no active network both yield false.
    return activeNetwork?.isConnected == true
}

/**
 * First clears stored form data and saved HTTP-auth and site credentials for every WebView of the
 * app. Then it clears this view's cache (disk files included), back/forward history and form data.
 */
fun WebView.clearData(context: Context) {
    WebViewDatabase.getInstance(context).run {
        clearFormData()
        clearHttpAuthUsernamePassword()
        clearUsernamePassword()
    }
    clearCache(true)
    clearHistory()
    clearFormData()
}

/**
 * Example: "See <a href='x'>terms</a>" gives true. "<b>Hi</b> <a href='x'>y</a>" and plain "Hi"
 * both give false. "<abbr>" is not taken for an anchor, because \b needs a word break right after
 * "a".
 */
fun containsOnlyLinkTags(content: String): Boolean {
    val contentWithoutLinks = content
        .replace(Regex("<a\\b[^>]*>", RegexOption.IGNORE_CASE), "")
        .replace(Regex("</a>", RegexOption.IGNORE_CASE), "")

    // Any remaining "<...>" counts as other markup. A lone "<" without ">" does not.
    val containsOtherHtmlTags = Regex("<[^>]+>").containsMatchIn(contentWithoutLinks)

    // Checked on the original content, since the stripped copy no longer has anchors. A link whose
    // text crosses a line break does not count.
    val containsLinkTags = Regex("<a\\b[^>]*>.*?</a>", RegexOption.IGNORE_CASE).containsMatchIn(content)

    return !containsOtherHtmlTags && containsLinkTags
}

/**
 * Only anchors are rewritten, and other tags and entities pass through as literal text. Example:
 * "Go <a href=\"u\">here</a> now" becomes "Go here now", with "here" (3 to 7) underlined in
 * linkColor and annotated with URL "u".
 */
fun parseLinksToAnnotatedString(
    content: String,
    linkColor: Color = Color.Blue,
    textStyle: TextStyle
): AnnotatedString {
    // Only matches a quoted href directly after "<a". Lazy groups stop at the first "</a>".
    // Without DOT_MATCHES_ALL, a link whose text spans a line break stays as raw text.
    val pattern = "<a\\s+href=[\"'](.*?)[\"'][^>]*>(.*?)</a>"
    val regex = Regex(pattern, RegexOption.IGNORE_CASE)

    val annotatedString = buildAnnotatedString {
        var currentPosition = 0

        // Matches arrive in order and never overlap, so currentPosition only moves forward and
        // every character outside a tag is copied exactly once.
        regex.findAll(content).forEach { matchResult ->
            val startIndex = matchResult.range.first
            // range.last is inclusive, so adding 1 gives the exclusive end that substring expects.
            // A tag spanning indices 4..20 resumes copying at 21.
            val endIndex = matchResult.range.last + 1

            val url = matchResult.groupValues[1] // URL
            val linkText = matchResult.groupValues[2] // Text oznake

            // Appendiramo tekst pre oznake
            if (startIndex > currentPosition) {
                append(content.substring(currentPosition, startIndex))
            }

            // Dodajemo stil i anotaciju za link
            val annotationStart = this.length
            // Annotation bounds come from the builder's length, not from content indices, because
            // each whole tag has been replaced by its shorter link text.
            append(linkText)
            val annotationEnd = this.length

            addStyle(
                style = SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline
                ),
                start = annotationStart,
                end = annotationEnd
            )
            // Compose reads these back with getStringAnnotations, so callers must ask for the tag
            // "URL" exactly.
            addStringAnnotation(
                tag = "URL",
                annotation = url,
                start = annotationStart,
                end = annotationEnd
            )

            currentPosition = endIndex
        }

        // Appendiramo ostatak teksta
        if (currentPosition < content.length) {
            append(content.substring(currentPosition))
        }
    }

    return annotatedString
}

/**
 * Each call makes a new scope that nothing keeps, so the returned Job is the only handle for
 * cancelling the work.
 */
fun launchMain(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.Main).launch(block = block)

/**
 * Same as launchMain, but runs on the IO dispatcher's thread pool.
 */
fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.IO).launch(block = block)

fun runOnMainThread(block: () -> Unit) {
    // Posts even when already on the main thread, so the block always runs later, after the
    // current message, and never inline.
    Handler(Looper.getMainLooper()).post(block)
}

/**
 * Changes only the first character: "hello" becomes "Hello", "Hello" stays unchanged, and an empty
 * string stays empty.
 */
fun String.capitalized(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
