/*
 * Keeps the code confirmed on the scan screen in Compose state and passes it to
 * ScanEvseResultAction when start is pressed. A start that does not go through clears the code, so
 * the screen drops back to its unscanned state.
 */
package com.nordanex.thor.ui.scan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.scan.ScanEvseResultAction
import com.nordanex.thor.ui.ScreenNavigator
import timber.log.Timber
import javax.inject.Inject

/** The SCAN tab: a code read or typed, then start takes the EVSE path of the scanner pages. */
class ScanController : BaseComposeController() {

    @Inject
    lateinit var privateRepository: DuskyPrivateRepository
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var rootViewModel: ActivityViewModel

    /**
     * null means nothing is confirmed yet; the only other value ever stored is a trimmed,
     * non-blank string, because ScanScreen enables confirm only for non-blank text.
     */
    private val scannedCode = mutableStateOf<String?>(null)

    @Composable
    override fun ComposeContent(onBack: () -> Unit, onNavigate: (Controller) -> Unit) {
        // Read once per composition, so onStartAction starts with the code shown at that moment;
        // for example, a confirmed " AB1 " is stored as "AB1", which makes both showStartButton
        // and scanFinished true.
        val code = scannedCode.value
        ScanScreen(
            showStartButton = !code.isNullOrBlank(),
            localisationService = localisationService,
            onSuccessAction = { scannedCode.value = it.trim() },
            onStartAction = { code?.let(::startCharging) },
            scanFinished = code != null
        )
    }

    private fun startCharging(code: String) {
        disposables.add(
            ScanEvseResultAction(screenNavigator, privateRepository, rootViewModel)
                .onResult(code, null)
                .subscribe({ started -> if (!started) scannedCode.value = null }, Timber::e)
        )
    }
}
