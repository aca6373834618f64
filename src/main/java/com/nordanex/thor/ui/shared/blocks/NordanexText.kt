/*
 * Two composables wrap Material3 Text and differ only in taking a String or an AnnotatedString;
 * each passes every argument straight through. Their defaults are the main primary text color,
 * ellipsis overflow, no line limit and unspecified alignment. The preview draws one sample inside
 * PreviewSurface and switches its text color depending on isInvertPreview().
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppDimension
import com.nordanex.thor.ui.shared.theme.AppTextStyle
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes
import com.nordanex.thor.ui.shared.theme.isInvertPreview

/**
 * With the default maxLines of Int.MAX_VALUE the text wraps freely, so the ellipsis only shows
 * when a caller limits maxLines or the height.
 */
@Composable
fun NordanexText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = AppColor.textMainPrimary,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    Text(
        modifier = modifier,
        color = color,
        text = text,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        textAlign = textAlign
    )
}

/**
 * Spans in the AnnotatedString that set their own color override the color argument; unstyled runs
 * use it.
 */
@Composable
fun NordanexText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = AppColor.textMainPrimary,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    Text(
        modifier = modifier,
        color = color,
        text = text,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        textAlign = textAlign
    )
}

@PreviewThemes
@Composable
private fun Preview() = PreviewSurface {
    // The inverted branch replaces the default textMainPrimary color with
    // AppColor.backgroundPrimary; the other branch keeps the default.
    if (isInvertPreview()) {
        NordanexText(
            text ="Inverted",
            modifier = Modifier
                .padding(AppDimension.Size14)
                .fillMaxWidth(),
            color = AppColor.backgroundPrimary,
            style = AppTextStyle.bodyMediumRegular,
        )
    } else {
        NordanexText(
            text ="Hello",
            modifier = Modifier
                .padding(AppDimension.Size14)
                .fillMaxWidth(),
            style = AppTextStyle.bodyMediumRegular,
        )
    }
}
