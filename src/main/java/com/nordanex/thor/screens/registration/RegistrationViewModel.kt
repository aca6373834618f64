/*
 * Holds registration screen state in two forms: a BehaviorRelay of RegistrationState for Rx
 * subscribers, and separate StateFlows for loading, error message, form rows, submission, contract
 * type filter, consents and terms. The Consumer factories are meant to be subscribed to Rx
 * streams. Most read the relay's current state and emit a copy with one or two fields changed, and
 * some also write the matching StateFlow. The helper setters write only StateFlows, so the relay
 * and the flows stay in step only through consumers that write both. The relay is seeded in init,
 * and the consumers' non-null reads depend on that.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ScreenScope
class RegistrationViewModel @Inject constructor() {

    /**
     * Holds a value from init onward. Each copy-based consumer reads value!! and would throw on an
     * empty relay.
     */
    private val registrationStateRelay = BehaviorRelay.create<RegistrationState>()
    /**
     * Starts with a default AlertDialogData, so dialog() subscribers receive it at once, before
     * any dialogUpdated emission.
     */
    private val dialogRelay: BehaviorRelay<AlertDialogData> =
        BehaviorRelay.createDefault(AlertDialogData("", null, null, null))
    
    /**
     * Starts true to match the loading flag seeded into the relay in init.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    
    private val _formRows = MutableStateFlow<List<RegistrationFormRowScheme>?>(null)
    val formRows: StateFlow<List<RegistrationFormRowScheme>?> = _formRows.asStateFlow()
    
    private val _isFormSubmitted = MutableStateFlow(false)
    val isFormSubmitted: StateFlow<Boolean> = _isFormSubmitted.asStateFlow()
    
    private val _contractTypeFilter = MutableStateFlow<Int?>(null)
    val contractTypeFilter: StateFlow<Int?> = _contractTypeFilter.asStateFlow()
    
    private val _consents = MutableStateFlow<List<Consent>?>(null)
    val consents: StateFlow<List<Consent>?> = _consents.asStateFlow()
    
    private val _terms = MutableStateFlow<List<Term>?>(null)
    val terms: StateFlow<List<Term>?> = _terms.asStateFlow()

    init {
        // Initialize with default state
        registrationStateRelay.accept(
            RegistrationState(
                isLoading = true,
            ),
        )
    }

    fun registrationState(): Observable<RegistrationState> =
        registrationStateRelay

    /**
     * Emitting here replaces the whole state and leaves the StateFlows unchanged, unlike the
     * copy-based consumers below.
     */
    fun registrationStateUpdated(): Consumer<RegistrationState> =
        registrationStateRelay

    /**
     * Writes both the StateFlow and the relay's isLoading, so the two stay consistent.
     */
    fun loadingUpdated(): Consumer<Boolean> =
        Consumer { isLoading ->
            _isLoading.value = isLoading
            val currentState: RegistrationState = registrationStateRelay.value!!
            registrationStateRelay.accept(
                currentState.copy(isLoading = isLoading),
            )
        }

    fun changePage(): Consumer<RegistrationFormPage> =
        Consumer { page ->
            val currentState: RegistrationState = registrationStateRelay.value!!
            // A page change also sets error to -1, the same value formUpdated writes.
            registrationStateRelay.accept(
                currentState.copy(displayPage = page, error = -1),
            )
        }

    fun updateContractTypeFilter(): Consumer<Int> =
        Consumer { contractType ->
            _contractTypeFilter.value = contractType
            val currentState: RegistrationState = registrationStateRelay.value!!
            registrationStateRelay.accept(
                currentState.copy(contractType = contractType),
            )
        }

    /**
     * Marks loading finished in both the flow and the relay, publishes form.form to formRows, and
     * sets the relay's error to -1.
     */
    fun formUpdated(): Consumer<RegistrationForm> =
        Consumer { form ->
            _isLoading.value = false
            _formRows.value = form.form
            val currentState: RegistrationState = registrationStateRelay.value!!
            registrationStateRelay.accept(
                currentState.copy(isLoading = false, form = form, error = -1),
            )
        }

    /**
     * Only the relay's error changes. The errorMessage String flow is separate and untouched here.
     */
    fun errorUpdated(): Consumer<Int> =
        Consumer { error ->
            val currentState: RegistrationState = registrationStateRelay.value!!
            registrationStateRelay.accept(
                currentState.copy(error = error),
            )
        }

    fun dialog(): Observable<AlertDialogData> =
        dialogRelay

    fun dialogUpdated(): Consumer<AlertDialogData> =
        dialogRelay

    /**
     * Consents and terms live only in StateFlows. A null is stored as-is, which puts the flow back
     * at its initial value.
     */
    fun consentsUpdated(): Consumer<List<Consent>?> =
        Consumer { consents ->
            _consents.value = consents
        }

    fun termsUpdated(): Consumer<List<Term>?> =
        Consumer { terms ->
            _terms.value = terms
        }

    // Helper methods for direct access
    fun setLoading(loading: Boolean) {
        // These helpers write StateFlows only. For example, setLoading(false) leaves
        // RegistrationState.isLoading in the relay as it was.
        _isLoading.value = loading
    }

    fun setErrorMessage(message: String?) {
        _errorMessage.value = message
    }

    fun clearErrorMessage() {
        _errorMessage.value = null
    }

    fun setFormRows(rows: List<RegistrationFormRowScheme>) {
        // Also ends loading in the flow, like formUpdated, but without updating the relay.
        _formRows.value = rows
        _isLoading.value = false
    }

    fun setFormSubmitted(submitted: Boolean) {
        _isFormSubmitted.value = submitted
    }

    fun setContractTypeFilter(filter: Int?) {
        // Unlike updateContractTypeFilter, this accepts null and leaves the relay's contractType
        // unchanged.
        _contractTypeFilter.value = filter
    }
}
