/*
 * Acts as a callback that takes a translated format string and writes it into the controller's
 * acceptedText. The term's confirmation date, formatted in the app's current locale, fills the
 * placeholder.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions

import com.nordanex.thor.data.formatters.TimeFormatter
import com.nordanex.thor.util.extensions.toZonedLocalizedDateCustom

internal class AcceptedTextUpdater(
    private val controller: TermsAndConditionsController,
    private val term: TermsAndConditionsViewModel.Term
) : (String) -> Unit {

    override fun invoke(trans: String) {
        // String.format applies the default locale to the pattern itself; only the date text uses
        // the app locale.
        controller.acceptedText.text =
            String.format(
                trans,
                term.dateConfirmed.toZonedLocalizedDateCustom(
                    TimeFormatter.STANDARD,
                    controller.localisationService.getCurrentLocale()
                )
            )
    }
}
