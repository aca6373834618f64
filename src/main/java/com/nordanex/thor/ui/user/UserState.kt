/*
 * Immutable user-screen state rendered by UserScreen, with loading derived from the other fields
 * instead of stored.
 */
package com.nordanex.thor.ui.user

import androidx.annotation.StringRes
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

data class UserState(
    val errorMessage: String? = null,
    @StringRes val errorRes: Int? = null,
    val formRows: List<RegistrationFormRowScheme>? = null,
    val data: Map<String, Any>? = null,
    val isGroupPayer: Boolean = false,
    val contractTypeFilter: Int = 5,
    val profileSaved: Boolean = false,
    val isFederationLinked: Boolean = false,
    val linkedFederationEmail: String = "",
    val showUnlinkDialog: Boolean = false,
) {
    /**
     * A default state, where all three are null, reads as loading; any one of them becoming
     * non-null ends it.
     */
    val isLoading: Boolean get() = formRows == null && errorMessage == null && errorRes == null
}
