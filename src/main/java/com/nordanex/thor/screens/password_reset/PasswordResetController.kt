/*
 * Wires the password reset screen. Labels and the e-mail hint come from the localisation service,
 * and the reset button hands the typed e-mail to PasswordResetPresenter. The screen redraws from
 * PasswordResetViewModel's loading and e-mail error streams. The presenter writes to the same view
 * model that this controller observes, so no state passes between the two directly.
 */
package com.nordanex.thor.screens.password_reset

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenPasswordResetBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Enter the account's e-mail and request a password reset link. */
class PasswordResetController : BaseBindingController<ScreenPasswordResetBinding>() {

    @Inject
    internal lateinit var presenter: PasswordResetPresenter

    @Inject
    internal lateinit var viewModel: PasswordResetViewModel

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    override val layoutRes = R.layout.screen_password_reset

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenPasswordResetBinding =
        ScreenPasswordResetBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenPasswordResetBinding) {
        binding.toolbar.bindTranslate(R.string.password_reset_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.tvEnterEmail.bindTranslate(R.string.password_reset_instructions)
        binding.tilEmail.hint = localisationService.getTranslationSync(R.string.email)
        binding.btnResetPassword.bindTranslate(R.string.reset_pwd_btn)
        // The raw text is passed untrimmed; the presenter trims it before checking and sending it.
        binding.btnResetPassword.setOnClickListener { presenter.onResetClicked(binding.etEmail.text.toString()) }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { loading ->
            if (loading) showLoading() else hideLoading()
            // Disabling the button while loading stops a second tap from starting another request.
            binding.btnResetPassword.isEnabled = !loading
        },
        viewModel.emailError().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // 0 means no error and clears the field's message; any other value is a string
            // resource, which is translated.
            binding.tilEmail.error = if (it == 0) null else localisationService.getTranslationSync(it)
        }
    )
}
