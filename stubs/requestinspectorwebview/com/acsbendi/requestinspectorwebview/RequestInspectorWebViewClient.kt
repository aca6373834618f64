// Stand-in for the Request Inspector WebView library's client (com.acsbendi.requestinspectorwebview), written for this app.
package com.acsbendi.requestinspectorwebview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.concurrent.ConcurrentHashMap

/**
 * Records the bodies that pages send (form posts, XMLHttpRequest, fetch) through a script injected when a page starts,
 * and hands each request the WebView makes, with its recorded body, to [shouldInterceptRequest].
 */
@SuppressLint("SetJavaScriptEnabled")
open class RequestInspectorWebViewClient(webView: WebView) : WebViewClient() {
    private val bodies = ConcurrentHashMap<String, String>()

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(Recorder(), "RequestInspection")
    }

    private inner class Recorder {
        @JavascriptInterface
        fun record(url: String, body: String) {
            bodies[url] = body
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        view.evaluateJavascript(RECORDER_JS, null)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        // The request passed on carries only the URL and the recorded body, unlike the library's
        // WebViewRequest, which also carries the method and headers.
        return shouldInterceptRequest(view, WebViewRequest(url, bodies.remove(url) ?: ""))
    }

    /** Answers null: the WebView loads the request itself. */
    open fun shouldInterceptRequest(view: WebView, webViewRequest: WebViewRequest): WebResourceResponse? = null

    private companion object {
        const val RECORDER_JS = """(function(){if(window.__ri)return;window.__ri=1;
function rec(u,b){RequestInspection.record(new URL(u,location.href).href,b==null?'':String(b))}
function form(f){rec(f.action||location.href,new URLSearchParams(new FormData(f)).toString())}
var s=HTMLFormElement.prototype.submit;HTMLFormElement.prototype.submit=function(){form(this);s.call(this)};
document.addEventListener('submit',function(e){form(e.target)},true);
var o=XMLHttpRequest.prototype.open,x=XMLHttpRequest.prototype.send;
XMLHttpRequest.prototype.open=function(m,u){this.__u=u;return o.apply(this,arguments)};
XMLHttpRequest.prototype.send=function(b){rec(this.__u,b);return x.apply(this,arguments)};
var f=window.fetch;window.fetch=function(i,n){rec(i.url||i,n&&n.body);return f.apply(this,arguments)}})()"""
    }
}
