/*
 * Renders one vehicle's specs, connector types and feature status, plus buttons to select, set as
 * default or remove it. Each button records the started action in local state before sending its
 * event to the caller through onEvent. A LaunchedEffect watches isLoading, saveSuccess, error and
 * that recorded action and turns them into a LoadingStateConfig. The config drives a bottom sheet
 * whose dismissal clears the config, may navigate back or send SelectVehicleSuccess, and resets
 * the action. Removal is the one action that goes through a confirmation sheet before its event is
 * sent.
 */
package com.nordanex.thor.ui.vehicle.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordanex.thor.BuildConfig
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.autocharge.base.AutochargeType
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.bottomsheet.ConfirmationBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.ConfirmationConfig
import com.nordanex.thor.ui.shared.bottomsheet.LoadingState
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.gradientBackground
import com.nordanex.thor.util.capitalized
import com.nordanex.thor.util.extensions.setTagAndId
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Shows one vehicle's details and actions. The view model's state only carries isLoading,
 * saveSuccess and error, so the screen records which action it started in currentOperation to pick
 * the bottom sheet text. currentOperation is set by the buttons here and cleared when a success or
 * error sheet is dismissed.
 */
@Composable
fun VehicleDetailsScreen(
    localisationService: LocalisationService,
    state: VehicleDetailsState,
    onEvent: (VehicleDetailsEvent) -> Unit,
    onBackClick: () -> Unit = {}
) {
    // When this is non-null, the loading sheet at the bottom of the theme block is shown. Only the
    // LaunchedEffect sets it, and only the sheet's onDismiss sets it back to null.
    var bottomSheetConfig by remember { mutableStateOf<LoadingStateConfig?>(null) }
    // Every branch of the LaunchedEffect requires this to be non-null. State changes that no
    // button on this screen started therefore never open a sheet.
    var currentOperation by remember { mutableStateOf<VehicleOperation?>(null) }
    // The remove button only sets this flag. The RemoveVehicle event is sent later, from the
    // confirmation sheet's onConfirm.
    var showDeleteConfirmation by remember { mutableStateOf(false) }

    // Pre-fetch translations for bottom sheet texts
    val processingTitle =
        remember { localisationService.getTranslation(R.string.processing_title).blockingGet() }
    // remember has no keys, so each title is fetched once when the screen enters composition and
    // not again on recomposition. blockingGet waits on the calling thread until the translation is
    // returned.
    val successTitle = remember { localisationService.getTranslation(R.string.success_title).blockingGet() }
    // Used as the title of every error sheet, while state.error supplies the message.
    val errorTitle = remember { localisationService.getTranslation(R.string.error_title).blockingGet() }

    // Handle operation state changes
    LaunchedEffect(
        state.isLoading,
        state.error,
        state.saveSuccess,
        currentOperation
    ) {
        // Branches are checked in order and only the first match runs. For example, if isLoading
        // is false and both saveSuccess and an error are set, the success sheet is shown and the
        // error is not. If no branch matches, bottomSheetConfig is left as it was.
        when {
            // Covers the whole time the view model reports work in progress for an action started
            // here. The sheet is shown at once, with no delay, so the user gets immediate
            // feedback.
            state.isLoading && currentOperation != null -> {
                // Show loading bottom sheet with appropriate message
                val processingText = when (currentOperation) {
                    // Only SELECT has a processing message. SET_DEFAULT and REMOVE fall to the
                    // else arm and show the processing title with an empty message.
                    VehicleOperation.SELECT ->
                        localisationService.getTranslation(R.string.add_vehicle_processing)
                            .blockingGet()

                    else -> ""
                }
                // Replacing the config, rather than clearing it, lets the same sheet switch from
                // PROCESSING to SUCCESS or ERROR without being dismissed.
                bottomSheetConfig = LoadingStateConfig(
                    state = LoadingState.PROCESSING,
                    title = processingTitle,
                    message = processingText
                )
            }

            // The effect restarts whenever one of its four keys changes, and the restart cancels
            // any pending delay. A state change within the 500 ms therefore stops this run before
            // it sets the config.
            !state.isLoading && state.saveSuccess && currentOperation != null -> {
                // Small delay before showing the success bottom sheet
                delay(500)
                // Show success bottom sheet
                val successText = if (currentOperation != null) {
                    // Fetches the success_title key again at this point, rather than reusing the
                    // value remembered when the screen was first composed.
                    localisationService.getTranslation(R.string.success_title).blockingGet()
                } else {
                    successTitle
                }

                // Maps the finished action to its message. The else arm covers null, although the
                // branch condition has already excluded it.
                val operationMessage = when (currentOperation) {
                    VehicleOperation.SELECT ->
                        localisationService.getTranslation(R.string.add_vehicle_success)
                            .blockingGet()

                    // Reached after the set-default button's onClick recorded SET_DEFAULT and the
                    // view model then reported saveSuccess.
                    VehicleOperation.SET_DEFAULT -> localisationService.getTranslation(R.string.set_default_vehicle_success)
                        .blockingGet()

                    // Reached only after the removal was confirmed in the confirmation sheet,
                    // because onConfirm is the only place REMOVE is recorded.
                    VehicleOperation.REMOVE -> localisationService.getTranslation(R.string.remove_vehicle_success)
                        .blockingGet()

                    else -> ""
                }

                // autoCloseDelayMs of 1000 is passed to LoadingStateBottomSheet. What that delay
                // triggers is handled inside the sheet.
                bottomSheetConfig = LoadingStateConfig(
                    state = LoadingState.SUCCESS,
                    title = successText,
                    message = operationMessage,
                    autoCloseDelayMs = 1000L
                )
            }

            // The view model's error string is shown as the message without further translation.
            // The title comes from the translation remembered at composition.
            !state.isLoading && state.error != null && currentOperation != null -> {
                // Small delay before showing the error bottom sheet
                delay(500)
                // Like the success branch, this overwrites any PROCESSING config that is still
                // showing, so one sheet carries the action from start to result.
                bottomSheetConfig = LoadingStateConfig(
                    state = LoadingState.ERROR,
                    title = errorTitle,
                    message = state.error,
                    autoCloseDelayMs = 1000L
                )
            }
        }
    }

    // The bottom sheets sit inside AppTheme but outside the Column. They can therefore still
    // appear when state.vehicle is null.
    AppTheme {
        // Fills the screen with the gradient background. The vehicle content and its buttons are
        // laid out from top to bottom inside it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .gradientBackground(), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While state.vehicle is null, the Column stays empty: no header, details or buttons
            // are drawn.
            state.vehicle?.let { vehicle ->
                Header(
                    title = vehicle.brandName + " " + vehicle.modelName,
                    subtitle = (state.vehicleVersion?.yearFrom
                        ?: 0).toString() + "  |  " + (state.vehicleVersion?.batteryCapacity
                        ?: 0.0).roundToInt() + " " + localisationService.getLocalizedText(R.string.kwh_unit) + "  |  " + (state.vehicleVersion?.maximumRange
                        ?: 0.0) + " " + localisationService.getLocalizedText(
                        R.string.km_unit
                    ),
                    description = (state.vehicleVersion?.name ?: ""),
                    modifier = Modifier.fillMaxWidth(),
                    onBackClick = onBackClick
                )

                // The subtitle is built from several fields. For example, yearFrom 2021,
                // batteryCapacity 77.4 and maximumRange 520.0 give "2021  |  77 <kwh unit>  |
                // 520.0 <km unit>". The capacity is rounded but the range is not. With no
                // vehicleVersion, the subtitle reads "0  |  0 ...  |  0.0 ...".
                RoundedColumnContainer(
                    padding = PaddingValues(20.dp),
                ) {
                    // The plug-types block, with its heading and 40 dp bottom padding, is drawn
                    // only when at least one of the AC or DC connector types is present.
                    if (state.vehicleVersion?.acConnectorType != null || state.vehicleVersion?.dcConnectorType != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 40.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The label is centred even though the enclosing Column aligns its
                            // children to the start.
                            NordanexText(
                                text = localisationService.getLocalizedText(R.string.vehicle_plug_types_label)
                                    .capitalized(),
                                style = AppTypography.roboto_text_1_bold,
                                color = AppColor.textMainTertiary,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(bottom = 16.dp)
                            )
                            // An AC row appears only when an AC connector type is set. Its power
                            // is rounded to a whole number, for example acMaxPower 11.0 shows as
                            // "11 <kw unit>". A missing value shows 0.
                            state.vehicleVersion?.acConnectorType?.let { connector ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 10.dp, horizontal = 0.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The tint depends on the build flavour: any flavour whose
                                    // name contains "brandTwo" uses brandingSecondary, and all
                                    // other flavours use textMainPrimary.
                                    Icon(
                                        painter = painterResource(connector.image),
                                        contentDescription = null,
                                        modifier = Modifier.size(28.dp),
                                        tint = if (BuildConfig.FLAVOR.contains("brandTwo")) AppColor.brandingSecondary else AppColor.textMainPrimary
                                    )
                                    // Fixed gap between the connector icon and its title.
                                    Spacer(modifier = Modifier.width(16.dp))
                                    NordanexText(
                                        text = connector.title,
                                        style = AppTypography.roboto_text_1_regular
                                    )
                                    // The weighted spacer takes the remaining row width, which
                                    // pushes the power value to the end of the row.
                                    Spacer(modifier = Modifier.weight(1f))
                                    NordanexText(
                                        text = (state.vehicleVersion?.acMaxPower
                                            ?: 0.0).roundToInt()
                                            .toString() + " " + localisationService.getLocalizedText(
                                            R.string.kw_unit
                                        ),
                                        style = AppTypography.roboto_text_1_regular,
                                        color = AppColor.textMainSecondary
                                    )
                                }
                                // A divider follows each connector row that is drawn, including
                                // the last one.
                                HorizontalDivider(color = AppColor.textMainDisabled)
                            }
                            // The DC row uses the same layout as the AC row but takes dcMaxPower.
                            // It is drawn on its own whenever a DC connector type is present,
                            // whether or not there is an AC row.
                            state.vehicleVersion?.dcConnectorType?.let { connector ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 10.dp, horizontal = 0.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painter = painterResource(connector.image),
                                        contentDescription = null,
                                        modifier = Modifier.size(28.dp),
                                        tint = if (BuildConfig.FLAVOR.contains("brandTwo")) AppColor.brandingSecondary else AppColor.textMainPrimary
                                    )
                                    Spacer(modifier = Modifier.width(16.dp))
                                    NordanexText(
                                        text = connector.title,
                                        style = AppTypography.roboto_text_1_regular
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                    NordanexText(
                                        text = (state.vehicleVersion?.dcMaxPower
                                            ?: 0.0).roundToInt()
                                            .toString() + " " + localisationService.getLocalizedText(
                                            R.string.kw_unit
                                        ),
                                        style = AppTypography.roboto_text_1_regular,
                                        color = AppColor.textMainSecondary
                                    )
                                }
                                HorizontalDivider(color = AppColor.textMainDisabled)
                            }
                        }
                    }

                    // Plug and Charge is shown only when the vehicle supports it and the state's
                    // enableISO15118PnC flag is also on.
                    val vehicleSupportsPlugAndCharge =
                        vehicle.supportsPlugAndCharge && state.enableISO15118PnC
                    // Autocharge likewise needs both the vehicle's supportsAutoCharge and the
                    // state's enableAutocharge flag.
                    val vehicleSupportsAutocharge =
                        vehicle.supportsAutoCharge && state.enableAutocharge

                    // The "supports" heading is drawn only when at least one of the two rows below
                    // will be drawn.
                    if (vehicleSupportsPlugAndCharge || vehicleSupportsAutocharge) {
                        NordanexText(
                            text = localisationService.getLocalizedText(R.string.vehicle_supports_label).capitalized(),
                            style = AppTypography.roboto_text_1_bold,
                            color = AppColor.textMainTertiary,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = 16.dp)
                        )

                        if (vehicleSupportsPlugAndCharge) {
                            // The subtext with the emaid is added only when Plug and Charge is
                            // active and an emaid is present. Otherwise subTextComposable is null.
                            // The state's isNewVehicle is passed through to the row.
                            VehicleStatusRow(
                                localisationService = localisationService,
                                titleRes = R.string.plug_charge_title,
                                iconRes = R.drawable.plug_charge_icon,
                                isStatusActive = vehicle.isPlugAndChargeActive,
                                statusTextRes = if (vehicle.isPlugAndChargeActive) R.string.active_tag else R.string.not_active_tag,
                                statusTextColor = if (vehicle.isPlugAndChargeActive) AppColor.textMainPrimary else AppColor.textMainSecondary,
                                vehicleDetailsEvent = VehicleDetailsEvent.PlugAndCharge,
                                onEvent = onEvent,
                                subTextComposable = if (vehicle.isPlugAndChargeActive && vehicle.emaid != null) {
                                    {
                                        NordanexText(
                                            text = vehicle.emaid,
                                            style = AppTypography.roboto_text_1_regular,
                                            modifier = Modifier.padding(top = 4.dp),
                                            color = AppColor.textMainSecondary
                                        )
                                    }
                                } else null,
                                isNewVehicle = state.isNewVehicle
                            )
                            // The divider is drawn only after the Plug and Charge row, not after
                            // the autocharge row.
                            HorizontalDivider(color = AppColor.textMainDisabled)
                        }

                        if (vehicleSupportsAutocharge) {
                            // isStatusActive is true only for AutochargeType.ACTIVE. The text
                            // colour, however, is primary for every autochargeType except
                            // NOT_ACTIVE. This row always passes isNewVehicle as false.
                            VehicleStatusRow(
                                localisationService = localisationService,
                                titleRes = R.string.autocharge_title,
                                iconRes = R.drawable.ic_autocharge,
                                isStatusActive = vehicle.autochargeType == AutochargeType.ACTIVE,
                                statusTextRes = vehicle.autochargeType.textRes,
                                statusTextColor = if (vehicle.autochargeType != AutochargeType.NOT_ACTIVE) AppColor.textMainPrimary else AppColor.textMainSecondary,
                                vehicleDetailsEvent = VehicleDetailsEvent.Autocharge,
                                onEvent = onEvent,
                                isNewVehicle = false
                            )
                        }
                    }

                    // The weighted spacer takes the free height of the container, which places the
                    // buttons below at its bottom.
                    Spacer(modifier = Modifier.weight(1f))

                    // A vehicle that has not been added yet gets only the select button. An
                    // existing vehicle gets set-default, when it applies, and remove.
                    if (state.isNewVehicle) {
                        // For new vehicles, show only "Select Vehicle" button
                        NordanexButton(
                            text = localisationService.getLocalizedText(R.string.select_vehicle_btn),
                            onClick = {
                                currentOperation = VehicleOperation.SELECT
                                onEvent(VehicleDetailsEvent.SelectVehicle)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally)
                                .setTagAndId("select_vehicle_btn")
                        )
                    } else {
                        // For existing vehicles, show the set-default and remove buttons
                        if (!vehicle.isDefaultVehicle) {
                            // Hidden when the vehicle is already the default, which leaves remove
                            // as the only action.
                            NordanexButton(
                                text = localisationService.getLocalizedText(R.string.set_default_vehicle_btn),
                                onClick = {
                                    currentOperation = VehicleOperation.SET_DEFAULT
                                    onEvent(VehicleDetailsEvent.SetDefaultVehicle)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .setTagAndId("set_default_vehicle_btn"),
                                style = NordanexButtonStyle.primaryButton
                            )
                        }

                        // This 6 dp spacer is added even when the set-default button is hidden.
                        Spacer(modifier = Modifier.height(6.dp))

                        // The remove button does not record an action or send an event. It only
                        // opens the confirmation sheet.
                        NordanexButton(
                            text = localisationService.getLocalizedText(R.string.remove_vehicle_btn),
                            onClick = {
                                showDeleteConfirmation = true
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .setTagAndId("remove_vehicle_btn"),
                            style = NordanexButtonStyle.secondaryNegativeButtonWithBorder
                        )
                    }
                }
            }
        }

        // Loading state bottom sheet
        bottomSheetConfig?.let { config ->
            LoadingStateBottomSheet(
                config = config,
                localisationService = localisationService,
                onDismiss = {
                    // Handle dismiss and navigation based on the finished operation
                    bottomSheetConfig = null

                    if (config.state == LoadingState.SUCCESS && currentOperation == VehicleOperation.REMOVE) {
                        // Navigate back after a removal
                        onBackClick()
                    } else if (config.state == LoadingState.SUCCESS && currentOperation == VehicleOperation.SELECT) {
                        // For SELECT operation, call SelectVehicleSuccess to signal navigation success
                        onEvent(VehicleDetailsEvent.SelectVehicleSuccess)
                    }

                    if (config.state != LoadingState.PROCESSING) {
                        // During PROCESSING the action is kept, so the success or error result
                        // that follows still gets its sheet after the user closes the processing
                        // one. For SUCCESS and ERROR it is cleared, and the effect then restarts
                        // with a null action and matches no branch.
                        currentOperation = null
                    }
                }
            )
        }

        // Delete confirmation bottom sheet
        if (showDeleteConfirmation) {
            // The config is rebuilt on every composition while the confirmation is shown. Its
            // texts are read through getLocalizedText.
            val confirmationConfig = ConfirmationConfig(
                title = localisationService.getLocalizedText(R.string.remove_vehicle_title),
                message = localisationService.getLocalizedText(R.string.remove_vehicle_desc),
                confirmText = localisationService.getLocalizedText(R.string.remove_vehicle_btn),
                cancelText = localisationService.getLocalizedText(R.string.cancel_btn),
                confirmButtonStyle = NordanexButtonStyle.secondaryNegativeButtonFilled,
                onConfirm = {
                    // Set current operation for delete action
                    currentOperation = VehicleOperation.REMOVE
                    onEvent(VehicleDetailsEvent.RemoveVehicle)
                    showDeleteConfirmation = false
                },
                onCancel = {
                    showDeleteConfirmation = false
                }
            )

            // Dismissing the sheet closes it just as cancel does, with no action recorded and no
            // event sent.
            ConfirmationBottomSheet(
                config = confirmationConfig,
                onDismiss = { showDeleteConfirmation = false }
            )
        }
    }
}
