package com.nordanex.thor.screens.status_indicators

/** One state of the status sheet: its type, a message (text or resource), a title and what runs when it closes. */
data class Popup(
    val popupType: PopupType,
    val textString: String? = null,
    val textRes: Int? = null,
    val titleRes: Int? = null,
    val onDismiss: (() -> Unit)? = null
) {
    companion object {
        val GENERAL_SUCCESS = Popup(PopupType.SUCCESS)
        val GENERAL_LOADING = Popup(PopupType.LOADING)
        val GENERAL_ERROR = Popup(PopupType.ERROR)
    }
}

/** The status a sheet opens with and the one it falls back to when loading takes too long. */
data class PopupStatus(val initialStatus: Popup, val errorStatus: Popup?)
