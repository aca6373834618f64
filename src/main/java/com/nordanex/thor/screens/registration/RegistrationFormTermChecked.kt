/*
 * Checkbox callback for one term: it stores the checked value and sets the term's error flag to
 * the opposite value. Unlike consents, no term type is exempt.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.nordanex.thor.model.consent.Term

internal class RegistrationFormTermChecked(
    private val termsState: SnapshotStateMap<Term, Boolean>,
    private val term: Term,
    private val termErrorState: SnapshotStateMap<Term, Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        termsState[term] = checked
        termErrorState[term] = !checked
    }
}
