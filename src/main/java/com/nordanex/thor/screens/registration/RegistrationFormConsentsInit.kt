/*
 * Resets the consent checkbox and error maps so that each given consent starts unchecked and
 * without an error.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.nordanex.thor.model.consent.Consent

internal class RegistrationFormConsentsInit(
    private val consentState: SnapshotStateMap<Consent, Boolean>,
    private val consentErrorState: SnapshotStateMap<Consent, Boolean>,
    private val consents: List<Consent>,
) {
    operator fun invoke() {
        // Both maps are cleared first, so entries for consents that are no longer in the list are
        // dropped.
        consentState.clear()
        consentErrorState.clear()
        // The maps were just cleared, so the containsKey checks only matter when a consent appears
        // twice in the list; it keeps a single false entry.
        consents.forEach { consent: Consent ->
            if (!consentState.containsKey(consent)) consentState[consent] = false
            if (!consentErrorState.containsKey(consent)) consentErrorState[consent] = false
        }
    }
}
