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
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.notifications.NotificationData
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.shared.bottomsheet.LoadingState
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController
import javax.inject.Inject
import timber.log.Timber

class PlugAndChargeController : BaseComposeController {

    @Inject
    lateinit var viewModel: PlugAndChargeViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    constructor() : super()

    companion object {
        const val VEHICLE_KEY = "vehicle_key"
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

    constructor(bundle: Bundle) : super(bundle)

    /**
     * Handles back button press by passing the current EMAID back to the vehicle details screen
     *
     * @return false to let the navigation proceed normally
     */
    override fun handleBack(): Boolean {
        // The EMAID is read from the current state at the moment of the back press, so an
        // activation or deactivation finished on this screen reaches the vehicle details screen.
        val bundle = bundleOf(PLUG_AND_CHARGE_EMAID to viewModel.uiState.value.emaid)
        screenNavigator.passResultToPrevious(VehicleDetailsController::class.java, bundle)

        // Returning false leaves the back press unconsumed, so the router still pops this
        // controller after the result is handed over.
        return false
    }

    /**
     * Registers the PnC notification callback when the view is attached
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        // The callback is held only between attach and detach, so notifications that arrive while
        // this view is not attached are not routed here.
        notificationHandler.setPnCNotificationCallback { compType, notificationBundle ->
            handlePnCNotification(compType, notificationBundle)
        }
    }

    /**
     * Unregisters the PnC notification callback when the view is detached
     */
    override fun onDetach(view: View) {
        // The callback is cleared before super so that no notification reaches a controller whose
        // view is being detached.
        notificationHandler.setPnCNotificationCallback(null)
        super.onDetach(view)
    }

    /**
     * Handles PnC notifications
     *
     * @param compType The notification type (PnC activation/deactivation success/error)
     * @param notificationBundle The notification data containing the status message
     */
    private fun handlePnCNotification(compType: NotificationTypes, notificationBundle: Bundle) {
        // Each translation is resolved with blockingGet, which blocks the calling thread until the
        // lookup completes.
        val message = when (compType) {
            NotificationTypes.PNC_ACTIVATION_SUCCESS -> localisationService.getTranslation(R.string.plug_charge_activate_success).blockingGet()
            NotificationTypes.PNC_ACTIVATION_ERROR -> localisationService.getTranslation(R.string.plug_charge_activate_error).blockingGet()
            NotificationTypes.PNC_ACTIVATION_ALREADY_EXIST -> localisationService.getTranslation(R.string.plug_charge_activate_error_already_used).blockingGet()
            NotificationTypes.PNC_DEACTIVATION_SUCCESS -> localisationService.getTranslation(R.string.plug_charge_deactivate_success).blockingGet()
            NotificationTypes.PNC_DEACTIVATION_ERROR -> localisationService.getTranslation(R.string.plug_charge_deactivate_error).blockingGet()
            else -> {
                Timber.w("Unexpected PnC notification type: $compType")
                // Unknown types fall back to the notification body, then to a fixed English text
                // when the bundle has no body.
                notificationBundle.getString(NotificationData.BODY.getKey()) ?: "Unknown error"
            }
        }
        Timber.i("PnC notification with message: $message")

        viewModel.onPnCNotification(compType, message)
    }


    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        val state by viewModel.uiState.collectAsState()

        // Extract vehicle from arguments
        val vehicle = args.getParcelable<Vehicle>(VEHICLE_KEY)

        // Load vehicle data when screen is created
        LaunchedEffect(vehicle?.id) {
            // Keyed on the vehicle id, this runs once per distinct vehicle rather than on every
            // recomposition. Clearing first drops any state left from a previously shown vehicle
            // before the new one is set. A missing vehicle argument leaves the screen at once.
            if (vehicle != null) {
                viewModel.clearState()
                viewModel.setVehicle(vehicle)
            } else {
                navigateUp()
            }
        }

        // Get translated messages for loading states
        val loadingMessage = localisationService.getTranslation(R.string.processing_title).blockingGet()
        // These lookups call blockingGet during composition, so they run again on each
        // recomposition.
        val message = localisationService.getTranslation(R.string.success_title).blockingGet()
        val errorMessage = localisationService.getTranslation(R.string.error_title).blockingGet()

        // Main screen content - only show if vehicle is loaded
        if (vehicle != null && state.vehicle?.id == vehicle.id) {
            // The screen is drawn only once the view model holds the same vehicle as the
            // arguments, which keeps state.vehicle!! non-null here. Its back button pops straight
            // to the vehicle details screen with the EMAID in the bundle, rather than going
            // through handleBack.
            PlugAndChargeScreen(
                ls = localisationService,
                vehicle = state.vehicle!!,
                isPnCActive = state.isPnCActive,
                emaid = state.emaid,
                onBackClick = {
                    val bundle = bundleOf(PLUG_AND_CHARGE_EMAID to viewModel.uiState.value.emaid)
                    screenNavigator.popUntil(VehicleDetailsController::class.java, bundle)
                },
                    onActivate = { viewModel.onEvent(PlugAndChargeEvent.ShowActivationDialog) },
                    onDeactivate = { viewModel.onEvent(PlugAndChargeEvent.ShowDeactivationDialog) }
                )
            }

            // Handle events
            if (state.showActivationDialog) {
                // The bottom sheets sit outside the vehicle check, so they follow the dialog flags
                // even before the vehicle has loaded.
                PlugAndChargeActivationBottomSheet(
                    ls = localisationService,
                    onConfirm = { pcId ->
                        viewModel.onEvent(PlugAndChargeEvent.ActivatePnC(pcId))
                    },
                    onDismiss = {
                        viewModel.onEvent(PlugAndChargeEvent.HideActivationDialog)
                    }
                )
            }

            if (state.showDeactivationDialog) {
                PlugAndChargeDeactivationBottomSheet(
                    ls = localisationService,
                    onConfirm = {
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
                    loadingState = LoadingState.PROCESSING,
                    title = loadingMessage,
                    subtitle = localisationService.getTranslation(R.string.plug_charge_activate_processing).blockingGet()
                )
                is PnCActivationState.Success -> LoadingStateConfig(
                    loadingState = LoadingState.SUCCESS,
                    title = message,
                    subtitle = localisationService.getTranslation(R.string.plug_charge_activate_success).blockingGet(),
                    autoHideDelayMs = 3000L
                )
                is PnCActivationState.DeactivationLoading -> LoadingStateConfig(
                    loadingState = LoadingState.PROCESSING,
                    title = loadingMessage,
                    subtitle = localisationService.getTranslation(R.string.plug_charge_deactivate_processing).blockingGet()
                )
                is PnCActivationState.DeactivationSuccess -> LoadingStateConfig(
                    loadingState = LoadingState.SUCCESS,
                    title = message,
                    subtitle = localisationService.getTranslation(R.string.plug_charge_deactivate_success).blockingGet(),
                    autoHideDelayMs = 3000L
                )
                is PnCActivationState.Error -> LoadingStateConfig(
                    loadingState = LoadingState.ERROR,
                    title = errorMessage,
                    subtitle = activationState.message,
                    autoHideDelayMs = 5000L
                )
            }

            // Dismissal always sends DismissBottomSheet, whichever state the sheet showed. Success
            // sheets hide after 3000 ms and errors after 5000 ms.
            LoadingStateBottomSheet(
                ls = localisationService,
                config = loadingConfig,
                onDismiss = {
                    viewModel.onEvent(PlugAndChargeEvent.DismissBottomSheet)
                    if (activationState is PnCActivationState.Success || activationState is PnCActivationState.DeactivationSuccess) {
                    }
                }
            )
        }

    }

    override fun onDestroyView(view: View) {
        // State is cleared after the view is destroyed, so a new view starts empty until the
        // launched effect sets the vehicle again.
        super.onDestroyView(view)
        // Clear state when the view is destroyed
        viewModel.clearState()
    }
}
