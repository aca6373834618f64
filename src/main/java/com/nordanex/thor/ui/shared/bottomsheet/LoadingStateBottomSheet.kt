package com.nordanex.thor.ui.shared.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Unified LoadingStateBottomSheet component that handles Processing, Success, and Error states.
 *
 * @param localisationService Service for localized text
 * @param config Configuration for the current state (Processing/Success/Error)
 * @param onDismiss Callback invoked when sheet should dismiss
 * @param minVisibilityMs Minimum time (in milliseconds) the sheet must be visible before it can be dismissed
 * @param dismissable Whether the sheet can be dismissed by the user (default: false)
 * @param autoDismissTimeoutMs Timeout in milliseconds after which the sheet automatically dismisses if still in PROCESSING state.
 *   Default: 20000ms (20 seconds) for PROCESSING state (safety net for stuck operations), 4000ms (4 seconds) for SUCCESS/ERROR states.
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadingStateBottomSheet(
    localisationService: LocalisationService,
    config: LoadingStateConfig,
    onDismiss: () -> Unit,
    minVisibilityMs: Long = 2000L, // Default 2 seconds
    dismissable: Boolean = false, // Default: not dismissable by default
    autoDismissTimeoutMs: Long = if (config.state == LoadingState.PROCESSING) 20000L else 4000L // 20s for PROCESSING, 4s for SUCCESS/ERROR
) {
    // Every sheet value change proposed here is refused, so swipe gestures cannot close the sheet.
    // It goes away only when the caller stops composing it after onDismiss.
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false } // Prevent swipe gestures from closing the sheet
    )

    // Track when the sheet was shown
    val sheetShowTime = remember { mutableStateOf(System.currentTimeMillis()) }
    // A copy of config is kept in state so the close timer can key on its state. The
    // LaunchedEffect below keeps it in step with new configs.
    val currentConfig = remember { mutableStateOf(config) }

    // Prevent back button from dismissing the sheet while processing
    BackHandler(enabled = currentConfig.value.state == LoadingState.PROCESSING) {
        // Do nothing - prevent back button from working
    }

    // Set navigation bar color while the sheet is shown
    val systemUiController = rememberSystemUiController()

    // Runs once per controller. Both entry and disposal set brandingSecondary; no earlier color is
    // saved.
    DisposableEffect(systemUiController) {
        // Set color when sheet is shown
        systemUiController.setNavigationBarColor(
            color = AppColor.brandingSecondary
        )

        onDispose {
            // Set the same color again when the sheet leaves the composition
            systemUiController.setNavigationBarColor(
                color = AppColor.brandingSecondary
            )
        }
    }

    // Reapply navigation bar color when sheet becomes visible
    LaunchedEffect(sheetState.isVisible) {
        // Keyed on visibility, so the color is set again each time the sheet turns visible, in
        // addition to the DisposableEffect.
        if (sheetState.isVisible) {
            kotlinx.coroutines.delay(50) // Short delay before reapplying the color
            systemUiController.setNavigationBarColor(
                color = AppColor.brandingSecondary
            )
        }
    }

    // Update currentConfig when config changes
    LaunchedEffect(config) {
        // This runs after composition, so content drawn from currentConfig trails a new config by
        // one recomposition.
        currentConfig.value = config
    }

    // Handle auto-close logic
    LaunchedEffect(currentConfig.value.state) {
        // Keyed on the state only, so a switch from PROCESSING to SUCCESS or ERROR cancels the
        // pending timeout delay and starts the close timer. A new title or message with the same
        // state restarts nothing.
        when (currentConfig.value.state) {
            // autoDismissTimeoutMs is read when this effect launches. Its default is taken from
            // the config passed on that call, so a stuck PROCESSING sheet closes after 20000 ms.
            LoadingState.PROCESSING -> {
                // Safety net: auto-dismiss after timeout if still in PROCESSING state
                // This prevents the sheet from staying open indefinitely if something gets stuck
                // Default: 20 seconds, but can be customized via autoDismissTimeoutMs parameter
                kotlinx.coroutines.delay(autoDismissTimeoutMs)
                // If still in PROCESSING after timeout, dismiss to prevent stuck sheet
                onDismiss()
            }
            LoadingState.SUCCESS, LoadingState.ERROR -> {
                // Calculate remaining time to show the state, respecting minimum visibility
                val timeSinceShown = System.currentTimeMillis() - sheetShowTime.value
                // Worked example: with minVisibilityMs 2000 and the result arriving 500 ms after
                // first show, this waits 1500 ms and then autoCloseDelayMs (4000 by default), so
                // onDismiss runs about 5500 ms after show. sheetShowTime is never reset, so time
                // spent in PROCESSING counts toward the minimum; after 3000 ms of processing the
                // wait here is 0.
                val remainingTimeToShow = maxOf(0L, minVisibilityMs - timeSinceShown)

                // Wait for minimum visibility if needed
                if (remainingTimeToShow > 0) {
                    kotlinx.coroutines.delay(remainingTimeToShow)
                }

                // Now wait for auto-close delay
                val autoCloseDelay = currentConfig.value.autoCloseDelayMs ?: 4000L
                // The SUCCESS and ERROR branch never reads autoDismissTimeoutMs; a null
                // autoCloseDelayMs falls back to 4000. The config is read after the
                // minimum-visibility wait, so a newer config delivered during that wait is
                // honoured.
                kotlinx.coroutines.delay(autoCloseDelay)

                // This runs even when dismissable is false. That flag only governs dismiss
                // requests from the sheet itself, such as a tap outside.
                onDismiss()
            }
        }
    }

    // Use a no-op onDismiss when not dismissable to prevent closing when clicking outside
    val handleDismiss = remember(dismissable, onDismiss) {
        // When not dismissable, outside taps and other dismiss requests are swallowed. Keyed on
        // both inputs so a new onDismiss lambda is picked up.
        if (dismissable) onDismiss else { {} }
    }

    ModalBottomSheet(
        modifier = Modifier
            .fillMaxWidth(),
        sheetState = sheetState,
        onDismissRequest = handleDismiss
    ) {
        LoadingStateContent(
            localisationService = localisationService,
            config = currentConfig.value,
            onDismiss = onDismiss
        )
    }
}

