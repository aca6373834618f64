/*
 * Serves the backend's public data and account flows. Each method takes a requester from its
 * provider at call time, calls it, and subscribes the work on the injected network scheduler. Most
 * results are wrapped by BaseRepository's toResult, so failures come back as a Result value, while
 * methods returning a plain Single let errors reach onError. Field validation never errors:
 * completion becomes an empty Result and any failure is converted by the HTTP result parser.
 * Countries alone pass through the Room cache, which receives the key, a List<CountryScheme> type
 * for Moshi and the network request as a Maybe.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.schemes.support.SupportCategoryScheme
import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.database.cache.RoomCacheService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.schemes.OnboardingTipScheme
import com.nordanex.thor.model.schemes.codelists.CountryScheme
import com.nordanex.thor.model.schemes.registration.ContractScheme
import com.nordanex.thor.model.translations.UiCultureRecyclerItem
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/** Public data (code lists, consents and terms, registration, texts) in the current culture. */
@Singleton
class DuskyPublicRepository @Inject constructor(
    private val localisationService: LocalisationService,
    private val requesterProvider: Provider<DuskyPublicRequester>,
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val cacheService: RoomCacheService,
    private val moshi: Moshi,
    private val httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {
    companion object {
        /**
         * Cache key for the country list; renaming it makes the next getCountries call miss
         * whatever was stored under the old key.
         */
        const val COUNTRIES_KEY = "countriesKey"
    }

    /**
     * This is a getter, not a stored value, so the locale is read again on every access and a
     * locale change applies to the next request.
     */
    private val culture get() = localisationService.getCurrentLocaleString()

    /**
     * Keeps only each culture code and language name for the list items; order follows the server.
     */
    fun getSupportedLanguges(): Single<Result<List<UiCultureRecyclerItem>>> =
        requesterProvider.get().getSupportedLanguages()
            .map { list -> list.map { UiCultureRecyclerItem(it.culture, it.languageName) } }
            .toResult().subscribeOn(scheduler)

    /**
     * The culture parameter shadows the property, so this fetches the language the caller names
     * rather than the current one. Errors are not wrapped in a Result.
     */
    fun getTranslations(culture: String): Single<Map<String, String>> =
        requesterProvider.get().getTranslations(culture).subscribeOn(scheduler)

    fun getConsents(locale: String, contractTypeId: Long): Single<Result<List<Consent>>> =
        requesterProvider.get().getConsents(locale, contractTypeId).toResult().subscribeOn(scheduler)

    fun getTerms(contractTypeId: Long?): Single<Result<List<Term>>> =
        requesterProvider.get().getTerms(culture, contractTypeId).toResult().subscribeOn(scheduler)

    /**
     * The enum contributes its numeric id to the request, and the current culture picks the form's
     * language.
     */
    fun getRegistrationForm(type: RegistrationFormTypeEnum): Single<Result<RegistrationForm>> =
        requesterProvider.get().getRegistrationForm(type.id, culture).toResult().subscribeOn(scheduler)

    /**
     * The form fields travel as a free map that the requester serializes to JSON; the type and
     * culture select the endpoint.
     */
    fun register(type: RegistrationFormTypeEnum, body: Map<String, Any>): Single<Result<Any>> =
        requesterProvider.get().register(type.id, culture, body).toResult().subscribeOn(scheduler)

    /** Valid: a success without data; invalid: the backend's message. */
    fun checkInputFieldValidity(apiUrl: String, value: String): Single<Result<Any>> =
        requesterProvider.get().checkInputFieldValidity(apiUrl, value)
            .toSingle { Result<Any>() }
            .onErrorReturn { httpResultParser.fromError(it, moshi) }
            .subscribeOn(scheduler)

    /**
     * Returns a plain Single, so a failed request reaches the subscriber's onError rather than a
     * Result.
     */
    fun getSupportCategories(): Single<List<SupportCategoryScheme>> =
        requesterProvider.get().getSupportCategories(culture).subscribeOn(scheduler)

    /** Cached for Settings.cacheValidityInHours. */
    fun getCountries(): Single<List<CountryScheme>> =
        cacheService.getCachedApi(
            COUNTRIES_KEY,
            Types.newParameterizedType(List::class.java, CountryScheme::class.java),
            requesterProvider.get().getCountries().toMaybe()
        ).subscribeOn(scheduler)

    fun getContracts(): Single<Result<List<ContractScheme>>> =
        requesterProvider.get().getContracts().toResult().subscribeOn(scheduler)

    /**
     * Titles missing on the server come through as empty strings, mapped by the requester.
     */
    fun getGetConnectorTypes(): Single<List<ConnectorType>> =
        requesterProvider.get().getConnectorTypes(culture).subscribeOn(scheduler)

    fun getVehicleBrands(): Single<List<VehicleBrand>> =
        requesterProvider.get().getVehicleBrands().subscribeOn(scheduler)

    fun getVehicleVersions(vehicleModelId: Long): Single<List<VehicleDetails>> =
        requesterProvider.get().getVehicleVersions(vehicleModelId).subscribeOn(scheduler)

    /**
     * A property whose getter builds a new, unsubscribed request on every read; reading it twice
     * and subscribing to both sends two requests.
     */
    val poiTypes: Single<List<PoiType>>
        get() = requesterProvider.get().getPoiTypes().subscribeOn(scheduler)

    /** The tips in the current culture, in their order. */
    fun getOnboardingItems(): Single<Result<List<OnboardingTipScheme>>> =
        requesterProvider.get().getOnboardingItems(culture).map { it.sortedBy(OnboardingTipScheme::order) }
            .toResult().subscribeOn(scheduler)

    /**
     * The requester only forwards the e-mail in a reset-request body; the answer is wrapped in a
     * Result like the other account calls.
     */
    fun sendPasswordResetEmail(email: String): Single<Result<Any>> =
        requesterProvider.get().sendPasswordResetEmail(email).toResult().subscribeOn(scheduler)

    /** Sets a new password with the code from the reset e-mail. */
    fun changePassword(email: String, code: String, newPassword: String): Single<Result<CommonApiResponse>> =
        requesterProvider.get().changePassword(email, code, newPassword).toResult().subscribeOn(scheduler)

    /** Confirms an account with the code from its e-mail link. */
    fun validateUserAccount(email: String, code: String): Single<Result<CommonApiResponse>> =
        requesterProvider.get().validateUserAccount(email, code).toResult().subscribeOn(scheduler)
}
