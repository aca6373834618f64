/*
 * Loads the signed-in user's profile once at creation, publishes it through one StateFlow of
 * UserState, and turns UserEvent values into profile saves, federation link or unlink actions and
 * dialog flags. Loading reads the first cached user JSON, derives the registration form type from
 * it, fetches the matching form, then checks linked federation systems. Saving needs the form type
 * found while loading, so a save before loading finishes does nothing; when cached instance data
 * enables it, a recaptcha check runs first. Every subscription is handed to the injected
 * DisposableManager.
 */
package com.nordanex.thor.ui.user

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.support.RecaptchaHelper
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.login.PetrolAuthNavigationResolver
import com.nordanex.thor.screens.login.ProfileNavigationResolver
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.Some
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class UserViewModel @Inject constructor(
    private val disposableManager: DisposableManager,
    private val publicRepository: DuskyPublicRepository,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val httpResultParser: HttpResultParser,
    private val instanceDataRepository: InstanceDataRepository,
    private val recaptchaHelper: RecaptchaHelper,
    private val screenNavigator: ScreenNavigator,
    private val context: Context
) : BaseComposeViewModel() {

    /**
     * Holds the screen state; uiState below exposes it read-only so only this class changes it.
     */
    private val _uiState = MutableStateFlow(UserState())
    val uiState: StateFlow<UserState> = _uiState.asStateFlow()

    /**
     * Set only in loadProfile, so it stays null until the user JSON is read, and saveProfile skips
     * the save while it is null.
     */
    private var formTypeEnum: RegistrationFormTypeEnum? = null

    init {
        // Loading starts at construction, so the first state a collector sees may still lack data
        // and formRows.
        loadProfile()
    }

    fun onEvent(event: UserEvent) {
        when (event) {
            is UserEvent.Save -> {
                // A Save event may carry form data, an error, both or neither; each present part
                // is handled on its own, so with both set a save starts and the message is shown
                // too.
                event.formData?.let {
                    // Missing instance data or a null flag counts as recaptcha disabled.
                    val hasRecaptcha = instanceDataRepository.cachedInstanceData?.mobileRecaptchaEnabled ?: false
                    onUpdateProfile(it, hasRecaptcha)
                }
                event.error?.let { message ->
                    _uiState.updateState { copy(errorMessage = message) }
                }
            }
            UserEvent.LinkFederationClicked -> {
                // A boolean resource picks the flow: true opens the JWT link screen, false the
                // regular login.
                val useCustomUI = context.resources.getBoolean(R.bool.custom_federation_jwt)
                if (useCustomUI) {
                    screenNavigator.goToLinkWithJwtLogin(ProfileNavigationResolver())
                } else {
                    screenNavigator.goToLogin(PetrolAuthNavigationResolver())
                }
            }
            UserEvent.UnlinkFederationClicked -> {
                _uiState.updateState { copy(showUnlinkDialog = true) }
            }
            UserEvent.ConfirmUnlink -> {
                // The dialog closes before the request starts, so it does not stay open while it
                // runs or after it fails.
                _uiState.updateState { copy(showUnlinkDialog = false) }
                unlinkFederationSystem()
            }
            UserEvent.DismissUnlinkDialog -> {
                _uiState.updateState { copy(showUnlinkDialog = false) }
            }
        }
    }

    private fun loadProfile() {
        // Only the first emitted user JSON is used, so later changes do not reload the form; a
        // stream that completes without emitting ends in the error callback.
        disposableManager.add(
            userRepository.userJsonObservable()
                .firstOrError()
                .flatMap { optionalJson ->
                    if (optionalJson is Some) {
                        val json = optionalJson.value
                        // A User entry that is absent or not a map throws here and reaches the
                        // error callback.
                        val userDataObject = json["User"] as Map<String, Any>
                        // The id is read as a Double and truncated, so 3.0 becomes 3. A missing
                        // key or a value of another type throws inside flatMap, so it reaches the
                        // error callback, which logs it and sets the error message.
                        formTypeEnum = RegistrationFormTypeEnum.fromId((userDataObject["RegistrationFormTypeId"] as Double).toInt())

                        val contractType = ContractTypeEnum.mapFromFormType(formTypeEnum!!).id

                        _uiState.updateState { copy(data = json, contractTypeFilter = contractType) }

                        val payerDataObject = userDataObject["Payer"] as Map<String, Any>
                        // A missing or non-boolean flag counts as false, but a missing Payer map
                        // already throws on the line above.
                        val isGroupPayer = payerDataObject["IsGroupPayer"] as? Boolean ?: false
                        _uiState.updateState { copy(isGroupPayer = isGroupPayer) }

                        // Pairing the form result with the flag gives both branches the same
                        // Single type.
                        publicRepository.getRegistrationForm(formTypeEnum!!).map { Pair(it, isGroupPayer) }
                    } else {
                        // No user JSON becomes a failed result, not a stream error, so the
                        // subscriber's else branch shows the message.
                        Single.just(Pair(httpResultParser.fromError<RegistrationForm>(Throwable("No user")), false))
                    }
                }
                .subscribe({ (result, _) ->
                    if (result.isSuccess) {
                        _uiState.updateState { copy(formRows = result.data!!.form) }
                        // Linked accounts are checked only after the form loaded successfully.
                        checkForLinkedAccounts()
                    } else {
                        _uiState.updateState { copy(errorMessage = "Failed to load profile") }
                    }
                }, {
                    Timber.e(it)
                    _uiState.updateState { copy(errorMessage = "Failed to load profile") }
                })
        )
    }

    private fun onUpdateProfile(map: Map<String, Any>, hasRecaptcha: Boolean) {
        // The error callback below only logs, so a failed update stream leaves the state
        // unchanged.
        fun saveProfile(map: Map<String, Any>) {
            formTypeEnum?.let { currentFormType ->
                disposableManager.add(
                    userRepository.updateProfile(currentFormType, map)
                        .subscribe({ result ->
                            if (result.isSuccess) {
                                _uiState.updateState { copy(profileSaved = true) }
                            } else {
                                // A failed result with no error sets errorMessage to null.
                                _uiState.updateState { copy(errorMessage = result.error?.message) }
                            }
                        }, { error -> Timber.e(error, "ProfilePresenter: Error during profile update") })
                )
            }
        }

        fun showRecaptchaError() {
            _uiState.updateState { copy(errorRes = R.string.error_recaptcha_failed) }
        }

        // The save runs only after a successful recaptcha; a failed result and a stream error both
        // show the same error resource.
        if (hasRecaptcha) {
            disposableManager.add(
                recaptchaHelper.startRecaptchaProcess()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ recaptchaResult ->
                        if (recaptchaResult.isSuccess) {
                            saveProfile(map)
                        } else {
                            showRecaptchaError()
                        }
                    }, { showRecaptchaError() })
            )
        } else {
            saveProfile(map)
        }
    }

    private fun checkForLinkedAccounts() {
        disposableManager.add(
            authRepository.getActiveFederationSystems()
                .subscribe({ linkedSystems ->
                    val customSystemId = context.resources.getInteger(R.integer.custom_federation_system_id)
                    // Systems are matched by the id from an integer resource; no match means not
                    // linked and an empty email.
                    val linkedSystem = linkedSystems.find { it.federationSystem.id == customSystemId }
                    _uiState.updateState { copy(
                        isFederationLinked = linkedSystem != null,
                        linkedFederationEmail = linkedSystem?.email ?: ""
                    ) }
                }, { error ->
                    Timber.e(error, "Failed to check federation systems")
                })
        )
    }

    private fun unlinkFederationSystem() {
        disposableManager.add(
            authRepository.unlinkFederationSystem()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success: Boolean ->
                    if (success) {
                        // The link fields are cleared locally; the linked systems are not fetched
                        // again.
                        _uiState.updateState { copy(isFederationLinked = false, linkedFederationEmail = "") }
                    } else {
                        _uiState.updateState { copy(errorMessage = "Failed to unlink account") }
                    }
                }, { error: Throwable ->
                    Timber.e(error, "Failed to unlink federation system")
                    _uiState.updateState { copy(errorMessage = "Failed to unlink account") }
                })
        )
    }
}
