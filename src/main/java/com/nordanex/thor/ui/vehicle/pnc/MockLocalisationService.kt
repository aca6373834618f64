/*
 * Stands in for LocalisationService by building it with relaxed mockk stubs for the context,
 * preferences, database and sync service, with English as both the default and the forced locale.
 * Its only override maps a fixed set of string resource IDs, the two status tags and the Plug &
 * Charge texts, to literal English strings. Text lookups therefore need no Android resources or
 * stored translations.
 */
package com.nordanex.thor.ui.vehicle.pnc

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import io.mockk.mockk

/**
 * Localisation service with relaxed mocked dependencies and fixed English texts
 */
class MockLocalisationService : LocalisationService(
    context = mockk(relaxed = true),
    defaultLocale = "en",
    forcedLocale = "en",
    settingsPreferences = mockk(relaxed = true),
    appDatabase = mockk(relaxed = true),
    translationsSyncService = mockk(relaxed = true)
) {
    /**
     * The override stays composable, matching the signature of the base method it replaces.
     */
    @Composable
    override fun getLocalizedText(@StringRes resId: Int): String {
        // The match uses the resource ID alone. The locale and the mocked dependencies are never
        // consulted, and any ID not listed yields the placeholder "Text" rather than failing.
        return when (resId) {
            // The two status tags come first, and the remaining entries cover the Plug & Charge
            // activation, deactivation and information texts.
            R.string.active_tag -> "Active"
            R.string.not_active_tag -> "Not active"
            R.string.plug_charge_activate_desc -> "Enter Plug & Charge Identifier (PCID) code of your vehicle. PCID code is usually the same as VIN number located on your vehicle’s windscreen."
            R.string.plug_charge_activate_btn -> "Activate"
            R.string.plug_charge_activate_error -> "Inserted PCID number was not recognized. Double check inserted PCID number and try again."
            R.string.plug_charge_activate_input_text -> "PCID Code"
            R.string.plug_charge_activate_processing -> "Plug & Charge is being activated. It may take a minute to connect to the vehicle."
            R.string.plug_charge_activate_success -> "Plug & Charge is activated and the charging will start automatically once you plug in your vehicle to our Plug & Charge supported chargers."
            R.string.plug_charge_activate_title -> "Activate Plug & Charge"
            // Some texts contain typographic apostrophes (’), so any exact string comparison
            // against them must use the same character.
            R.string.plug_charge_debug_info -> "If status appears as active and charging does not start once you plug in the vehicle to our charger, check your vehicle’s Plug & Charge settings and manually select displayed number as the default one."
            R.string.plug_charge_deactivate_btn -> "Deactivate"
            R.string.plug_charge_deactivate_desc -> "Deactivation will remove and unregister contract certificates associated with your vehicle. This means you will no longer be able to start charging automatically when the vehicle is plugged into our chargers."
            R.string.plug_charge_deactivate_error -> "There was an unexpected error. Please try again."
            R.string.plug_charge_deactivate_processing -> "Plug & Charge is being deactivated. It may take a minute to deactivate it."
            R.string.plug_charge_deactivate_success -> "Plug & Charge was deactivated."
            R.string.plug_charge_deactivate_title -> "Are you sure you want to deactivate Plug & Charge?"
            R.string.plug_charge_desc -> "Start charging immediately after plugging in your vehicle to the Plug & Charge supported charger - no app needed. Session cost will be charged to your default payment method set in this app."
            R.string.plug_charge_info_label -> "Plug & Charge information"
            R.string.plug_charge_number -> "Number"
            R.string.plug_charge_status -> "Status"
            // A resource ID without its own branch here falls through to "Text", so each newly
            // used string needs an entry to return its real wording.
            R.string.plug_charge_title -> "Plug & Charge"
            else -> "Text"
        }
    }
}
