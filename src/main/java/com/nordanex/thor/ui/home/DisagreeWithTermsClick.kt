/*
 * Click handler that launches the disagree-with-terms flow through launchMain on each invocation,
 * passing the State unread so the flow sees current legal content.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.State
import com.nordanex.thor.ui.settings.selection.LegalContent
import com.nordanex.thor.util.launchMain

internal class DisagreeWithTermsClick(
    private val controller: BottomNavController,
    private val updatedLegalContent: State<List<LegalContent>?>
) : () -> Unit {
    override fun invoke() {
        launchMain { controller.runDisagreeWithTerms(updatedLegalContent) }
    }
}
