/*
 * Binds one Invoice to a list row and forwards its pay and download taps to InvoicesPresenter.
 * createView stores the row's ListItemInvoiceBinding in the view's tag, so the binding is made
 * once per view and reused each time the row is rendered again.
 */
package com.nordanex.thor.screens.payment.invoices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.TimeFormatter
import com.nordanex.thor.databinding.ListItemInvoiceBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.util.extensions.toZonedLocalizedDateCustom
import javax.inject.Inject
import javax.inject.Provider

/** A row of the invoices list: number and amount, issue date, paid or not, pay and download buttons. */
class InvoiceRenderer @Inject constructor(
    private val presenterProvider: Provider<InvoicesPresenter>,
    private val localisationService: LocalisationService,
    private val priceFormatter: CurrencyFormatter,
    private val context: Context
) : ItemRenderer<Invoice> {

    override fun layoutRes(): Int = R.layout.list_item_invoice

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply { tag = ListItemInvoiceBinding.bind(this) }

    override fun render(itemView: View, item: Invoice) {
        // Works only on views made by createView; any other view fails this cast.
        val binding = itemView.tag as ListItemInvoiceBinding
        // Fetched once per render, before the listeners capture it.
        val presenter = presenterProvider.get()
        binding.tvInvoiceNumber.text = "${item.number} · ${priceFormatter.format(item.amount, currency = item.currency)}"
        // Shows the translated issued label, a space, then the date localized to the current
        // locale. With no issue date it reads the label followed by "-".
        binding.tvDateIssued.text = "${localisationService.getTranslationSync(R.string.issued)} " +
            (item.issued?.toZonedLocalizedDateCustom(TimeFormatter.STANDARD, localisationService.getCurrentLocale()) ?: "-")
        binding.tvStatus.text = localisationService.getTranslationSync(if (item.paid) R.string.paid else R.string.not_paid)
        binding.btnPay.isVisible = !item.paid
        binding.btnPay.text = localisationService.getTranslationSync(R.string.invoice_pay_btn)
        binding.btnPay.setOnClickListener { presenter.onPayClicked(item) }
        // Shown only when there is a document to fetch; onDownloadClicked already does nothing for
        // a null documentUrl.
        binding.ivDownload.isVisible = item.documentUrl != null
        binding.ivDownload.setOnClickListener { presenter.onDownloadClicked(item) }
    }
}
