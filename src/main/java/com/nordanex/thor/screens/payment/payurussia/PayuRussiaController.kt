/*
 * Shows a PayU Russia page in a WebView. The view model supplies the page address and the toolbar
 * title as streams. Each address shows the progress bar and loads into the WebView, and the bar
 * hides when a page finishes. Every navigation the page attempts is passed to the presenter
 * together with the result listener, and the presenter's return value decides whether the WebView
 * skips loading it.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenPayurussiaBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The PayU Russia web page of a payment; its answer goes to the screen that opened it, which closes this one. */
class PayuRussiaController : BaseBindingController<ScreenPayurussiaBinding> {

    companion object {
        const val PAYU_RUSSIA_DATA_OBJECT_KEY = "PAYU_RUSSIA_DATA_OBJECT_KEY"

        fun newInstance(data: PayuRussiaDataObject, listener: PayuRussiaResultListener) =
            PayuRussiaController(Bundle().apply { putParcelable(PAYU_RUSSIA_DATA_OBJECT_KEY, data) }).apply {
                // A listener that is itself a Controller becomes the target controller, which
                // Conductor's router keeps; any other listener is held only in the plain field,
                // which is not written to the args bundle.
                if (listener is Controller) targetController = listener else this.listener = listener
            }
    }

    @Inject lateinit var viewModel: PayuRussiaViewModel
    @Inject lateinit var presenter: PayuRussiaPresenter

    private var listener: PayuRussiaResultListener? = null
        get() = field ?: targetController as? PayuRussiaResultListener

    constructor(bundle: Bundle) : super(bundle)

    override val layoutRes = R.layout.screen_payurussia

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenPayurussiaBinding =
        ScreenPayurussiaBinding.inflate(inflater, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewBound(binding: ScreenPayurussiaBinding) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { router.popController(this) }
        binding.webView.settings.javaScriptEnabled = true
        // Returning true from shouldOverrideUrlLoading stops the WebView from loading that address
        // itself.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                presenter.onPageAddress(request.url, listener)

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.isVisible = false
            }
        }
    }

    override fun subscriptions(view: View): Array<out Disposable?>? = arrayOf(
        viewModel.pageUrl().observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.progressBar.isVisible = true
            binding.webView.loadUrl(it)
        },
        viewModel.title().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.toolbar.title = it }
    )
}
