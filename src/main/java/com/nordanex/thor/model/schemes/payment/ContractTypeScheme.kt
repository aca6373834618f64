/*
 * A contract type read from Id and Title. Id is required, and Title may be null.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json

data class ContractTypeScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String?
)
