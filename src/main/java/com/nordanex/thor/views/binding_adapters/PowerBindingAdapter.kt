/*
 * Data binding adapters that write power, distance and capacity values, formatted by the injected
 * UnitFormatter, into a TextView, or a dash when the bound value is null.
 */
package com.nordanex.thor.views.binding_adapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.nordanex.thor.data.formatters.UnitFormatter
import javax.inject.Inject

class PowerBindingAdapter @Inject constructor(private val unitFormatter: UnitFormatter) {

    @BindingAdapter("app:powerFormat")
    fun bindPower(view: TextView, value: Float?){
        // Only null takes the dash branch. A value of 0f is still formatted by powerToString.
        value?.let {
            view.text = unitFormatter.powerToString(it)
        } ?: kotlin.run {
            view.text = "-"
        }
    }

    @BindingAdapter("app:distanceFormat")
    fun bindDistance(view: TextView, value: Float?){
        value?.let {
            view.text = unitFormatter.distanceToString(it)
        } ?: kotlin.run {
            view.text = "-"
        }
    }

    @BindingAdapter("app:capacityFormat")
    fun bindCapacity(view: TextView, value: Float?){
        value?.let {
            view.text = unitFormatter.capacityToString(it)
        } ?: kotlin.run {
            view.text = "-"
        }
    }
}
