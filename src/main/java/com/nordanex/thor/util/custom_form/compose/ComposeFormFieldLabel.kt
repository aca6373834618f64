/*
 * Shows static label text in the form and carries no value of its own. Validation always succeeds,
 * the dependency check accepts any input and no key is supplied. The text is drawn only while the
 * inherited visibility state is true.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.custom_form.FieldValidationResult
import io.reactivex.Single
import kotlin.reflect.KClass

class ComposeFormFieldLabel(
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService
) : ComposeFormField<String>() {

    override val dependentFields = mutableListOf<ComposeFormField<*>>()
    override val expectedType: KClass<String> = String::class
    override fun updateDependentFields() {}

    init {
        initialize()
    }

    @Composable
    override fun Content(onValidate: () -> Unit) {
        if (isVisible.value) {
            // Prefers the HTML label, then the plain label, then an empty string. A column with
            // neither therefore draws empty text that still takes up its padding.
            val labelText = column.labelHtml ?: column.label ?: ""
            // fromHtml turns markup such as bold or link tags into styled spans, and text without
            // tags stays plain.
            NordanexText(
                text = AnnotatedString.fromHtml(labelText),
                style = AppTypography.roboto_text_2_regular,
                color = AppColor.textMainSecondary,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }
    }

    override fun checkDependency(dependsOnValue: Any?): Boolean = true

    /**
     * Returns null, so the label has no key of its own.
     */
    override fun key(): String? = null

    override fun validateValue(): Single<FieldValidationResult> = Single.just(FieldValidationResult.newTrue())

}
