package com.nordanex.thor.database.prefs

import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues
import com.squareup.moshi.Moshi

/** Payment-provider data kept in the encrypted preferences; its users (Bepaid, Nets) read it through these two. */
class PaymentPreferences(
    val moshi: Moshi,
    val securePrefs: SecurePreferencesLongStringValues
)
