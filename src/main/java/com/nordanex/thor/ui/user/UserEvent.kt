/*
 * Actions the user screen sends to its view model: a save carrying form data or an error, and the
 * federation link and unlink-dialog steps.
 */
package com.nordanex.thor.ui.user

sealed interface UserEvent {
    data class Save(
        val formData: Map<String, Any>? = null,
        val error: String? = null
    ) : UserEvent
    data object LinkFederationClicked : UserEvent
    data object UnlinkFederationClicked : UserEvent
    data object ConfirmUnlink : UserEvent
    data object DismissUnlinkDialog : UserEvent
}
