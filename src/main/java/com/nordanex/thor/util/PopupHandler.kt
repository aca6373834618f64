/*
 * Bridges the activity view model's popup and loading streams to the UI. start() subscribes to
 * four streams on the main thread. Popups open a bottom sheet, and a change goes to newStatus on
 * the sheet that is still attached or else opens a new one. The loading flag shows or hides the
 * progress indicator.
 */
package com.nordanex.thor.util

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.PopupBottomSheet
import com.nordanex.thor.screens.status_indicators.PopupStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Shows what screens publish through the activity view model: popups as bottom sheets and the
 * loading state as the activity's progress indicator.
 */
class PopupHandler(
    private val localisationService: LocalisationService,
    private val activity: Activity,
    private val viewModel: ActivityViewModel
) {
    /**
     * Only the newest sheet is tracked. An earlier sheet still on screen can no longer be reached
     * from here.
     */
    private var openPopup: PopupBottomSheet? = null

    /**
     * The caller owns the returned Disposable. Every subscriber refers to the activity, so it must
     * be disposed when the activity ends.
     */
    fun start(): Disposable = CompositeDisposable(
        viewModel.popup().observeOn(AndroidSchedulers.mainThread())
            .subscribe { show(PopupStatus(it, null)) },
        viewModel.popupState().observeOn(AndroidSchedulers.mainThread())
            .subscribe { show(it) },
        // A change goes to the popup opened by onPopupState while it is still shown.
        viewModel.popupChanged().observeOn(AndroidSchedulers.mainThread())
            .subscribe { popup ->
                openPopup?.takeIf { it.isAdded }?.newStatus(popup) ?: show(PopupStatus(popup, null))
            },
        viewModel.loading().observeOn(AndroidSchedulers.mainThread())
            .subscribe { activity.findViewById<View>(R.id.progress_indicator)?.isVisible = it }
    )

    private fun show(status: PopupStatus) {
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        // DialogFragment.show commits a transaction, which throws once state has been saved. In
        // that case the popup is dropped, not queued.
        if (fragmentManager.isStateSaved) return
        openPopup = PopupBottomSheet(localisationService, status).also {
            it.show(fragmentManager, PopupBottomSheet::class.java.name)
        }
    }
}
