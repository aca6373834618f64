/*
 * Lists a connector's possible states in the order the backend numbers them.
 */
package com.nordanex.thor.model.enums

/** Decoded by position: the backend sends the ordinal. */
enum class ConnectorStatus {
    /**
     * Do not reorder or insert constants here, because fromOrdinal maps by position.
     */
    AVAILABLE,
    OCCUPIED,
    RESERVED,
    UNAVAILABLE,
    NO_COMMUNICATION,
    OUT_OF_WORKING_TIME,
    PARKING_OCCUPIED,
    FINISHING,
    NEW_NOT_CONNECTED,
    PREPARING,
    SUSPENDED_EVSE,
    SUSPENDED_EV;

    companion object {
        /**
         * 0 gives AVAILABLE and 11 gives SUSPENDED_EV. Any id out of range, such as 12 or -1,
         * falls back to NO_COMMUNICATION.
         */
        fun fromOrdinal(id: Int): ConnectorStatus = values().getOrNull(id) ?: NO_COMMUNICATION
    }
}
