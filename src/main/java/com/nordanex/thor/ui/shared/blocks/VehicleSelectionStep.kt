/*
 * Builds one step of a vehicle-selection flow: a header, an optional search field and a rounded,
 * scrollable list whose items the caller supplies as a LazyListScope lambda. The three pieces are
 * emitted as siblings with no wrapping layout, so the caller's enclosing layout decides how they
 * are stacked. Search text is not held here. The caller owns it through searchValue and
 * onSearchChange, and the content lambda is handed to the list unchanged, so nothing in this code
 * filters the items by that text.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.ui.shared.theme.AppColor

/**
 * Vehicle-selection step frame. Renders:
 *
 *  • A Header with title and description.
 *  • An optional search bar — only rendered when [showSearch] is true.
 *  • A scrollable LazyColumn surface with rounded top corners that fills the
 *    rest of the screen.
 *
 * The [content] slot is where each screen emits its LazyList items
 * ([item] / [items]).
 *
 * Note: this composable uses a LazyColumn internally (provides the rounded
 * surface + scroll), so the [content] lambda must run in a LazyListScope.
 */
@Composable
fun VehicleSelectionStep(
    title: String,
    description: String,
    showSearch: Boolean = false,
    searchValue: String = "",
    onSearchChange: (String) -> Unit = {},
    onNavigateUp: (() -> Unit)? = null,
    content: LazyListScope.() -> Unit,
) {
    // onNavigateUp is forwarded as is, including null, so what the header shows when there is no
    // back action is decided inside Header.
    Header(
        title = title,
        description = description,
        modifier = Modifier.fillMaxWidth(),
        onBackClick = onNavigateUp,
    )

    // When showSearch is false the field is not composed at all, and searchValue and
    // onSearchChange then have no effect.
    if (showSearch) {
        // The field is controlled: it shows searchValue and reports edits through onSearchChange.
        // The caller must write the new text back into the state behind searchValue, or typing has
        // no visible effect, and with the default no-op callback the text never changes. Unfocused
        // text, border, icon and label use the contrast colour at 60% alpha, while the focused
        // ones use it at full strength.
        OutlinedTextField(
            value = searchValue,
            onValueChange = onSearchChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 20.dp),
            label = { Text(text = stringResource(id = androidx.appcompat.R.string.abc_search_hint)) },
            leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColor.brandingContrastPrimary,
                unfocusedTextColor = AppColor.brandingContrastPrimary.copy(alpha = 0.6f),
                cursorColor = AppColor.brandingContrastPrimary.copy(alpha = 0.6f),
                focusedBorderColor = AppColor.brandingContrastPrimary,
                unfocusedBorderColor = AppColor.brandingContrastPrimary.copy(alpha = 0.6f),
                focusedLeadingIconColor = AppColor.brandingContrastPrimary,
                unfocusedLeadingIconColor = AppColor.brandingContrastPrimary.copy(alpha = 0.6f),
                focusedLabelColor = AppColor.brandingContrastPrimary,
                unfocusedLabelColor = AppColor.brandingContrastPrimary.copy(alpha = 0.6f),
                focusedPlaceholderColor = AppColor.brandingContrastPrimary.copy(alpha = 0.6f),
                unfocusedPlaceholderColor = AppColor.brandingContrastPrimary.copy(alpha = 0.6f),
            ),
        )
    }

    // Modifier order matters here. clip comes before background, so the fill follows the 30 dp
    // rounded top corners. padding comes after background, so the items are inset while the
    // coloured surface still reaches the edges.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
            .background(AppColor.backgroundPrimary)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
