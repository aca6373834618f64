/*
 * Checks one text value against a form column's rules, locally (required, regex, maximum length)
 * and optionally through a remote endpoint. Each check returns a FieldValidationResult whose error
 * is a function that takes a translation source and yields the message as a Single, so message
 * text is only fetched when a caller invokes it.
 */
package com.nordanex.thor.util.custom_form

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import io.reactivex.Single

class FieldValidator(
    val duskyPublicRepository: DuskyPublicRepository?,
    val required: Boolean = false,
    val regex: String?,
    val api: String?,
    val maxLength: Int?,
    val customErrorMessage: String?
) {

    /**
     * Validates field locally and returns the result with an error message callback
     */
    fun validateLocal(value: String): FieldValidationResult {
        // Required field

        if (required && value.isBlank()) {
            return FieldValidationResult(
                false,
                { it.getTranslation(R.string.error_mandatory) }
            )
        } else if (!required && value.isBlank()) {
            return FieldValidationResult.newTrue()
        } else {

            // Make regex validation
            if (!regex.isNullOrBlank() && !Regex(regex).matches(value)) {
                return FieldValidationResult(
                    false,
                    { t ->
                        if (customErrorMessage.isNullOrBlank()) t.getTranslation(R.string.invalid_input)
                        else Single.just(customErrorMessage)
                    }
                )
            } else if (maxLength != null && value.length > maxLength) {
                // The _s_ placeholder in the translation is replaced by the limit, so a limit of
                // 20 reads 20 in the message.
                return FieldValidationResult(
                    false,
                    { t ->
                        t.getTranslation(R.string.error_input_too_long).map { s ->
                            s.replace(
                                "_s_",
                                "${maxLength}"
                            )
                        }
                    }
                )
            }


            // Correct regex
            return true.toFieldValidationResult()
        }


    }

    /**
     * Validates field online via the API and returns the result via Single
     */
    fun validateOnline(value: String, customValidityText: String? = null): Single<FieldValidationResult> {
        // With no endpoint name or no repository, the value passes without a network call.
        return if (api.isNullOrBlank() || duskyPublicRepository == null) {
            Single.just(true.toFieldValidationResult())
        } else {
            return duskyPublicRepository.checkInputFieldValidity(api, value).map {
                if (it.isSuccessNoData || it.isSuccess) {
                    true.toFieldValidationResult()
                } else {
                    // The message prefers customValidityText, then the response's error message,
                    // then an empty string.
                    FieldValidationResult(false, FieldValidator@{ loc ->
                        Single.just(
                            customValidityText ?: it.error?.message ?: ""
                        )
                    })
                }
            }
        }
    }
}
