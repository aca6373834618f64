/*
 * Suspending extension that runs the disagree-with-terms flow, routing its callback back to this
 * BottomNavController.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.State
import com.nordanex.thor.ui.settings.selection.LegalContent
import com.nordanex.thor.util.termsAndConsents.disagreeWithTermsAndConsents

internal suspend fun BottomNavController.runDisagreeWithTerms(updatedLegalContent: State<List<LegalContent>?>) {
    val controller = this@runDisagreeWithTerms
    // Reads the State once, at call time; the list may be null.
    disagreeWithTermsAndConsents(
        privateRepository,
        updatedLegalContent.value,
        DisagreeWithTermsCallback(controller)
    )
}
