/*
 * Holds the bottom navigation screen's consent and terms state as mutable state flows and exposes
 * each one as a read-only StateFlow, so observers always see the latest value and each setter
 * simply replaces it. BottomNavPresenter fills the active and current lists, raises the loading
 * flag around its check, and sets the updated legal content together with the sheet flag. Since
 * StateFlow skips a value equal to the current one, setting the same value twice notifies
 * observers only once.
 */
package com.nordanex.thor.ui.home

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.ui.settings.selection.LegalContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * ViewModel for managing bottom navigation UI state with StateFlow.
 */
@ScreenScope
class BottomNavViewModel @Inject constructor() {

    // Private mutable state flows
    private val _isLoading = MutableStateFlow(false)
    private val _errorMessage = MutableStateFlow<String?>(null)
    /**
     * Null means no check has stored a list yet, which is different from an empty list for a user
     * with nothing stored.
     */
    private val _activeConsents = MutableStateFlow<List<ActiveConsent>?>(null)
    private val _activeTerms = MutableStateFlow<List<ActiveTerm>?>(null)
    private val _currentConsents = MutableStateFlow<List<Consent>?>(null)
    private val _currentTerms = MutableStateFlow<List<Term>?>(null)
    /**
     * Uses an empty list, not null, as the idle state, and clearUpdatedContent puts it back to
     * that.
     */
    private val _updatedLegalContent = MutableStateFlow<List<LegalContent>>(emptyList())
    private val _showTermsBottomSheet = MutableStateFlow(false)
    /**
     * Stays null until a check runs with a signed-in user.
     */
    private val _contractTypeId = MutableStateFlow<Long?>(null)

    // Public read-only state flows
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    val activeConsents: StateFlow<List<ActiveConsent>?> = _activeConsents.asStateFlow()
    val activeTerms: StateFlow<List<ActiveTerm>?> = _activeTerms.asStateFlow()
    val currentConsents: StateFlow<List<Consent>?> = _currentConsents.asStateFlow()
    val currentTerms: StateFlow<List<Term>?> = _currentTerms.asStateFlow()
    val updatedLegalContent: StateFlow<List<LegalContent>> = _updatedLegalContent.asStateFlow()
    val showTermsBottomSheet: StateFlow<Boolean> = _showTermsBottomSheet.asStateFlow()
    val contractTypeId: StateFlow<Long?> = _contractTypeId.asStateFlow()

    // Update methods
    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    /**
     * Passing null clears the message, just as clearError does.
     */
    fun setErrorMessage(message: String?) {
        _errorMessage.value = message
    }

    fun setActiveConsents(consents: List<ActiveConsent>?) {
        _activeConsents.value = consents
    }

    fun setActiveTerms(terms: List<ActiveTerm>?) {
        _activeTerms.value = terms
    }

    fun setCurrentConsents(consents: List<Consent>?) {
        _currentConsents.value = consents
    }

    fun setCurrentTerms(terms: List<Term>?) {
        _currentTerms.value = terms
    }

    fun setUpdatedLegalContent(content: List<LegalContent>) {
        _updatedLegalContent.value = content
    }

    fun setShowTermsBottomSheet(show: Boolean) {
        _showTermsBottomSheet.value = show
    }

    fun setContractTypeId(contractTypeId: Long?) {
        _contractTypeId.value = contractTypeId
    }

    fun clearError() {
        _errorMessage.value = null
    }

    /**
     * Resets the content and hides the sheet together, so the sheet is not left open over an empty
     * list; the presenter calls this after both saving and dismissing.
     */
    fun clearUpdatedContent() {
        _updatedLegalContent.value = emptyList()
        _showTermsBottomSheet.value = false
    }

}
