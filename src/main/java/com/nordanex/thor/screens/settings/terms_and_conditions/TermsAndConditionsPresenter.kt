/*
 * Drives the terms and conditions screen. As soon as it is constructed it loads the active terms
 * and publishes the first accepted one to the view model. It also handles declining that term and
 * fetching a user token to go with a link. Every subscription goes into the screen's
 * DisposableManager, and results reach the UI through view model relays and the activity's popup
 * relay.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class TermsAndConditionsPresenter @Inject constructor(
    private val viewModel: TermsAndConditionsViewModel,
    private val rootViewModel: ActivityViewModel,
    private val privateRepo: DuskyPrivateRepository,
    private val authRepository: AuthRepository,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) {
    /**
     * This is set only when the load finds an accepted term. Until then, or when no term is
     * accepted, onDisagree does nothing.
     */
    var term: ActiveTerm? = null

    init {
        // Loading starts as soon as injection creates the presenter, so no separate start call is
        // needed.
        getTermsAndConditions()
    }

    private fun getTermsAndConditions() {
        disposableManager.add(
            privateRepo.getActiveTerms()
                .bindProgressVM(viewModel.loadingUpdated())
                .subscribe({ terms ->
                    terms.firstOrNull { it.accepted }?.apply {
                        // Inside apply, this is the ActiveTerm, so externalLink and validFrom are
                        // its fields. The term's validFrom is shown as its confirmation date.
                        term = this
                        viewModel.termsPolicyUpdate().accept(
                            TermsAndConditionsViewModel.Term(
                                id = this.id,
                                content = this.content,
                                externalLink = externalLink,
                                dateConfirmed = validFrom
                            )
                        )
                    }
                }, { Timber.e(it) })
        )
    }

    fun onDisagree() {
        term?.also { term ->
            disposableManager.add(
                privateRepo.declineTerms(term.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result.isSuccess) {
                            // On success the user is logged out first, and then navigation returns
                            // to the root screen.
                            authRepository.logout()
                            screenNavigator.popToRoot()
                        } else {
                            // A failed result with no error message shows nothing. Only a non-null
                            // message becomes an error popup.
                            result.error?.message?.let {
                                rootViewModel.onPopup()
                                    .accept(Popup(PopupType.ERROR, textString = it))
                            }
                        }
                    }, { Timber.e(it) })
            )
        }
    }

    /**
     * The URL is emitted only after the token request finishes, paired with the token if one
     * arrives.
     */
    fun fetchUserToken(url: String) {
        disposableManager.add(
            privateRepo.getUserToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ token ->
                    viewModel.openWebsiteUpdate().accept(
                        Pair(
                            first = token,
                            second = url
                        )
                    )
                }) {
                    // If the token fetch fails, the URL is still emitted, paired with a null
                    // token. The view receives the link either way.
                    viewModel.openWebsiteUpdate().accept(Pair(null, url))
                    Timber.e(it)
                }
        )
    }
}
