/*
 * Pushes the screen's starting state into the view model as soon as it is built, then decodes the
 * page's return address. The init block sends the secure URL and the formatted title, each only
 * when present, so a data object with both set fills both relays. onPageAddress hands a recognised
 * answer to the listener and reports whether it found one.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.net.Uri
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject

/**
 * Shows the PayU Russia page and reads its answer from the address the page returns to: a card
 * token (`token`, `cardMask`, `cardScheme`) or a 3-D Secure outcome (`authorized`,
 * `preauthorizationId`, `preauthorizationProviderId`, `resultMessage`).
 */
class PayuRussiaPresenter @Inject constructor(
    private val disposableManager: DisposableManager,
    private val viewModel: PayuRussiaViewModel,
    private val dataObject: PayuRussiaDataObject,
    private val priceFormatter: CurrencyFormatter,
    private val localisationService: LocalisationService
) {

    init {
        dataObject.secureUrl?.let { viewModel.pageUrlUpdated().accept(it) }
        dataObject.prereq?.let { viewModel.titleUpdated().accept(priceFormatter.format(it.amount, currency = it.currency)) }
    }

    /** True when [uri] carried the page's answer, which then went to [listener]. */
    fun onPageAddress(uri: Uri, listener: PayuRussiaResultListener?): Boolean {
        val token = uri.getQueryParameter("token")
        val authorized = uri.getQueryParameter("authorized")
        // token is checked first, so an address carrying both token and authorized counts as a
        // card result. Example: "?authorized=TRUE&preauthorizationId=abc" gives authorized true,
        // because toBoolean ignores case and anything but "true" is false, and an id of 0L because
        // "abc" is not a number.
        when {
            token != null -> listener?.onPayuRussiaResult(
                token, uri.getQueryParameter("cardMask").orEmpty(), uri.getQueryParameter("cardScheme").orEmpty()
            )
            authorized != null -> listener?.onPayuRussia3dSecureResult(
                authorized.toBoolean(),
                uri.getQueryParameter("preauthorizationId")?.toLongOrNull() ?: 0L,
                uri.getQueryParameter("preauthorizationProviderId").orEmpty(),
                uri.getQueryParameter("resultMessage").orEmpty()
            )
            else -> return false
        }
        // True even when listener is null, so the answer then counts as handled and is dropped.
        return true
    }
}
