/*
 * A support category read from Id and Title. Id is required, and Title may be null.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json

data class SupportCategoryScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String?
)
