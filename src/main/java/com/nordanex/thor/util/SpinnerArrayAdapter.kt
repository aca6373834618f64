/*
 * Provides a filterable adapter of SpinnerArrayAdapterItem entries, rendering each as a single
 * text row. The filter searches tempItems, a private copy of the starting list, by
 * case-insensitive prefix and replaces the adapter's visible contents with the matches. The lookup
 * helpers also search that copy, so they still find items that the current filter hides.
 */
package com.nordanex.thor.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import java.util.ArrayList

/**
 * The layout resource 0 is never used, because getView inflates its own row.
 */
class SpinnerArrayAdapter<T> (private val mContext: Context, list: List<SpinnerArrayAdapterItem<T>>): ArrayAdapter<SpinnerArrayAdapterItem<T>>(mContext, 0, list) {
    private var items: List<SpinnerArrayAdapterItem<T>> = list

    /**
     * Snapshot taken at construction; clear() and add() on the adapter leave it unchanged.
     */
    private val tempItems: ArrayList<SpinnerArrayAdapterItem<T>> = ArrayList(list)

    // the items of the original list that match the user value
    private val suggestions = ArrayList<SpinnerArrayAdapterItem<T>>()

    @Override
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView: View? = convertView
        // A recycled row is reused when one is passed in; otherwise the platform dropdown row is
        // inflated and its text1 view is filled.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        }
        val entry: SpinnerArrayAdapterItem<T>? = getItem(position)
        val spinnerItem: TextView? = convertView?.findViewById<View>(android.R.id.text1) as TextView?
        spinnerItem?.text = entry?.text
        return convertView!!
    }

    @Override
    override fun getFilter(): Filter {
        return theFilter
    }

    val theFilter: Filter = object : Filter() {

        // Runs off the UI thread. Both the query and the item text are lowercased and compared as
        // prefixes, so "ab" matches "Abc" but not "Cab". A null constraint yields empty results
        // with count 0.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            if (constraint != null) {
                val suggestions = ArrayList<SpinnerArrayAdapterItem<T>>()
                val queryString = constraint.toString().lowercase()

                for (item in tempItems) {
                    val eventName = item.text.lowercase()

                    // loop over the items in original (temp) list and compare with users input value
                    if (eventName.startsWith(queryString, true)) {
                        // add matched item to 'suggestion' list
                        suggestions.add(item)
                    }
                }

                val results = FilterResults()
                results.values = suggestions

                // in the final results values are store in the form of array and count the length also.
                results.count = suggestions.size
                return results
            } else {
                return FilterResults()
            }
        }

        // Supplies the text put in the input field when a suggestion is picked.
        override fun convertResultToString(resultValue: Any?): CharSequence {
            return (resultValue as SpinnerArrayAdapterItem<T>).text
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // this is the result values we get from above method (Final)

            var filterList: ArrayList<SpinnerArrayAdapterItem<T>>? = if (results?.values is ArrayList<*>) {
                results.values as ArrayList<SpinnerArrayAdapterItem<T>>
            } else { null }

            if (filterList == null) {
                filterList = arrayListOf()
            }

            if (results != null) {
                // Contents are replaced only when there is at least one match; zero matches or a
                // null constraint leave the previous items shown.
                if (results.count > 0) {
                    clear()

                    // add result (value) to the spinner
                    for (item in filterList) {
                        add(item)
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Linear search of the full original list; returns the first item whose id() as a Long equals
     * id, or null.
     */
    fun getItemById(id: Long): SpinnerArrayAdapterItem<T>? {
        for (item in tempItems) {
            if (item.id().toLong() == id) {
                return item
            }
        }
        return null
    }

    /**
     * Case-insensitive exact text match over the full original list; the first match wins.
     */
    fun findItemByText(text: String) : SpinnerArrayAdapterItem<T>? {
        for (item in tempItems) {
            if (item.text.lowercase() == text.lowercase()) {
                return item
            }
        }
        return null
    }
}
