/*
 * Lets layouts bind app:translation to a string resource id.
 */
package com.nordanex.thor.views.binding_adapters

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject

/** Sets a view's text to the current translation of a string resource. */
class TranslationBindingAdapter @Inject constructor(private val localisationService: LocalisationService) {

    /**
     * Not static, so data binding needs an instance supplied through a binding component. The text
     * is read once per bind and not refreshed afterwards.
     */
    @BindingAdapter("app:translation")
    fun bindTranslation(view: TextView, @StringRes resId: Int) {
        view.text = localisationService.getTranslationSync(resId)
    }
}
