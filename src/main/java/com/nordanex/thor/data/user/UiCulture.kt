/*
 * Wraps a single nullable string Id, which defaults to null.
 */
package com.nordanex.thor.data.user

data class UiCulture(
    val Id: String? = null
)
