/*
 * Resets the terms checkbox and error maps so that each given term starts unaccepted and without
 * an error.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.nordanex.thor.model.consent.Term

internal class RegistrationFormTermsInit(
    private val termsState: SnapshotStateMap<Term, Boolean>,
    private val termErrorState: SnapshotStateMap<Term, Boolean>,
    private val terms: List<Term>,
) {
    operator fun invoke() {
        // Clearing first drops entries for terms that are no longer in the list.
        termsState.clear()
        termErrorState.clear()
        // Because both maps are keyed by term, a term listed twice still ends up with one entry.
        terms.forEach { term: Term ->
            if (!termsState.containsKey(term)) termsState[term] = false
            if (!termErrorState.containsKey(term)) termErrorState[term] = false
        }
    }
}
