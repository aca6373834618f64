/*
 * Reads the first locale of the current configuration and returns it as a BCP 47 language tag.
 */
package com.nordanex.thor.localisation

import android.content.Context

/** The device's own culture, e.g. "en-GB". */
class LocaleService(private val context: Context) {

    fun deviceCulture(): String = context.resources.configuration.locales[0].toLanguageTag()
}
