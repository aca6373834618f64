/*
 * Conductor screen that shows the user's RFID charging cards in Compose and turns screen events
 * into navigation or view-model calls. The card list is loaded through the view model when the
 * view attaches, and the UI renders from the view model's state flow. onActivityResult passes a
 * successful REQUEST_ORDER_CARD result on to the view model.
 */
package com.nordanex.thor.ui.rfid.chargingCards

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidController
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidController
import javax.inject.Inject

class RfidController : BaseComposeController {
    @Inject
    lateinit var viewModel: RfidViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    /**
     * This runs on every attach, not just the first, so the cards are fetched again each time this
     * view is shown.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        viewModel.loadRfidCards()
    }

    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        // collectAsState recomposes the screen on each new state, and the event lambda below reads
        // the latest uiState.
        val uiState by viewModel.uiState.collectAsState()

        RfidScreen(
            state = uiState,
            onBackClick = navigateUp,
            onRfidEvent = { event ->
                when(event) {
                    is RfidEvent.CardClicked ->
                        navigateTo(ManageRfidController.newInstance(event.rfidCard))

                    is RfidEvent.OrderChargingCard -> {
                        // An enabled external help desk with a non-empty URL takes precedence,
                        // opening that URL in a web view. If it is enabled but the URL is null or
                        // empty, control falls through to the in-app order screen.
                        if (uiState.externalHelpDeskEnabled && !uiState.externalHelpDeskUrl.isNullOrEmpty()) {
                            val initObject = WebViewInitObject(
                                null,
                                Uri.parse(uiState.externalHelpDeskUrl)
                            )
                            navigateTo(WebViewController.newInstance(initObject))
                            // Leaves the event lambda so the in-app order screen is not pushed as
                            // well.
                            return@RfidScreen
                        }

                        val orderCardController = OrderRfidController.newInstance()
                        // Makes this controller the order screen's target controller before it is
                        // pushed.
                        orderCardController.targetController = this
                        navigateTo(orderCardController)
                    }

                    is RfidEvent.CancelOrderCard -> {}
                    is RfidEvent.ActivateChargingCard -> viewModel.activateCard(event.cardNumber, event.date)
                    is RfidEvent.ClearSuccessMessage -> viewModel.clearSuccessMessage()
                }
            },
            localisationService = localisationService,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handle results from Order RFID card controller
        if (requestCode == REQUEST_ORDER_CARD && resultCode == RESULT_OK) {
            // Card was ordered, pass the request on to the view model
            viewModel.requestNewRfidCard()
        }

    }

    companion object {
        /**
         * Request code that marks order-card results in onActivityResult.
         */
        const val REQUEST_ORDER_CARD = 1001
        const val RESULT_OK = Activity.RESULT_OK
    }
}
