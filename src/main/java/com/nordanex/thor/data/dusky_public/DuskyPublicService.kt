/*
 * Retrofit interface declaring the HTTP calls for public reference data, registration, password
 * handling and translations. Each call returns an RxJava Single that emits the decoded response
 * body or an error. Every method adds the custom request header auth_optional:_. Paths are
 * relative to the Retrofit base URL, except checkInputFieldValidity, whose target comes from the
 * caller via @Url.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.bodies.auth.PasswordResetRequestBody
import com.nordanex.thor.model.bodies.forms.ExternalValidatorFormBody
import com.nordanex.thor.model.bodies.forms.ValidationTestBody
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.model.schemes.ConnectorTypesScheme
import com.nordanex.thor.model.schemes.OnboardingTipScheme
import com.nordanex.thor.model.schemes.PoiTypeScheme
import com.nordanex.thor.model.schemes.codelists.CountryScheme
import com.nordanex.thor.model.schemes.consent.ConsentScheme
import com.nordanex.thor.model.schemes.consent.TermScheme
import com.nordanex.thor.model.schemes.payment.ContractTypeScheme
import com.nordanex.thor.model.schemes.registration.ContractScheme
import com.nordanex.thor.model.schemes.registration.RegistrationFormScheme
import com.nordanex.thor.model.schemes.support.SupportCategoryScheme
import com.nordanex.thor.model.schemes.user.PasswordChangeBody
import com.nordanex.thor.model.schemes.user.ValidateUserAccountBody
import com.nordanex.thor.model.translations.UiCultureWrapper
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.model.vehicles.VehicleDetails

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DuskyPublicService {

    @GET("api/countries")
    @Headers("auth_optional:_")
    fun getCountries(): Single<List<CountryScheme>>

    @GET("api/poiTypes")
    @Headers("auth_optional:_")
    fun poiTypes(): Single<List<PoiTypeScheme>>

    @POST
    @Headers("auth_optional:_")
    fun checkInputFieldValidity(
        @Url url: String,
        @Body body: ValidationTestBody
    ): Single<Void>
    // CAPITAL CASE GENERIC!

    @GET("api/register/customForm")
    @Headers("auth_optional:_")
    fun getRegistrationForm(
        @Query("registrationFormTypeId") regFormTypeId: Int,
        @Query("uiCulture") uiCulture: String
    ): Single<List<RegistrationFormScheme>>


    @GET("api/vehicleBrandModels")
    @Headers("auth_optional:_")
    fun vehicleBrands(): Single<List<VehicleBrand>>

    @GET("api/vehicleversions")
    @Headers("auth_optional:_")
    fun getVersionsOfVehicleModel(@Query("vehicleModelId") vehicleId: Long): Single<List<VehicleDetails>>

    @GET("api/connectorTypes")
    @Headers("auth_optional:_")
    fun getConnectorTypes(@Query("uiCulture") uiCulture: String): Single<List<ConnectorTypesScheme>>

    @GET("api/termsAndConditions")
    @Headers("auth_optional:_")
    fun getTermsAndConditions(
        @Query("uiCulture") uiCulture: String,
        @Query("userContractTypeId") contractTypeId: Long?
    ): Single<List<TermScheme>>

    /**
     * Unlike getTermsAndConditions, the contract type here is non-null, so userContractTypeId is
     * always sent.
     */
    @GET("api/gdprConsents")
    @Headers("auth_optional:_")
    fun getConsents(
        @Query("uiCulture") uiCulture: String,
        @Query("userContractTypeId") contractTypeId: Long
    ): Single<List<ConsentScheme>>

    @GET("api/contractTypes")
    @Headers("auth_optional:_")
    fun getContracts(): Single<List<ContractScheme>>

    /**
     * The names cross over: getContracts calls api/contractTypes while getContractTypes calls
     * api/paymentTypes.
     */
    @GET("api/paymentTypes")
    @Headers("auth_optional:_")
    fun getContractTypes(): Single<List<ContractTypeScheme>>

    @GET("api/helpDeskRequestCategories")
    @Headers("auth_optional:_")
    fun getSupportCategories(@Query("uiCulture") uiCulture: String): Single<List<SupportCategoryScheme>>

    @Headers("auth_optional:_")
    @POST("api/authorization/newPassword")
    fun sendPasswordResetEmail(@Body body: PasswordResetRequestBody): Single<Any>

    @GET("api/frontEndTutorials")
    @Headers("auth_optional:_")
    fun getOnboardingItems(@Query("uiCulture") uiCulture: String): Single<List<OnboardingTipScheme>>

    /**
     * The path has no api/ prefix, unlike most endpoints in this interface.
     */
    @POST("registrationFormExternalValidator")
    @Headers("auth_optional:_")
    fun externalFormValidator(@Body body: ExternalValidatorFormBody): Single<Any>

    /**
     * The body is a prebuilt okhttp3 RequestBody, so the caller serializes the form itself, and
     * the Content-Type header labels it as JSON; a null regFormId drops registrationFormTypeId
     * from the URL.
     */
    @POST("api/register")
    @Headers("Content-Type: application/json", "auth_optional:_")
    fun register(
        @Query("registrationFormTypeId") regFormId: Int?,
        @Query("registerUiCulture") cultureId: String,
        @Body body: RequestBody
    ): Single<Any>

    @POST("changeUserPassword")
    @Headers("auth_optional:_")
    fun sendChangePassword(@Body body: PasswordChangeBody): Single<CommonApiResponse>

    /**
     * The culture string fills the {culture} path segment, and the response decodes to a flat map
     * of string keys to string values.
     */
    @GET("api/translations/{culture}")
    @Headers("auth_optional:_")
    fun getTranslations(@Path("culture") culture: String): Single<Map<String, String>>

    @GET("api/supportedUiCultures")
    @Headers("auth_optional:_")
    fun getSupportedLanguages(): Single<List<UiCultureWrapper>>

    /**
     * Posts to a path without the api/ prefix and returns the shared CommonApiResponse shape, as
     * sendChangePassword does.
     */
    @POST("validateUserFullRegistration")
    @Headers("auth_optional:_")
    fun validateUserAccount(@Body body: ValidateUserAccountBody): Single<CommonApiResponse>
}
