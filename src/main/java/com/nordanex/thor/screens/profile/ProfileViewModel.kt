/*
 * Keeps the profile screen's state in Rx relays: each Consumer reads the current ProfileState and
 * emits a replacement, which state() replays to subscribers. Separate relays carry the
 * unlink-dialog flag and account-linking data, and a StateFlow holds user data.
 */
package com.nordanex.thor.screens.profile

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.user.UserData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

@ScreenScope
class ProfileViewModel @Inject constructor() {

  /**
   * Seeded with a loading state so the value!! reads below find a state even before any result
   * arrives.
   */
  private val profileStateRelay = BehaviorRelay.create<ProfileState>().apply {
    accept(ProfileState(isLoading = true))
  }

  private val unlinkAccountDialogRelay = BehaviorRelay.createDefault(true)

  private val _userData = MutableStateFlow<UserData?>(null)
  val userData: StateFlow<UserData?> = _userData

  /**
   * No initial value, so accountLinkingData() emits nothing until the first update, then replays
   * the latest value to each new subscriber.
   */
  private val accountLinkingDataRelay = BehaviorRelay.create<AccountLinkingData>()

  fun updateUserData(userData: UserData) {
    _userData.value = userData
  }

  fun state(): Observable<ProfileState> = profileStateRelay

  // Skips the relay's initial default value
  fun unlinkAccountDialog(): Observable<Boolean> = unlinkAccountDialogRelay.skip(1)

  fun onUnlinkAccountDialog(): Consumer<Boolean> = unlinkAccountDialogRelay

  /**
   * Builds a fresh ProfileState that keeps only the form, so the other fields take the
   * constructor's defaults instead of their current values. The Number is truncated to the step,
   * so 2.7 becomes currentStep 2.
   */
  internal fun processUser() = Consumer<Pair<Number, UserData>> {
    val currState = profileStateRelay.value!!
    profileStateRelay.accept(
      ProfileState(isLoading = false,
        form = currState.form, userData = it.second, currentStep = it.first.toInt()))
  }

  /**
   * copy keeps the loading, user and error fields, so only the form and the submitted flag change.
   */
  internal fun processForm() = Consumer<Pair<RegistrationForm, Boolean>> {
    val currState = profileStateRelay.value!!
    profileStateRelay.accept(
      currState.copy(form = it.first.form, isSubmitted = it.second))
  }

  internal fun loadingUpdated() = Consumer<Boolean> { profileStateRelay.accept(
      profileStateRelay.value!!.copy(isLoading = it)) }

  /**
   * Logs the throwable, then clears loading and sets the error resource, keeping the current
   * state's other fields when one exists.
   */
  internal fun processUserError() = Consumer<Throwable> {
    Timber.e(it)
    profileStateRelay.accept(
        if (profileStateRelay.hasValue()) {
          profileStateRelay.value!!.copy(
              isLoading = false, errorMessage = R.string.profile_loading_error
          )
        } else {
          ProfileState(isLoading = false, errorMessage = R.string.profile_loading_error)
        }
      )
    }

    fun accountLinkingData(): Observable<AccountLinkingData> = accountLinkingDataRelay

    fun accountLinkingDataUpdate(): Consumer<AccountLinkingData> = accountLinkingDataRelay

    data class AccountLinkingData(var isLinked: Boolean, var name: String)
}
