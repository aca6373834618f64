/*
 * Sets up the top-up toolbar when the view enters scope: a back icon that pops the current screen,
 * and a title bound to the deposit_funds translation.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/** The top-up's toolbar: its title and the way back. */
class WalletDepositToolbarUiManager @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val localisationService: LocalisationService,
    private val disposableManager: DisposableManager
) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View?) {
        // Without a view or a toolbar the block is skipped, and no translation subscription is
        // made.
        view?.findViewById<Toolbar>(R.id.toolbar)?.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
            // The binding is added to the DisposableManager, so title updates stop when that
            // manager disposes; each update replaces the title.
            disposableManager.add(localisationService.bindTranslation(R.string.deposit_funds) { title = it })
        }
    }
}
