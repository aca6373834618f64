/*
 * Shows a login page in a WebView and catches the OAuth callback. A request whose body carries
 * both code and state is answered with a placeholder page, and the extracted values go either to
 * linkFederationAccounts or to the presenter, depending on the parcelled navigation resolver. The
 * login URL comes from viewModel.startUri() in subscriptions. On the linking path,
 * processLoginResult either ends in handleKeycloakLinking or, for the KEYCLOAK error code, parses
 * and stores a KeycloakResponse whose key handleKeycloakLinking then uses to link a federation
 * system. isProcessingCode lets one callback through at a time, and disposableManager collects the
 * chained subscriptions.
 */
package com.nordanex.thor.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.LayoutRes
import com.acsbendi.requestinspectorwebview.RequestInspectorWebViewClient
import com.acsbendi.requestinspectorwebview.WebViewRequest
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.databinding.ScreenWebViewBinding
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.auth.KeycloakResponse
import com.nordanex.thor.model.schemes.errors.InternalApiErrorCodes
import com.nordanex.thor.screens.home.HomeNavigationResolver
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.clearData
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import timber.log.Timber

/**
 * Built through newInstance, which fills bundle with the resolver and the federation-link-only
 * flag; onViewBound and the callback read both back from it.
 */
class JWTLoginController(val bundle: Bundle) : BaseBindingController<ScreenWebViewBinding>(bundle) {

    @Inject
    lateinit var moshi: Moshi

    @Inject
    internal lateinit var viewModel: JWTLoginViewModel

    @Inject
    internal lateinit var presenter: JWTLoginPresenter

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @Inject
    internal lateinit var authRepository: AuthRepository

    @Inject
    internal lateinit var instanceDataRepository: InstanceDataRepository

    @LayoutRes
    override val layoutRes: Int = R.layout.screen_web_view

    /**
     * Read from the bundle in onViewBound. A Home or Profile resolver routes the callback to
     * linkFederationAccounts, and after a successful link its goToController picks the next
     * screen.
     */
    private var navigationResolver: NavigationResolver? = null

    /**
     * Set only by keycloakProcess, when the parsed error has a key. While it stays null,
     * handleKeycloakLinking just pops to root.
     */
    private var keycloakResponse: KeycloakResponse? = null

    private val disposableManager = DisposableManager()

    /**
     * Atomic because shouldInterceptRequest runs off the main thread. It is cleared on extraction
     * failure, in doFinally of the login call and in onDestroyView.
     */
    private val isProcessingCode = AtomicBoolean(false)
    /**
     * Set by the first request to the login page; any later request to that page stops loading.
     */
    private var loadedLogin = false

