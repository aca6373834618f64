/*
 * Renders a checkbox-style reCAPTCHA card for one registration form column and holds the field's
 * Boolean value in the ComposeFormField base. Tapping the icon calls the injected
 * onRecaptchaValidation Single, and the Boolean it emits is written back with setValue. That value
 * then drives the icon and its tint, the mandatory check in validateValue and the visibility of
 * dependent fields. Error text comes from validationState and is resolved through the
 * LocalisationService. checkDependency decides this field's own visibility by comparing a value it
 * depends on with the column's operator and comparisonValue.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.custom_form.FieldValidationResult
import io.reactivex.Single
import kotlin.reflect.KClass

/**
 * Compose form field showing a reCAPTCHA checkbox; the check runs through an Rx [Single].
 */
class ComposeFormFieldRecaptcha(
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService,
    private val onRecaptchaValidation: () -> Single<Boolean> = { Single.just(true) }
) : ComposeFormField<Boolean>() {

    // Boolean::class matches the type argument given to ComposeFormField, so the value this field
    // stores is a nullable Boolean.
    override val expectedType: KClass<Boolean> = Boolean::class
    // Starts empty; updateDependentFields walks this list, so only fields added here have their
    // visibility recomputed when this value changes.
    override val dependentFields: MutableList<ComposeFormField<*>> = mutableListOf()
    
    // Held as Compose state, so reads in Content recompose when it changes; while true it disables
    // the icon button and shows the verified line.
    private var isValidated by mutableStateOf(false)

    // initialize() is called before the value and visibility writes, so the field starts
    // unchecked, and it starts visible unless column.isHidden is true.
    init {
        initialize()
        setValue(false)
        setVisibility(!column.isHidden)
    }

    override fun validateValue(): Single<FieldValidationResult> {
        // A null value counts as unchecked, the same as false.
        val checked = _value.value ?: false
        // Comparing with true handles a nullable flag, so null means not mandatory. For example,
        // mandatory true with value null gives the invalid result with the
        // "recaptcha_validation_required" text, while mandatory null always gives a valid result.
        return if (column.mandatory == true && !checked) {
            Single.just(
                FieldValidationResult.invalid(
                    localisationService.getTranslation("recaptcha_validation_required")
                )
            )
        } else {
            Single.just(FieldValidationResult.newTrue())
        }
    }

    override fun updateDependentFields() {
        // The current value, possibly null, is handed unchanged to each dependent field's
        // evaluateVisibilityCondition, and the result sets that field's visibility.
        val currentValue = _value.value
        dependentFields.forEach { field ->
            field.setVisibility(field.evaluateVisibilityCondition(currentValue))
        }
    }

    override fun key(): String? {
        return null
    }

    // Strings go through Kotlin's toBoolean, which ignores case, so "TRUE" reads as true; null,
    // numbers and other types read as false. Example: with operator "eq" and comparisonValue
    // "true", an input of "True" returns true and an input of 1 returns false.
    override fun checkDependency(dependsOnValue: Any?): Boolean {
        // The dependency value is read as a boolean before comparing
        val booleanValue = when (dependsOnValue) {
            is Boolean -> dependsOnValue
            is String -> dependsOnValue.toBoolean()
            else -> false
        }
        // The comparison uses the Boolean's text form, so comparisonValue only matches when it is
        // exactly lowercase "true" or "false". Any operator other than "eq" or "neq" always
        // returns true.
        return when (column.operator) {
            "eq" -> booleanValue.toString() == column.comparisonValue
            "neq" -> booleanValue.toString() != column.comparisonValue
            else -> true
        }
    }

    @Composable
    override fun Content(onValidate: () -> Unit) {
        // Reading value and isEnabled through delegates makes this composable recompose when
        // either changes.
        val currentValue by value
        val enabled by isEnabled
        // When the field is hidden nothing is emitted, so it takes no space in the form.
        val visible = isVisible.value

        if (visible) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // reCAPTCHA widget container
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = "reCAPTCHA",
                                color = Color.Black,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            
                            Row(
                                modifier = Modifier.padding(top = 16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                IconButton(
                                    onClick = {
                                        if (enabled && !isValidated) {
                                            // The emitted Boolean becomes the field value: true
                                            // turns the icon into a green CheckCircle, and false
                                            // leaves it unchecked and tappable again.
                                            onRecaptchaValidation()
                                                .subscribe { success ->
                                                    setValue(success)
                                                }
                                        }
                                    },
                                    enabled = enabled && !isValidated
                                ) {
                                    Icon(
                                        imageVector = if (currentValue == true) {
                                            Icons.Default.CheckCircle
                                        } else {
                                            Icons.Default.Check
                                        },
                                        contentDescription = "reCAPTCHA checkbox",
                                        modifier = Modifier.size(24.dp),
                                        tint = if (currentValue == true) Color.Green else Color.Gray
                                    )
                                }
                                
                                Text(
                                    text = "I'm not a robot",
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = Color.Black
                                )
                            }
                            
                            // Shown only while isValidated is true; the checked state of the icon
                            // is driven separately by the field value.
                            if (isValidated) {
                                Text(
                                    text = "\u2713 Verified",
                                    modifier = Modifier.padding(top = 4.dp),
                                    color = Color.Green,
                                    fontSize = 12.sp
                                )
                            }
                        }
                        
                        // reCAPTCHA logo
                        Text(
                            text = "reCAPTCHA",
                            modifier = Modifier.align(Alignment.BottomEnd),
                            color = Color.Gray,
                            fontSize = 10.sp
                        )
                    }
                }

                // Validation error
                validationState.value?.let { result ->
                    if (!result.valid) {
                        // Shown only when validationState holds a result whose valid flag is
                        // false. The message is taken by blocking on the Single returned by
                        // result.error during composition.
                        Text(
                            text = result.error(localisationService).blockingGet()!!,
                            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                            color = Color.Red
                        )
                    }
                }
            }
        }
    }
}
