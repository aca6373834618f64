package com.nordanex.thor.model.rfid

data class RFID(
    val id: Long,
    val number: String,
    val isBlocked: Boolean
)
