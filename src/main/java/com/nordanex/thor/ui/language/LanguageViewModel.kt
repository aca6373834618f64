/*
 * Drives a language picker: it loads the supported languages and the current one into a single
 * state flow, and saves a chosen language. UI events enter through onEvent, and both paths run
 * inside launchSafely. Each path sets a loading or saving flag, calls the repository on the IO
 * dispatcher, then clears the flag. Errors passed to onError and failed Results both leave an
 * error message in the state.
 */
package com.nordanex.thor.ui.language

import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.language.LanguageRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class LanguageViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val localisationService: LocalisationService,
    private val screenNavigator: ScreenNavigator
) : BaseComposeViewModel() {

    /**
     * Only this class writes the mutable flow; the UI gets the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(LanguageState())
    val uiState: StateFlow<LanguageState> = _uiState.asStateFlow()

    init {
        // Languages load once at construction, with no trigger from the UI, and RefreshLanguages
        // repeats the same load.
        loadLanguages()
    }

    fun onEvent(event: LanguageEvent) {
        when (event) {
            is LanguageEvent.SelectLanguage -> selectLanguage(event.culture)
            LanguageEvent.RefreshLanguages -> loadLanguages()

        }
    }

    private fun loadLanguages() {
        launchSafely(
            onError = { error ->
                Timber.e(error, "Failed to load languages")
                _uiState.updateState { copy(error = "Failed to load languages", isLoading = false) }
            }
        ) {
            // Clearing error here stops a message from a failed earlier load from showing during a
            // retry.
            _uiState.updateState { copy(isLoading = true, error = null) }

            val languages = withContext(Dispatchers.IO) {
                languageRepository.getSupportedLanguages()
            }

            // The two reads run one after the other; if either throws, neither languages nor
            // selectedLanguage is written.
            val currentCulture = withContext(Dispatchers.IO) {
                languageRepository.getCurrentLanguage()
            }

            _uiState.updateState {
                copy(
                    languages = languages,
                    selectedLanguage = currentCulture,
                    isLoading = false,
                    error = null
                )
            }
        }
    }

    private fun selectLanguage(culture: String) {
        launchSafely(
            onError = { error ->
                Timber.e(error, "Failed to set language")
                _uiState.updateState { copy(isSaving = false, error = "Failed to save language") }
            }
        ) {
            // The error is reset so that a message from an earlier failed save disappears while
            // the retry runs.
            _uiState.updateState { copy(isSaving = true, error = null) }

            val result = withContext(Dispatchers.IO) {
                languageRepository.setLanguage(culture)
            }

            result
                .onSuccess {
                    _uiState.updateState {
                        copy(
                            selectedLanguage = culture,
                            isSaving = false,
                            error = null
                        )
                    }
                    // The screen closes only after a successful save and after selectedLanguage is
                    // updated; on failure it stays open to show the error.
                    screenNavigator.pop()
                }
                .onFailure { e ->
                    _uiState.updateState {
                        // An exception with a null message falls back to the same fixed text that
                        // onError uses.
                        copy(
                            isSaving = false,
                            error = e.message ?: "Failed to save language"
                        )
                    }
                }
        }
    }
}
