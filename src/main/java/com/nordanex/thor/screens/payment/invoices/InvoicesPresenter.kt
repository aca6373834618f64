/*
 * Drives the invoices screen: it loads the first page into its RecyclerPagedDataSource, saves an
 * invoice's document, and starts paying an invoice through the active payment provider. Every
 * request is added to the @ForScreen DisposableManager. Loading progress is published through
 * InvoicesViewModel, which the controller turns into the refresh spinner.
 */
package com.nordanex.thor.screens.payment.invoices

import android.app.Activity
import android.content.Context
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.downloaders.InvoiceDownloader
import com.nordanex.thor.util.payment.GlobalPayments
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/** The user's invoices: lists them, downloads an invoice's document, pays an unpaid one. */
class InvoicesPresenter @Inject constructor(
    private val settings: Settings,
    private val viewModel: InvoicesViewModel,
    private val screenNavigator: ScreenNavigator,
    private val dataSourceFactory: InvoiceDataSourceFactory,
    private val dataSource: RecyclerPagedDataSource,
    private val context: Context,
    private val activity: Activity,
    private val authRepository: AuthRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val invoiceDownloader: InvoiceDownloader,
    private val invoicesRepo: CrudRepository<RecyclerItem>,
    private val paymentRepository: PaymentRepository,
    private val activityViewModel: ActivityViewModel,
    private val braintreeHandler: BraintreeHandler,
    private val duskyPrivateRequester: DuskyPrivateRequester,
    private val privateRepository: DuskyPrivateRepository,
    private val globalPayments: GlobalPayments
) {

    /**
     * Raises the loading flag, fetches page 1 with the initial page size, and hands the rows to
     * the data source on the main thread. onErrorReturn turns a failure into one error row, so the
     * consumer also runs on failure and the flag is lowered whenever the request ends without
     * being disposed. Overlapping calls each end in setData, so the last one to finish decides the
     * rows.
     */
    fun loadInvoices() {
        viewModel.loadingUpdated().accept(true)
        disposableManager.add(
            dataSourceFactory.getPage(1, settings.itemsPerPageInitial)
                .onErrorReturn { listOf(EmptyListItem(R.string.error_loading_invoices)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    viewModel.loadingUpdated().accept(false)
                    dataSource.setData(items)
                }
        )
    }

    fun onDownloadClicked(invoice: Invoice) {
        // With no documentUrl nothing happens. Otherwise the file is named after the invoice
        // number; for example, number 1042 is saved as 1042.pdf.
        invoice.documentUrl?.let { invoiceDownloader.download(it, "${invoice.number}.pdf") }
    }

    /** Global Payments takes the payment on its own page; other providers pay with a card chosen from the list. */
    fun onPayClicked(invoice: Invoice) {
        // A failed provider lookup is only logged, and the user gets no navigation. The invoice id
        // is passed to the cards screen as an Int.
        disposableManager.add(
            paymentRepository.getPaymentProvider()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ provider ->
                    if (provider.provider == PaymentProviderEnum.GLOBAL_PAYMENTS) globalPayments.startInvoicePayment(invoice.id, activity = activity)
                    else screenNavigator.goToPaymentCards(CardsListController.CardListMode.CARD_SELECT, invoice.id.toInt())
                }, Timber::e)
        )
    }
}
