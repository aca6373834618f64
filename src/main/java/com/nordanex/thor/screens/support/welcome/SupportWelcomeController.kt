/*
 * Shows the contact details. onInitialize asks the presenter to load them, and a subscription to
 * the view model's contact stream fills in the mail and phone views on the main thread and sets
 * their click listeners. Taps go back to the presenter, which opens the matching app.
 */
package com.nordanex.thor.screens.support.welcome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSupportWelcomeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The help desk's contact page: its e-mail address and phone number. */
class SupportWelcomeController : BaseBindingController<ScreenSupportWelcomeBinding>() {

    @Inject lateinit var viewmodel: SupportWelcomeViewModel
    @Inject lateinit var presenter: SupportWelcomePresenter

    override val layoutRes: Int = R.layout.screen_support_welcome

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenSupportWelcomeBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenSupportWelcomeBinding) {
        binding.tvInfo.bindTranslate(R.string.support_info_msg)
    }

    /**
     * The view model's relay replays its latest contact, so it does not matter whether loading
     * finishes before or after the subscription below starts.
     */
    override fun onInitialize(savedViewState: android.os.Bundle?) {
        presenter.loadContact()
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewmodel.contact()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { contact ->
                binding.tvMail.isVisible = contact.email != null
                binding.tvMail.text = contact.email
                binding.tvMail.setOnClickListener { contact.email?.let(presenter::onEmailClicked) }
                binding.tvPhone.isVisible = contact.phone != null
                binding.tvPhone.text = contact.phone
                binding.tvPhone.setOnClickListener { contact.phone?.let(presenter::onPhoneClicked) }
            }
    )
}
