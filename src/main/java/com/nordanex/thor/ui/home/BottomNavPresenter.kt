package com.nordanex.thor.ui.home

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.ui.settings.selection.LegalContent
import com.gojuno.koptional.None
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds the view model and repositories; the loading, error and bottom-sheet state lives in
 * BottomNavViewModel.
 */
@ScreenScope
class BottomNavPresenter @Inject constructor(
    private val viewModel: BottomNavViewModel,
    private val publicRepository: DuskyPublicRepository,
    private val privateRepository: DuskyPrivateRepository,
    private val userRepository: UserRepository,
    private val localisationService: LocalisationService,
    private val disposableManager: DisposableManager
) {
    /**
     * Check if there are any updated terms or consents
     */
    suspend fun checkTermsAndConsentsUpdates(contractTypeId: Long) {
        // Waits until the username stream emits once. With no user it returns before any state is
        // touched, including the contract type id.
        if(userRepository.usernameObservable().awaitFirst() is None) return
        viewModel.setContractTypeId(contractTypeId)

        try {
            // Set inside try so the finally block always resets it, even on failure or
            // cancellation.
            viewModel.setLoading(true)

            // Get the consents and terms stored for the user
            val activeConsents = privateRepository.getActiveConsents().await()
            // A null list from either call reaches the non-null assertions below and ends in the
            // catch block.
            val activeTerms = privateRepository.getActiveTerms().await()

            // Get current consents and terms from Dusky
            val currentConsents = publicRepository
                .getConsents(locale = localisationService.getCurrentLocaleString(), contractTypeId = contractTypeId).await().data ?: listOf()
            // A response without data counts as an empty list, so nothing is reported as updated.
            val currentTerms = publicRepository.getTerms(contractTypeId = contractTypeId).await().data ?: listOf()

            // Store data in viewModel
            viewModel.setActiveConsents(activeConsents)
            // Stored before the comparison, so the view model keeps the fetched lists even if the
            // comparison throws.
            viewModel.setActiveTerms(activeTerms)
            viewModel.setCurrentConsents(currentConsents)
            viewModel.setCurrentTerms(currentTerms)

            // Check for updates
            val updatedContent = checkForUpdates(activeConsents!!, activeTerms!!, currentConsents, currentTerms)

            // An empty result leaves the earlier content and sheet flag as they were; only
            // dismissUpdatedContent clears them.
            if (updatedContent.isNotEmpty()) {
                viewModel.setUpdatedLegalContent(updatedContent)
                viewModel.setShowTermsBottomSheet(true)
            }

        } catch (e: Exception) {
            Timber.e( e, "Error checking terms and consents updates")
            viewModel.setErrorMessage("Failed to check terms and consents updates")
        } finally {
            viewModel.setLoading(false)
        }
    }

    /**
     * Check what from the currentTerms and currentConsents has been updated
     */
    private fun checkForUpdates(
        activeConsents: List<ActiveConsent>,
        activeTerms: List<ActiveTerm>,
        currentConsents: List<Consent>,
        currentTerms: List<Term>
    ): List<LegalContent> {
        val updatedLegalContent = mutableListOf<LegalContent>()

        // Check for updated terms
        val updatedTerms = findUpdatedTerms(activeTerms = activeTerms, currentTerms = currentTerms)
        // Terms come first in the result, then consents, each in server order.
        updatedTerms.forEach { term ->
            updatedLegalContent.add(createLegalContentForTerms(term))
        }

        // Check for updated consents (only mandatory ones)
        val updatedConsents = findUpdatedMandatoryConsents(activeConsents = activeConsents, currentConsents = currentConsents)
        updatedConsents.forEach { consent ->
            updatedLegalContent.add(createLegalContentForConsent(consent))
        }

        return updatedLegalContent
    }

    /**
     * Check if terms have been updated, list of currentTerms is returned
     */
    private fun findUpdatedTerms(
        activeTerms: List<ActiveTerm>,
        currentTerms: List<Term>
    ): List<Term> {
        // Active terms with no current counterpart are ignored. Example: active id 3, version 1,
        // accepted, against current id 3, version 2, is reported.
        return currentTerms.filter { currentTerm ->
            val activeTerm = activeTerms.find { it.id == currentTerm.id }
            activeTerm == null ||
                    activeTerm.version != currentTerm.version ||
                    !activeTerm.accepted
        }
    }

    /**
     * Check if consents have been updated, only mandatory ones, list of currentConsents is returned
     */
    private fun findUpdatedMandatoryConsents(
        activeConsents: List<ActiveConsent>,
        currentConsents: List<Consent>
    ): List<Consent> {
        // Built from currentConsents, so the output holds the server's title, content and version.
        return currentConsents.filter { currentConsent ->
            when(currentConsent.type.id) {
                // Marketing consents only count as updated when missing from activeConsents
                ConsentType.MARKETING_CONSENT.id,
                ConsentType.THIRD_PARTY_MARKETING_CONSENT.id -> {
                    // A new version or a declined marketing consent is not reported; only a
                    // missing record is.
                    activeConsents.find { it.id == currentConsent.id.toLong() } == null
                }
                // If other consent is missing, has another version or is not accepted then it's an update
                else -> {
                    val activeConsent = activeConsents.find { it.id == currentConsent.id.toLong() }
                    activeConsent == null ||
                            activeConsent.version != currentConsent.version ||
                            !activeConsent.accepted
                }
            }

        }
    }

    /**
     * Blocks on the translation lookup once for each updated term.
     */
    private fun createLegalContentForTerms(term: Term): LegalContent {
        return LegalContent(
            title = localisationService.getTranslation(R.string.terms_and_conditions_title).blockingGet(),
            content = term.content,
            linkUrl = term.externalLink,
            term = term
        )
    }

    /**
     * Consents never carry an external link.
     */
    private fun createLegalContentForConsent(consent: Consent): LegalContent {
        return LegalContent(
            title = consent.title,
            content = consent.content,
            consent = consent
        )
    }

    /**
     * Accepts each ticked updated term and stores the user's choice for each updated consent, then
     * closes the sheet.
     */
    suspend fun selectLegalContent(selection: Map<LegalContent, Boolean>, updatedContent: List<LegalContent>) {
        try {
            updatedContent.forEach { legal ->
                val accepted = selection[legal] ?: false
                if (legal.term != null && accepted) privateRepository.acceptTerms(legal.term.id).await().error?.let { throw IllegalStateException(it.message) }
                val consent = legal.consent ?: return@forEach
                privateRepository.updateConsent(
                    ActiveConsent(consent.id.toLong(), consent.type.id.toLong(), consent.title, consent.content, consent.version, accepted, consent.validFrom),
                    accepted
                )
            }
            viewModel.clearUpdatedContent()
        } catch (e: Exception) {
            Timber.e(e, "Error saving updated consents")
            viewModel.setErrorMessage("Failed to save updated consents")
        }
    }

    fun dismissUpdatedContent() {
        viewModel.clearUpdatedContent()
    }
}
