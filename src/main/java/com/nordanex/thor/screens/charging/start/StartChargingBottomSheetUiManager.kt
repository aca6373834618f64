/*
 * Keeps a card-picker bottom sheet in step with the screen's payment state while the screen is in
 * scope. When a payment for any provider but NETS is pending and no sheet is showing, it builds
 * and shows one. When the state clears or turns to NETS, it dismisses the sheet. The sheet lists
 * cards from the shared data source and sends "add card" taps to the presenter. onExitScope
 * disposes the subscription and drops the sheet, so the next entry builds a fresh one.
 */
package com.nordanex.thor.screens.charging.start

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.PaymentProviderEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The payment-card sheet of the start-charging screen: open while the presenter asks for a payment
 * (other than NETS, which has its own activity); a card tap or "add card" goes to the presenter.
 */
class StartChargingBottomSheetUiManager(
    private val dataSource: RecyclerDataSource,
    private val localisationService: LocalisationService,
    private val presenter: StartChargingPresenter,
    private val viewModel: StartChargingViewModel,
) : ScreenLifecycleTask() {

    /**
     * Kept across emissions, so a repeated payment state reuses the sheet already showing instead
     * of stacking a second dialog.
     */
    private var sheet: BottomSheetDialog? = null
    private var subscription: Disposable? = null

    override fun onEnterScope(view: View?) {
        // Without a view there is no context for the dialog, so nothing is subscribed and
        // onExitScope has nothing to dispose.
        val context = view?.context ?: return
        subscription = viewModel.paymentState().observeOn(AndroidSchedulers.mainThread()).subscribe {
            val paymentState = it.toNullable()
            if (paymentState == null || paymentState.paymentProvider == PaymentProviderEnum.NETS) {
                sheet?.dismiss()
            } else if (sheet?.isShowing != true) {
                sheet = BottomSheetDialog(context).apply {
                    // The view's context must be an Activity, because the add-card handler
                    // receives it as one and the cast throws otherwise.
                    setContentView(createSheet(LayoutInflater.from(context), context as Activity))
                    show()
                }
            }
        }
    }

    private fun createSheet(inflater: LayoutInflater, activity: Activity): View =
        inflater.inflate(R.layout.bottom_sheet_payment_cards, null).apply {
            ViewCompat.requireViewById<TextView>(this, R.id.tv_payment_cards_title).text = localisationService.getTranslationSync(R.string.title_payment_cards)
            ViewCompat.requireViewById<RecyclerView>(this, R.id.credit_cards_list).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = RecyclerAdapter(dataSource)
            }
            ViewCompat.requireViewById<Button>(this, R.id.btn_add_card).apply {
                text = localisationService.getTranslationSync(R.string.add_card_btn)
                setOnClickListener { presenter.onAddPaymentCardClicked(context, activity) }
            }
        }

    /**
     * Disposes first, so no late emission can open a new sheet after this one is dismissed.
     */
    override fun onExitScope() {
        subscription?.dispose()
        sheet?.dismiss()
        sheet = null
    }
}
