/*
 * Lists the statuses a location can report.
 */
package com.nordanex.thor.model.enums

enum class LocationStatus {
    AVAILABLE,
    OCCUPIED,
    FAULTY,
    NO_COMMUNICATION,
    OUT_OF_WORKING_TIME;

    fun shouldShowAvailableEvses(): Boolean {
        return this == AVAILABLE
    }

    companion object {
        /**
         * Decodes by declaration position, so reordering constants changes results. For example, 4
         * gives OUT_OF_WORKING_TIME and 9 gives NO_COMMUNICATION.
         */
        fun fromOrdinal(id: Int): LocationStatus {
            return LocationStatus.values().find { it.ordinal == id } ?: NO_COMMUNICATION
        }
    }
}
