/*
 * Builds the list of settings sections from the private repository and pushes it to
 * SettingsSelectionViewModel. Loading starts as soon as the presenter is created. It collects
 * active terms, consents and notification settings and sorts them into legal, marketing, email,
 * push and in-app groups, and only those groups go to updateSections. Every toggle callback writes
 * its change and then calls loadSettingsData again, so after a successful write the sections are
 * rebuilt from stored state rather than patched. All work runs in one coroutine scope, which
 * onDestroy cancels.
 */
package com.nordanex.thor.screens.settings.selection

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.TimeFormatter
import com.nordanex.thor.database.prefs.SettingsCategories
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveConsentType
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.model.schemes.settings.NotificationServiceType
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.ui.settings.selection.SettingsItem
import com.nordanex.thor.ui.settings.selection.SettingsSection
import com.nordanex.thor.util.extensions.toZonedLocalizedDateCustom
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

/**
 * Creating an instance starts the first load from init, and the owner must call onDestroy to
 * cancel loads and saves that are still running.
 */
@ScreenScope
class SettingsSelectionPresenter @Inject constructor(
    private val viewModel: SettingsSelectionViewModel,
    private val privateRepo: DuskyPrivateRepository,
    private val settingsPreferences: SettingsPreferences,
    private val localisationService: LocalisationService
) {
    /**
     * The Main dispatcher keeps updateSections and the toggle callbacks on the main thread.
     * SupervisorJob stops one failed load or save from cancelling the scope or its other
     * coroutines. The handler only logs, so after a failed load the view model keeps the sections
     * it already had.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, e -> Timber.e(e) })

    init {
        // Runs during construction, so the first sections are requested before the view can
        // interact with the presenter.
        loadSettingsData()
    }

    private fun loadSettingsData() {
        // Each call launches a separate, independent load. Toggles call this again after saving,
        // and each finished load replaces the view model's sections as a whole.
        coroutineScope.launch {
            // Fetch active terms, consents, and notification settings
            val activeTerms = privateRepo.getActiveTerms().await()
            val activeConsents = privateRepo.getAllActiveConsents()
            val notificationSettings = privateRepo.getNotificationSettings()
            // True only for an unregistered user who holds a non-empty preauthorization token.
            // This flag alone decides whether the in-app messages section is built.
            val isAdhocWithPreauthorization = !settingsPreferences.getIsUserRegistered() &&
                    settingsPreferences.getPreauthorizationToken().isNotEmpty()
            // Convert to settings sections
            val settingsSections = buildSettingsSections(
                activeTerms,
                activeConsents,
                notificationSettings,
                isAdhocWithPreauthorization
            )

            // If any fetch or translation above throws, this line never runs and the handler only
            // logs the error.
            viewModel.updateSections(settingsSections)
        }
    }

    /**
     * Produces at most five sections in a fixed order: legal notices, marketing, email, push,
     * in-app messages. Any of the first four with no items is dropped. Example: consents of
     * charging and marketing type, one term, one notification with only a push service, and a
     * registered user. The result is legal [terms, charging], marketing [marketing consent] and
     * push [that notification].
     */
    private suspend fun buildSettingsSections(
        terms: List<ActiveTerm>,
        consents: List<ActiveConsent>,
        notifications: List<NotificationsSettingsItemScheme>,
        isAdhocWithPreauthorization: Boolean
    ): List<SettingsSection> {

        val consentSections = mutableListOf<SettingsSection>()
        val legalItems = mutableListOf<SettingsItem>()
        val marketingItems = mutableListOf<SettingsItem>()
        val emailNotificationItems = mutableListOf<SettingsItem>()
        val pushNotificationItems = mutableListOf<SettingsItem>()
        val adhocOnlyNotificationItems = mutableListOf<SettingsItem>()

        // Terms are handled inside this block as well. With an empty consent list, no terms item
        // is shown even when terms exist.
        if(consents.isNotEmpty()){

            // find returns the first consent of each type, so any later consent of the same type
            // is ignored. A null validFrom leaves the item without a date.
            val chargingConsentItem = consents.find { it.type == ActiveConsentType.CHARGING_CONSENT.id }
            chargingConsentItem?.let { item ->
                legalItems.add(
                    SettingsItem.LegalItem(
                        id = ActiveConsentType.CHARGING_CONSENT.toString(),
                        title = item.title,
                        validFrom = item.validFrom?.toZonedLocalizedDateCustom(
                            TimeFormatter.STANDARD,
                            localisationService.getCurrentLocale()
                        ),
                        content = item.content,
                    )
                )
            }

            val paymentConsentItem = consents.find { it.type == ActiveConsentType.PAYMENT_CONSENT.id }
            paymentConsentItem?.let { item ->
                legalItems.add(
                    SettingsItem.LegalItem(
                        id = ActiveConsentType.PAYMENT_CONSENT.toString(),
                        title = item.title,
                        validFrom = item.validFrom?.toZonedLocalizedDateCustom(
                            TimeFormatter.STANDARD,
                            localisationService.getCurrentLocale()
                        ),
                        content = item.content
                    )
                )
            }


            // Add marketing consent (general consent)
            val marketingConsent =
                consents.find { it.type == ActiveConsentType.MARKETING_CONSENT.id }
            // The toggle sends the fetched consent together with the new flag, then reloads.
            // isChecked shows the accepted flag as fetched, so it only changes once that reload
            // completes.
            marketingConsent?.let { consent ->
                marketingItems.add(
                    SettingsItem.ToggleItem(
                        id = ActiveConsentType.MARKETING_CONSENT.toString(),
                        title = localisationService.getTranslation(R.string.marketing_consent_title)
                            .await(),
                        subtitle = localisationService.getTranslation(R.string.marketing_consent_desc)
                            .await(),
                        linkText = consent.title,
                        isChecked = consent.accepted,
                        onToggle = { enabled ->
                            coroutineScope.launch { privateRepo.updateConsent(consent, enabled); loadSettingsData() }
                        },
                        content = consent.content,
                        validFrom = consent.validFrom?.toZonedLocalizedDateCustom(
                            TimeFormatter.STANDARD,
                            localisationService.getCurrentLocale()
                        )
                    )
                )
            }


            // Add terms and conditions at the top of the legal items
            if (terms.isNotEmpty()) {
                // Inserted at index 0 after charging and payment were appended, so terms always
                // lead the legal list. Only the first entry of the terms list is used.
                legalItems.add(
                    0,
                    SettingsItem.LegalItem(
                        id = SettingsCategories.TERMS_AND_CONDITIONS.id.toString(),
                        title = localisationService.getTranslation(R.string.terms_and_conditions_title)
                            .await(),
                        content = terms.first().content,
                        validFrom = terms.first().validFrom.toZonedLocalizedDateCustom(
                            TimeFormatter.STANDARD,
                            localisationService.getCurrentLocale()
                        )
                    )
                )
            }
            // Add third-party marketing consent
            val thirdPartyItem =
                consents.find { it.type == ActiveConsentType.THIRD_PARTY_MARKETING_CONSENT.id }
            // Appended after the marketing consent, so when both exist it is the second item of
            // the marketing section.
            thirdPartyItem?.let { item ->

                marketingItems.add(
                    SettingsItem.ToggleItem(
                        id = ActiveConsentType.THIRD_PARTY_MARKETING_CONSENT.toString(),
                        title = localisationService.getTranslation(R.string.third_marketing_consent_title)
                            .await(),
                        subtitle = localisationService.getTranslation(R.string.third_marketing_consent_desc)
                            .await(),
                        linkText = item.title,
                        isChecked = item.accepted,
                        onToggle = { enabled ->
                            coroutineScope.launch { privateRepo.updateConsent(item, enabled); loadSettingsData() }
                        },
                        content = item.content,
                        validFrom = item.validFrom?.toZonedLocalizedDateCustom(
                            TimeFormatter.STANDARD,
                            localisationService.getCurrentLocale()
                        )
                    )
                )
            }
        }

        // Add push and email notification settings
        notifications.forEach { item ->
            if (item.gdprConsentType.id == ActiveConsentType.MARKETING_CONSENT.id
                || item.gdprConsentType.id == ActiveConsentType.THIRD_PARTY_MARKETING_CONSENT.id
                || item.gdprConsentType.id == ActiveConsentType.PAYMENT_CONSENT.id
                || item.gdprConsentType.id == ActiveConsentType.CHARGING_CONSENT.id
            ){

                // Only settings tied to one of the four consent types get here. A setting with
                // both push and email services produces one toggle in each section, both with the
                // same id, and each toggle saves only its own service.
                if(item.services.find { it.notificationService.id == NotificationServiceType.PUSH_NOTIFICATIONS.id} != null){

                    // isChecked looks up the push service again, which the check above guarantees
                    // exists, and takes its enabled flag.
                    pushNotificationItems.add(
                        SettingsItem.ToggleItem(
                            id = item.id.toString(),
                            title = item.title ?: "",
                            isChecked = item.services.find { it.notificationService.id == NotificationServiceType.PUSH_NOTIFICATIONS.id}?.enabled ?: false,
                            onToggle = { enabled ->
                                saveNotificationSetting(item.id, enabled, NotificationServiceType.PUSH_NOTIFICATIONS.id)
                            }
                        )
                    )
                }

                // Same pattern as push: the email lookup decides whether the item appears and
                // supplies its checked state.
                if(item.services.find { it.notificationService.id == NotificationServiceType.EMAIL_NOTIFICATIONS.id} != null){
                    emailNotificationItems.add(
                        SettingsItem.ToggleItem(
                            id = item.id.toString(),
                            title = item.title ?: "",
                            isChecked = item.services.find { it.notificationService.id == NotificationServiceType.EMAIL_NOTIFICATIONS.id}?.enabled ?: false,
                            onToggle = { enabled ->
                                saveNotificationSetting(item.id, enabled, NotificationServiceType.EMAIL_NOTIFICATIONS.id)
                            }
                        )
                    )
                }
            }
        }

        // The preference write in this toggle is synchronous, so the reload that follows reads the
        // new value.
        if(isAdhocWithPreauthorization){

            // This toggle writes the preference directly, then the sections are rebuilt.
            adhocOnlyNotificationItems.add(
                SettingsItem.ToggleItem(
                    id = "show_preauthorization_warning_message",
                    title = localisationService.getTranslation(R.string.show_preauthorization_warning_message).await(),
                    isChecked = settingsPreferences.getShowPreauthMessage(),
                    onToggle = { enabled -> settingsPreferences.setShowPreauthMessage(enabled); loadSettingsData() }
                )
            )
        }

        // Sections are added in this order, and the view model receives them in this order.
        if (legalItems.isNotEmpty()) {

            consentSections.add(
                SettingsSection(
                    id = "legal_notices",
                    title =  localisationService.getTranslation(R.string.consents_title).await(),
                    items = legalItems
                )
            )
        }

        if(marketingItems.isNotEmpty()) {
            consentSections.add(
                SettingsSection(
                    id = "marketing_notifications",
                    title = localisationService.getTranslation(R.string.marketing_notifications_title).await(),
                    items = marketingItems
                )
            )
        }

        if(emailNotificationItems.isNotEmpty()){
            consentSections.add(
                SettingsSection(
                    id = "email_notifications",
                    title = localisationService.getTranslation(R.string.email_notifications_title).await(),
                    items = emailNotificationItems
                )
            )
        }

        if(pushNotificationItems.isNotEmpty()){
            consentSections.add(
                SettingsSection(
                    id = "push_notifications",
                    title = localisationService.getTranslation(R.string.push_notifications_title).await(),
                    items = pushNotificationItems
                )
            )
        }

        if (isAdhocWithPreauthorization) {

            // Unlike the groups above, this section is added on the flag alone. Its item list was
            // filled under the same flag, so it always holds exactly the one preference toggle.
            consentSections.add(
                SettingsSection(
                    id = "in_app_messages",
                    title = localisationService.getTranslation(R.string.in_app_messages).await(),
                    items = adhocOnlyNotificationItems
                )
            )
        }

        return consentSections
    }

    fun onDestroy() {
        // Cancels every load and save still running. Coroutines launched by toggles after this are
        // cancelled at once, so changes made after this call are not saved.
        coroutineScope.cancel()
    }

    /**
     * Saves the flag of one notification service for one setting; the push and email toggles call
     * it with the arguments in the order settingId, enabled, serviceId.
     */
    private fun saveNotificationSetting(settingId: Long, enabled: Boolean, serviceId: Long) {

        // Every section is rebuilt once the save is done, so toggles show repository state.
        coroutineScope.launch {
            privateRepo.saveNotificationSetting(settingId, enabled, serviceId)
            // Skipped if the save throws, so the sections stay as they were until the next load.
            loadSettingsData()
        }

    }

    // Posts the setting in the background without waiting for the result
    private fun saveNotificationSetting(settingId: Long, serviceId: Long, enabled: Boolean) {
        GlobalScope.launch {
            try {
                privateRepo.postNotificationSettings(
                    settingId,
                    serviceId,
                    enabled
                ).await()
            } catch (e: Exception) {
                // The result is not awaited by anyone, so a failed request is dropped
            }
        }
    }
}
