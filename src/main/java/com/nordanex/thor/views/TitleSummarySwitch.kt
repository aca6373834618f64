/*
 * Settings row that inflates a title, summary and switch into this ConstraintLayout, styles the
 * title from XML attributes and keeps a checked state. Tapping the row flips isChecked unless
 * titleOnly is set. The isChecked setter then updates the switch and calls the listener from
 * setOnCheckedListener. titleOnly and setSummaryText both change the summary's visibility, so the
 * one called last decides it.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ViewTitleSummarySwitchBinding
import com.nordanex.thor.util.extensions.visibilityFromBoolean

class TitleSummarySwitch(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the three views become children of this layout and are
     * exposed through the public fields below.
     */
    private val binding: ViewTitleSummarySwitchBinding = ViewTitleSummarySwitchBinding.inflate(LayoutInflater.from(context), this, true)
    val tv_title = binding.tvTitle
    val tv_summary = binding.tvSummary
    val sw_setting = binding.swSetting
    private var summaryText: String? = null
    private var summarySpanned: Spanned? = null
    private var checkedChangedListener: ((Boolean) -> Unit)? = null

    init {
        // The typed array must be recycled after the last lookup, which is done further down.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TitleSummarySwitch)

        // Set the title color
        if (styledAttributes.hasValue(R.styleable.TitleSummarySwitch_title_color)) {
            val titleColor = styledAttributes.getInt(
                R.styleable.TitleSummarySwitch_title_color,
                ContextCompat.getColor(context, R.color.textLessImportant)
            )
            setTextColor(titleColor)
        }

        if (styledAttributes.hasValue(R.styleable.TitleSummarySwitch_title_size)) {
            val titleSize = styledAttributes.getDimension(
                R.styleable.TitleSummarySwitch_title_size,
                resources.getDimension(R.dimen.text_medium)
            )

            // Applies the size, already resolved to pixels, to the title
            binding.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                titleSize
            )
        }

        if (styledAttributes.hasValue(R.styleable.TitleSummarySwitch_title_fontFamily)) {
            // The attribute is read as a family name and created in the normal style.
            val fontFamily = Typeface.create(
                styledAttributes.getString(R.styleable.TitleSummarySwitch_title_fontFamily),
                Typeface.NORMAL
            )
            binding.tvTitle.typeface = fontFamily
        }

        // Recycle the attributes
        styledAttributes.recycle()

        // A tap turns false into true or back, which updates the switch and fires the listener.
        setOnClickListener {
            if(!titleOnly)
                isChecked = !isChecked
        }
    }

    private fun toggleDescAndSwitch(value: Boolean) {
        binding.tvSummary.visibilityFromBoolean(value)
        binding.swSetting.visibilityFromBoolean(value)
    }

    /**
     * Setting true passes false to the visibility helper for both summary and switch, leaving only
     * the title.
     */
    var titleOnly: Boolean = false
        set(value) {
            toggleDescAndSwitch(!value)
            field = value
        }

    /**
     * Each assignment, made from code or by a tap and even if the value is unchanged, calls the
     * listener. A listener that assigns isChecked would recurse.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            binding.swSetting.isChecked = field
            checkedChangedListener?.invoke(value)
        }

    /**
     * Null and empty text both hide the summary. The value is stored either way.
     */
    fun setSummaryText(text: String?) {
        summaryText = text
        if (!text.isNullOrEmpty()) {
            binding.tvSummary.visibility = View.VISIBLE
            binding.tvSummary.text = text
        } else {
            binding.tvSummary.visibility = View.GONE
        }
    }

    fun setSummaryText(text: Spanned?) {
        summarySpanned = text
        if (!text.isNullOrEmpty()) {
            binding.tvSummary.visibility = View.VISIBLE
            binding.tvSummary.text = text
        } else {
            binding.tvSummary.visibility = View.GONE
        }
    }

    fun setTextColor(color: Int) { binding.tvTitle.setTextColor(color) }

    private fun resetSummary() {
        if (!summaryText.isNullOrEmpty()) {
            binding.tvSummary.text = summaryText
        }
        if (!summarySpanned.isNullOrEmpty()) {
            binding.tvSummary.text = summarySpanned
        }
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one. It is not called when
     * registered.
     */
    fun setOnCheckedListener(func: (isChecked: Boolean) -> Unit) {
        checkedChangedListener = func
    }
}
