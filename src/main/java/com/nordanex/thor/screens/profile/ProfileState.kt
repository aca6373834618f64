/*
 * Holds the profile screen's state. On every read it derives the user's raw data map, the
 * group-payer flag and the contract type that filters the form, since none of these is stored.
 */
package com.nordanex.thor.screens.profile

import androidx.annotation.StringRes
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.model.user.UserData

/** currentStep holds the user's registration form type id; the form's filters follow from it and the user map. */
data class ProfileState(
    val isLoading: Boolean = false,
    val form: List<RegistrationFormRowScheme>? = null,
    val userData: UserData? = null,
    val currentStep: Int = 0,
    val isSubmitted: Boolean = false,
    @StringRes val errorMessage: Int? = null
) {
    val data: Map<String, Any>? get() = userData?.data

    /**
     * Follows data's "User" map, then its "Payer" map, then the "IsGroupPayer" entry. A null
     * userData, a missing key or a value of another type at any level gives false.
     */
    val isGroupPayer: Boolean
        get() = ((data?.get("User") as? Map<*, *>)?.get("Payer") as? Map<*, *>)?.get("IsGroupPayer") as? Boolean ?: false

    val contractTypeFilter: Int
        get() = ContractTypeEnum.mapFromFormType(RegistrationFormTypeEnum.fromId(currentStep)).id
}
