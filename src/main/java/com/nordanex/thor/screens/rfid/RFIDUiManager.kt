/*
 * A screen lifecycle task that, on entering scope, looks up the add and order buttons in the
 * screen's view. It binds their labels to translations and ties their enabled state to
 * RFIDViewModel's loading flag, which RFIDPresenter.loadCards sets. All three subscriptions go
 * into the screen's DisposableManager, so they end with the screen.
 */
package com.nordanex.thor.screens.rfid

import android.view.View
import android.widget.Button
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Labels the two buttons and keeps them disabled while the cards load. */
class RFIDUiManager @Inject constructor(
    private val localisationService: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: RFIDViewModel
) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View?) {
        // A null view, or a view without the add button, ends the task with nothing bound. Once
        // the add button is found, the order button is assumed present, and !! throws if it is
        // not.
        val add = view?.findViewById<Button>(R.id.fab_add_rfid) ?: return
        val order = view.findViewById<Button>(R.id.fab_order_rfid)!!
        // Each label follows its translation for as long as the binding stays in the
        // DisposableManager.
        disposableManager.add(localisationService.bindTranslation(R.string.title_rfid_activate) { add.text = it })
        disposableManager.add(localisationService.bindTranslation(R.string.rfid_order_btn) { order.text = it })
        // The BehaviorRelay delivers its current value on subscribe, so the buttons start in the
        // right state even if loading began before this task ran, provided this is the same
        // RFIDViewModel the presenter updates.
        disposableManager.add(viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { loading ->
            add.isEnabled = !loading
            order.isEnabled = !loading
        })
    }
}
