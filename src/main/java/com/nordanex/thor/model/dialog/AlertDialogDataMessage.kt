/*
 * Describes a dialog by string resource ids; the negative button and the title may be null.
 */
package com.nordanex.thor.model.dialog

import androidx.annotation.StringRes

data class AlertDialogDataMessage(
    @StringRes val messageRes: Int,
    @StringRes val positiveButtonRes: Int,
    @StringRes val negativeButtonRes: Int?,
    @StringRes val titleRes: Int?
)
