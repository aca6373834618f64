/*
 * Holds the title, optional message, button labels and styles, and callbacks for a confirmation
 * prompt. Only title, confirmText and onConfirm must be given, and onCancel defaults to doing
 * nothing.
 */
package com.nordanex.thor.ui.shared.bottomsheet

import com.nordanex.thor.ui.shared.blocks.ButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle

data class ConfirmationConfig(
    val title: String,
    val message: String? = null,
    val confirmText: String,
    val cancelText: String? = null,
    val confirmButtonStyle: ButtonStyle = NordanexButtonStyle.primaryButton,
    val cancelButtonStyle: ButtonStyle = NordanexButtonStyle.secondaryButtonWithBorder,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit = {}
)
