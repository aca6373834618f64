/*
 * Pairs a language's display name with its culture id and has no JSON names of its own.
 */
package com.nordanex.thor.model.translations

data class UiCulture(
    val languageName: String,
    val culture: String
)
