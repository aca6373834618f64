/*
 * Each click handler asks the navigator to open the registration form, passing one
 * RegistrationFormTypeEnum id and the keycloakData this presenter was constructed with; both
 * handlers send the same keycloakData.
 */
package com.nordanex.thor.screens.registration.selection_screen

import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/** Opens the chosen registration form with the federation data the screen was given. */
class RegistrationSelectionPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val instanceDataRepository: InstanceDataRepository,
    private val viewModel: RegistrationSelectionViewModel,
    private val screenNavigator: ScreenNavigator,
    private val keycloakData: KeycloakData
) {
    /**
     * The form type reaches the navigator only as the enum's id, here the AD_HOC_REGISTRATION one.
     */
    fun onAdHocClicked() = screenNavigator.goToRegistration(RegistrationFormTypeEnum.AD_HOC_REGISTRATION.id, keycloakData)

    /**
     * Same call as the ad hoc handler, differing only in passing SUB_REGISTRATION's id.
     */
    fun onSubscriberClicked() = screenNavigator.goToRegistration(RegistrationFormTypeEnum.SUB_REGISTRATION.id, keycloakData)
}
