/*
 * Holds a form's fields, titles and optional contract type id, and draws the form with Compose.
 * RenderForm shows an error banner when the id is -1, then lays out each visible field in list
 * order, handing every field the same onValidate callback; getVisibleFields applies that
 * visibility filter outside composition and leaves out titles and labels.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

data class ComposeFormData(
    val allFields: List<ComposeFormField<*>>,
    val formTitles: List<ComposeFormTitle>,
    val contractTypeId: Int? = null,
) {

    @Composable
    fun RenderForm(
        modifier: Modifier = Modifier,
        onValidate: () -> Unit,
    ) {
        // A contract type id of -1 marks a registration form without a defined contract type
        if (contractTypeId == -1) {
            Column(
                modifier = modifier.fillMaxSize().padding(top = 100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NordanexText(
                    text = "Error: No Contract Type ID defined in Registration form.",
                    style = AppTypography.roboto_large_4_bold,
                    color = AppColor.statusError,
                )
            }
        }

        // This column is drawn whether or not the error banner above was shown, so fields still
        // render for a -1 id.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            for (field in allFields) {
                // Reading the state through a delegate makes Compose recompose this column when a
                // field's visibility changes.
                val visible by field.isVisible
                if (visible) {
                    field.Content(onValidate)
                }
            }
        }

    }

    fun getVisibleFields(): List<ComposeFormField<*>> {
        // Reads visibility once without subscribing to changes, and drops titles and labels even
        // when they are visible.
        return allFields.filter { it.isVisible.value && it !is ComposeFormTitle && it !is ComposeFormFieldLabel }
    }
}
