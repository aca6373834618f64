/*
 * true becomes a passing result, and false an invalid() one.
 */
package com.nordanex.thor.util.custom_form

fun Boolean.toFieldValidationResult(): FieldValidationResult =
    if (this) FieldValidationResult.newTrue() else FieldValidationResult.invalid()
