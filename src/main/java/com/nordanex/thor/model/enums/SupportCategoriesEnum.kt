/*
 * Categories for support requests, each carrying an explicit integer id.
 */
package com.nordanex.thor.model.enums

enum class SupportCategoriesEnum(val id: Int) {
    PROBLEMS_DURING_CHARGING(1)
}
