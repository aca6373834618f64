/*
 * Wraps the payment requester in Rx Singles that run on the injected network scheduler. It covers
 * payment prerequisites, purchases, invoice payments, preauthorizations, card management, redirect
 * URLs and status polling. Many calls first resolve the user's payment provider through
 * getPaymentProvider, which combines authorization data from DuskyPrivateRepository with a
 * SessionCacheService of providers. That cache gets a validity relay that receives false on every
 * change in authentication state. Flags for invoice, payment-method and helpdesk warnings are
 * filled by checkPeriodicData and exposed as observables.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateService
import com.nordanex.thor.data.user.SessionCacheService
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.bodies.payment.NoncePayType
import com.nordanex.thor.model.bodies.payment.VerifyCardResponse
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.CreatePayInMethod
import com.nordanex.thor.model.payment.GetRedirectUrlForCardAdditionResponse
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.nets.NetsPurchaseBody
import com.nordanex.thor.model.payment.nets.NetsPurchaseResponse
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.wallet.CardDeleteResponse
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.payment.PaymentProviderSelector
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Moshi

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class PaymentRepository @Inject constructor(
		@Named("network_scheduler")
		private val scheduler: Scheduler,
		private val paymentRequesterProvider: Provider<PaymentRequester>,
		moshi: Moshi,
		private val httpResultParser: HttpResultParser,
		private val authRepository: AuthRepository,
		private val privateRepository: DuskyPrivateRepository,
		internal val paymentProviderSelector: PaymentProviderSelector,
		private val privateService: DuskyPrivateService) : BaseRepository(moshi, httpResultParser) {

	/**
	 * Holds the shared, cached request while a card fetch is in flight, so callers arriving
	 * meanwhile reuse one network call. doFinally clears it once the request terminates. Volatile
	 * makes the write visible to callers on other threads.
	 */
	@Volatile
	private var paymentCardsRequestCache: Single<List<PaymentCard>>? = null

	/**
	 * Assigned in init after checkPeriodicData runs, so it must not be read before construction
	 * finishes.
	 */
	private val paymentProvidersCacheService: SessionCacheService<List<PaymentProvider>>

	/**
	 * Passed to the providers cache as its validity signal. It starts as true and receives false
	 * whenever authentication state changes.
	 */
	private val cacheValidRelay = BehaviorRelay.createDefault(true)

	private val paymentWarningRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
	private val invoiceWarningRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
	/**
	 * Holds the pending helpdesk request count, starting at 0 until periodic data arrives.
	 */
	private val helpdeskWarningRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)

	init {
		// distinctUntilChanged lets the first value through as well as every later change. So the
		// first emission also pushes false into cacheValidRelay.
		authRepository.isUserAuthenticated()
				.distinctUntilChanged()
				.subscribe({
					cacheValidRelay.accept(false)
				}, Timber::e)

		checkPeriodicData()

		// Provider lists are loaded lazily through this lambda on the network scheduler. 60 * 60
		// gives the value 3600, which is handed to SessionCacheService as its lifetime argument.
		paymentProvidersCacheService = SessionCacheService(60 * 60, {
			paymentRequesterProvider.get()
					.getPaymentProviders()
					.subscribeOn(scheduler)
		}, cacheValidRelay)
	}

	fun invoiceWarningObservable(): Observable<Boolean> = invoiceWarningRelay
	fun paymentWarningObservable(): Observable<Boolean> = paymentWarningRelay
	fun helpdeskWarningObservable(): Observable<Int> = helpdeskWarningRelay

	fun getPrerequisites(
			chargePointId: Long? = null,
			connectorId: Long? = null,
			purchaseType: PurchaseTypeEnum? = null): Single<PaymentPrerequisites> {
		// Passes ignoreCache = true, so prerequisites are always requested against a freshly
		// loaded provider list.
		return getPaymentProvider(true)
				.flatMap { paymentProvider ->
					paymentRequesterProvider.get().getPrerequisites(
							chargePointId,
							connectorId,
							paymentProvider.provider.providerId,
							purchaseType?.id
					).doOnError { Timber.e(it) }
							.toRxOperationResult()
				}
				.map { result ->
					if (result.wasSuccessful) {
						// A successful result is assumed to carry data. A failed result becomes an
						// exception, so subscribers see onError rather than a Result.
						result.data!!
					} else throw Exception("Could not get payment prerequisites")
				}
				.subscribeOn(scheduler)
	}

	fun purchaseWithNonce(
			amount: Double,
			provider: PaymentProviderEnum,
			nonce: String? = null,
			desc: String,
			isTopup: Boolean,
			payInMethodId: Long? = null,
			purchaseId: Int? = null,
			providerPurchaseId: String? = null): Single<Result<PurchaseWithNonceResponse>> {
		// isTopup selects the pay type sent as its value: TOPUP for a top-up, CHARGING otherwise.
		// toResult wraps the reply in a Result instead of erroring the Single.
		return paymentRequesterProvider.get().purchaseWithNonce(
				amount,
				provider,
				nonce,
				desc,
				payInMethodId,
				(if (isTopup) NoncePayType.TOPUP else NoncePayType.CHARGING).value,
				purchaseId,
				providerPurchaseId
		).toResult()
				.subscribeOn(scheduler)
	}

	fun payInvoiceWithNonce(
			provider: PaymentProviderEnum,
			description: String,
			invoiceId: Int,
			providerPurchaseId: String? = null,
			purchaseId: Int? = null,
			amount: Double? = null,
			currency: String? = null,
			paymentCard: PaymentCard
	): Single<Result<PurchaseWithNonceResponse>> {
		// The card's id is sent as payInMethodId, so the chosen card identifies the pay-in method
		// for this invoice.
		return paymentRequesterProvider.get().payInvoiceWithNonce(
				providerPurchaseId = providerPurchaseId,
				purchaseId = purchaseId,
				amount = amount,
				currency = currency,
				description = description,
				invoiceId = invoiceId,
				provider = provider,
				payInMethodId = paymentCard.id
		).toResult()
				.subscribeOn(scheduler)
	}

	fun payInvoiceBraintree(nonce: String, description: String, invoiceId: Int, deviceData: String? = null): Single<Result<PurchaseWithNonceResponse>> {
		// Sends a nonce and optional device data with no provider or card, unlike
		// payInvoiceWithNonce.
		return paymentRequesterProvider.get().payInvoiceWithNonce(
				nonce = nonce,
				description = description,
				invoiceId = invoiceId,
				deviceData = deviceData
		).toResult()
				.subscribeOn(scheduler)
	}

	fun payInvoiceGlobalPayments(invoiceId: Long): Single<RedirectUrlResponse> {
		// Always requests the invoice redirect URL for the GLOBAL_PAYMENTS provider id.
		return paymentRequesterProvider.get().getPaymentRedirectUrlForInvoice(invoiceId, PaymentProviderEnum.GLOBAL_PAYMENTS.providerId)
				.doOnError { Timber.e(it) }
				.subscribeOn(scheduler)
	}

	fun purchaseWithNoncePayuRussia(
			amount: Double,
			nonce: String,
			desc: String,
			isTopup: Boolean,
			payInMethodId: Int?,
			providerCardId: String?,
			maskedCardNumber: String?,
			currency: String?
	): Single<Result<PreauthorizeWithNonceResponse>> {
		// PayU Russia purchases go through the preauthorize endpoint with null connector and
		// charge point. A null currency, provider card id or masked card number is sent as an
		// empty string.
		return paymentRequesterProvider.get().preauthorizeWithNoncePayuRussia(
				connectorId = null,
				chargePointId = null,
				nonce = nonce,
				description = desc,
				paymentProviderId = PaymentProviderEnum.PAYURUSSIA,
				payInMethodId = payInMethodId,
				purchaseType = (if (isTopup) NoncePayType.TOPUP else NoncePayType.CHARGING).value,
				currency = currency ?: "",
				providerCardId = providerCardId ?: "",
				maskedCardNumber = maskedCardNumber ?: "",
				expectedAmount = amount
		).toResult()
				.subscribeOn(scheduler)
	}

	fun confirmPreauthorization(preauthId: Long, providerPreauthId: String): Single<Int> {
		return paymentRequesterProvider.get().confirmPreauth(preauthId, providerPreauthId).subscribeOn(scheduler)
	}

	fun updatePreauthorization(isAuth: Boolean, paymentProvider: PaymentProviderEnum, preauthId: Long, preauthProviderId: String, resultMessage: String): Single<Any> {
		// The preauth id is converted to a string for the requester, for example 42 becomes "42".
		return paymentRequesterProvider.get().updatePreauth(isAuth, paymentProvider, preauthId.toString(), preauthProviderId, resultMessage).subscribeOn(scheduler)
	}

	fun preauthorizeWithNonce(
			connectorId: Long,
			chargePointId: Long,
			nonce: String = "",
			desc: String,
			provider: PaymentProviderEnum,
			payInMethodId: Int? = null,
			purchaseType: PurchaseTypeEnum = PurchaseTypeEnum.PAY_AS_YOU_GO,
			currency: String = "",
			cardProvider: String? = null,
			cardNumber: String? = null,
			preauthId: Long? = null,
			deviceData: String? = null
	): Single<Result<PreauthorizeWithNonceResponse>> {
		// purchaseType is sent as its id and defaults to PAY_AS_YOU_GO.
		return paymentRequesterProvider.get().preauthorizeWithNonce(
				connectorId,
				chargePointId,
				nonce,
				desc,
				provider,
				payInMethodId,
				purchaseType.id,
				currency,
				cardProvider,
				cardNumber,
				preauthId,
				deviceData
		).toResult()
				.subscribeOn(scheduler)
	}

	/**
	 * Unlike most methods here, this uses observeOn rather than subscribeOn, so only downstream
	 * work moves to the network scheduler.
	 */
	fun getPaymentProvider(ignoreCache: Boolean = false): Single<PaymentProvider> {
		return privateRepository.getAuthorize()
				.flatMap { authData ->
					val providers = paymentProvidersCacheService.getValue(ignoreCache)
							.map { paymentProviders -> paymentProviders.filter { it.provider != PaymentProviderEnum.UNSUPPORTED } }

					// Errors in loading or choosing providers fall back to
					// PaymentProvider.unsupported(). Errors from getAuthorize still propagate.
					providers.map {
						if (authData.userData.paymentProviderId != null) {
							val userPaymentProvider = authData.userData.paymentProviderId
							// If the user's stored provider id is not among the providers, the
							// first provider is chosen. For example, with ids [1, 4], a stored id
							// of 4 yields 4, while 7 yields 1.
							it.find { paymentProvider -> paymentProvider.provider.providerId == userPaymentProvider }
									?: it.firstOrNull()
									?: PaymentProvider.unsupported()
						} else {
							if (it.isNotEmpty()) {
								// Without a stored provider, the selector index is clamped into
								// range. With 3 providers, an index of 5 gives 2 and an index of
								// -1 gives 0.
								it[paymentProviderSelector.index.coerceIn(0, it.size - 1)]
							} else PaymentProvider.unsupported()
						}
					}.onErrorReturnItem(PaymentProvider.unsupported())
				}
				.observeOn(scheduler)
	}

	fun getPaymentProviders(ignoreCache: Boolean = false): Single<List<PaymentProvider>> {
		// Returns the cached list as is, without filtering out UNSUPPORTED entries.
		return paymentProvidersCacheService.getValue(ignoreCache)
				.observeOn(scheduler)
	}

	/**
	 * Resolves the current provider, passes its id to get, and unwraps a successful result. A
	 * failure becomes an exception carrying consoleErrorMessage.
	 */
	private fun <T> wrapInGetPaymentProvider(get: ((Long) -> Single<T>), consoleErrorMessage: String): Single<T> {
		return getPaymentProvider()
				.flatMap { paymentProvider ->
					get(paymentProvider.provider.providerId)
							.toRxOperationResult()
				}
				.map { result ->
					if (result.wasSuccessful) {
						result.data!!
					} else throw Exception(consoleErrorMessage)
				}
				.subscribeOn(scheduler)
	}

	fun getPaymentCards(): Single<List<PaymentCard>> {
		val cachedRequest = paymentCardsRequestCache
		if (cachedRequest != null) {
			// The same cached Single is returned, so this caller receives the result of the
			// request already running.
			Timber.d("getPaymentCards: Returning cached in-flight request")
			return cachedRequest
		}

		val request = getPaymentProvider()
				.flatMap { paymentProvider ->
					paymentRequesterProvider.get().getPaymentCards(paymentProvider.provider.providerId)
							.doOnError { Timber.e(it) }
							.toRxOperationResult()
				}
				.map { result ->
					if (result.wasSuccessful) {
						// Each server card scheme is converted to a PaymentCard model.
						result.data!!.map { scheme -> scheme.toModel() }
					} else throw Exception("Could not get payment cards")
				}
				.doFinally { paymentCardsRequestCache = null }
				.subscribeOn(scheduler)
				.cache()

		paymentCardsRequestCache = request
		return request
	}

	/**
	 * Looks up one pay-in method for the current provider, yet returns a list of cards.
	 */
	fun getPaymentCard(payInMethodId: Long): Single<List<PaymentCard>> = wrapInGetPaymentProvider(
			{ paymentRequesterProvider.get().getPaymentCard(payInMethodId, it) },
			"Error getting payment card")

	fun setPaymentCartDefault(cardId: Long): Single<Result<ResultCodeResponse>> {
		return paymentRequesterProvider.get().setCardAsDefault(cardId)
				.toResult()
				.subscribeOn(scheduler)
	}

	fun addPaymentCard(nonce: String? = null): Single<CreatePayInMethod> {
		// The nonce is optional and is forwarded together with the resolved provider id.
		return getPaymentProvider()
				.flatMap { paymentProvider ->
					paymentRequesterProvider.get().addPaymentCard(paymentProvider.provider.providerId, nonce)
							.doOnError { Timber.e(it) }
							.toRxOperationResult()
				}
				.map { result ->
					if (result.wasSuccessful) {
						result.data!!
					} else throw Exception("Could not add payment card")
				}
				.subscribeOn(scheduler)
	}

	fun verifyPaymentCard(transactionId: String): Single<VerifyCardResponse> {
		return paymentRequesterProvider.get().verifyPaymentCard(transactionId).subscribeOn(scheduler)
	}

	fun deletePaymentCard(cardId: Long): Single<CardDeleteResponse> {
		return paymentRequesterProvider.get().deletePaymentCard(cardId)
				.doOnError { Timber.e(it) }
				.subscribeOn(scheduler)
	}

	fun getAddCardRedirectUrl(paymentProvider: PaymentProviderEnum): Single<String> {
		return paymentRequesterProvider.get().getAddCardRedirectUrl(paymentProvider).subscribeOn(scheduler)
	}

	fun getAddCardRedirectUrlV2(paymentProvider: PaymentProviderEnum): Single<GetRedirectUrlForCardAdditionResponse> {
		// Unlike getAddCardRedirectUrl, which yields a plain String, this returns the full
		// redirect response object.
		return paymentRequesterProvider.get().getAddCardRedirectUrlV2(paymentProvider).subscribeOn(scheduler)
	}

	fun getPaymentRedirectUrl(
			chargePointId: Long?,
			paymentProviderId: Int,
			purchaseTypeId: Int,
			amount: Double?,
			evseId: String?,
			connectorId: Long?): Single<RedirectUrlResponse> {
		return paymentRequesterProvider.get()
				.getPaymentRedirectUrl(chargePointId, paymentProviderId, purchaseTypeId, amount, evseId, connectorId)
				.doOnError { Timber.e(it) }
				.subscribeOn(scheduler)
	}

	fun getPaymentRedirectUrlForNewCard(paymentProviderId: Int): Single<GetRedirectUrlForCardAdditionResponse> {
		return paymentRequesterProvider.get()
				.getPaymentRedirectUrlForNewCard(paymentProviderId)
				.doOnError { Timber.e(it) }
				.subscribeOn(scheduler)
	}

	fun trackPaymentPurchaseStatus(purchaseId: String, provider: PaymentProviderEnum): Single<Int> {
		// Polls every 3 seconds, with the first poll after 3 seconds. A request error counts as
		// UNKNOWN, so polling continues. The first known status completes the Single, and polling
		// otherwise runs until the subscriber disposes.
		return Observable.interval(3, TimeUnit.SECONDS)
				.flatMapSingle {
					paymentRequesterProvider.get().getPaymentPurchaseStatus(provider.providerId, purchaseId)
							.doOnError { Timber.e(it) }
							.onErrorReturnItem(PurchaseStatusEnum.UNKNOWN.id)
				}
				.filter { it != PurchaseStatusEnum.UNKNOWN.id }
				.firstOrError()
	}

	fun trackPaymentPreauthStatus(preauthId: String, provider: PaymentProviderEnum): Single<Int> {
		// Works like purchase tracking, but queries preauthorization status and filters out
		// PreauthStatusEnum.UNKNOWN.
		return Observable.interval(3, TimeUnit.SECONDS)
				.flatMapSingle {
					paymentRequesterProvider.get().getPaymentPreauthStatus(provider.providerId, preauthId)
							.doOnError { Timber.e(it) }
							.onErrorReturnItem(PreauthStatusEnum.UNKNOWN.id)
				}
				.filter { it != PreauthStatusEnum.UNKNOWN.id }
				.firstOrError()
	}

	fun checkPeriodicData() {
		// Does nothing without a token. The relays then keep their last values, or their defaults
		// false, false and 0.
		if (authRepository.hasToken()) {
			privateRepository.getPeriodicData()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({
						// Any positive unpaid count raises the flag, for example 2 gives true and
						// 0 gives false. Values are delivered on the Android main thread.
						invoiceWarningRelay.accept(it.unpaidInvoicesCount > 0)
						paymentWarningRelay.accept(it.activePayInMethodMissing)
						helpdeskWarningRelay.accept(it.pendingUserRequestCount)
					}, Timber::e)
		}
	}

	fun getNetsPaymentData(url: String, secret: String, purchaseBody: NetsPurchaseBody): Single<NetsPurchaseResponse> {
		// Passes the URL, secret and purchase body through to the requester as given.
		return paymentRequesterProvider.get().getNetsPaymentData(url, secret, purchaseBody).subscribeOn(scheduler)
	}
}
