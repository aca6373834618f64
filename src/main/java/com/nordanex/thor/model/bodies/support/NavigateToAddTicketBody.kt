package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.enums.SupportCategoriesEnum

/** What the add-ticket screen opens with. */
data class NavigateToAddTicketBody(
    val description: String?,
    val supportCategory: SupportCategoriesEnum?,
    val metadata: AddTicketMetadata?
)
