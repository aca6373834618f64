/*
 * Hosts the running charging session. The screen's pages come from the injected PageFactory, and
 * each one is shown in a ViewPager page that owns its own child Conductor router, with the tabs
 * linked to the pager. The stop button asks for confirmation before telling the presenter, and it
 * is disabled while the view model reports loading, which also drives the loading indicator. The
 * init data carries only whether the limits tab is enabled and is parcelled into the controller's
 * arguments.
 */
package com.nordanex.thor.screens.charging.current_v3

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.bluelinelabs.conductor.RouterTransaction
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.databinding.ScreenCurrentChargingV3Binding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/** The running session: tabs from the page factory, stop and support buttons. */
class CurrentChargingV3Controller(args: Bundle) : BaseBindingController<ScreenCurrentChargingV3Binding>(args) {

    companion object {
        /**
         * The Bundle key under which newInstance stores the init data.
         */
        const val INIT_OBJ_KEY = "CURRENT_CHARGING_V3_INIT_OBJ_KEY"

        fun newInstance(initData: CurrentChargingV3InitData) =
            CurrentChargingV3Controller(Bundle().apply { putParcelable(INIT_OBJ_KEY, initData) })
    }

    data class CurrentChargingV3InitData(val limitsEnabled: Boolean) : Parcelable {
        /**
         * A single byte encodes the flag, 1 for true and 0 for false; createFromParcel treats any
         * byte other than 1 as false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeByte(if (limitsEnabled) 1 else 0)

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CurrentChargingV3InitData> {
            override fun createFromParcel(parcel: Parcel) = CurrentChargingV3InitData(parcel.readByte() == 1.toByte())

            override fun newArray(size: Int): Array<CurrentChargingV3InitData?> = arrayOfNulls(size)
        }
    }

    /**
     * Injected as a Provider, so the page factory is fetched in onViewBound rather than at
     * injection time.
     */
    @Inject lateinit var pageFactory: Provider<PageFactory>
    @Inject lateinit var unitFormatter: UnitFormatter
    @Inject lateinit var viewModel: CurrentChargingV3ViewModel
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: CurrentChargingV3Presenter
    @Inject lateinit var settingsPreferences: SettingsPreferences

    override val layoutRes: Int = R.layout.screen_current_charging_v3

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenCurrentChargingV3Binding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenCurrentChargingV3Binding) {
        super.onViewBound(binding)
        val pages = pageFactory.get()
        // Keeping as many pages offscreen as there are pages means no page is destroyed while
        // swiping. With limits enabled, that is 3.
        binding.viewPager.offscreenPageLimit = pages.pageCount()
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.pageCount()

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            // Each page is a fresh FrameLayout with a generated id, which the child router uses as
            // its container.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = FrameLayout(container.context).apply { id = View.generateViewId() }
                container.addView(page)
                // The tag ties each router to its position, so a restored router for page_1 keeps
                // its existing root. The hasRootController check stops a second root from being
                // pushed.
                getChildRouter(page, "page_$position").apply {
                    if (!hasRootController()) setRoot(RouterTransaction.with(pages.createPage(position)))
                }
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                // Looks up the router by the same container and tag used at creation, removes it,
                // then removes the page view.
                removeChildRouter(getChildRouter(item as ViewGroup, "page_$position"))
                container.removeView(item)
            }

            override fun getPageTitle(position: Int): CharSequence? =
                (pages as? CurrentChargingV3PageFactory)?.let { localisationService.getTranslationSync(it.titleRes(position)) }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.btnStopCharging.setOnClickListener { confirmStop() }
        binding.btnSupport.setOnClickListener { presenter.onSupportClicked() }
    }

    private fun confirmStop() {
        // With no attached activity, the function returns before building the dialog, so nothing
        // is shown.
        AlertDialog.Builder(activity ?: return)
            .setTitle(localisationService.getTranslationSync(R.string.stop_charging_dialog_title))
            .setMessage(localisationService.getTranslationSync(R.string.stop_charging_dialog_desc))
            .setPositiveButton(localisationService.getTranslationSync(R.string.confirm_stop_charging)) { _, _ ->
                presenter.onStopChargingClicked()
            }
            .setNegativeButton(localisationService.getTranslationSync(R.string.close), null)
            .show()
    }

    override fun subscriptions(view: View): Array<out Disposable?> = arrayOf(
        viewModel.loading.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.btnStopCharging.isEnabled = !it
            if (it) showLoading() else hideLoading()
        }
    )
}
