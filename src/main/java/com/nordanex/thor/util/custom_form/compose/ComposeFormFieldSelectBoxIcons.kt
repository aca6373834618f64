/*
 * Shares the dropdown arrow composable used as a select box's trailing icon, visible only within
 * this module.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposeFormFieldSelectBoxIcons {
    // Trailing icon shown on the select box
    internal val trailingIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowDropDown, "Dropdown")
    }
}
