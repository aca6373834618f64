/*
 * Lists pre-authorisation states by backend id: unknown 0, success 1, created info 2.
 */
package com.nordanex.thor.model.enums

enum class PreauthStatusEnum(val id: Int) {
    UNKNOWN(0),
    SUCCESS(1),
    CREATED_INFO(2)
}
