/*
 * Shows and hides the card picker bottom sheet of the top-up screen, following the view model's
 * showCards stream for as long as the screen's scope lasts. Entering the scope subscribes. Each
 * true value replaces the sheet with a newly built one that lists the graph's data source, and
 * each false value closes it. Leaving the scope disposes the subscription and closes any open
 * sheet.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The sheet where the user picks the card to top up with (or adds one). */
class TopupBottomSheetUiManager @Inject constructor(
    private val dataSource: RecyclerDataSource,
    private val localisationService: LocalisationService,
    private val presenter: WalletDepositPresenter,
    private val viewModel: WalletDepositViewModel
) : ScreenLifecycleTask() {

    private var dialog: BottomSheetDialog? = null
    private var subscription: Disposable? = null

    override fun onEnterScope(view: View?) {
        // Without a view there is no context for the dialog, so nothing is subscribed and the
        // sheet never shows for this scope.
        val context = view?.context ?: return
        subscription = viewModel.showCards().observeOn(AndroidSchedulers.mainThread()).subscribe { show ->
            dialog?.dismiss()
            dialog = if (show) BottomSheetDialog(context).apply {
                val sheet = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_payment_cards, null)
                sheet.findViewById<TextView>(R.id.tv_payment_cards_title)?.text = localisationService.getTranslationSync(R.string.title_payment_cards)
                sheet.findViewById<RecyclerView>(R.id.credit_cards_list)?.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = RecyclerAdapter(dataSource)
                }
                setContentView(sheet)
                show()
            } else null
        }
    }

    override fun onExitScope() {
        subscription?.dispose()
        dialog?.dismiss()
        dialog = null
    }
}
