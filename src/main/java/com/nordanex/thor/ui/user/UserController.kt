/*
 * Hosts the user screen in a Conductor controller. The injected form processor, navigator and view
 * model feed UserScreen; its events go back to the view model, and its link clicks open the in-app
 * web view.
 */
package com.nordanex.thor.ui.user

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor
import javax.inject.Inject

class UserController : BaseComposeController {

    @Inject
    lateinit var composeFormProcessor: ComposeFormProcessor

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: UserViewModel

    constructor() : super()
    /**
     * Conductor uses the Bundle constructor when it recreates the controller from saved state.
     */
    constructor(bundle: Bundle) : super(bundle)

    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        // Collecting the flow as Compose state makes UserScreen recompose each time the view model
        // emits a new UserState.
        val uiState by viewModel.uiState.collectAsState()

        UserScreen(
            state = uiState,
            composeFormProcessor = composeFormProcessor,
            localisationService = localisationService,
            navigateUp = navigateUp,
            onEvent = { event -> viewModel.onEvent(event) },
            // Opens the given link title and URL in the in-app web view
            openLinkInBrowser = { (link, url) ->
                screenNavigator.goToWebView(
                    WebViewInitObject(link, url)
                )
            }
        )
    }
}
