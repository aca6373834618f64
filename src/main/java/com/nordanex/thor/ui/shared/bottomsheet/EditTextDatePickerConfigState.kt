/*
 * Carries the title, hint resource ids, error texts, button styles and callbacks for a prompt with
 * a text field and an optional date field.
 */
package com.nordanex.thor.ui.shared.bottomsheet

import com.nordanex.thor.ui.shared.blocks.ButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle

/**
 * Unlike ConfirmationConfig, cancelText and onCancel are required here. onConfirm receives two
 * strings, and the second may be null.
 */
data class EditTextDatePickerConfigState(
    val title: String,
    val message: String? = null,
    val editTextHintRes: Int,
    val editTextError: String,
    val dateHintRes: Int? = null,
    val dateError: String? = null,
    val confirmText: String,
    val cancelText: String,
    val confirmButtonStyle: ButtonStyle = NordanexButtonStyle.primaryButton,
    val cancelButtonStyle: ButtonStyle = NordanexButtonStyle.secondaryButtonWithBorder,
    val onConfirm: (String, String?) -> Unit,
    val onCancel: () -> Unit
)
