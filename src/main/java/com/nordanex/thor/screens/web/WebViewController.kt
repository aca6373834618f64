/*
 * Shows a page in a WebView. onViewBound sets the toolbar and a client that checks every
 * navigation, and subscriptions loads the address, first fetching the token when needed. reported
 * ensures listeners hear one result at most.
 */
package com.nordanex.thor.screens.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.util.CardcomPaymentResponse
import com.nordanex.thor.data.payment.util.CardcomPaymentStatus
import com.nordanex.thor.data.payment.util.NetsPaymentResponse
import com.nordanex.thor.data.payment.util.NetsPaymentStatus
import com.nordanex.thor.databinding.ScreenWebViewBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.APIPlaceholderReplacer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * A page inside the app. A {oceanToken} placeholder in its address gets the user's token. A payment page reports
 * its result to its listener when it redirects to an address naming success, failure or cancellation, then closes.
 */
class WebViewController(bundle: Bundle) : BaseBindingController<ScreenWebViewBinding>(bundle) {

    companion object {
        const val INIT_OBJ_KEY = "web_view_init_obj"

        /**
         * initObj is also kept in memory, because only that copy still holds the payment
         * listeners.
         */
        fun newInstance(initObj: WebViewInitObject) =
            WebViewController(Bundle().apply { putParcelable(INIT_OBJ_KEY, initObj) }).also { it.initObj = initObj }
    }

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @Inject
    internal lateinit var privateRepository: DuskyPrivateRepository

    private var initObj: WebViewInitObject? = null
    /**
     * Set once a result is sent; later redirects then load normally.
     */
    private var reported = false

    override val layoutRes = R.layout.screen_web_view

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenWebViewBinding =
        ScreenWebViewBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenWebViewBinding) {
        // A controller restored from its args has no initObj yet, so the parcelled copy is read
        // and cached; the !! assumes newInstance wrote it.
        val init = initObj ?: args.getParcelable<WebViewInitObject>(INIT_OBJ_KEY)!!.also { initObj = it }
        val toolbar = binding.appBar.toolbar
        // A text title wins over a resource; with neither, the toolbar keeps its default title.
        when {
            init.toolbarTitle != null -> toolbar.title = init.toolbarTitle
            init.titleRes != null -> toolbar.bindTranslate(init.titleRes)
        }
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the address; false lets it load as
            // usual.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                reportPaymentResult(request.url.toString())
        }
    }

    override fun subscriptions(view: View): Array<Disposable> {
        // Relies on initObj having been set, either by newInstance or by onViewBound.
        val url = initObj!!.url.toString()
        if (!url.contains(APIPlaceholderReplacer.OCEAN_TOKEN)) {
            binding.webView.loadUrl(url)
            // Without the placeholder there is no token request and nothing to dispose.
            return arrayOf()
        }
        return arrayOf(
            privateRepository.getUserToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ binding.webView.loadUrl(url.replace(APIPlaceholderReplacer.OCEAN_TOKEN, it)) }, Timber::e)
        )
    }

    /** True when the address ended a payment page: its listener is told once and the page closes. */
    private fun reportPaymentResult(url: String): Boolean {
        val init = initObj ?: return false
        if (reported || (init.cardcomPaymentListener == null && init.netsPaymentListener == null)) return false
        // Matching ignores case and finds the word anywhere in the address.
        val lower = url.lowercase()
        // Order settles ties: ".../success?cancel=1" counts as cancellation (2), and
        // ".../success?errorCode=0" counts as success (0), because cancel is checked first and
        // fail or error last.
        val outcome = when {
            "cancel" in lower -> 2
            "success" in lower -> 0
            "fail" in lower || "error" in lower -> 1
            else -> return false
        }
        reported = true
        // The index picks the constant at that position in each enum's declaration order, so both
        // enums must keep their constants in the same order.
        init.cardcomPaymentListener?.onCardcomPaymentResponse(CardcomPaymentResponse(CardcomPaymentStatus.entries[outcome]))
        init.netsPaymentListener?.onNetsPaymentResponse(NetsPaymentResponse(NetsPaymentStatus.entries[outcome]))
        screenNavigator.pop()
        return true
    }
}
