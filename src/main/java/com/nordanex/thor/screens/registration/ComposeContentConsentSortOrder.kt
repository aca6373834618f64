/*
 * Orders consents by their type's sortOrder, ascending; equal values compare as 0, so a stable
 * sort keeps their input order.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.model.consent.Consent

import kotlin.comparisons.compareValues

class ComposeContentConsentSortOrder : Comparator<Consent> {
    override fun compare(o1: Consent, o2: Consent): Int {
        return compareValues(o1.type.sortOrder, o2.type.sortOrder)
    }
}
