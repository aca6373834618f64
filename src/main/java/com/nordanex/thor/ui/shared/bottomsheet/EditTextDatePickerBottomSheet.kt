/*
 * Shows a modal bottom sheet that collects a required text value and, when the config supplies a
 * date hint, a date chosen through a picker dialog, then hands both to the config's callbacks.
 * EditTextDatePickerBottomSheet owns the sheet state and the navigation bar color, and
 * EditTextDatePickerContent owns all input and error state as remembered composable variables. The
 * date dialog writes its formatted result into that same state. The confirm lambda reads it on
 * each press, validates it and calls onConfirm only when nothing is missing, while cancel is
 * passed straight to onCancel.
 */
package com.nordanex.thor.ui.shared.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexDatePickerDialog
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.NordanexTextField
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.extensions.setTagAndId
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.delay

/**
 * Reusable Edit Text Date Picker Bottom Sheet
 * 
 * A bottom sheet component that combines a text field with a date picker,
 * supporting validation and customizable styling through configurable data.
 * 
 * This component provides a consistent modal experience for inputting text with
 * optional date selection using NordanexDatePickerDialog internally.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditTextDatePickerBottomSheet(
    localisationService: LocalisationService,
    config: EditTextDatePickerConfigState,
    onDismiss: () -> Unit
) {
    // Sheet value changes are never confirmed
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false }
    )
    
    // Set navigation bar color while the sheet is shown
    val systemUiController = rememberSystemUiController()
    // Read once per composition. The dispose block below sets the navigation bar to this value
    // when the sheet leaves composition.
    val originalNavigationBarColor = AppColor.brandingSecondary
    
    // Keyed on the controller instance, so the color is set once on entry rather than on every
    // recomposition, and onDispose runs when this composable is removed.
    DisposableEffect(systemUiController) {
        systemUiController.setNavigationBarColor(AppColor.brandingSecondary)
        onDispose {
            systemUiController.setNavigationBarColor(originalNavigationBarColor)
        }
    }
    
    // Update navigation bar color when sheet state changes
    LaunchedEffect(modalBottomSheetState.isVisible) {
        // The effect restarts whenever isVisible flips. The color is reapplied only on becoming
        // visible, and the coroutine is cancelled if visibility changes again during the delay.
        if (modalBottomSheetState.isVisible) {
            // Short delay before reapplying the color
            delay(50)
            systemUiController.setNavigationBarColor(AppColor.brandingSecondary)
        }
    }
    
    // Because every sheet value change is refused above, gestures cannot hide the sheet on their
    // own. onDismiss is only forwarded here, and the content below never receives it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = modalBottomSheetState
    ) {
        EditTextDatePickerContent(
            data = config,
            localisationService = localisationService
        )
    }
}

/**
 * Input and error state live here, so they start empty each time the sheet enters composition and
 * are lost when it leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditTextDatePickerContent(
    data: EditTextDatePickerConfigState,
    localisationService: LocalisationService
) {
    // An empty error string means "no error". Each field's isError flag is derived from whether
    // its message is non-empty.
    var textFieldValue by remember { mutableStateOf("") }
    var textFieldErrorMessage by remember { mutableStateOf("") }
    var dateFieldValue by remember { mutableStateOf("") }
    var dateFieldErrorMessage by remember { mutableStateOf("") }
    var showDatePicker by remember { mutableStateOf(false) }
    
    // Shared with the dialog, so reopening the picker starts from the previously selected date
    // while this composable stays composed.
    val selectedDateState = rememberDatePickerState()
    // Built again on every recomposition. It gives two-digit day and month and a four-digit year,
    // separated by dots. The dialog uses it to produce the string stored in dateFieldValue, and
    // this code never parses that string back.
    val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColor.backgroundPrimary)
            .padding(horizontal = 20.dp)
            .padding(top = 32.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        NordanexText(
            text = data.title,
            style = AppTypography.roboto_large_4_medium,
            color = AppColor.textMainPrimary
        )
        
        // Optional message
        data.message?.let { message ->
            Spacer(modifier = Modifier.height(16.dp))
            NordanexText(
                text = message,
                style = AppTypography.roboto_text_2_regular,
                color = AppColor.textMainPrimary
            )
        }

        // Text input field
        NordanexTextField(
            value = textFieldValue,
            onValueChanged = {
                textFieldValue = it
                textFieldErrorMessage = ""
            },
            localisationService = localisationService,
            hintRes = data.editTextHintRes,
            isError = textFieldErrorMessage.isNotEmpty(),
            errorMessage = textFieldErrorMessage,
            modifier = Modifier
                .fillMaxWidth()
                .setTagAndId("text_field")
                .padding(top = 20.dp)
        )

        // Date field (only if dateHintRes is provided)
        data.dateHintRes?.let { dateHintRes ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            ) {
                // The transparent overlay declared after this field is drawn on top and takes its
                // taps. In practice, the value arrives through the dialog's onDateSelected,
                // although typing would also clear the date error.
                NordanexTextField(
                    value = dateFieldValue,
                    onValueChanged = {
                        dateFieldValue = it
                        dateFieldErrorMessage = ""
                    },
                    localisationService = localisationService,
                    hintRes = dateHintRes,
                    isError = dateFieldErrorMessage.isNotEmpty(),
                    errorMessage = dateFieldErrorMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .setTagAndId("date_field")
                )

                // Date picker trigger covering the date field
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Only flips the flag. The dialog below is composed on the next
                            // recomposition.
                            showDatePicker = true
                        }
                )
                
                // Date icon at trailing edge (vertically centered with padding)
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = "Select date",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The icon sits above the overlay, so it needs its own click handler
                            // to open the same dialog.
                            showDatePicker = true
                        },
                    tint = AppColor.textMainSecondary
                )
            }
        }

        Spacer(modifier = Modifier.height(30.dp))

        // Validate and confirm
        val errorMessageRequired = localisationService.getLocalizedText(R.string.error_rfid_card_number_empty)
        // Both messages are looked up again on each recomposition and serve as remember keys, so a
        // change in text or config rebuilds the confirm lambda.
        val errorMessageDateInvalid = localisationService.getLocalizedText(R.string.error_rfid_valid_from_date_required)
        
        // The lambda reads and writes the delegated state variables when it runs, so it always
        // sees the current field values even though it is remembered. For example, an empty text
        // with the date field shown sets both errors and skips onConfirm. Text "A12" without a
        // date hint calls onConfirm("A12", null).
        val validateAndConfirm = remember(errorMessageRequired, data, errorMessageDateInvalid) {
            {
                // Reset errors
                textFieldErrorMessage = ""
                // Errors from an earlier press are cleared first, so only problems with the
                // current values remain shown.
                dateFieldErrorMessage = ""
                
                // Validate text field
                if (textFieldValue.isEmpty()) {
                    textFieldErrorMessage = errorMessageRequired
                }
                
                // Validate date field (only if dateHintRes is provided)
                if (dateFieldValue.isEmpty() && data.dateHintRes != null) {
                    // An empty date counts as an error only when the date field is displayed.
                    // Without a hint, dateFieldValue stays empty and is ignored.
                    dateFieldErrorMessage = errorMessageDateInvalid
                }
                
                // Only call onConfirm if no errors
                if (textFieldValue.isNotEmpty() && textFieldErrorMessage.isEmpty() && dateFieldErrorMessage.isEmpty()) {
                    // An empty date is turned into null, so callers receive either a formatted
                    // date or null and never an empty string.
                    data.onConfirm(textFieldValue, dateFieldValue.takeIf { it.isNotEmpty() })
                }
            }
        }
        
        // Neither button closes the sheet itself. Confirm and cancel only call the callbacks in
        // data, which decide what happens next.
        NordanexButton(
            text = data.confirmText,
            onClick = validateAndConfirm,
            style = data.confirmButtonStyle,
            modifier = Modifier
                .fillMaxWidth()
                .setTagAndId("confirm_button")
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Cancel button
        NordanexButton(
            text = data.cancelText,
            onClick = data.onCancel,
            style = data.cancelButtonStyle,
            modifier = Modifier
                .fillMaxWidth()
                .setTagAndId("cancel_button")
        )
    }

    // Date picker dialog
    if (showDatePicker) {
        // Composed after the Column rather than inside it. Picking a date stores the formatted
        // string and clears the date error, but showDatePicker becomes false only when the dialog
        // calls onDismiss.
        NordanexDatePickerDialog(
            onDismiss = { showDatePicker = false },
            onDateSelected = { formattedDate ->
                dateFieldValue = formattedDate
                dateFieldErrorMessage = ""
            },
            datePickerState = selectedDateState,
            dateFormat = simpleDateFormat,
            localisationService = localisationService
        )
    }
}
