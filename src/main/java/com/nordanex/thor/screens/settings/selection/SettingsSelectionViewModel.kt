/*
 * Holds the settings selection screen's observable state: a section list that starts empty and a
 * loading flag that starts false. Each is kept in a private MutableStateFlow and exposed
 * read-only, so only updateSections and setLoading can change it.
 */
package com.nordanex.thor.screens.settings.selection

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.ui.settings.selection.SettingsSection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ScreenScope
class SettingsSelectionViewModel @Inject constructor() : LoadingViewModelImpl() {

    private val _sectionsState = MutableStateFlow<List<SettingsSection>>(emptyList())
    val sectionsState: StateFlow<List<SettingsSection>> = _sectionsState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    fun updateSections(sections: List<SettingsSection>) {
        // A StateFlow ignores a value equal to its current one. Setting an equal list therefore
        // emits nothing and causes no recomposition.
        _sectionsState.value = sections
    }

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

}
