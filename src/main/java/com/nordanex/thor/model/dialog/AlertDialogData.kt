/*
 * Holds the text for an alert dialog: a required message, with an optional title and buttons.
 */
package com.nordanex.thor.model.dialog

data class AlertDialogData(
    val message: String,
    val title: String?,
    val positiveButton: String?,
    val negativeButton: String?
)
