/*
 * Renders the screen shown after a charging session stops. Depending on ChargingStopState it shows
 * a cost summary, a "summary unavailable" message, a loading spinner or an error.
 * ChargingStopScreen only reads state and reports user actions through onEvent, so every state
 * change happens in the caller. Energy and time use LabeledText, each cost line and the total use
 * PriceItem, and the centred title-and-message pairs use MainTextBlock. A rating bottom sheet is
 * drawn over the layout while showRateDialog is set, and each of its three outcomes sends its own
 * event.
 */
package com.nordanex.thor.ui.charging.stop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.nordanex.thor.BuildConfig
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexText
import androidx.compose.foundation.layout.Spacer
import com.nordanex.thor.ui.shared.bottomsheet.ConfirmationBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.ConfirmationConfig
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.setTagAndId
import org.threeten.bp.Duration
import kotlin.math.roundToLong

/**
 * isSuccess, isLoading and showRateDialog are read from state through with(state). isSuccess is
 * checked before isLoading, so the summary branch wins if both are true.
 */
@Composable
fun ChargingStopScreen(
    localisationService: LocalisationService,
    unitFormatter: UnitFormatter,
    priceFormatter: CurrencyFormatter,
    state: ChargingStopState,
    onEvent: (ChargingStopEvent) -> Unit
) = with(state) {
    // Remembering the scroll state keeps the scroll position across recompositions when state
    // changes.
    val scrollState = rememberScrollState()
    // Copying the cost into a local val lets the compiler smart-cast it to non-null after the
    // PAYABLE check below, which is why cost.costs and cost.total need no safe calls there.
    val cost = state.chargingSessionCost
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp),
        ) {
            NordanexText(
                text = localisationService.getLocalizedText(R.string.charging_was_stopped),
                style = AppTypography.roboto_heading_large_1_bold,
                modifier = Modifier.padding(vertical = 24.dp)
            )

            // Roaming forces this case whatever the billing status. A null cost makes both status
            // comparisons false, so with no cost and no roaming the summary branch runs with empty
            // values.
            val isPreAuthUnprocessableCase = cost?.billingStatus == BillingStatusEnum.NOT_YET_PROCESSED || cost?.billingStatus == BillingStatusEnum.UNKNOWN || state.isRoaming

            // The 70dp bottom padding keeps the summary content apart from the close button that
            // follows this column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = 70.dp), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (isSuccess) {
                    if (!isPreAuthUnprocessableCase) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            LabeledText(
                                localisationService.getLocalizedText(R.string.energy_charged),
                                unitFormatter.capacityToString(cost?.energyConsumption),
                                Modifier.weight(1f)
                            )
                            LabeledText(
                                localisationService.getLocalizedText(R.string.charging_time),
                                cost?.let {
                                    // Hours are converted to whole seconds before formatting: 1.25
                                    // h gives 4500 s, a Duration of 1 h 15 min.
                                    Duration.ofSeconds((it.timeChargingInHours * 3600).roundToLong())
                                        .format()
                                }
                                    ?: "",
                                Modifier.weight(1f)
                            )
                        }
                        // Energy and time are shown for every status that reaches this branch, but
                        // only PAYABLE adds the price breakdown below.
                        Spacer(modifier = Modifier.height(32.dp))
                        // Statuses other than PAYABLE, NOT_YET_PROCESSED and UNKNOWN end the
                        // summary after energy and time.
                        if (cost?.billingStatus == BillingStatusEnum.PAYABLE) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 32.dp), horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                // Each transaction becomes one row, labelled by its type title and
                                // formatted in the state's currency. An empty list shows no rows,
                                // but the total is still drawn.
                                cost.costs.forEach { transaction ->
                                    PriceItem(
                                        transaction.type.title,
                                        priceFormatter.format(transaction.ammount, currency = state.currency)
                                    )
                                }
                            }

                            // A null total is shown as a formatted 0.0, not hidden.
                            PriceItem(
                                localisationService.getLocalizedText(R.string.total_cost),
                                priceFormatter.format(cost.total ?: 0.0, currency = state.currency),
                                isBold = true
                            )
                        }
                    } else {
                        // Build flavours whose name contains the checked text, in any letter case,
                        // get a static checkmark image. All other flavours get the looping Lottie
                        // animation.
                        if (BuildConfig.FLAVOR.contains("meridian", ignoreCase = true)) {
                            Image(
                                painter = painterResource(R.drawable.ic_tooltip_checkmark),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp)
                            )
                        } else {
                            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.start_charging_success))
                            // IterateForever keeps the animation looping for as long as this
                            // branch stays composed.
                            val progress by animateLottieCompositionAsState(
                                composition,
                                iterations = LottieConstants.IterateForever
                            )
                            LottieAnimation(
                                composition = composition,
                                progress = progress,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp)
                                    .padding(horizontal = 10.dp),
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        // This message replaces the whole summary whenever billing cannot be shown
                        // yet or the session is roaming.
                        MainTextBlock(
                            localisationService.getLocalizedText(R.string.charging_summary_unavailable_title),
                            localisationService.getLocalizedText(R.string.charging_summary_unavailable_desc),
                        )
                    }
                } else if (isLoading) {
                    // The spinner appears only when the session has not succeeded and data is
                    // still loading.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(80.dp)
                            .align(
                                alignment = Alignment.CenterHorizontally
                            )
                    )
                    NordanexText(
                        text = localisationService.getLocalizedText(R.string.waiting_for_charging_data),
                        style = AppTypography.roboto_text_1_regular,
                        modifier = Modifier.padding(top = 24.dp), textAlign = TextAlign.Center
                    )
                } else {
                    // Any state that is neither success nor loading is treated as an error. A null
                    // error message leaves only the title.
                    MainTextBlock(localisationService.getLocalizedText(R.string.error_title), state.error ?: "")
                }
            }
            // The label follows the same pre-auth flag in every branch, including loading and
            // error, so roaming always shows close.
            val btnText = if (isPreAuthUnprocessableCase) R.string.close else R.string.got_it_btn
            NordanexButton(
                text = localisationService.getLocalizedText(btnText),
                onClick = { onEvent(ChargingStopEvent.CloseScreen) },
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 16.dp)
                    .align(
                        alignment = Alignment.End
                    )
                    .setTagAndId(stringResource(btnText)),
            )
        }

        // Declared after the main Column inside AppTheme, so it is drawn on top. Hiding it depends
        // on the caller clearing showRateDialog after handling the event.
        if (showRateDialog) {
            ConfirmationBottomSheet(
                config = ConfirmationConfig(
                    title = localisationService.getLocalizedText(R.string.app_name),
                    message = localisationService.getLocalizedText(R.string.in_app_review_message),
                    confirmText = localisationService.getLocalizedText(R.string.rate_btn),
                    cancelText = localisationService.getLocalizedText(R.string.unsatisfied_btn),
                    onConfirm = {
                        onEvent(ChargingStopEvent.AppReviewPositiveButton)
                    },
                    onCancel = {
                        onEvent(ChargingStopEvent.AppReviewNegativeButton)
                    }
                ),
                onDismiss = {
                    onEvent(ChargingStopEvent.AppReviewDismiss)
                }
            )
        }
    }
}

