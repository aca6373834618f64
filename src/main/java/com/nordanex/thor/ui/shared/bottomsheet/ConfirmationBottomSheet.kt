/*
 * Shows a full-height modal confirmation sheet built from a ConfirmationConfig.
 * ConfirmationBottomSheet owns the sheet state and keeps the navigation bar at the branding
 * colour, then passes the config to ConfirmationContent to draw the title, an optional message, a
 * confirm button and an optional cancel button. Dragging away or tapping outside calls onDismiss,
 * while the buttons call only the config's onConfirm and onCancel.
 */
package com.nordanex.thor.ui.shared.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.extensions.setTagAndId
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationBottomSheet(
    config: ConfirmationConfig,
    onDismiss: () -> Unit
) {
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val systemUiController = rememberSystemUiController()

    // Sets the bar colour when the sheet enters composition and sets the same colour again when it
    // leaves.
    DisposableEffect(systemUiController) {
        systemUiController.setNavigationBarColor(AppColor.brandingSecondary)

        onDispose {
            systemUiController.setNavigationBarColor(AppColor.brandingSecondary)
        }
    }

    // Re-apply the navigation bar colour shortly after the sheet becomes visible
    LaunchedEffect(state.isVisible) {
        // The effect restarts each time visibility flips, so it acts only when the sheet turns
        // visible and does nothing when it hides.
        if (state.isVisible) {
            // A visibility change within these 50 ms cancels the coroutine, so the colour is then
            // not re-applied.
            delay(50)
            systemUiController.setNavigationBarColor(AppColor.brandingSecondary)
        }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = state
    ) {
        ConfirmationContent(config = config)
    }
}

/**
 * with(config) lets the body read title, message and the callbacks without a prefix.
 */
@Composable
private fun ConfirmationContent(
    config: ConfirmationConfig
) = with(config) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColor.backgroundPrimary)
            .padding(horizontal = 20.dp)
            .padding(top = 32.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NordanexText(
            text = title,
            style = AppTypography.roboto_large_4_medium,
            modifier = Modifier.fillMaxWidth(),
            color = AppColor.textMainPrimary
        )

        // When message is null, both the 16 dp spacer and the text are skipped, so the title is
        // followed directly by the 40 dp gap.
        message?.let {
            Spacer(modifier = Modifier.height(16.dp))
            NordanexText(
                text = it,
                style = AppTypography.roboto_text_2_regular,
                modifier = Modifier.fillMaxWidth(),
                color = AppColor.textMainPrimary
            )
        }

        Spacer(modifier = Modifier.height(40.dp))

        NordanexButton(
            onClick = onConfirm,
            text = confirmText,
            style = confirmButtonStyle,
            modifier = Modifier
                .fillMaxWidth()
                .setTagAndId("confirm_button")
        )

        // When cancelText is null, only the confirm button is shown and onCancel can never be
        // called.
        cancelText?.let {
            Spacer(modifier = Modifier.height(6.dp))
            NordanexButton(
                onClick = onCancel,
                text = it,
                style = cancelButtonStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .setTagAndId("cancel_button")
            )
        }
    }
}
