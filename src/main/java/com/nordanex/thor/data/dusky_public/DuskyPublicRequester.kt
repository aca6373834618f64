/*
 * Adapts DuskyPublicService answers for DuskyPublicRepository. Most methods forward one call and
 * some map response items into app models. None of them subscribe, so each returned Single or
 * Completable runs only when its subscriber does. Registration is the one call that builds its own
 * request body, turning a free map into JSON with the injected Moshi. Field validation drops any
 * value, turns the empty-answer case (which surfaces as NoSuchElementException) into completion,
 * and lets any other error, such as an HTTP failure, reach the caller.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.schemes.support.SupportCategoryScheme
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.bodies.auth.PasswordResetRequestBody
import com.nordanex.thor.model.bodies.forms.ValidationTestBody
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.schemes.OnboardingTipScheme
import com.nordanex.thor.model.schemes.codelists.CountryScheme
import com.nordanex.thor.model.schemes.registration.ContractScheme
import com.nordanex.thor.model.schemes.user.PasswordChangeBody
import com.nordanex.thor.model.schemes.user.ValidateUserAccountBody
import com.nordanex.thor.model.translations.UiCulture
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The public (token-free) calls of the backend, in the app's models. */
class DuskyPublicRequester(
    private val service: DuskyPublicService,
    private val moshi: Moshi
) {
    /**
     * Each UiCulture comes from the DTO's toModel, and server order is kept.
     */
    fun getSupportedLanguages(): Single<List<UiCulture>> =
        service.getSupportedLanguages().map { list -> list.map { it.toModel() } }

    fun getTranslations(culture: String): Single<Map<String, String>> = service.getTranslations(culture)

    fun getCountries(): Single<List<CountryScheme>> = service.getCountries()

    fun getSupportCategories(uiCulture: String): Single<List<SupportCategoryScheme>> = service.getSupportCategories(uiCulture)

    fun getContracts(): Single<List<ContractScheme>> = service.getContracts()

    fun getVehicleBrands(): Single<List<VehicleBrand>> = service.vehicleBrands()

    fun getVehicleVersions(vehicleModelId: Long): Single<List<VehicleDetails>> = service.getVersionsOfVehicleModel(vehicleModelId)

    /**
     * A null title becomes "", so ConnectorType always gets a non-null string; id and isImportant
     * are passed on as they are.
     */
    fun getConnectorTypes(culture: String): Single<List<ConnectorType>> =
        service.getConnectorTypes(culture).map { list -> list.map { ConnectorType(it.id, it.title ?: "", it.isImportant) } }

    /**
     * Applies the same null-title rule as the connector types.
     */
    fun getPoiTypes(): Single<List<PoiType>> =
        service.poiTypes().map { list -> list.map { PoiType(it.id, it.title ?: "") } }

    fun getConsents(culture: String, contractTypeId: Long): Single<List<Consent>> =
        service.getConsents(culture, contractTypeId).map { list -> list.map { it.toModel() } }

    fun getTerms(culture: String, contractTypeId: Long?): Single<List<Term>> =
        service.getTermsAndConditions(culture, contractTypeId).map { list -> list.map { it.toModel() } }

    fun getRegistrationForm(formTypeId: Int, culture: String): Single<RegistrationForm> =
        service.getRegistrationForm(formTypeId, culture).map { RegistrationForm(it) }

    fun register(formTypeId: Int, culture: String, body: Map<String, Any>): Single<Any> {
        // The adapter is asked for the raw Map type, so Moshi writes keys and values by their
        // runtime types; for example, mapOf("newsletter" to true, "age" to 30) becomes
        // {"newsletter":true,"age":30}.
        val json = moshi.adapter<Map<String, Any>>(Map::class.java).toJson(body)
        // The JSON is passed as a ready RequestBody with an explicit application/json type, so no
        // converter encodes the map a second time.
        return service.register(formTypeId, culture, json.toRequestBody("application/json".toMediaType()))
    }

    /** The validator answers with no content when the value is valid (Retrofit's Single<Void> then ends without a value). */
    fun checkInputFieldValidity(url: String, value: String): Completable =
        service.checkInputFieldValidity(url, ValidationTestBody(value)).ignoreElement()
            .onErrorResumeNext { if (it is NoSuchElementException) Completable.complete() else Completable.error(it) }

    /**
     * Tips arrive in server order; sorting by their order field happens in the repository.
     */
    fun getOnboardingItems(culture: String): Single<List<OnboardingTipScheme>> = service.getOnboardingItems(culture)

    fun sendPasswordResetEmail(email: String): Single<Any> = service.sendPasswordResetEmail(PasswordResetRequestBody(email))

    /**
     * newPassword is positional while email and code are named, so this method's parameter order
     * does not have to match the body's field order.
     */
    fun changePassword(email: String, code: String, newPassword: String): Single<CommonApiResponse> =
        service.sendChangePassword(PasswordChangeBody(newPassword, email = email, code = code))

    fun validateUserAccount(email: String, code: String): Single<CommonApiResponse> =
        service.validateUserAccount(ValidateUserAccountBody(email, code))
}
