/*
 * Declares the Retrofit endpoints for the current user's data, account status, interface language
 * and profile form. Retrofit turns each method into an HTTP request that is made when the returned
 * Single is subscribed.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.user.AccountStatus
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserService {

    /** The user JSON in the shape of UserResponse. */
    @GET("api/me/user")
    fun userDataJson(): Single<Map<String, Any>>

    @GET("api/me/accountStatus")
    fun accountStatus(): Single<AccountStatus>

    /**
     * The culture goes only as a query parameter, and this PUT sends no body.
     */
    @PUT("api/me/user/uiCulture")
    fun updateUserLanguage(@Query("uiCulture") uiCulture: String): Single<AddResourceResponse>

    /** The body is the profile form's map ("User.FirstName" style keys). */
    @PUT("api/me/user")
    fun updateProfile(
        @Query("registrationFormTypeId") formTypeId: Int,
        @Query("uiCulture") uiCulture: String,
        @Query("checkMandatory") checkMandatory: Boolean,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Single<Any>
}
