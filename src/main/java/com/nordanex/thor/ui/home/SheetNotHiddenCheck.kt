package com.nordanex.thor.ui.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

// Allows every bottom sheet state change except one to the hidden state.
@OptIn(ExperimentalMaterial3Api::class)
internal object SheetNotHiddenCheck : (SheetValue) -> Boolean {
    override fun invoke(newState: SheetValue): Boolean {
        // Expanded and partially expanded both pass; only Hidden yields false.
        return newState != SheetValue.Hidden
    }
}
