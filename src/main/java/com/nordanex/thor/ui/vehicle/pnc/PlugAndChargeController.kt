/*
 * Shows the Plug & Charge screen for the vehicle passed in the arguments bundle. The screen draws
 * from the view model's uiState and sends user actions back as PlugAndChargeEvent values. Going
 * back, from the system button or the on-screen arrow, hands the current emaid to
 * VehicleDetailsController. While the view is attached, Plug & Charge pushes go to the view model.
 * The view model state is cleared when a vehicle is loaded and again when the view is destroyed. A
 * non-null activationState shows a progress, success or error bottom sheet over the screen.
 */
package com.nordanex.thor.ui.vehicle.pnc

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.notifications.NotificationData
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.shared.bottomsheet.LoadingState
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController
import javax.inject.Inject

class PlugAndChargeController : BaseComposeController {

    /**
     * Holds the single source of screen state; handleBack and the composable both read
     * uiState.value, so the emaid sent back is whatever is current at that moment.
     */
    @Inject
    lateinit var viewModel: PlugAndChargeViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    constructor() : super()

    companion object {
        const val VEHICLE_KEY = "vehicle_key"
        // Key under which the emaid is returned to VehicleDetailsController, used by both
        // handleBack and the on-screen back action.
        const val PLUG_AND_CHARGE_EMAID = "plug_n_charge_enabled"

        /**
         * Creates a new instance of PlugAndChargeController
         *
         * @param vehicle The vehicle to configure Plug & Charge for
         * @return A new PlugAndChargeController instance
         */
        fun newInstance(vehicle: Vehicle) = PlugAndChargeController(
            bundleOf(VEHICLE_KEY to vehicle)
        )
    }

    /**
     * Conductor recreates controllers through this Bundle constructor, so the vehicle travels in
     * args and stays readable after recreation.
     */
    constructor(bundle: Bundle) : super(bundle)

    /**
     * Handles back button press by passing the current EMAID back to the vehicle details screen
     *
     * @return false to let the navigation proceed normally
     */
    override fun handleBack(): Boolean {
        val bundle = bundleOf(PLUG_AND_CHARGE_EMAID to viewModel.uiState.value.emaid)
        screenNavigator.passResultToPrevious(VehicleDetailsController::class.java, bundle)

        return false
    }

