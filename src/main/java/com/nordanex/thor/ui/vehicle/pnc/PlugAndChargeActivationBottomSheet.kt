/*
 * Shows a modal bottom sheet that collects a code from the user, passes it trimmed to onActivate,
 * or shows a localized error when the field is blank. The field text, the error message and the
 * focus flag are local remembered state. Typing clears the error. The activate button either calls
 * onActivate or sets the error, and the error drives the red border and the icon row under the
 * field. Swiping or tapping outside the sheet and the cancel button both call onDismiss, and the
 * sheet never hides itself, so the caller must remove it from composition.
 */
package com.nordanex.thor.ui.vehicle.pnc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

/**
 * The opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are
 * experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlugAndChargeActivationBottomSheet(
    localisationService: LocalisationService,
    onActivate: (String) -> Unit,
    onDismiss: () -> Unit
) {

    // Plain remember keeps these values across recompositions but not across configuration changes
    // such as rotation, so typed text is lost then.
    var textFieldValue by remember { mutableStateOf("") }
    // An empty string means no error. Any non-empty value both sets isError on the field and makes
    // the error row below it appear.
    var textFieldErrorMessage by remember { mutableStateOf("") }
    // Updated by onFocusChanged and read only by the placeholder logic.
    var isFocused by remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // With skipPartiallyExpanded set to true, the sheet opens straight to full height. With
    // dragHandle set to null, no handle is drawn. The sheet state is created inline, so callers
    // cannot drive it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = AppColor.backgroundPrimary,
        dragHandle = null
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 32.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NordanexText(
                localisationService.getLocalizedText(R.string.plug_charge_activate_title),
                style  = AppTypography.roboto_large_4_medium,
                color = AppColor.textMainPrimary)

            Spacer(modifier = Modifier.height(8.dp))

            NordanexText(
                localisationService.getLocalizedText(R.string.plug_charge_activate_desc),
                style  = AppTypography.roboto_text_2_regular,
                color = AppColor.textMainPrimary)

            // Every edit clears the error, so a shown error vanishes on the first keystroke. While
            // an error is set, the focused and unfocused border colours are overridden to the same
            // red as errorBorderColor.
            OutlinedTextField(
                value = textFieldValue,
                onValueChange = { newText ->
                    textFieldValue = newText
                    textFieldErrorMessage = ""
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .onFocusChanged { isFocused = it.isFocused },
                textStyle = AppTypography.roboto_heading_1_regular,
                placeholder = {
                    if (!isFocused && textFieldValue.isEmpty()) {
                        // The placeholder shows only while the field is both unfocused and empty.
                        // Focusing an empty field hides it at once.
                        NordanexText(
                            localisationService.getLocalizedText(R.string.plug_charge_activate_input_text),
                            style  = AppTypography.roboto_heading_1_regular,
                            color = AppColor.textMainTertiary)
                    }
                },
                isError = textFieldErrorMessage.isNotEmpty(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                ),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = if (textFieldErrorMessage.isNotEmpty())
                        AppColor.statusError else AppColor.textMainSecondary,
                    unfocusedBorderColor = if (textFieldErrorMessage.isNotEmpty())
                        AppColor.statusError else AppColor.textMainSecondary,
                    errorBorderColor = AppColor.statusError,
                    focusedTextColor = AppColor.textMainPrimary,
                    unfocusedTextColor = AppColor.textMainPrimary,
                    cursorColor = AppColor.textMainPrimary,
                    errorTextColor = AppColor.textMainPrimary,
                    focusedLabelColor = AppColor.textMainPrimary,
                )
            )

            // The row appears only after a blank submit and disappears as soon as the text
            // changes.
            if (textFieldErrorMessage.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description. The text beside it carries the message
                    // for accessibility.
                    Icon(
                        painterResource(id = R.drawable.ic_error_mark),
                        tint = AppColor.statusError,
                        contentDescription = null
                    )
                    NordanexText(
                        textFieldErrorMessage,
                        modifier = Modifier.padding(start = 8.dp),
                        style  = AppTypography.roboto_text_3_regular,
                        color = AppColor.statusError)
                }
            }

            Spacer(modifier = Modifier.height(30.dp))

            // The message is looked up again on every recomposition and is used as a key below, so
            // a changed translation rebuilds the click handler.
            val invalidErrorMessage = localisationService.getLocalizedText(R.string.error_pcid_code_empty)
            // The handler is keyed only on onActivate and the message. It still sees the current
            // text because it reads the delegated state at click time, not at creation. For
            // example, "  AB12 " calls onActivate("AB12"), while "   " fails isNotBlank and sets
            // the error instead.
            val onActivateClick = remember(onActivate, invalidErrorMessage) {
                {
                    if (textFieldValue.isNotBlank()) {
                        onActivate(textFieldValue.trim())
                    } else {
                        textFieldErrorMessage = invalidErrorMessage
                    }
                }
            }

            // This button is the only path that validates the input or calls onActivate. The
            // keyboard Done action only hides the keyboard and clears focus.
            NordanexButton(
                localisationService.getLocalizedText(R.string.plug_charge_activate_btn),
                onClick = onActivateClick,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Cancel calls onDismiss directly, the same callback the sheet uses for swipe or
            // outside-tap dismissal, so the caller cannot tell the two apart.
            NordanexButton(localisationService.getLocalizedText(R.string.cancel_btn),
                onClick =  onDismiss,
                modifier = Modifier.fillMaxWidth(),
                style = NordanexButtonStyle.secondaryButtonWithBorder
            )

        }
    }
}

@Preview
@Composable
private fun PlugAndChargeActivationBottomSheetPreview() {
    // Renders the sheet with no-op callbacks and MockLocalisationService for its strings.
    PlugAndChargeActivationBottomSheet(
        localisationService = MockLocalisationService(),
        onActivate = {},
        onDismiss = {})
}
