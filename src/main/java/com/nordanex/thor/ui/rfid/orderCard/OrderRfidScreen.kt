/*
 * Draws the RFID order screen from a single OrderRfidState and turns each user action into an
 * OrderRfidEvent passed to onEvent. It keeps no state of its own and changes no state itself. All
 * visible text is looked up through the supplied LocalisationService by string resource. When
 * isLoading is set, a spinner replaces the whole body. Otherwise the screen shows the delivery
 * address row, an optional address error, an info text and the place-order button. The
 * isAddressValid flag controls both the error row and whether the button is enabled. Preview
 * functions render the screen with fixed states and a preview localisation service.
 */
package com.nordanex.thor.ui.rfid.orderCard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.data.user.Address
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.capitalized
import com.nordanex.thor.util.extensions.setTagAndId

/**
 * Stateless composable: it only reads the given state, so the caller must supply a new state for
 * the UI to change. BackPressed, EditAddressClicked and CompleteOrderClicked are the only events
 * it emits, and handling them is left to onEvent.
 */
@Composable
fun OrderRfidScreen(
    state: OrderRfidState,
    onEvent: (OrderRfidEvent) -> Unit,
    localisationService: LocalisationService,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColor.brandingPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back action only sends BackPressed, so any navigation depends on whoever handles the
        // event.
        Header(
            title = localisationService.getLocalizedText(R.string.order_rfid_title),
            description = localisationService.getLocalizedText(R.string.order_rfid_message),
            modifier = Modifier.fillMaxWidth(),
            onBackClick = { onEvent(OrderRfidEvent.BackPressed) },
        )

        RoundedColumnContainer(
            padding = PaddingValues(20.dp),
        ) {
            // Loading takes priority over every other field. While it is true, the address row and
            // button are not composed, so neither EditAddressClicked nor CompleteOrderClicked can
            // be sent.
            if (state.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AppColor.brandingPrimary)
                }
            } else {

                // This column fills the container, so the weighted Spacer below has a bounded
                // height to expand into.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The label is centered through its own align modifier, overriding the
                    // column's Start alignment for this child only.
                    NordanexText(
                        text = (
                            localisationService.getLocalizedText(R.string.delivery_address_label)
                        ).capitalized(),
                        style = AppTypography.roboto_text_1_medium,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 30.dp),
                        color = AppColor.textMainTertiary,
                    )

                    // The whole row is the click target and sends EditAddressClicked in both
                    // branches below. The chevron has no handler of its own. The string given to
                    // setTagAndId labels this row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 14.dp)
                            .clickable { onEvent(OrderRfidEvent.EditAddressClicked) }
                            .setTagAndId("order_rfid_edit_address"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        // With ignoreAddressWarning set, a fixed label replaces the user name and
                        // address. This flag does not touch the error row or the button, which
                        // follow isAddressValid alone.
                        if (state.ignoreAddressWarning) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                NordanexText(
                                    text = localisationService.getLocalizedText(R.string.delivery_address_external_profile_label),
                                    style = AppTypography.roboto_text_1_regular,
                                    color = AppColor.textMainPrimary,
                                )
                            }
                        } else {
                            // The name is shown above the address text taken from
                            // state.fullAddress, with the address in a smaller, secondary style.
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                NordanexText(
                                    text = state.userName,
                                    style = AppTypography.roboto_text_1_regular,
                                    color = AppColor.textMainPrimary,
                                )

                                NordanexText(
                                    text = state.fullAddress,
                                    style = AppTypography.roboto_text_2_regular,
                                    modifier = Modifier.padding(top = 4.dp),
                                    color = AppColor.textMainSecondary,
                                )
                            }
                        }

                        Icon(
                            imageVector = Icons.Default.ChevronRight,
                            contentDescription = "Edit",
                            tint = AppColor.textMainTertiary,
                        )
                    }

                    HorizontalDivider(
                        modifier = Modifier.padding(bottom = 10.dp),
                        color = AppColor.textMainDisabled,
                    )

                    // The error row appears only when isAddressValid is false. The same flag
                    // disables the button below, so the message and the disabled button always
                    // appear together.
                    if (!state.isAddressValid) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp)
                                .setTagAndId("order_rfid_address_error"),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // contentDescription is null because the text next to the icon carries
                            // the message.
                            Icon(
                                painter = painterResource(R.drawable.ic_error_mark),
                                contentDescription = null,
                                modifier = Modifier.padding(end = 8.dp),
                                tint = AppColor.statusError,
                            )
                            NordanexText(
                                text = localisationService.getLocalizedText(R.string.order_rfid_address_error),
                                style = AppTypography.roboto_text_3_regular,
                                color = AppColor.statusError,
                            )
                        }
                    }

                    NordanexText(
                        text = localisationService.getLocalizedText(R.string.order_rfid_info_text),
                        style = AppTypography.roboto_text_2_regular,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColor.textMainTertiary,
                    )

                    // weight(1f) takes up all leftover height in the column, which pins the button
                    // to the bottom of the container however short the content above is.
                    Spacer(modifier = Modifier.weight(1f))

                    // The button sends CompleteOrderClicked only while enabled, and it is enabled
                    // exactly when isAddressValid is true.
                    NordanexButton(
                        text = localisationService.getLocalizedText(R.string.order_rfid_place_order_btn),
                        onClick = { onEvent(OrderRfidEvent.CompleteOrderClicked) },
                        style = NordanexButtonStyle.primaryButton,
                        modifier = Modifier
                            .fillMaxWidth()
                            .setTagAndId("order_rfid_place_order_btn"),
                        isEnabled = state.isAddressValid,
                    )
                }
            }
        }
    }
}

/**
 * Preview of the ready state, with a full delivery address and loading off, so the name and
 * address branch is drawn.
 */
@Preview
@Composable
fun OrderRfidScreenPreview() {
    OrderRfidScreen(
        state = OrderRfidState(
            userName = "Mara Primer",
            deliveryAddress = Address(
                StreetName = "Example Street",
                HouseNumber = "1A",
                PostNumber = "1000",
                CityName = "Sample Town",
            ),
            isLoading = false,
        ),
        onEvent = {},
        localisationService = PreviewLocalisationService(),
    )
}

/**
 * Preview of loading. Because isLoading is true, only the spinner is drawn, and the empty name and
 * null address are never read by the body.
 */
@Preview
@Composable
fun OrderRfidScreenLoadingPreview() {
    OrderRfidScreen(
        state = OrderRfidState(
            userName = "",
            deliveryAddress = null,
            isLoading = true,
        ),
        onEvent = {},
        localisationService = PreviewLocalisationService(),
    )
}

/**
 * Preview with no delivery address and loading off. The body is drawn, and whether the error row
 * and disabled button appear depends on what isAddressValid yields for a null address.
 */
@Preview
@Composable
fun OrderRfidScreenNoAddressPreview() {
    OrderRfidScreen(
        state = OrderRfidState(
            userName = "John Doe",
            deliveryAddress = null,
            isLoading = false,
        ),
        onEvent = {},
        localisationService = PreviewLocalisationService(),
    )
}

/**
 * Preview whose state values match the ready-state preview above: full address, loading off.
 */
@Preview
@Composable
fun OrderRfidScreenOrderInProgressPreview() {
    OrderRfidScreen(
        state = OrderRfidState(
            userName = "Mara Primer",
            deliveryAddress = Address(
                StreetName = "Example Street",
                HouseNumber = "1A",
                PostNumber = "1000",
                CityName = "Sample Town",
            ),
            isLoading = false,
        ),
        onEvent = {},
        localisationService = PreviewLocalisationService(),
    )
}
