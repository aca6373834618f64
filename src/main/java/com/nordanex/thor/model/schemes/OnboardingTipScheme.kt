/*
 * Maps an onboarding tip to the JSON keys Id, Title, Order and Content; Title and Content may be
 * null.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.Json

data class OnboardingTipScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String?,
    @Json(name = "Order")
    val order: Int = 0,
    @Json(name = "Content")
    val content: String? = null
)
