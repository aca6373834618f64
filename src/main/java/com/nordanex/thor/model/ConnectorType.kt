/*
 * Holds a connector type's id and title, with isImportant false by default.
 */
package com.nordanex.thor.model

data class ConnectorType(
    val id: Long,
    val title: String,
    val isImportant: Boolean = false
)
