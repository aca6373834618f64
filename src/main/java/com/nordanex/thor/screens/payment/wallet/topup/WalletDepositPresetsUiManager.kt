/*
 * Binds the top-up amount field to the view model: when the view enters scope, it puts the
 * currency symbol after the field and shows or clears the field's error as amountError changes.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The amount field of the top-up and its error. */
class WalletDepositPresetsUiManager @Inject constructor(
    private val viewModel: WalletDepositViewModel,
    private val priceFormatter: CurrencyFormatter,
    private val disposableManager: DisposableManager
) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View?) {
        // A null view, or a layout without til_topup_amount, skips the whole setup, including the
        // error subscription.
        val amountLayout = view?.findViewById<TextInputLayout>(R.id.til_topup_amount) ?: return
        amountLayout.suffixText = priceFormatter.getSymbol(null)
        disposableManager.add(
            viewModel.amountError().observeOn(AndroidSchedulers.mainThread()).subscribe {
                // 0 clears the error; any other value is read as a string resource id, for example
                // the presenter's wallet_deposit_amount_lower.
                amountLayout.error = if (it == 0) null else view.context.getString(it)
            }
        )
    }
}
