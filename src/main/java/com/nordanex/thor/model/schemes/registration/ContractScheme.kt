/*
 * A contract read from Id, Title and Description. Only Id is required, and Description defaults to
 * null.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.Json

data class ContractScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String?,
    @Json(name = "Description")
    val description: String? = null
)
