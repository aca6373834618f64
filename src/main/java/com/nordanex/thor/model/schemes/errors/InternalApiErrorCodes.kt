/*
 * Names numeric backend error codes. codeId is a Long, like the apiErrorCode that HttpResultParser
 * reads.
 */
package com.nordanex.thor.model.schemes.errors

enum class InternalApiErrorCodes(val codeId: Long) {
    KEYCLOAK(6301L)
}
