// Stand-in for the Request Inspector WebView library's WebViewRequest (com.acsbendi.requestinspectorwebview), written for this app.
package com.acsbendi.requestinspectorwebview

/** A request the WebView makes, with the body its page sent (empty when none was recorded). */
class WebViewRequest(val url: String, val body: String)
