/*
 * Lists the connector kinds, each with an explicit integer id rather than one taken from
 * declaration order.
 */
package com.nordanex.thor.model.enums

enum class SocketType(val id: Int) {
    TYPE_1_SOCKET(1),
    TYPE_2_SOCKET(2),
    COMBO_PLUG(3),
    CHADEMO_PLUG(4),
    TYPE_2_PLUG(5),
    HOUSEHOLD_GERMAN_TYPE(6),
    TESLA_SUPERCHARGER_CONNECTOR(7),
    SMALL_PADDLE_INDUCTIVE(8),
    LARGE_PADDLE_INDUCTIVE(9)
}
