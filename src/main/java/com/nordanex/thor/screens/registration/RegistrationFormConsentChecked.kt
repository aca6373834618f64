/*
 * Checkbox callback for one consent: it stores the new checked value in the shared consent map
 * and, for consents other than the two marketing types, sets that consent's error flag to the
 * opposite value.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType

internal class RegistrationFormConsentChecked(
    private val consentState: SnapshotStateMap<Consent, Boolean>,
    private val consent: Consent,
    private val consentErrorState: SnapshotStateMap<Consent, Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        consentState[consent] = checked
        val isMarketing = consent.type == ConsentType.MARKETING_CONSENT ||
            consent.type == ConsentType.THIRD_PARTY_MARKETING_CONSENT
        if (!isMarketing) {
            consentErrorState[consent] = !checked
        }
    }
}