@Composable
private fun LoadingStateContent(
    localisationService: LocalisationService,
    config: LoadingStateConfig,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColor.backgroundPrimary)
            .padding(horizontal = 20.dp)
            .padding(top = 32.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Show appropriate icon/animation based on state
        when (config.state) {
            LoadingState.PROCESSING -> {
                // Lottie animation for processing state
                val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.progress_animation))
                // IterateForever loops the animation for as long as the state stays PROCESSING.
                val lottieProgress by animateLottieCompositionAsState(
                    composition = lottieComposition,
                    iterations = LottieConstants.IterateForever
                )
                LottieAnimation(
                    composition = lottieComposition,
                    progress = lottieProgress,
                    modifier = Modifier.size(80.dp)
                )
            }
            LoadingState.SUCCESS -> {
                // iconRes and iconTint replace the defaults only in SUCCESS and ERROR; PROCESSING
                // always shows the raw animation.
                val iconRes = config.iconRes ?: R.drawable.ic_success_circle
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "Success",
                    modifier = Modifier.size(48.dp),
                    tint = config.iconTint ?: AppColor.statusSuccess
                )
            }
            LoadingState.ERROR -> {
                val iconRes = config.iconRes ?: R.drawable.ic_error_circled
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "Error",
                    modifier = Modifier.size(48.dp),
                    tint = config.iconTint ?: AppColor.statusError
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Title
        val titleRes = when (config.state) {
            LoadingState.PROCESSING -> R.string.processing_title
            LoadingState.SUCCESS -> R.string.success_title
            LoadingState.ERROR -> R.string.error_title
        }

        // A title in the config takes priority over the localised default chosen by state.
        NordanexText(
            text = config.title ?: localisationService.getLocalizedText(titleRes),
            style = AppTypography.roboto_large_4_medium,
            color = AppColor.textMainPrimary
        )

        // Message (if provided)
        config.message?.let { message ->
            Spacer(modifier = Modifier.height(8.dp))
            NordanexText(
                text = message,
                style = AppTypography.roboto_text_1_regular,
                color = AppColor.textMainSecondary,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
        }
    }
}

