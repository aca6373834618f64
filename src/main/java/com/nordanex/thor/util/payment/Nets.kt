package com.nordanex.thor.util.payment

import android.content.Context
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.database.prefs.PaymentPreferences
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Named

/** The NETS provider; its card flow runs in NetsWrapperActivity, prepared by PaymentProviderHelper. */
class Nets @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val activityViewModel: ActivityViewModel,
    private val disposableManager: DisposableManager,
    private val context: Context,
    private val paymentPreferences: PaymentPreferences,
    private val moshi: Moshi,
    private val priceFormatter: CurrencyFormatter,
    @Named("base_url") private val baseUrl: String
) : PaymentProcessorService()
