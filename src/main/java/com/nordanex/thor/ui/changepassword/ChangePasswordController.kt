/*
 * Hosts the change-password screen in a Conductor controller. newInstance packs the reset email
 * and code into a Bundle, and the injected view model receives them once composition starts.
 * ChangePasswordScreen renders the view model's uiState and sends user input back through onEvent.
 * Each value emitted by popToHome makes the controller navigate up.
 */
package com.nordanex.thor.ui.changepassword

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController

import javax.inject.Inject

class ChangePasswordController : BaseComposeController {

    constructor() : super()
    constructor(bundle: Bundle) : super(bundle)

    @Inject
    lateinit var viewModel: ChangePasswordViewModel

    @Composable
    override fun ComposeContent(
        navigateUp: () -> Unit,
        navigateTo: (targetController: Controller) -> Unit
    ) {
        val state = viewModel.uiState.collectAsState()

        // Keyed on Unit, so it runs once when this content enters composition. If either key is
        // absent, as with the no-argument constructor, the view model is never given an email and
        // code.
        LaunchedEffect(key1 = Unit) {
            val email = args.getString(RESET_EMAIL)
            val code = args.getString(RESET_CODE)

            if (email != null && code != null) {
                viewModel.setEmailAndCode(
                    email = email,
                    code = code
                )
            }
        }

        // This collection lasts while the content stays composed, so a popToHome value emitted
        // after it leaves is not acted on here.
        LaunchedEffect(key1 = Unit) {
            viewModel.popToHome.collect {
                navigateUp()
            }
        }

        ChangePasswordScreen(
            localisationService = localisationService,
            state = state.value,
            onBackClick = navigateUp,
            onEvent = { viewModel.onEvent(it) }
        )
    }

    companion object {
        const val RESET_EMAIL = "reset_email"
        const val RESET_CODE = "reset_code"

        fun newInstance(email: String, code: String) = ChangePasswordController(
            Bundle().apply {
                putString(RESET_EMAIL, email)
                putString(RESET_CODE, code)
            }
        )
    }
}
