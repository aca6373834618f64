/*
 * Builds an InvoicesPresenter whose invoice pages go through the real requester and backend
 * client, while navigation, the list's data source, the payment provider lookup and Global
 * Payments are MockK mocks. backendRetrofit reads token on each request, so changing it between
 * two loads turns an empty first page into a failed one. Every check polls verify until the
 * asynchronous call has happened, because the presenter answers on its own schedule.
 */
package com.nordanex.thor.screens.payment.invoices

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.screens.payment.cards_list.CardsListController.CardListMode
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.payment.GlobalPayments
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.waitUntil
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invoices list's rows for an empty or failed first page, and where Pay goes for each provider. */
@RunWith(RobolectricTestRunner::class)
class InvoicesPresenterTest {
    /**
     * Read through the client's lambda on every request; null gives the failing load in the first
     * test.
     */
    private var token: String? = null
    /**
     * Relaxed, so the presenter's other calls on it return defaults; only setData is checked.
     */
    private val dataSource = mockk<RecyclerPagedDataSource>(relaxed = true)
    private val paymentRepository = mockk<PaymentRepository>()
    private val screenNavigator = mockk<ScreenNavigator>(relaxed = true)
    private val globalPayments = mockk<GlobalPayments>(relaxed = true)
    private val activity = mockk<Activity>()
    /**
     * One DisposableManager is shared by the presenter and the data source factory.
     */
    private val presenter = DisposableManager().let { disposables ->
        val invoices = InvoicesScreenModule.provideInvoicesRepo(DuskyPrivateRequester(DuskyPrivateServiceModule.provideDuskyPrivateService(backendRetrofit { token })))
        InvoicesPresenter(Settings(ApplicationProvider.getApplicationContext()), InvoicesViewModel(), screenNavigator, InvoiceDataSourceFactory(disposables, invoices), dataSource,
            mockk(), activity, mockk(), disposables, mockk(), invoices, paymentRepository, mockk(relaxed = true), mockk(), mockk(), mockk(), globalPayments)
    }

    private fun shows(row: EmptyListItem) {
        presenter.loadInvoices()
        // verify throws until setData has been called with exactly this one row; runCatching turns
        // that into false, so waitUntil keeps polling.
        waitUntil("the row ${row.messageRes}") { runCatching { verify { dataSource.setData(listOf(row)) } }.isSuccess }
    }

    @Test
    fun anEmptyFirstPageShowsTheNoInvoicesRowAndAFailedLoadTheErrorRow() {
        // This token's user has no invoices, so the first page is empty and the no-items row with
        // its picture is expected.
        token = "token-ben"
        shows(EmptyListItem(R.string.error_invoices_no_items, R.drawable.list_item_no_invoices))
        token = null
        // The error row carries only a message, with no drawable.
        shows(EmptyListItem(R.string.error_loading_invoices))
    }

    @Test
    fun payGoesToGlobalPaymentsOrToTheCardListByProvider() {
        // Invoice 7; its id is what both destinations must receive.
        val invoice = Invoice(7, "INV-7", null, 10.0, "GBP", false, null)
        every { paymentRepository.getPaymentProvider() } returns Single.just(PaymentProvider(PaymentProviderEnum.GLOBAL_PAYMENTS))
        presenter.onPayClicked(invoice)
        waitUntil("Global Payments") { runCatching { verify { globalPayments.startInvoicePayment(7, null, activity) } }.isSuccess }
        // With the provider changed, the same click must open the card list in CARD_SELECT mode
        // for invoice 7.
        every { paymentRepository.getPaymentProvider() } returns Single.just(PaymentProvider(PaymentProviderEnum.BRAINTREE))
        presenter.onPayClicked(invoice)
        waitUntil("the card list") { runCatching { verify { screenNavigator.goToPaymentCards(CardListMode.CARD_SELECT, 7) } }.isSuccess }
        // Global Payments was started only by the first click, so the card-list route must not
        // start it as well.
        verify(exactly = 1) { globalPayments.startInvoicePayment(any(), any(), any()) }
    }
}
