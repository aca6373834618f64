package com.nordanex.thor.screens.registration

import com.nordanex.thor.model.registration.RegistrationForm

/** The pages of the registration screen; the form is the only one. */
enum class RegistrationFormPage { FORM }

/** The registration screen's state; error is a string resource, -1 = none. */
data class RegistrationState(
    val isLoading: Boolean = false,
    val displayPage: RegistrationFormPage = RegistrationFormPage.FORM,
    val error: Int = -1,
    val contractType: Int? = null,
    val form: RegistrationForm? = null
)

/** The loaded form with its settings (an empty one before it loads). */
fun toRegistrationForm(state: RegistrationState): RegistrationForm = state.form ?: RegistrationForm(emptyList())
