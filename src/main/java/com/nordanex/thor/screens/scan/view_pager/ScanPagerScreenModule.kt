/*
 * Provides the scanner pager's page factory and its scan action, both in screen scope and both
 * driven by the ScanType in the graph.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanCouponResultAction
import com.nordanex.thor.screens.scan.ScanEvseResultAction
import com.nordanex.thor.screens.scan.ScanNullAction
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData
import dagger.Module
import dagger.Provides

@Module
object ScanPagerScreenModule {

    /** Page 0 reads the code with the camera, page 1 takes it typed; both report to [listener], their parent. */
    @JvmStatic
    @Provides
    @ScreenScope
    fun providePageFactory(scanType: ScanType, data: ScannerPagerData, listener: ScanResultListener): PageFactory =
        object : PageFactory {
            // Fixed at two pages; the adapter and the tab titles both assume positions 0 and 1.
            override fun pageCount() = 2

            // Any position other than 0 yields the typed-code page, and the camera page is created
            // without a callback.
            override fun createPage(position: Int): Controller =
                if (position == 0) ScanController.newInstance(scanType, data, null)
                else ScannerFormController.newInstance(ScannerFormData(scanType))
        }

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideAnAction(
        couponAction: ScanCouponResultAction,
        evseAction: ScanEvseResultAction,
        nullAction: ScanNullAction,
        scanType: ScanType
    ): ScanController.ScanResultAction = when (scanType) {
        // All three actions are constructed to call this method even though only one is returned.
        // RFID gets the null action, so an RFID code emits false and nothing follows.
        ScanType.START_CHARGING -> evseAction
        ScanType.COUPON -> couponAction
        ScanType.RFID -> nullAction
    }
}
