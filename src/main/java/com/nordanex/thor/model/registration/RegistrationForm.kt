package com.nordanex.thor.model.registration

import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

/** A registration form; autoLogin and successMessage are its settings (the form endpoint sends rows only). */
data class RegistrationForm(
    val form: List<RegistrationFormRowScheme>,
    val autoLogin: Boolean = false,
    val successMessage: String? = null
)
