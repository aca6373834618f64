/*
 * Pairs a nullable numeric id with a title for a communication channel.
 */
package com.nordanex.thor.data.user

data class CommunicationChannel(
    val Id: Double? = null,
    val Title: String? = null
)
