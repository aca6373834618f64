/*
 * Manage screen for one card. newInstance flattens the card into the controller's args, and
 * onAttach rebuilds it into the view model once. ComposeContent renders the view model's state and
 * sends each screen event either to navigation or to a view-model call. Injection must finish
 * before onAttach, because the lateinit viewModel is read there.
 */
package com.nordanex.thor.ui.rfid.manageCard

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.rfid.data.RfidCard

import javax.inject.Inject

class ManageRfidController : BaseComposeController {
    @Inject
    lateinit var viewModel: ManageRfidViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    constructor() : super()

    /**
     * Conductor uses this constructor to recreate the controller from its saved args. That is why
     * every card field is stored in the args bundle and not in fields.
     */
    constructor(bundle: Bundle) : super(bundle)

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Seeds the card once, so a block/unblock result survives re-attach. Missing keys fall back
        // to false, 0 or an empty string rather than failing.
        if (viewModel.uiState.value.rfidCard == null) viewModel.setRfidCard(
            RfidCard(
                args.getBoolean(KEY_IS_BLOCKED),
                args.getString(KEY_CODE).orEmpty(),
                args.getBoolean(KEY_IS_EXPIRED),
                args.getLong(KEY_ID),
                args.getString(KEY_NUMBER).orEmpty()
            )
        )
    }

    @Composable
    override fun ComposeContent(
        navigateUp: () -> Unit,
        navigateTo: (Controller) -> Unit
    ) {
        ManageRfidScreen(
            state = viewModel.uiState.collectAsState().value,
            localisationService = localisationService,
            onEvent = {
                when (it) {
                    ManageRfidEvent.BackPressed -> navigateUp()
                    ManageRfidEvent.BlockUnblockCardClicked -> viewModel.blockUnblockCard()
                    ManageRfidEvent.DismissError -> viewModel.dismissError()
                    ManageRfidEvent.DismissSuccess -> viewModel.dismissSuccess()
                }
            }
        )
    }
    
    companion object {
        /**
         * Argument keys used only by newInstance to write the card and by onAttach to read it
         * back.
         */
        private const val KEY_ID: String = "key_id"

        private const val KEY_NUMBER: String = "key_number"

        private const val KEY_CODE: String = "key_code"

        private const val KEY_IS_BLOCKED: String = "key_is_blocked"
        
        private const val KEY_IS_EXPIRED: String = "key_is_expired"
        
        /**
         * Stores each of the five RfidCard fields under its own key. A new card field needs both a
         * put here and a matching get in onAttach, or it reads back as a default.
         */
        fun newInstance(rfidCard: RfidCard): ManageRfidController {
            val controller = ManageRfidController()
            controller.args.putLong(KEY_ID, rfidCard.id)
            controller.args.putString(KEY_NUMBER, rfidCard.number)
            controller.args.putString(KEY_CODE, rfidCard.code)
            controller.args.putBoolean(KEY_IS_BLOCKED, rfidCard.isBlocked)
            controller.args.putBoolean(KEY_IS_EXPIRED, rfidCard.isExpired)
            return controller
        }
    }
}
