/*
 * Renders a screen header as a vertical stack: an optional back button, a title, an optional
 * subtitle, then a description. All texts share one color, picked by whether the build flavor name
 * contains "meridian".
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordanex.thor.BuildConfig
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

/**
 * When subtitle or onBackClick is null, that element is left out with no gap in its place. The
 * caller's modifier is applied before the header's own outer padding.
 */
@Composable
fun Header(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onBackClick: (() -> Unit)? = null
) {

    // Side padding of 8dp here, plus 12dp on each text, insets the texts 20dp from the header
    // edge.
    Column(
        modifier = modifier.
                    padding(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ){

        // Back button
        if(onBackClick != null){
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        }

        // Title
        NordanexText(
            text = title,
            style = AppTypography.roboto_large_2_medium,
            modifier = Modifier
                        .padding(start = 12.dp, top = 10.dp, end = 12.dp),
            color = if(BuildConfig.FLAVOR.contains("meridian")) AppColor.brandingContrastPrimary else AppColor.textAltPrimary
        )

        // Subtitle
        if(subtitle != null) {
            // The subtitle shares the title's side inset but adds no top padding, so it sits
            // directly under the title.
            NordanexText(
                text = subtitle,
                style = AppTypography.roboto_large_3_regular,
                modifier = Modifier
                    .padding(horizontal = 12.dp),
                color = if(BuildConfig.FLAVOR.contains("meridian")) AppColor.brandingContrastPrimary else AppColor.textAltPrimary
            )
        }

        // An empty Spacer padded at the bottom takes up 8dp of height, separating the title block
        // from the description.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))

        // Description
        NordanexText(
            text = description,
            style = AppTypography.roboto_text_2_regular,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = if(BuildConfig.FLAVOR.contains("meridian")) AppColor.brandingContrastPrimary else AppColor.textAltPrimary
        )

    }

}
