/*
 * Drives the profile screen through ProfileViewModel relays. On construction it reads the current
 * user once, records the registration form type, then pushes the user data and the matching form.
 * Later calls check whether the configured federation account is linked, submit edits, and route
 * the link and unlink actions. formType is shared between the startup chain and onSubmit, so a
 * submit before the user has loaded does nothing.
 */
package com.nordanex.thor.screens.profile

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.external_api.ExternalAPIsRepository
import com.nordanex.thor.data.support.RecaptchaHelper
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.user.UserData
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.login.PetrolAuthNavigationResolver
import com.nordanex.thor.screens.login.ProfileNavigationResolver
import com.nordanex.thor.ui.OnPowerScreenNavigator
import com.nordanex.thor.util.custom_form.LinkUnlinkAccounts
import io.reactivex.android.schedulers.AndroidSchedulers

/** Loads the user's profile form and data, saves it, and links or unlinks the federation account. */
class ProfilePresenter(
    private val viewModel: ProfileViewModel,
    private val disposableManager: DisposableManager,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val screenNavigator: OnPowerScreenNavigator,
    @Suppress("UNUSED_PARAMETER") activityViewModel: ActivityViewModel,
    @Suppress("UNUSED_PARAMETER") httpResultParser: HttpResultParser,
    @Suppress("UNUSED_PARAMETER") externalAPIsRepository: ExternalAPIsRepository,
    @Suppress("UNUSED_PARAMETER") recaptchaHelper: RecaptchaHelper,
    private val context: Context
) : LinkUnlinkAccounts.Listener {

    /**
     * Null until the startup chain has read the user, and set only there.
     */
    private var formType: RegistrationFormTypeEnum? = null

    init {
        // Runs once, when the presenter is created. Its errors and failed results all reach
        // processUserError.
        disposableManager.add(
            userRepository.userJsonObservable()
                .firstOrError()
                .flatMap { json ->
                    val user = json.toNullable() ?: throw IllegalStateException("No user")
                    // The cast expects a User map with a numeric RegistrationFormTypeId. A missing
                    // or wrong-typed entry throws inside flatMap and also reaches
                    // processUserError.
                    val typeId = (user["User"] as Map<*, *>)["RegistrationFormTypeId"] as Number
                    formType = RegistrationFormTypeEnum.fromId(typeId.toInt())
                    // The user data is pushed before the form is requested, so the form arrives
                    // after it.
                    viewModel.processUser().accept(typeId to UserData(user))
                    duskyPublicRepository.getRegistrationForm(formType!!)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess) viewModel.processForm().accept(result.data!! to false)
                    else viewModel.processUserError().accept(IllegalStateException(result.error?.message))
                }, viewModel.processUserError())
        )
    }

    fun checkForLinkedAccounts() {
        disposableManager.add(
            authRepository.getActiveFederationSystems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ systems ->
                    val customSystemId = context.resources.getInteger(R.integer.custom_federation_system_id)
                    val linked = systems.find { it.federationSystem.id == customSystemId }
                    viewModel.accountLinkingDataUpdate()
                        .accept(ProfileViewModel.AccountLinkingData(linked != null, linked?.email.orEmpty()))
                }, viewModel.processUserError())
        )
    }

    fun onSubmit(data: Map<String, Any>) {
        // Returns before showing loading when the form type is not known yet.
        val type = formType ?: return
        viewModel.loadingUpdated().accept(true)
        disposableManager.add(
            userRepository.updateProfile(type, data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.error == null) screenNavigator.pop()
                    else viewModel.processUserError().accept(IllegalStateException(result.error.message))
                }, viewModel.processUserError())
        )
    }

    override fun onLinkAccountsClicked() {
        // A resource flag selects the route: JWT linking login when true, the regular login
        // otherwise. Each route gets its own navigation resolver.
        if (context.resources.getBoolean(R.bool.custom_federation_jwt)) {
            screenNavigator.goToLinkWithJwtLogin(ProfileNavigationResolver())
        } else {
            screenNavigator.goToLogin(PetrolAuthNavigationResolver())
        }
    }

    /**
     * Only asks the view model to show the unlink dialog. No request is sent from here.
     */
    override fun onUnlinkAccountsClicked() = viewModel.onUnlinkAccountDialog().accept(true)
}
