/*
 * Screen lifecycle task that links the banner view to the presenter. On entering scope it
 * subscribes to the view model on the main thread and redraws the banner on each emission. On exit
 * it disposes that subscription. Because the view model replays its last value, a banner chosen
 * before the view existed, or shown before an earlier exit, is drawn again on re-entry.
 */
package com.nordanex.thor.ui.banners

import androidx.core.view.ViewCompat
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.BannerPreferences
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.BannerType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Shows the banner the presenter chose in the screen's `banner_view` and hands its buttons to the presenter. */
class BannerUiManager @Inject constructor(
    private val viewModel: BannerViewModel,
    private val localisationService: LocalisationService,
    private val bannerPreferences: BannerPreferences,
    private val presenter: BannerPresenter
) : ScreenLifecycleTask() {

    private var disposable: Disposable? = null

    override fun onEnterScope(view: View?) {
        // With no view or no banner_view, nothing new is subscribed and the banner stays
        // untouched.
        val banner = view?.findViewById<View>(R.id.banner_view) ?: return
        disposable = viewModel.banner()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show(banner, it) }
    }

    private fun show(banner: View, data: BannerDataShort) {
        val rfid = data.type == BannerType.RFID
        // For the RFID type, the translated template is formatted with the percentage in value;
        // every other type gets the fixed vehicle message.
        ViewCompat.requireViewById<TextView>(banner, R.id.tv_banner_message).text =
            if (rfid) localisationService.getTranslationSync(R.string.profile_percentage_complete_msg_pS).format(data.value)
            else localisationService.getTranslationSync(R.string.banner_vehicle_msg)
        ViewCompat.requireViewById<TextView>(banner, R.id.tv_banner_message).setCompoundDrawablesWithIntrinsicBounds(
            if (rfid) R.drawable.ic_banner_profile else R.drawable.ic_banner_charging_station, 0, 0, 0
        )
        val doNotShow = ViewCompat.requireViewById<CheckBox>(banner, R.id.cb_do_not_ask_again)
        doNotShow.text = localisationService.getTranslationSync(R.string.banner_do_not_show_again)
        ViewCompat.requireViewById<Button>(banner, R.id.btn_banner_action).apply {
            text = localisationService.getTranslationSync(if (rfid) R.string.complete_profile_btn else R.string.btn_add_vehicle)
            // Listeners are set again on every emission, replacing the previous ones, so the
            // buttons always act on the latest banner type.
            setOnClickListener { presenter.onBannerAction(data.type) }
        }
        ViewCompat.requireViewById<View>(banner, R.id.btn_dismiss).setOnClickListener {
            // The checkbox is read only at dismissal, so ticking it alone does nothing. Dismissing
            // hides the banner either way.
            if (doNotShow.isChecked) presenter.setDoNotShowAgain(data.type)
            banner.visibility = View.GONE
        }
        // Stamped in epoch milliseconds on every draw of an RFID banner, including replays after
        // re-entering the scope.
        if (rfid) bannerPreferences.updateProfileLastShown(System.currentTimeMillis())
        banner.visibility = View.VISIBLE
    }

    override fun onExitScope() {
        disposable?.dispose()
    }
}
