package com.nordanex.thor.model.schemes.registration

/** The customForm call answers with the form's rows. */
typealias RegistrationFormScheme = RegistrationFormRowScheme
