/*
 * Hosts the scanner's pages in a ViewPager with tabs. Each page is a FrameLayout with its own
 * child router, whose root is the controller that the injected page factory builds for that
 * position. Tab titles are translated strings chosen by the scan type from the arguments and by
 * the page index. Codes from the pages arrive through onScanResult, which hands them to the
 * callback if one was set, and otherwise to the presenter with the injected pager data.
 */
package com.nordanex.thor.screens.scan.view_pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.databinding.ScreenScanViewpagerBinding
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

/** The scanner with two tabs, camera and typed code; a code from either goes to the presenter. */
class ScanPagerController(bundle: Bundle) : BaseBindingController<ScreenScanViewpagerBinding>(bundle), ScanResultListener {

    @Inject
    lateinit var pageFactory: Provider<PageFactory>
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var presenter: ScanPagerPresenter
    @Inject
    lateinit var scannerPagerdata: ScannerPagerData
    @Inject
    lateinit var viewModel: ScanPagerViewModel

    /**
     * This is set only by newInstance and is not stored in the bundle, so a controller recreated
     * from its arguments has no callback, and codes then go to the presenter.
     */
    private var callback: ScanCallback? = null

    override val layoutRes = R.layout.screen_scan_viewpager

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenScanViewpagerBinding =
        ScreenScanViewpagerBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenScanViewpagerBinding) {
        val pages = pageFactory.get()
        // Throws if the arguments lack a scan type; newInstance always puts one there.
        val scanType = args.getParcelable<ScanType>(ScanController.SCAN_TYPE_KEY)!!
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.pageCount()

            override fun isViewFromObject(view: View, page: Any) = view === page

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = FrameLayout(container.context).apply { id = View.generateViewId() }
                container.addView(page)
                val router = getChildRouter(page)
                // The root is set only when the router has none, so a router that already holds a
                // page keeps it rather than getting a second one.
                if (!router.hasRootController()) router.setRoot(RouterTransaction.with(pages.createPage(position)))
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
                // The child router is removed together with its view, so the page's controller
                // goes when its page is destroyed.
                removeChildRouter(getChildRouter(page as ViewGroup))
                container.removeView(page)
            }

            override fun getPageTitle(position: Int): CharSequence =
                localisationService.getTranslationSync(titleRes(scanType, position))
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * When callback is null, the left side is null and the presenter handles the code. With a
     * callback set, the presenter runs only if onScanned's result is null.
     */
    override fun onScanResult(code: String) = callback?.onScanned(code) ?: presenter.onScanResult(code, scannerPagerdata)

    private fun titleRes(scanType: ScanType, position: Int) = when (scanType) {
        ScanType.START_CHARGING -> if (position == 0) R.string.tab_scanner_camera_start_charging else R.string.tab_scanner_form_start_charging
        ScanType.COUPON -> if (position == 0) R.string.tab_scanner_camera_coupon else R.string.tab_scanner_form_coupon
        ScanType.RFID -> if (position == 0) R.string.tab_scanner_camera_rfid else R.string.tab_scanner_form_frid
    }

    companion object {
        fun newInstance(scanType: ScanType, data: ScannerPagerData, callback: ScanCallback?) = ScanPagerController(
            bundleOf(ScanController.SCAN_TYPE_KEY to scanType, ScanController.SCAN_PAGER_DATA_KEY to data)
        ).apply { this.callback = callback }
    }
}
