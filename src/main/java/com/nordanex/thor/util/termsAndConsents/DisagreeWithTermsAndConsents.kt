/*
 * Declines the updated terms one request at a time and calls onDeclined only when none failed; any
 * failure is logged and stops the rest.
 */
package com.nordanex.thor.util.termsAndConsents

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.ui.settings.selection.LegalContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/** Declines every updated term; when all are declined, runs [onDeclined] (the log-out) on the main thread. */
suspend fun disagreeWithTermsAndConsents(
    privateRepository: DuskyPrivateRepository,
    updatedLegalContent: List<LegalContent>?,
    onDeclined: () -> Unit
) {
    try {
        // Entries without a term are skipped, so a null or empty list goes straight to onDeclined.
        updatedLegalContent.orEmpty().mapNotNull { it.term }.forEach { term ->
            val result = privateRepository.declineTerms(term.id).await()
            // A response error becomes an exception, so the loop stops and onDeclined is skipped.
            result.error?.let { throw IllegalStateException(it.message) }
        }
        withContext(Dispatchers.Main) { onDeclined() }
    } catch (e: Exception) {
        Timber.e(e, "Declining the updated terms failed")
    }
}