    companion object {
        const val GO_TO_CONTROLLER_KEY = "goToControllerKey"
        const val FEDERATION_LINK_ONLY = "federationLinkOnly"
        const val GOOGLE_SIGN_IN_RC = 99999

        /**
         * fedLinkingOnly defaults to false and is passed to
         * presenter.federationAccountNotYetLinked when the resolver is neither Home nor Profile.
         */
        fun newInstance(
            resolver: NavigationResolver,
            fedLinkingOnly: Boolean = false
        ): Controller {
            val bundle = Bundle().also {
                it.putParcelable(GO_TO_CONTROLLER_KEY, resolver)
                it.putBoolean(FEDERATION_LINK_ONLY, fedLinkingOnly)
            }

            return JWTLoginController(bundle)
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenWebViewBinding {
        return ScreenWebViewBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenWebViewBinding) {
        navigationResolver = bundle.getParcelable(GO_TO_CONTROLLER_KEY)
        binding.webView.clearData(context)
        // With saving disabled, the WebView's state is not saved with the view hierarchy, so a
        // recreated view starts from the URL that startUri emits.
        binding.webView.setSaveEnabled(false)
        // RequestInspectorWebViewClient passes each request in as a WebViewRequest that carries
        // its body, and the callback check reads that body.
        binding.webView.webViewClient = object : RequestInspectorWebViewClient(binding.webView) {
                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebViewRequest,
                ): WebResourceResponse? {
                    // Stop a repeated load of the login page
                    when {
                        // The URL is lowercased before the match. The first hit sets loadedLogin
                        // in the next branch, and the request still falls through to the callback
                        // check below.
                        request.url.lowercase().contains("oauth/login.aspx") && loadedLogin -> {
                            binding.webView.stopLoading()
                        }
                        request.url.lowercase().contains("oauth/login.aspx") -> {
                            loadedLogin = true
                        }
                    }

                    // Both words are matched case-insensitively anywhere in the body, so a body
                    // such as code=abc&state=xyz counts as a callback.
                    val isOAuthCallback = request.body.contains("code", true) &&
                            request.body.contains("state", true)

                    if (!isOAuthCallback) {
                        return super.shouldInterceptRequest(view, request)
                    }

                    // compareAndSet(false, true) succeeds for only one caller until the flag is
                    // reset. Any further callback gets the default handling.
                    if (!isProcessingCode.compareAndSet(false, true)) {
                        Timber.d("OAuth code already being processed, skipping duplicate request")
                        return super.shouldInterceptRequest(view, request)
                    }

                    val codeRegex = Regex("code=([^&]+)")
                    val stateRegex = Regex("state=([^&]+)")

                    // For the body code=abc&state=xyz the match is code=abc, and removing the
                    // prefix leaves abc. The value stops at the next ampersand and is not
                    // URL-decoded.
                    val code = codeRegex.find(request.body)?.value?.replace("code=", "")
                    val state = stateRegex.find(request.body)?.value?.replace("state=", "")

                    // The flag is released here because no login call will start that would clear
                    // it.
                    if (code == null || state == null) {
                        isProcessingCode.set(false)
                        Timber.e("Failed to extract OAuth code or state from request")
                        return super.shouldInterceptRequest(view, request)
                    }

                    // This method is not called on the main thread, so WebView calls and the start
                    // of the Rx chains go inside post.
                    binding.webView.post {
                        binding.webView.stopLoading()

                        if (
                            navigationResolver is HomeNavigationResolver ||
                            navigationResolver is ProfileNavigationResolver
                        ) {
                            linkFederationAccounts(code, state)
                        } else {
                            // Any other resolver, including null, hands code, state and the stored
                            // flag to the presenter. On this path isProcessingCode stays set until
                            // onDestroyView.
                            presenter.federationAccountNotYetLinked(
                                code = code,
                                state = state,
                                federationLinkOnly = bundle.getBoolean(FEDERATION_LINK_ONLY, false)
                            )
                        }
                    }

                    // Placeholder page shown while the code is handled
                    return WebResourceResponse(
                        "text/html",
                        "utf-8",
                        200,
                        "OK",
                        mapOf(),
                        "<html><body>Processing…</body></html>".byteInputStream()
                    )
                }
            }

        binding.appBar.toolbar.bindTranslate(R.string.login)
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.appBar.toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
    }

    /**
     * doFinally clears isProcessingCode after either success or error, so a later callback can be
     * handled again.
     */
    private fun linkFederationAccounts(code: String, state: String) {
        disposableManager.add(
            authRepository
                .loginWithCode(
                    code = code,
                    state = state,
                    isNewCode = true,
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isProcessingCode.set(false) }
                .subscribe(
                    { res ->
                        processLoginResult(res)
                    },
                    { error ->
                        Timber.e(error, "Failed to link federation accounts")
                        presenter.showError(null)
                    },
                )
        )
    }

    /**
     * A success goes to handleKeycloakLinking. An error whose apiErrorCode equals KEYCLOAK.codeId
     * is read as a Keycloak payload, and any other error shows its message.
     */
    private fun processLoginResult(res: Result<Token>) {
        when {
            res.isSuccess -> {
                handleKeycloakLinking()
            }
            res.error?.apiErrorCode == InternalApiErrorCodes.KEYCLOAK.codeId -> {
                keycloakProcess(res)
            }
            else -> presenter.showError(res.error?.message)
        }
    }

    private fun keycloakProcess(result: Result<Token>) {
        val adapter = moshi.adapter(KeycloakResponse::class.java)
        // The error message is parsed as KeycloakResponse JSON; a null message is replaced by an
        // empty string before parsing.
        val keycloakResponse: KeycloakResponse? = adapter.fromJson(result.error?.message ?: "")

        // If parsing yields no key, nothing happens. Otherwise the response is stored, and linking
        // starts only if the first value from isUserAuthenticated is true.
        if (keycloakResponse?.key != null) {
            this.keycloakResponse = keycloakResponse

            disposableManager.add(
                authRepository.isUserAuthenticated().firstOrError()
                    .subscribe { isAuthenticated ->
                        if (isAuthenticated) {
                            handleKeycloakLinking()
                        }
                    }
            )
        }
    }

    /**
     * Without a stored key, a successful login simply pops to root. With a key, instance data is
     * loaded first, then linkFederationSystem is called with the key and the stored names and
     * email, using blanks for missing ones.
     */
    private fun handleKeycloakLinking() {
        if (keycloakResponse == null || keycloakResponse?.key == null) {
            screenNavigator.popToRoot()
        } else {
            // The instance id is looked up for the custom_federation_system_id integer resource.
            // If it is null, no link call is made and the screen stays where it is.
            keycloakResponse?.key?.let { key ->
                disposableManager.add(instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ instanceData ->
                        instanceData.getFederationSystemInstanceId(
                            context.resources.getInteger(R.integer.custom_federation_system_id)
                        )?.let { instanceId ->
                            disposableManager.add(authRepository.linkFederationSystem(
                                key,
                                instanceId.toLong(),
                                keycloakResponse?.firstName ?: "",
                                keycloakResponse?.lastName ?: "",
                                keycloakResponse?.email ?: ""
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // A successful link navigates through the resolver. A failed
                                    // result or a missing resolver pops to root instead.
                                    if (it.isSuccess && navigationResolver != null) {
                                        navigationResolver?.goToController(screenNavigator)
                                    } else {
                                        screenNavigator.popToRoot()
                                    }
                                }, {
                                    Timber.e(it)
                                    // A failed link call shows the presenter's error with no
                                    // message.
                                    presenter.showError(null)
                                }))
                        }
                    }, { error ->
                        Timber.e(error, "Failed to load instance data")
                        presenter.showError(null)
                    }))
            }
        }
    }

    /**
     * Each non-empty URI from viewModel.startUri is loaded into the WebView on the main thread;
     * null or empty values are skipped.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            viewModel
                .startUri()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uri ->
                    if (uri.isNullOrEmpty()) {
                        return@subscribe
                    }

                    binding.webView.loadUrl(uri)
                }
        )
    }

    override fun onDestroyView(view: View) {
        // Clearing the listener removes the toolbar's reference to the lambda that calls
        // screenNavigator.pop.
        binding.appBar.toolbar.setNavigationOnClickListener(null)
        // Resets the flags so a recreated view can handle a callback and load the login page again.
        isProcessingCode.set(false)
        loadedLogin = false
        disposableManager.dispose()

        super.onDestroyView(view)
    }
}