/**
 * Places a small label above a larger left-aligned value with a 16dp gap. The modifier goes to the
 * outer Column, so the caller's weight(1f) splits the row evenly between the two LabeledText
 * items.
 */
@Composable
fun LabeledText(
    label: String,
    text: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        NordanexText(text = label, style = AppTypography.roboto_text_3_regular)
        NordanexText(
            text = text,
            style = AppTypography.roboto_text_1_regular,
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * The label takes all width left over through weight(1f), which pushes the value to the row's
 * right end. isBold switches both texts to the bold style, as the total line does.
 */
@Composable
fun PriceItem(label: String, text: String, isBold: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 14.dp)
    ) {
        NordanexText(
            text = label,
            style = if (isBold) AppTypography.roboto_text_2_bold else AppTypography.roboto_text_2_regular,
            modifier = Modifier.weight(1f)
        )
        NordanexText(
            text = text,
            style = if (isBold) AppTypography.roboto_text_2_bold else AppTypography.roboto_text_2_regular
        )
    }
}

/**
 * Emits two texts without a container of their own, so they stack and align according to the
 * caller's Column. Both texts are centre-aligned with 8dp side padding.
 */
@Composable
fun MainTextBlock(
    title: String,
    text: String
) {
    NordanexText(
        text = title,
        style = AppTypography.roboto_text_1_bold,
        modifier = Modifier.padding(horizontal = 8.dp),
        textAlign = TextAlign.Center
    )
    // The top padding separates the message from the title. The padding calls are applied in
    // order, top first and then sides.
    NordanexText(
        text = text,
        style = AppTypography.roboto_text_2_regular,
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 8.dp),
        textAlign = TextAlign.Center
    )
}
