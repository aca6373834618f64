/*
 * Immutable snapshot of the language screen: the available cultures, the selected culture, and the
 * loading, saving and error status.
 */
package com.nordanex.thor.ui.language

import com.nordanex.thor.model.translations.UiCulture

data class LanguageState(
    val languages:List<UiCulture> = emptyList(),
    val selectedLanguage: String? = null,
    val isLoading: Boolean = false,
    val error:String? = null,
    val isSaving: Boolean = false
)
