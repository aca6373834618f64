/*
 * A zero-argument callback that does nothing and returns Unit when called.
 */
package com.nordanex.thor.ui.settings.selection

private object SettingsScreenEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
