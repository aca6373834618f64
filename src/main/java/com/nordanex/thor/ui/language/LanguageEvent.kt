/*
 * Actions the language screen sends to its view model: reload the languages, or choose one by
 * culture.
 */
package com.nordanex.thor.ui.language

interface LanguageEvent {
    object RefreshLanguages: LanguageEvent
    data class SelectLanguage(val culture: String): LanguageEvent
}
