/*
 * Pairs a LoadingState with an optional title, message, icon, tint and auto-close delay in
 * milliseconds, all null by default.
 */
package com.nordanex.thor.ui.shared.bottomsheet

import androidx.compose.ui.graphics.Color

data class LoadingStateConfig(
    val state: LoadingState,
    val title: String? = null,
    val message: String? = null,
    val iconRes: Int? = null,
    val iconTint: Color? = null,
    val autoCloseDelayMs: Long? = null
)
