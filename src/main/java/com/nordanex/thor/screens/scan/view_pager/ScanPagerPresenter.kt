/*
 * Hands each code from the pager to the injected action, one at a time.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.scan.ScanController
import timber.log.Timber
import javax.inject.Inject

/** Hands a code from either page to the scan type's action, one code at a time. */
class ScanPagerPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val action: ScanController.ScanResultAction,
    private val viewModel: ScanPagerViewModel
) {
    fun onScanResult(code: String, data: ScannerPagerData?) {
        // If the first value of loading() is true, the code is dropped. Otherwise the flag is set
        // before subscribing, and doFinally clears it after success, error or disposal; errors are
        // logged rather than thrown.
        if (viewModel.loading().blockingFirst()) return
        viewModel.loadingUpdated().accept(true)
        disposableManager.add(
            action.onResult(code, data)
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe({ Timber.d("Scanned code handled: $it") }, Timber::e)
        )
    }
}
