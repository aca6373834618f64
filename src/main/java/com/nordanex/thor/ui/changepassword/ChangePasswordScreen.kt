/*
 * Renders the change-password form from a ChangePasswordState and hands user input to the caller
 * as ChangePasswordEvent values through onEvent, while the back arrow calls onBackClick instead.
 * The screen keeps no state of its own: the field values, validation flags, password rule,
 * strength level and loading sheet all come from the state argument. The owner of the state has to
 * turn each event into a new state and recompose for any change to show. A loading bottom sheet is
 * layered over the form whenever state.loadingState is present.
 */
package com.nordanex.thor.ui.changepassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexTextPasswordField
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateBottomSheet
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.gradientBackground

/**
 * onBackClick defaults to an empty lambda, so unless a caller passes one the header's back action
 * does nothing. onEvent has no default and is the only route by which typed text, validation
 * results, confirmation and sheet dismissal leave the screen.
 */
@Composable
fun ChangePasswordScreen(
    localisationService: LocalisationService,
    state: ChangePasswordState,
    onBackClick: () -> Unit = {},
    onEvent: (ChangePasswordEvent) -> Unit
) {

    AppTheme {
        // The column fills the whole screen and draws the gradient behind the header and the form
        // container. Its children are stacked from the top and centred across the width.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .gradientBackground(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Header Composable
            Header(
                localisationService.getLocalizedText(R.string.password_reset_title),
                localisationService.getLocalizedText(R.string.reset_password_desc),
                modifier = Modifier.fillMaxWidth(),
                onBackClick = onBackClick
            )

            // Both password fields receive the same passwordRegex and strengthComplexity, so the
            // confirmation field is held to the same rule and shows the same strength level as the
            // first. Each field reports its own value and validation through separate events. The
            // screen never compares the two entries, so any check that they match has to happen
            // wherever the events are handled.
            RoundedColumnContainer(
                padding = PaddingValues(20.dp),
                content = {
                    NordanexTextPasswordField(
                        localisationService = localisationService,
                        currentValue = state.firstPasswordValue,
                        validation = state.firstPasswordValidation,
                        updateValidation = {
                            onEvent.invoke(ChangePasswordEvent.FirstPasswordValidationChange(it))
                        },
                        setValue = {
                            onEvent.invoke(ChangePasswordEvent.FirstPasswordValueChange(it))
                        },
                        regex = state.passwordRegex,
                        label = localisationService.getTranslationSync(R.string.new_password),
                        passwordStrength = state.strengthComplexity,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    NordanexTextPasswordField(
                        localisationService = localisationService,
                        currentValue = state.secondPasswordValue,
                        validation = state.secondPasswordValidation,
                        updateValidation = {
                            onEvent.invoke(ChangePasswordEvent.SecondPasswordValidationChange(it))
                        },
                        setValue = {
                            onEvent.invoke(ChangePasswordEvent.SecondPasswordValueChange(it))
                        },
                        regex = state.passwordRegex,
                        label = localisationService.getTranslationSync(R.string.confirm_new_password),
                        passwordStrength = state.strengthComplexity,
                    )

                    Spacer(modifier = Modifier.height(32.dp))

                    Row(
                        modifier = Modifier
                            .align(Alignment.End),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Confirm carries no payload, so the handler must take both passwords and
                        // their validation flags from the state it already holds. The enclosing
                        // row is aligned to the end of the container, which places the button at
                        // the trailing edge.
                        NordanexButton(
                            text = localisationService.getTranslationSync(R.string.confirm),
                            onClick = { onEvent.invoke(ChangePasswordEvent.Confirm) },
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = 16.dp),
                        )
                    }
                }
            )
        }
    }

    // The sheet exists only while loadingState is non-null, and hiding it is reported as
    // DismissBottomSheet. Clearing loadingState is what removes it, so the handler must set it
    // back to null. It is composed after the themed column rather than inside AppTheme.
    state.loadingState?.let { loadingState ->
        LoadingStateBottomSheet(
            localisationService = localisationService,
            config = loadingState,
            onDismiss = {
                onEvent.invoke(ChangePasswordEvent.DismissBottomSheet)
            }
        )
    }
}
