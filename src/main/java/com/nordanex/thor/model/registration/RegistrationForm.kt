package com.nordanex.thor.model.registration

import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

data class RegistrationForm(
    val form: List<RegistrationFormRowScheme>
)
