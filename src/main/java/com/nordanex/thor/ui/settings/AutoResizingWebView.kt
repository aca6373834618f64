/*
 * Shows an HTML fragment in a platform WebView inside Compose, wraps it in a styled page, and
 * sizes the view to the rendered content up to a share of the screen height. The update block
 * wraps and loads the fragment and resets the measured height. The client's page-finished callback
 * then raises a flag, which restarts a coroutine effect that polls the WebView's content height
 * every 10 ms. Once a nonzero height appears, it is converted to pixels, capped, and stored in
 * state that switches the modifier from a bounded range to a fixed height. Link taps are handed to
 * other apps instead of loading in the view.
 */
package com.nordanex.thor.ui.settings

import android.content.res.Resources
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.util.extensions.toHexString
import kotlinx.coroutines.delay

private fun checkAndResizeWebView(
    webView: WebView,
    maxHeightPx: Int,
    onHeightCalculated: (Int) -> Unit,
    attempts: Int = 0 // Prevent infinite recursion
) {
    if (webView.contentHeight != 0) {
        val calculatedHeight =
            (webView.contentHeight * Resources.getSystem().displayMetrics.density).toInt()
        val finalHeight = minOf(calculatedHeight, maxHeightPx)
        onHeightCalculated(finalHeight)
    } else if (attempts <= 1000) {
        Handler(Looper.getMainLooper()).postDelayed({
            checkAndResizeWebView(webView, maxHeightPx, onHeightCalculated, attempts + 1)
        }, 10)
    }
}


/**
 * A composable that displays HTML content in an Android WebView with automatic height adjustment.
 * The WebView will resize itself to fit the loaded content, up to a specified maximum height.
 *
 * @param html The HTML string to display.
 * @param modifier Modifier to be applied to the WebView composable.
 * @param maxHeightPercentage The maximum height the WebView can occupy, as a percentage of the screen height (e.g., 0.8f for 80%).
 * @param onPageFinished Callback invoked when the WebView finishes loading the page.
 */
@Composable
fun AutoResizingHtmlWebView(
    html: String,
    modifier: Modifier = Modifier,
    maxHeightPercentage: Float = 0.8f,
    onPageFinished: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val density = LocalDensity.current


    // Zero means not yet measured, and while it stays zero the modifier uses a range of 100 dp up
    // to the maximum.
    var webViewHeight by remember { mutableIntStateOf(0) }
    // Set from the factory so the polling effect, which runs outside AndroidView, can read the
    // live WebView.
    var webViewRef by remember { mutableStateOf<WebView?>(null) }
    // Key of the effect below: setting it true starts polling, and each reset to false restarts
    // the effect, which then returns at once.
    var shouldCheckHeight by remember { mutableStateOf(false) }

    // Computed once on first composition and kept across recompositions; for example, a 2400 px
    // screen at 0.8 gives 1920 px.
    val maxHeightPx = remember {
        val screenHeight = context.resources.displayMetrics.heightPixels
        (screenHeight * maxHeightPercentage).toInt()
    }

    LaunchedEffect(shouldCheckHeight) {
        if (!shouldCheckHeight) return@LaunchedEffect

        var attempts = 0
        val maxAttempts = 1000

        // Polls at most 1000 times with 10 ms delays, about 10 seconds, because contentHeight can
        // still read 0 just after the page finishes.
        while (attempts < maxAttempts) {
            val webView = webViewRef
            if (webView != null && webView.contentHeight != 0) {
                // contentHeight is in CSS pixels, so it is scaled by the system density: 400 at
                // density 2.5 gives 1000 px, and capping against 1920 px leaves it at 1000.
                val calculatedHeight =
                    (webView.contentHeight * Resources.getSystem().displayMetrics.density).toInt()
                webViewHeight = kotlin.math.min(calculatedHeight, maxHeightPx)
                shouldCheckHeight = false
                break
            }
            attempts++
            delay(10)
        }

        // When no height ever appears, the flag is cleared and webViewHeight stays 0, so the view
        // keeps its bounded fallback range.
        if (attempts >= maxAttempts) {
            shouldCheckHeight = false
        }
    }

    val maxHeightDp = with(density) { maxHeightPx.toDp() }

    // Calculate final modifier based on measured height
    val finalModifier = modifier
        .then(
            if (webViewHeight > 0) {
                Modifier.height(with(density) { webViewHeight.toDp() })
            } else {
                // Initial height constraint while measuring
                Modifier.heightIn(min = 100.dp, max = maxHeightDp)
            }
        )

    // The update block wraps html in a page with fixed fonts, margins and AppColor colors,
    // inserting the fragment as-is. Before loading, it zeroes the height and clears the flag so a
    // measurement of earlier content is not reused. The page is loaded with no base URL.
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                // Stored here because only the factory has the created view; the effect reads it
                // through state.
                webViewRef = this
                webViewClient = object : WebViewClient() {


                    // Each navigation is sent to another app through ACTION_VIEW, and true keeps
                    // the WebView from loading it. If starting the activity throws, false lets the
                    // WebView load the URL itself, and a null URL also returns false.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        return url?.let { urlString ->
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                                context.startActivity(intent)
                                true
                            } catch (_: Exception) {
                                false
                            }
                        } ?: false
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Raising the flag starts the height poll, while the caller's callback
                        // runs right away without waiting for the measurement.
                        shouldCheckHeight = true
                        onPageFinished?.invoke()
                    }
                }

                // Content renders as static HTML, with scripts, DOM storage, and file and content
                // access turned off.
                settings.apply {
                    javaScriptEnabled = false
                    domStorageEnabled = false
                    allowFileAccess = false
                    allowContentAccess = false
                }
            }
        },
        modifier = finalModifier,
        update = { webView ->

            val htmlContent = """
                <!DOCTYPE html>
                <html>
                <head>
                    <meta charset="UTF-8">
                    <meta name="viewport" content="width=device-width, initial-scale=1.0">
                    <style>
                        body {
                            font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;
                            font-size: 16px;
                            line-height: 1.5;
                            color: ${AppColor.textMainPrimary.toHexString()};
                            background-color: ${AppColor.backgroundPrimary.toHexString()};
                            margin: 0;
                            box-sizing: border-box;
                        }
                        h1, h2, h3, h4, h5, h6 { 
                            font-family: 'Roboto', 'Droid Sans', sans-serif !important;
                            margin: 0 0 12px 0 !important; 
                            font-size: 18px !important;
                            font-weight: 500 !important;
                        }
                        p { margin: 0 0 16px 0; }
                        ul, ol { margin: 0 0 16px 16px; }                   
                        a { color: ${AppColor.brandingSecondary.toHexString()}; }        
                        img { max-width: 100%; height: auto; }
                    </style>
                </head>
                <body>
                    $html
                </body>
                </html>
            """.trimIndent()
            webViewHeight = 0
            shouldCheckHeight = false

            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
        }
    )
}