    /**
     * While the screen is shown, a Plug & Charge push hands its type and body to the view model.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        // The BODY entry is read with getString, so a push without it reaches the view model as
        // null.
        notificationHandler.setPnCNotificationCallback { type, bundle -> viewModel.onPnCNotification(type, bundle.getString(NotificationData.BODY.key)) }
    }

    override fun onDetach(view: View) {
        // Removing the callback on detach stops pushes that arrive while another screen is shown
        // from reaching this view model.
        notificationHandler.setPnCNotificationCallback(null)
        super.onDetach(view)
    }

    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        // Collecting the flow recomposes the screen on every uiState change.
        val state by viewModel.uiState.collectAsState()

        // Extract vehicle from arguments
        val vehicle = args.getParcelable<Vehicle>(VEHICLE_KEY)

        // Load vehicle data when screen is created
        LaunchedEffect(vehicle?.id) {
            // The effect is keyed on the vehicle id, so it runs once per vehicle rather than on
            // every recomposition. clearState comes first so dialogs or activation results left
            // from an earlier vehicle are not carried over. Missing arguments close the screen.
            if (vehicle != null) {
                viewModel.clearState()
                viewModel.setVehicle(vehicle)
            } else {
                navigateUp()
            }
        }

        // Get translated messages for loading states
        val loadingMessage = localisationService.getTranslation(R.string.processing_title).blockingGet()
        // These three titles are shared by the sheet configurations below. Only the per-state
        // messages are looked up inside each branch.
        val message = localisationService.getTranslation(R.string.success_title).blockingGet()
        val errorMessage = localisationService.getTranslation(R.string.error_title).blockingGet()

        // Main screen content - only show if vehicle is loaded
        if (vehicle != null && state.vehicle?.id == vehicle.id) {
            // The id check waits until setVehicle has reached uiState, which is what makes the
            // non-null assertion on state.vehicle hold.
            PlugAndChargeScreen(
                localisationService = localisationService,
                vehicle = state.vehicle!!,
                isPnCActive = state.isPnCActive,
                emaid = state.emaid,
                onBackClick = {
                    val bundle = bundleOf(PLUG_AND_CHARGE_EMAID to viewModel.uiState.value.emaid)
                    screenNavigator.popUntil(VehicleDetailsController::class.java, bundle)
                },
                    onActivateClick = { viewModel.onEvent(PlugAndChargeEvent.ShowActivationDialog) },
                    onDeactivateClick = { viewModel.onEvent(PlugAndChargeEvent.ShowDeactivationDialog) }
                )
            }

            // Handle events
            if (state.showActivationDialog) {
                // Sheet visibility comes only from state flags, so both opening and closing go
                // through view model events. Activation passes the entered pcId to ActivatePnC.
                PlugAndChargeActivationBottomSheet(
                    localisationService = localisationService,
                    onActivate = { pcId ->
                        viewModel.onEvent(PlugAndChargeEvent.ActivatePnC(pcId))
                    },
                    onDismiss = {
                        viewModel.onEvent(PlugAndChargeEvent.HideActivationDialog)
                    }
                )
            }

            // Deactivation carries no input, so the sheet only confirms or dismisses.
            if (state.showDeactivationDialog) {
                PlugAndChargeDeactivationBottomSheet(
                    localisationService = localisationService,
                    onDeactivate = {
                        viewModel.onEvent(PlugAndChargeEvent.DeactivatePnC)
                    },
                    onDismiss = {
                        viewModel.onEvent(PlugAndChargeEvent.HideDeactivationDialog)
                    }
                )
            }

        // Loading state bottom sheet overlay
        state.activationState?.let { activationState ->
            val loadingConfig = when (activationState) {
                is PnCActivationState.Loading -> LoadingStateConfig(
                    state = LoadingState.PROCESSING,
                    title = loadingMessage,
                    message = localisationService.getTranslation(R.string.plug_charge_activate_processing).blockingGet()
                )
                is PnCActivationState.Success -> LoadingStateConfig(
                    state = LoadingState.SUCCESS,
                    title = message,
                    message = localisationService.getTranslation(R.string.plug_charge_activate_success).blockingGet(),
                    autoCloseDelayMs = 3000L
                )
                is PnCActivationState.DeactivationLoading -> LoadingStateConfig(
                    state = LoadingState.PROCESSING,
                    title = loadingMessage,
                    message = localisationService.getTranslation(R.string.plug_charge_deactivate_processing).blockingGet()
                )
                is PnCActivationState.DeactivationSuccess -> LoadingStateConfig(
                    state = LoadingState.SUCCESS,
                    title = message,
                    message = localisationService.getTranslation(R.string.plug_charge_deactivate_success).blockingGet(),
                    autoCloseDelayMs = 3000L
                )
                is PnCActivationState.Error -> LoadingStateConfig(
                    state = LoadingState.ERROR,
                    title = errorMessage,
                    message = activationState.message,
                    autoCloseDelayMs = 5000L
                )
            }

            // Each activation state maps to one config. Success and DeactivationSuccess close
            // after 3000 ms. Error shows the view model's own message and closes after 5000 ms.
            // Loading states set no delay. Closing the sheet sends DismissBottomSheet.
            LoadingStateBottomSheet(
                localisationService = localisationService,
                config = loadingConfig,
                onDismiss = { viewModel.onEvent(PlugAndChargeEvent.DismissBottomSheet) }
            )
        }

    }

    override fun onDestroyView(view: View) {
        // Clearing here, as well as in the launch effect, means a later visit starts without the
        // previous session's flags or results.
        super.onDestroyView(view)
        // Clear state when the view is destroyed
        viewModel.clearState()
    }
}
