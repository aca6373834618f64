/*
 * Renders the terms screen. The view model's terms stream fills the HTML body, binds a translated
 * accepted-on line and wires read more to the presenter's token fetch. The presenter answers
 * through the open-website stream with a token and a link, which become the web view address.
 * Disagree first asks for confirmation in a bottom sheet, and only its positive button reaches the
 * presenter.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenTermsAndConditionsBinding
import com.nordanex.thor.screens.bottomsheet.BottomSheetAlertDialog
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.APIPlaceholderReplacer
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The terms the user accepted, with the date; read more opens them on the web; disagree declines them and logs out. */
class TermsAndConditionsController : BaseBindingController<ScreenTermsAndConditionsBinding>() {

    companion object {
        fun newInstance() = TermsAndConditionsController()
    }

    @Inject
    internal lateinit var presenter: TermsAndConditionsPresenter

    @Inject
    internal lateinit var viewModel: TermsAndConditionsViewModel

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    /**
     * Exposes the accepted-on label outside the class. It reads binding, so it is usable only
     * while the view is bound.
     */
    val acceptedText: TextView get() = binding.tvAcceptedOn

    override val layoutRes = R.layout.screen_terms_and_conditions

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenTermsAndConditionsBinding =
        ScreenTermsAndConditionsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenTermsAndConditionsBinding) {
        binding.toolbar.bindTranslate(R.string.terms_and_conditions_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.btnReadMore.bindTranslate(R.string.read_more_btn)
        binding.btnDisagree.bindTranslate(R.string.disagree_and_logout)
        binding.btnDisagree.setOnClickListener { confirmDisagree() }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { if (it) showLoading() else hideLoading() },
        viewModel.termsPolicy().observeOn(AndroidSchedulers.mainThread()).subscribe { term ->
            binding.tvContent.text = HtmlCompat.fromHtml(term.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // The updater receives this controller and the current terms. Its binding is held in
            // disposables instead of being returned from subscriptions.
            disposables.add(localisationService.bindTranslation(R.string.date_accepted_pS, AcceptedTextUpdater(this, term)))
            // The listener is set only here, so read more does nothing until terms arrive; a later
            // emission replaces it with the newer link.
            binding.btnReadMore.setOnClickListener { presenter.fetchUserToken(term.externalLink) }
        },
        viewModel.openWebsite().observeOn(AndroidSchedulers.mainThread()).subscribe { (token, url) ->
            val link = token?.let { url.replace(APIPlaceholderReplacer.OCEAN_TOKEN, it) } ?: url
            screenNavigator.goToWebView(WebViewInitObject(null, Uri.parse(link), R.string.terms_and_conditions_title))
        }
    )

    private fun confirmDisagree() {
        val dialog = BottomSheetAlertDialog(
            BottomSheetAlertDialog.Companion.Severity.IMPORTANT,
            localisationService.getTranslationSync(R.string.terms_disagree_and_stop_using_app_message_dialog),
            positiveButtonText = localisationService.getTranslationSync(R.string.disagree_and_logout),
            negativeButtonText = localisationService.getTranslationSync(R.string.cancel_btn)
        )
        // Assumes the host activity is an AppCompatActivity; the cast throws otherwise.
        val fragmentManager = (activity as AppCompatActivity).supportFragmentManager
        // The positive callback is registered on the fragment manager before the dialog is shown,
        // so confirming calls onDisagree. Cancelling calls nothing here.
        BottomSheetAlertDialog.registerPositiveCallback(fragmentManager) { presenter.onDisagree() }
        dialog.show(fragmentManager, BottomSheetAlertDialog::class.java.name)
    }
}
