/*
 * Lays out the scan screen as a padded column with two localised texts, a text field for the
 * charger code, a confirm button and, when the caller allows it, a start button. The typed text
 * lives here in saveable state, and only pressing confirm hands it up, untrimmed, through
 * onSuccessAction. The caller decides through showStartButton and scanFinished whether start
 * appears, and its click goes straight to onStartAction.
 */
package com.nordanex.thor.ui.scan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService

/**
 * The SCAN tab: a charger's code, decoded by a camera decoder or typed, reaches [onSuccessAction];
 * once a code is in, the start button leads on to charging.
 */
@Composable
fun ScanScreen(
    showStartButton: Boolean,
    localisationService: LocalisationService,
    onSuccessAction: (String) -> Unit,
    onStartAction: () -> Unit,
    scanFinished: Boolean
) {
    // rememberSaveable keeps the typed text across recreation such as rotation; typing never
    // changes the caller's confirmed code.
    var code by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(localisationService.getLocalizedText(R.string.scan_charger_qr_code))
        Text(localisationService.getLocalizedText(R.string.scan_instructions_start_charging))
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            label = { Text(localisationService.getLocalizedText(R.string.enter_evse_id)) },
            modifier = Modifier.fillMaxWidth()
        )
        // Disabled for empty or whitespace-only input such as "   ", so onSuccessAction never
        // receives a blank string.
        Button(onClick = { onSuccessAction(code) }, enabled = code.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
            Text(localisationService.getLocalizedText(R.string.confirm))
        }
        // Both flags must be true; from ScanController that means a confirmed code that is not
        // blank.
        if (scanFinished && showStartButton) {
            Button(onClick = onStartAction, modifier = Modifier.fillMaxWidth()) {
                Text(localisationService.getLocalizedText(R.string.btn_scan_start_charging))
            }
        }
    }
}
