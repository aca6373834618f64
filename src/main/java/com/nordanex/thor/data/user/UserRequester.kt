/*
 * Forwards user and account calls to UserService and returns its Singles unchanged, adding no
 * caching or threading of its own.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.user.AccountStatus
import io.reactivex.Single

class UserRequester(private val userService: UserService) {

    fun userDataJson(): Single<Map<String, Any>> = userService.userDataJson()

    /**
     * Calls the service on every read, so each access gives a new Single.
     */
    val accountStatus: Single<AccountStatus>
        get() = userService.accountStatus()

    fun updateUserLanguage(uiCulture: String): Single<AddResourceResponse> = userService.updateUserLanguage(uiCulture)

    fun updateProfile(formTypeId: Int, culture: String, checkMandatory: Boolean, body: Map<String, Any>): Single<Any> =
        userService.updateProfile(formTypeId, culture, checkMandatory, body)
}
