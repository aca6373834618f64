/*
 * Holds the same two strings as UiCulture, but culture comes first, so positional arguments must
 * follow this order.
 */
package com.nordanex.thor.model.translations

data class UiCultureRecyclerItem(
    val culture: String,
    val languageName: String
)
