/*
 * Immutable card record, kept in card lists and flattened into controller arguments.
 */
package com.nordanex.thor.ui.rfid.data

data class RfidCard(
    val isBlocked: Boolean,
    val code: String,
    val isExpired: Boolean,
    val id: Long,
    val number: String
)
