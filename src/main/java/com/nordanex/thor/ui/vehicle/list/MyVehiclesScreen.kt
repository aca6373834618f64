/*
 * Renders the vehicle list screen from a MyVehiclesState and reports user actions back only
 * through onEvent as MyVehiclesEvent values. A LaunchedEffect turns the loading, success and error
 * fields of the state into a local LoadingStateConfig, and that config drives a bottom sheet drawn
 * after the themed content. The themed column shows a header and then one of three bodies: a
 * spinner, an empty placeholder or the vehicle list. Action buttons follow, and which ones appear
 * and how they are styled depends on whether the screen runs in autocharge mode.
 */
package com.nordanex.thor.ui.vehicle.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.blocks.VehicleListItem
import com.nordanex.thor.ui.shared.bottomsheet.LoadingState
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.gradientBackground
import com.nordanex.thor.util.extensions.setTagAndId

@Composable
fun MyVehiclesScreen(
    localisationService: LocalisationService,
    state: MyVehiclesState,
    onBackClick: () -> Unit = {},
    onEvent: (MyVehiclesEvent) -> Unit
) {
    // Null means no bottom sheet is shown. The effect below sets this value and the sheet's
    // onDismiss clears it; it survives recomposition but is only rebuilt when one of the effect
    // keys changes.
    var bottomSheetConfig by remember { mutableStateOf<LoadingStateConfig?>(null) }

    // The effect restarts when isLoading, loadingBottomSheet, error or successMessageResBottomSheet changes.
    LaunchedEffect(state.isLoading, state.loadingBottomSheet, state.error, state.successMessageResBottomSheet) {
        // Clearing first hides the sheet whenever no branch matches. For example, isLoading is a
        // key with no branch of its own, so a change to it alone with no message or error simply
        // closes any open sheet.
        bottomSheetConfig = null

        // Branch order sets the priority: processing beats success, which beats error. If a
        // success message and an error are both set, only the success sheet is built.
        when {
            state.loadingBottomSheet -> {
                bottomSheetConfig = LoadingStateConfig(
                    state = LoadingState.PROCESSING
                )
            }

            state.successMessageResBottomSheet != null -> {
                // Each blockingGet waits for its translation inside the effect, so this config is
                // assigned only after both title and message are resolved. The !! relies on the
                // branch condition having just checked the same property for null.
                bottomSheetConfig = LoadingStateConfig(
                    state = LoadingState.SUCCESS,
                    title = localisationService.getTranslation(R.string.success_title)
                        .blockingGet(),
                    message = (localisationService.getTranslation(state.successMessageResBottomSheet!!)
                        .blockingGet())
                )
            }

            state.error != null -> {
                // Only the title is translated here; the error text from the state is shown as it
                // is.
                bottomSheetConfig = LoadingStateConfig(
                    state = LoadingState.ERROR,
                    title = localisationService.getTranslation(R.string.error_title)
                        .blockingGet(),
                    message = state.error
                )
            }
        }
    }


    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .gradientBackground(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title and description swap to the autocharge strings when isRunFromAutocharge is
            // true.
            Header(
                title = localisationService.getLocalizedText(
                    if (state.isRunFromAutocharge) R.string.autocharge_vehicles_title else R.string.my_vehicles_title
                ),
                description = localisationService.getLocalizedText(
                    if (state.isRunFromAutocharge) R.string.autocharge_vehicles_desc else R.string.my_vehicles_desc
                ),
                onBackClick = onBackClick,
                modifier = Modifier.fillMaxWidth()
            )

            RoundedColumnContainer(padding = PaddingValues(20.dp)) {
                when {
                    // Loading wins over the other bodies, so the spinner replaces the list even
                    // when vehicles are already present.
                    state.isLoading -> {
                        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.progress_animation))
                        val progress by animateLottieCompositionAsState(
                            composition,
                            iterations = LottieConstants.IterateForever
                        )

                        // This spacer and the one after the animation both have weight 1, so the
                        // 32dp animation sits vertically centred in the space above the buttons.
                        Spacer(Modifier.weight(1f))

                        LottieAnimation(
                            modifier = Modifier.size(32.dp),
                            composition = composition,
                            progress = progress
                        )

                        Spacer(Modifier.weight(1f))
                    }

                    // Reached only when not loading and the list has no vehicles.
                    state.vehicles.isEmpty()-> {
                        Image(
                            painter = painterResource(id = R.drawable.list_item_no_vehicles),
                            contentDescription = localisationService.getLocalizedText(R.string.my_vehicle_empty_screen_text),
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(14.dp)
                        )

                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp),
                            text = localisationService.getLocalizedText(R.string.my_vehicle_empty_screen_text),
                            textAlign = TextAlign.Center,
                            color = AppColor.textMainPrimary,
                            style = AppTypography.roboto_text_2_regular
                        )

                        // Takes the leftover height so the buttons below stay at the bottom of the
                        // container.
                        Spacer(Modifier.weight(1f))
                    }
                    else -> {
                        // Weight 1 lets the list fill the height left over by the buttons and
                        // scroll inside it.
                        LazyColumn(modifier = Modifier.weight(1f)) {
                            items(state.vehicles.size) { index ->
                                val vehicle = state.vehicles[index]

                                // In autocharge mode the default badge is hidden, and
                                // selectedForAutocharge becomes a Boolean. For example, with
                                // vehicleIdSelectedForAutocharge = 7, the item whose id is 7 gets
                                // true and every other item gets false. Outside autocharge mode it
                                // is null.
                                VehicleListItem(
                                    localisationService = localisationService,
                                    title = "${vehicle.brandName} ${vehicle.modelName}",
                                    subtitle = vehicle.versionName,
                                    showDefaultBadge = !state.isRunFromAutocharge && vehicle.isDefaultVehicle,
                                    selectedForAutocharge = if (!state.isRunFromAutocharge) null else vehicle.id == state.vehicleIdSelectedForAutocharge,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .setTagAndId("vehicle_item_${vehicle.id}"),
                                ) {
                                    // The same SelectVehicle event is sent in both modes; the
                                    // handler that receives it decides what selection means.
                                    onEvent(MyVehiclesEvent.SelectVehicle(vehicle))
                                }
                            }
                        }
                    }
                }

                // Depends only on the mode and on the list being non-empty, not on isLoading, so
                // it can appear under the spinner.
                if (state.isRunFromAutocharge && state.vehicles.isNotEmpty()) {
                    // isEnabled is false while no vehicle is selected, so the !! in onClick runs
                    // only after vehicleIdSelectedForAutocharge has been set.
                    NordanexButton(
                        text = localisationService.getLocalizedText(R.string.autocharge_select_vehicle_btn),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 6.dp)
                            .setTagAndId("select_for_autocharge"),
                        isEnabled = state.vehicleIdSelectedForAutocharge != null,
                        onClick = { onEvent(MyVehiclesEvent.SelectVehicleForAutocharge(state.vehicleIdSelectedForAutocharge!!)) },
                    )
                }

                // Always shown. It drops to the bordered secondary style exactly when the
                // autocharge select button above is present.
                NordanexButton(
                    text = localisationService.getLocalizedText(R.string.add_new_vehicle_btn),
                    modifier = Modifier
                        .fillMaxWidth()
                        .setTagAndId("add_new_vehicle_button"),
                    style = if (state.isRunFromAutocharge && state.vehicles.isNotEmpty())
                        NordanexButtonStyle.secondaryButtonWithBorder else NordanexButtonStyle.primaryButton,
                    onClick = { onEvent(MyVehiclesEvent.AddVehicle) },
                )
            }
        }
    }

    // Drawn outside AppTheme, after the main content. Dismissing only resets the local config and
    // sends no event, so the state fields stay as they were until an effect key changes again.
    bottomSheetConfig?.let { config ->
        LoadingStateBottomSheet(
            localisationService = localisationService,
            config = config,
            onDismiss = { bottomSheetConfig = null }
        )
    }
}
