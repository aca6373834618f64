/*
 * Names the four contract types by backend id and derives one from the registration form that was
 * used.
 */
package com.nordanex.thor.model.enums

enum class ContractTypeEnum(val id: Int) {
    PAY_AS_YOU_GO(1),
    TOPUP_PAY_PER_USAGE(2),
    MONTHLY_SUBSCRIBER(3),
    MONTHLY_PAY_PER_USAGE(4);

    companion object {
        /** Ad-hoc registration makes a pay-as-you-go user, subscriber registration a monthly subscriber. */
        fun mapFromFormType(formType: RegistrationFormTypeEnum): ContractTypeEnum = when (formType) {
            // The when covers every form type with no else, so adding a form type will not compile
            // until it is mapped here. TOPUP_PAY_PER_USAGE and MONTHLY_PAY_PER_USAGE never come
            // out of this mapping.
            RegistrationFormTypeEnum.AD_HOC_REGISTRATION -> PAY_AS_YOU_GO
            RegistrationFormTypeEnum.SUB_REGISTRATION -> MONTHLY_SUBSCRIBER
        }
    }
}
