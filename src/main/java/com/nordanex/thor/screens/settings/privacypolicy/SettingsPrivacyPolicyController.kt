/*
 * Renders the privacy policy screen. It sets up the translated toolbar and the disagree button,
 * then follows the view model's loading flag and consent stream while the view exists. Each
 * consent emission fills the HTML body and an accepted-on line built from the consent's valid-from
 * date in the current locale. Back pops the navigator, and disagree goes straight to the presenter
 * with no confirmation.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.TimeFormatter
import com.nordanex.thor.databinding.ScreenPrivacyPolicyBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.toZonedLocalizedDateCustom
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The privacy (charging) consent the user accepted, with its date; disagree withdraws it and logs out. */
class SettingsPrivacyPolicyController : BaseBindingController<ScreenPrivacyPolicyBinding>() {

    companion object {
        fun newInstance() = SettingsPrivacyPolicyController()
    }

    @Inject
    internal lateinit var presenter: SettingsPrivacyPolicyPresenter

    @Inject
    internal lateinit var viewModel: SettingsPrivacyPolicyViewModel

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    override val layoutRes = R.layout.screen_privacy_policy

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenPrivacyPolicyBinding =
        ScreenPrivacyPolicyBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenPrivacyPolicyBinding) {
        binding.toolbar.bindTranslate(R.string.privacy_policy_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.btnDisagreePrivacy.bindTranslate(R.string.disagree_and_logout)
        binding.btnDisagreePrivacy.setOnClickListener { presenter.onDisagree() }
    }

    /**
     * The loading relay starts at false, so hideLoading runs as soon as these subscriptions start.
     * The consent branch stays idle until the presenter pushes a consent.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { if (it) showLoading() else hideLoading() },
        viewModel.consent().observeOn(AndroidSchedulers.mainThread()).subscribe { consent ->
            binding.tvContent.text = HtmlCompat.fromHtml(consent.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // A null valid-from date gives an empty string, so the accepted-on line still renders,
            // with a blank date.
            val date = consent.validFrom?.toZonedLocalizedDateCustom(TimeFormatter.STANDARD, localisationService.getCurrentLocale()) ?: ""
            binding.tvAcceptedOn.text = String.format(localisationService.getTranslationSync(R.string.date_accepted_pS), date)
        }
    )
}
