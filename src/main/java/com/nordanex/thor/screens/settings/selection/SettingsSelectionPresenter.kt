package com.nordanex.thor.screens.settings.selection

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class SettingsSelectionPresenter {

    // Posts the setting in the background without waiting for the result
    private fun saveNotificationSetting(settingId: Long, serviceId: Long, enabled: Boolean) {
        // Not tied to this presenter's lifetime, so the request keeps running after the screen
        // closes.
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
