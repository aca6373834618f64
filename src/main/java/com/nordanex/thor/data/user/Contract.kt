/*
 * Holds contract data, with dates kept as unparsed strings and the type nested as a ContractType,
 * all nullable.
 */
package com.nordanex.thor.data.user

data class Contract(
    val Id: Double? = null,
    val Number: String? = null,
    val Year: Double? = null,
    val ValidFrom: String? = null,
    val SingedDate: String? = null,
    val Type: ContractType? = null
)
