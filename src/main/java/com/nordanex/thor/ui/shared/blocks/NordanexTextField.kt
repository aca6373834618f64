/*
 * Renders an outlined text input that shows a localized hint while it is empty, with an optional
 * error row below it. NordanexTextField takes the hint text from LocalisationService and, when the
 * value is empty, passes it to OutlinedTextField through PlaceholderFilter as a visual
 * transformation. The caller owns the value, and each edit goes back out through onValueChanged.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

@Composable
fun NordanexTextField(
    value: String,
    onValueChanged: (String) -> Unit,
    localisationService: LocalisationService,
    @StringRes hintRes: Int,
    textStyle: TextStyle = AppTypography.roboto_heading_1_regular,
    textColor: Color = AppColor.textMainPrimary,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    errorMessage: String? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // While the value is empty, the hint is drawn as the field's displayed text instead of
        // using OutlinedTextField's placeholder slot. After the first typed character, None shows
        // the real value unchanged.
        val transformation =
            if (value.isEmpty()) localisationService.getLocalizedText(hintRes).let { hint -> VisualTransformation { PlaceholderFilter(it, hint) } } else VisualTransformation.None

        OutlinedTextField(
            value = value,
            onValueChange = { onValueChanged(it) },
            modifier = Modifier.fillMaxWidth(),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColor.textMainPrimary,
                unfocusedTextColor = AppColor.textMainPrimary,
                cursorColor = AppColor.textMainPrimary,
                focusedBorderColor = AppColor.textMainPrimary,
                unfocusedBorderColor = AppColor.textMainSecondary,
                focusedLabelColor = AppColor.textMainPrimary,
                focusedPlaceholderColor = AppColor.textMainTertiary,
                unfocusedPlaceholderColor = AppColor.textMainTertiary
            ),
            isError = isError,
            visualTransformation = transformation,
        )
        // isError alone only turns the field to its error styling. For example, isError true with
        // errorMessage "" shows no icon or message row.
        if (isError && !errorMessage.isNullOrEmpty()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(top = 4.dp)
            ) {
                // contentDescription is null because the message text beside the icon already
                // states the error.
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_mark),
                    contentDescription = null,
                    tint = AppColor.statusError
                )
                NordanexText(
                    text = errorMessage,
                    style = AppTypography.roboto_text_3_regular,
                    modifier = Modifier.padding(start = 8.dp),
                    color = AppColor.statusError
                )
            }
        }
    }
}

@Composable
fun Spacer(modifier: Any) {
    // Emits nothing.
}

/**
 * The transformation is applied only to empty text, so the only original offset is 0. The hint is
 * shown in its place, and every cursor position maps to and from 0. For example, with a hint of
 * "Name", a tap at transformed offset 3 maps back to original offset 0.
 */
fun PlaceholderFilter(text: AnnotatedString, placeholder: String): TransformedText {
    val offsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int = 0
        override fun transformedToOriginal(offset: Int): Int = 0
    }
    return TransformedText(AnnotatedString(placeholder), offsetMapping)
}
