/*
 * Callback that forwards a link's label and url from the form to the presenter's button click
 * handler.
 */
package com.nordanex.thor.screens.registration

internal class ComposeContentLinkClick(
    private val controller: ComposeRegistrationController,
) : (String, String) -> Unit {
    override fun invoke(label: String, url: String) {
        controller.presenter.handleButtonClick(label, url)
    }
}
