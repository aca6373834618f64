/*
 * Reads its Bundle arguments to choose how to start. A code and a state begin a federation
 * sign-in, a validation code with an e-mail confirms an account, and otherwise the form waits for
 * input. Clicks go to LoginPresenter, while LoginViewModel's loading flag, field errors and e-mail
 * flow back into the views through subscriptions. The NavigationResolver under
 * GO_TO_CONTROLLER_KEY is stored as a Parcelable in those arguments, which is why every resolver
 * must be Parcelable.
 */
package com.nordanex.thor.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenLoginBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Sign-in by e-mail and password; also completes a federation sign-in and confirms an account from its link. */
class LoginController(bundle: Bundle) : BaseBindingController<ScreenLoginBinding>(bundle) {

    companion object {
        const val GO_TO_CONTROLLER_KEY = "goToControllerKey"
        const val EMAIL_KEY = "email"
        const val VALIDATION_CODE_KEY = "validationCode"
        const val CODE_KEY = "code"
        const val STATE_KEY = "state"
        const val FEDERATION_LINK_ONLY = "federationLinkOnly"

        /**
         * The basic form. A null e-mail leaves the field empty, and isFedProcess is stored under
         * FEDERATION_LINK_ONLY.
         */
        fun newInstance(resolver: NavigationResolver, email: String? = null, isFedProcess: Boolean = false): Controller =
            LoginController(Bundle().apply {
                putParcelable(GO_TO_CONTROLLER_KEY, resolver)
                putString(EMAIL_KEY, email)
                putBoolean(FEDERATION_LINK_ONLY, isFedProcess)
            })

        /**
         * Builds through the first overload and then adds the validation code to the same
         * arguments Bundle; the cast relies on that overload returning a LoginController.
         */
        fun newInstance(resolver: NavigationResolver, validationCode: String, email: String): Controller =
            (newInstance(resolver, email) as LoginController).apply { args.putString(VALIDATION_CODE_KEY, validationCode) }

        fun newInstance(resolver: NavigationResolver, code: String, state: String, fedLinkingOnly: Boolean): Controller =
            (newInstance(resolver, null, fedLinkingOnly) as LoginController).apply {
                args.putString(CODE_KEY, code)
                args.putString(STATE_KEY, state)
            }
    }

    @Inject
    internal lateinit var viewModel: LoginViewModel

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @Inject
    internal lateinit var presenter: LoginPresenter

    override val layoutRes = R.layout.screen_login

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenLoginBinding =
        ScreenLoginBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenLoginBinding) {
        // localisationService is the base controller's field, which
        // LoginController_MembersInjector fills.
        binding.tilEmail.hint = localisationService.getTranslationSync(R.string.email)
        binding.tilPassword.hint = localisationService.getTranslationSync(R.string.password)
        binding.btnLogin.bindTranslate(R.string.login)
        binding.tvForgotPassword.bindTranslate(R.string.password_reset_title)
        binding.btnRegister.bindTranslate(R.string.register_btn)
        binding.btnLogin.setOnClickListener {
            // Sends the raw e-mail text; LoginPresenter trims and validates it.
            presenter.login(binding.etEmail.text.toString(), binding.tilPassword.editText?.text.toString())
        }
        binding.tvForgotPassword.setOnClickListener { presenter.onForgotPasswordClicked() }
        binding.btnRegister.setOnClickListener { presenter.onRegisterClicked() }
        // Prefills the field only when an e-mail was passed; the view model's email stream may
        // overwrite it later.
        args.getString(EMAIL_KEY)?.let { binding.etEmail.setText(it) }
    }

    override fun onInitialize(savedViewState: Bundle?) {
        val code = args.getString(CODE_KEY)
        val state = args.getString(STATE_KEY)
        val validationCode = args.getString(VALIDATION_CODE_KEY)
        val email = args.getString(EMAIL_KEY)
        // A code and state take priority over a validation code. For example, code "c" with a null
        // state, plus validation code "v" and e-mail "e", leads to confirmAccount. With neither
        // pair complete, nothing starts.
        when {
            code != null && state != null -> presenter.loginWithCode(code, state, args.getBoolean(FEDERATION_LINK_ONLY))
            validationCode != null && email != null -> presenter.confirmAccount(email, validationCode)
        }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { loading ->
            if (loading) showLoading() else hideLoading()
            // The button stays disabled while a call runs, so a second sign-in cannot start in the
            // meantime.
            binding.btnLogin.isEnabled = !loading
        },
        viewModel.emailError().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.tilEmail.showError(it) },
        viewModel.passwordError().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.tilPassword.showError(it) },
        viewModel.email().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.etEmail.setText(it) }
    )

    private fun TextInputLayout.showError(res: Int) {
        // 0 means no error and clears the message; any other value is a string resource,
        // translated before it is shown.
        error = if (res == 0) null else localisationService.getTranslationSync(res)
    }
}
