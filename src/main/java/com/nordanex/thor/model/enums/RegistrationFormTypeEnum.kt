/*
 * Lists registration forms by backend id and offers a lookup. For example, fromId(2) gives
 * SUB_REGISTRATION, while 0 or 3 give AD_HOC_REGISTRATION.
 */
package com.nordanex.thor.model.enums

enum class RegistrationFormTypeEnum(val id: Int) {
    AD_HOC_REGISTRATION(1),
    SUB_REGISTRATION(2);

    companion object {
        /** Unknown ids give the ad-hoc form. */
        fun fromId(id: Int): RegistrationFormTypeEnum = values().find { it.id == id } ?: AD_HOC_REGISTRATION
    }
}
