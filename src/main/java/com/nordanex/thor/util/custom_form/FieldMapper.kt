/*
 * Builds the input widget for one registration form column, picking the widget kind from the
 * column's type string. getField first puts the token into the column's apiURL and href. It then
 * creates a text, password, checkbox, radio, date, label, button, reCaptcha or select box widget.
 * Each select box gets a lambda that loads its (key, label) options as a Single from the
 * repository, the localisation service or the column itself. After creation, a payer field may be
 * disabled, and unknown types fall back to an empty select box.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.text.InputType

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.APIPlaceholderReplacer
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.reactivex.Single

import javax.inject.Inject

/**
 * Screen scoped, so one instance serves every field built on a screen; its injected services are
 * handed on to the widgets it creates.
 */
@ScreenScope
class FieldMapper @Inject constructor(
    val localisationService: LocalisationService,
    val duskyPublicRepository: DuskyPublicRepository,
    val screenNavigator: ScreenNavigator,
    val apiPlaceholderReplacer: APIPlaceholderReplacer,
    val moshi: Moshi
) {
    fun getField(
        context: Context,
        rawColumn: RegistrationFormColumn,
        token: String = "",
        makePayerReadonly: Boolean = false,
        contractTypeId: Int
    ): FormField<out Any> {
        // Works on a copy, so the caller's column keeps its placeholders; apiURL and href both go
        // through the same token replacement.
        val column = rawColumn.copy(
            apiURL = apiPlaceholderReplacer.replaceOceanToken(
                rawColumn.apiURL, token
            ), href = apiPlaceholderReplacer.replaceOceanToken(
                rawColumn.href, token
            )
        )
        // The match is exact and case sensitive, so a type such as "Email" falls through to the
        // else branch and yields an empty select box.
        return when (column.type) {
            "text" -> FormFieldText(context, column, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, duskyPublicRepository, localisationService)
            "email" -> FormFieldText(context, column, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, duskyPublicRepository, localisationService)
            "password" -> FormFieldPassword(context, column, (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD), duskyPublicRepository, localisationService)
            "phone" -> FormFieldText(context, column, InputType.TYPE_CLASS_PHONE, duskyPublicRepository, localisationService)
            "checkBox" -> FormCheckBox(context, column)
            "radio" -> FormRadioButton(context, column)
            "date" -> FormDatePicker(context, column, localisationService)
            "label" -> FormLabel(context, column)
            "button" -> FormButton(context, column, screenNavigator)
            "reCaptcha" -> FormFieldRecaptcha(context, column)
            "selectBoxTitle" -> FormFieldSelectBox(context, column, localisationService) {
                // Both translations are collected into one list, and each title is used as both
                // key and label, so the stored value is the translated text itself.
                Single.merge(
                    localisationService.getTranslation(R.string.mr),
                    localisationService.getTranslation(R.string.mrs)
                ).toList().map { titles -> titles.map { it to it } }
            }
            "selectBoxCountry" -> FormFieldSelectBox(context, column, localisationService) {
                // Country id becomes the option key and the country title its label.
                duskyPublicRepository.getCountries().map { countries -> countries.map { it.id to it.title } }
            }
            "selectBoxRegion" -> FormFieldSelectBox(context, column, localisationService) {
                // If no country has the column's parentId, or that country has null regions, the
                // options are an empty list rather than an error.
                duskyPublicRepository.getCountries().map { countries ->
                    // Regions of the country this column refers to
                    countries.firstOrNull { it.id == column.parentId }?.regions.orEmpty()
                        .map { it.id to it.title }
                }
            }
            "selectBoxContractTypes" -> FormFieldSelectBox(context, column, localisationService) {
                // A null data list gives no options instead of failing.
                duskyPublicRepository.getContracts().map { contracts -> contracts.data.orEmpty().map { it.id to it.title } }
            }
            "selectBox" -> {
                val customOptionsScheme = Types.newParameterizedType(
                    List::class.java,
                    RegistrationFormColumn.CustomValuesScheme::class.java
                )
                val adapter = moshi.adapter<List<RegistrationFormColumn.CustomValuesScheme>>(customOptionsScheme)

                val options = column.options
                // Custom select boxes are returned as they are, without the payer read-only handling
                return FormFieldSelectBox(context, column, localisationService) {
                    // Options are read from the column when the field is built; null options give
                    // an empty list, and each option maps value to label.
                    Single.just(options.orEmpty().map { it.value to it.label })
                }
            }

            else -> FormFieldSelectBox(context, column, localisationService) {
                Single.just(emptyList<Pair<Int, String>>())
            }
        }.apply {
            // Disables the field only when all four hold: payer read-only is requested, the key
            // starts with user.payer in any case (for example "User.Payer.ContractType.Id"
            // matches), the column is read-only, and it is visible. A null key fails the == true
            // check.
            if (makePayerReadonly && key()?.startsWith(
                    "user.payer", ignoreCase = true
                ) == true && column.isReadonly && !column.isHidden
            ) {
                setEnabled(false)
            }
        }
    }
    companion object {
        const val CONTRACT_TYPE_SELECT_BOX = "User.Payer.ContractType.Id"
    }
}
