/*
 * A (Boolean) -> Unit callback that ignores its flag and does nothing.
 */
package com.nordanex.thor.ui.settings.selection

private object SampleSettingsToggle8 : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = Unit
}
