/*
 * Carries one field's validation outcome: a validity flag and a function that turns a localisation
 * service into the error text as a Single; the factories build valid or invalid results.
 */
package com.nordanex.thor.util.custom_form

import com.nordanex.thor.localisation.LocalisationService

import io.reactivex.Single

data class FieldValidationResult(val valid: Boolean, val error: (LocalisationService) -> Single<String>) {
    companion object {
        fun newTrue() = FieldValidationResult(true) { Single.just("") }

        fun invalid() = FieldValidationResult(false) { Single.just("") }
        fun invalid(errorMessage: Single<String>): FieldValidationResult {
            return FieldValidationResult(false) { errorMessage }
        }
    }
}
