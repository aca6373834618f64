/*
 * Shows the choice between the ad-hoc and subscriber registrations. It binds translated texts to
 * the toolbar, captions and buttons and sends each button's click to
 * RegistrationSelectionPresenter. newInstance packs the optional federation account details into
 * the controller's Bundle as a KeycloakData, and the toolbar's back icon pops this screen.
 */
package com.nordanex.thor.screens.registration.selection_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRegistrationSelectionBinding
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/** Choose between the ad-hoc (pay per charge) and the subscriber registration. */
class RegistrationSelectionController(bundle: Bundle) : BaseBindingController<ScreenRegistrationSelectionBinding>(bundle) {

    companion object {
        const val KEYCLOAK_DATA_KEY = "KEYCLOAK_DATA_KEY"

        fun newInstance(keycloak: String?, name: String?, surname: String?, email: String?, autoLogin: Boolean = false) =
            RegistrationSelectionController(Bundle().apply {
                // A null keycloak becomes an empty string, so the stored KeycloakData always holds
                // a non-null key. The names, e-mail and autoLogin (false unless given) are stored
                // as passed.
                putParcelable(KEYCLOAK_DATA_KEY, KeycloakData(keycloak ?: "", name, surname, email, autoLogin))
            })
    }

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @Inject
    internal lateinit var presenter: RegistrationSelectionPresenter

    @Inject
    internal lateinit var viewModel: RegistrationSelectionViewModel

    override val layoutRes = R.layout.screen_registration_selection

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRegistrationSelectionBinding =
        ScreenRegistrationSelectionBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenRegistrationSelectionBinding) {
        binding.toolbar.bindTranslate(R.string.registration_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // Back navigation leaves the screen through the navigator directly, not through the
        // presenter.
        binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.tvAdHoc.bindTranslate(R.string.ad_hoc_registration_msg)
        binding.tvSubscriber.bindTranslate(R.string.subscriber_registration_msg)
        binding.btnAdHoc.bindTranslate(R.string.become_ad_hoc_btn)
        binding.btnSubscriber.bindTranslate(R.string.become_subscriber_btn)
        // Each button only notifies the presenter, which decides what follows either choice.
        binding.btnAdHoc.setOnClickListener { presenter.onAdHocClicked() }
        binding.btnSubscriber.setOnClickListener { presenter.onSubscriberClicked() }
    }
}
