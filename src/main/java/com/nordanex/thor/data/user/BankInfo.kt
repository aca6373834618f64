/*
 * Holds bank account details as nullable strings that default to null, so any of them may be
 * absent.
 */
package com.nordanex.thor.data.user

data class BankInfo(
    val AccountHoldersName: String? = null,
    val AccountIBAN: String? = null,
    val AccountSWIFTBIC: String? = null,
    val Title: String? = null,
    val Address: String? = null
)
