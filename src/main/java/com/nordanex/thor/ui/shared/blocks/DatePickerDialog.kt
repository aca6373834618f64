/*
 * Shows a Material 3 date picker in a modal dialog styled with the app's colors. Confirming
 * formats the chosen day with the caller's SimpleDateFormat and passes the resulting string out.
 * The caller owns the DatePickerState, so the selection can be preset or read outside this
 * composable and survives recomposition. Confirm, cancel and a dismiss request all call onDismiss,
 * and the caller is expected to stop showing the dialog in response.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The opt-in is needed because DatePickerDialog, DatePicker and DatePickerState are experimental
 * Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NordanexDatePickerDialog(onDismiss: () -> Unit, onDateSelected: (String) -> Unit, datePickerState: DatePickerState, dateFormat: SimpleDateFormat, localisationService: LocalisationService) {
    // Tapping outside or pressing back goes through onDismissRequest, so it only calls onDismiss
    // and reports no date.
    DatePickerDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                datePickerState.selectedDateMillis?.let {
                    // This runs only when a day is selected. With no selection, confirm just
                    // closes the dialog without calling onDateSelected. The epoch millis become a
                    // Date, which is then formatted using the pattern and time zone of the
                    // supplied format.
                    onDateSelected(dateFormat.format(Date(it)))
                }
                onDismiss()
            }) {
                // Button labels come from string resources through the localisation service rather
                // than hard-coded text.
                Text(
                    text = localisationService.getLocalizedText(R.string.ok_btn),
                    color = AppColor.brandingSecondary
                )
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text(
                    text = localisationService.getLocalizedText(R.string.cancel_btn),
                    color = AppColor.textMainSecondary
                )
            }
        }
    ) {
        // Every picker color is taken from AppColor, with brandingSecondary marking the selected
        // day, selected year and today.
        DatePicker(
            state = datePickerState,
            colors = DatePickerDefaults.colors(
                containerColor = AppColor.backgroundPrimary,
                titleContentColor = AppColor.textMainPrimary,
                headlineContentColor = AppColor.textMainPrimary,
                weekdayContentColor = AppColor.textMainSecondary,
                subheadContentColor = AppColor.textMainSecondary,
                yearContentColor = AppColor.textMainPrimary,
                currentYearContentColor = AppColor.brandingSecondary,
                selectedYearContentColor = AppColor.textAltPrimary,
                selectedYearContainerColor = AppColor.brandingSecondary,
                dayContentColor = AppColor.textMainPrimary,
                disabledDayContentColor = AppColor.textMainTertiary,
                selectedDayContentColor = AppColor.textAltPrimary,
                disabledSelectedDayContentColor = AppColor.textMainTertiary,
                selectedDayContainerColor = AppColor.brandingSecondary,
                disabledSelectedDayContainerColor = AppColor.backgroundSecondary,
                todayContentColor = AppColor.brandingSecondary,
                todayDateBorderColor = AppColor.brandingSecondary,
                dayInSelectionRangeContentColor = AppColor.textMainPrimary,
                dayInSelectionRangeContainerColor = AppColor.backgroundSecondary
            )
        )
    }
}
