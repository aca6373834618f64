/*
 * Holds a connector id with two adapter flags, both false by default, and exposes them again under
 * requirement names.
 */
package com.nordanex.thor.model.enums

/**
 * A connector that fits: [shouldShowAdapter] means an adapter is needed, [adapterOptional] that a
 * cable may do instead.
 */
data class CompatibleConnector(
    val connectorId: Int,
    val shouldShowAdapter: Boolean = false,
    val adapterOptional: Boolean = false
) {
    /**
     * Returns the same value as shouldShowAdapter.
     */
    val requiresAdapter: Boolean get() = shouldShowAdapter

    /**
     * Returns adapterOptional; true means a cable may serve instead of an adapter.
     */
    val requiresCable: Boolean get() = adapterOptional
}
