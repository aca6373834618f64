/*
 * Draws the app's standard top bar: a single-line title and a back icon button on a
 * branding-coloured background. The bar itself is the Material TopAppBar, while the icon button
 * and icon come from Material 3. Both the title and the icon use the alternate primary text
 * colour, matching the bar's content colour.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

/**
 * onBackClick defaults to a no-op, so the back button is still shown and clickable when no handler
 * is passed; only title is required.
 */
@Composable
fun NordanexTopBar(
    onBackClick: () -> Unit = {},
    title: String,
) {
    TopAppBar(
        title = {
            NordanexText(
                text = title,
                style = AppTypography.roboto_large_3_medium,
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                color = AppColor.textAltPrimary,
                maxLines = 1,
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The back string resource is given to accessibility services as the icon's
                // description. The 32dp size is larger than the usual 24dp Material icon.
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back),
                    tint = AppColor.textAltPrimary,
                    modifier = Modifier.size(32.dp),
                )
            }
        },
        backgroundColor = AppColor.brandingPrimary,
        contentColor = AppColor.textAltPrimary,
    )
}
