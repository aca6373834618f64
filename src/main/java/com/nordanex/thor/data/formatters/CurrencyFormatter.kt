package com.nordanex.thor.data.formatters

import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.localisation.LocalisationService

import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyFormatter(
    private val instanceDataRepository: InstanceDataRepository,
    private val localisationService: LocalisationService,
    context: Context
) {

    /**
     * Starts as the bundled default and is replaced once instance data arrives, so early callers
     * get the default code.
     */
    var currency: String = context.getString(R.string.default_currency)
        private set

    private var locale: Locale? = null

    init {
        // Errors are only printed, so currency then keeps its default or last received value.
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { instanceData ->
                    currency = instanceData.currency
                },
                { throwable -> throwable.printStackTrace() }
            )

        localisationService.culture()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { culture ->
                    locale = Locale.forLanguageTag(culture)
                },
                { throwable -> throwable.printStackTrace() }
            )
    }

    /**
     * Null falls back to the current currency. An unknown code makes Currency.getInstance throw,
     * and the code itself is returned; "EUR" usually yields "€".
     */
    fun getSymbol(currency: String?): String {
        var _currency = currency ?: this.currency
        try {
            _currency = Currency.getInstance(_currency).getSymbol(localisationService.getCurrentLocale())
        } catch (e: Exception) {
            //do nothing, just return the currency code
        }
        return _currency
    }

    /**
     * formats value to string with currency
     * @param value - value to format
     * @param fixedDecimals - if null, then up to 2 decimals are used, if not null, then fixed decimals are enforced
     * @param currency - the currency to format
     * @param useSymbol - whether to use symbol from currency
     */
    fun format(
        value: Double?,
        fixedDecimals: Int? = null,
        currency: String? = null,
        useSymbol: Boolean = false
    ): String {
        val _currency = currency ?: this.currency
        val formatCurrency = if (useSymbol) getSymbol(_currency) else _currency
        // A null value yields "-" with no currency at all.
        return if (value == null)
            "-"
        else format(value, formatCurrency, fixedDecimals)
    }

    /**
     * @param fixedDecimals - if null, then up to 2 decimals are used, if not null, then fixed decimals are enforced
     */
    private fun format(value: Double, currency: String, fixedDecimals: Int?): String {
        val formatter = NumberFormat.getInstance(localisationService.getCurrentLocale())
        // With fixedDecimals null, 0 to 2 fraction digits are shown: 12.0 gives "12", 12.5 gives
        // "12.5". With fixedDecimals 2, 12.5 gives "12.50".
        formatter.maximumFractionDigits = fixedDecimals ?: 2
        formatter.minimumFractionDigits = fixedDecimals ?: 0
        // This resource flag decides placement, e.g. "EUR 12.5" or "12.5 EUR". It is read from the
        // application context on every call.
        val currencyBefore = MyApplication.getAppContext().resources.getBoolean(R.bool.wallet_currency_before_number)
        return if (currencyBefore) {
            "$currency ${formatter.format(value)}"
        } else {
            "${formatter.format(value)} $currency"
        }
    }
}
