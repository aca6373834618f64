package com.nordanex.thor.ui.shared.helper

import com.nordanex.thor.localisation.LocalisationService
import io.mockk.mockk

/** Localisation for @Preview composables only: relaxed stand-ins for its stores, so texts fall back to the resources. */
class PreviewLocalisationService : LocalisationService(
    context = mockk(relaxed = true),
    defaultLocale = "en",
    forcedLocale = "en",
    settingsPreferences = mockk(relaxed = true),
    appDatabase = mockk(relaxed = true),
    translationsSyncService = mockk(relaxed = true)
)