/**
 * Convenience function for showing processing state
 */
@Composable
fun ProcessingBottomSheet(
    localisationService: LocalisationService,
    title: String? = null,
    message: String? = null,
    minVisibilityMs: Long = 3000L,
    onDismiss: () -> Unit = {}
) {
    // The PROCESSING branch never reads minVisibilityMs, so this value matters only if the state
    // later changes.
    LoadingStateBottomSheet(
        localisationService = localisationService,
        config = LoadingStateConfig(
            state = LoadingState.PROCESSING,
            title = title,
            message = message
        ),
        onDismiss = onDismiss,
        minVisibilityMs = minVisibilityMs,
        dismissable = false
        // autoDismissTimeoutMs will default to 20s for PROCESSING state
    )
}

/**
 * Convenience function for showing success state
 */
@Composable
fun SuccessBottomSheet(
    localisationService: LocalisationService,
    title: String? = null,
    message: String? = null,
    autoCloseDelayMs: Long? = 4000L,
    minVisibilityMs: Long = 3000L,
    onDismiss: () -> Unit
) {
    // A null autoCloseDelayMs still closes the sheet after 4000 ms because of the fallback in the
    // close timer.
    LoadingStateBottomSheet(
        localisationService = localisationService,
        config = LoadingStateConfig(
            state = LoadingState.SUCCESS,
            title = title,
            message = message,
            autoCloseDelayMs = autoCloseDelayMs
        ),
        onDismiss = onDismiss,
        minVisibilityMs = minVisibilityMs,
        dismissable = false
        // autoDismissTimeoutMs will default to 4s for SUCCESS state
    )
}

/**
 * Convenience function for showing error state
 */
@Composable
fun ErrorBottomSheet(
    localisationService: LocalisationService,
    title: String? = null,
    message: String? = null,
    autoCloseDelayMs: Long? = 4000L,
    minVisibilityMs: Long = 3000L,
    onDismiss: () -> Unit
) {
    LoadingStateBottomSheet(
        localisationService = localisationService,
        config = LoadingStateConfig(
            state = LoadingState.ERROR,
            title = title,
            message = message,
            autoCloseDelayMs = autoCloseDelayMs
        ),
        onDismiss = onDismiss,
        minVisibilityMs = minVisibilityMs,
        dismissable = false
        // autoDismissTimeoutMs will default to 4s for ERROR state
    )
}

/**
 * Preview composables
 */
@Preview(name = "Processing")
@Composable
fun LoadingStateBottomSheetProcessingPreview() {
    val mockLocalizationService = PreviewLocalisationService()
    // Previews render only the content, so no timers, back handling or navigation bar color
    // changes run.
    LoadingStateContent(
        localisationService = mockLocalizationService,
        config = LoadingStateConfig(
            state = LoadingState.PROCESSING,
            title = "Processing",
            message = "Please wait while we process your request"
        ),
        onDismiss = {}
    )
}

@Preview(name = "Success")
@Composable
fun LoadingStateBottomSheetSuccessPreview() {
    val mockLocalizationService = PreviewLocalisationService()
    LoadingStateContent(
        localisationService = mockLocalizationService,
        config = LoadingStateConfig(
            state = LoadingState.SUCCESS,
            title = "Success!",
            message = "Your vehicle has been added successfully",
            autoCloseDelayMs = 4000L
        ),
        onDismiss = {}
    )
}

@Preview(name = "Error")
@Composable
fun LoadingStateBottomSheetErrorPreview() {
    val mockLocalizationService = PreviewLocalisationService()
    LoadingStateContent(
        localisationService = mockLocalizationService,
        config = LoadingStateConfig(
            state = LoadingState.ERROR,
            title = "Error",
            message = "Something went wrong. Please try again.",
            autoCloseDelayMs = 4000L
        ),
        onDismiss = {}
    )
}
