/*
 * Grades how a connector fits: no, yes, with an adapter, or with a cable.
 */
package com.nordanex.thor.model

enum class CompatibleConnectorEnum {
    NO,
    YES,
    WITH_ADAPTER,
    WITH_CABLE
}
