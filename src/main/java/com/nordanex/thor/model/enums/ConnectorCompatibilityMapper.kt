/*
 * Turns a list of socket type ids into one list of connectors that fit any of them, using a fixed
 * table keyed by SocketType id. getCompatibleConnectors folds the ids into a single
 * insertion-ordered set and adds each matching table entry, then returns the set as a list. Ids
 * not in the table add nothing.
 */
package com.nordanex.thor.model.enums

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectorCompatibilityMapper @Inject constructor() {
    /**
     * Only two entries carry adapter flags. TYPE_2_SOCKET offers HOUSEHOLD_GERMAN_TYPE with a
     * shown, required adapter. TYPE_1_SOCKET offers TYPE_2_SOCKET with a hidden, optional adapter.
     */
    private val mapper: Map<Int, List<CompatibleConnector>> = mapOf(
        SocketType.TYPE_2_SOCKET.id to listOf(
            CompatibleConnector(SocketType.TYPE_2_SOCKET.id),
            CompatibleConnector(SocketType.TYPE_2_PLUG.id),
            CompatibleConnector(SocketType.HOUSEHOLD_GERMAN_TYPE.id,
                shouldShowAdapter = true,
                adapterOptional = false)
        ),
        SocketType.TYPE_2_PLUG.id to listOf(
            CompatibleConnector(SocketType.TYPE_2_SOCKET.id),
            CompatibleConnector(SocketType.TYPE_2_PLUG.id)
        ),
        SocketType.CHADEMO_PLUG.id to listOf(
            CompatibleConnector(SocketType.CHADEMO_PLUG.id)
        ),
        SocketType.COMBO_PLUG.id to listOf(
            CompatibleConnector(SocketType.COMBO_PLUG.id)
        ),
        SocketType.TYPE_1_SOCKET.id to listOf(
            CompatibleConnector(SocketType.TYPE_2_SOCKET.id,
                shouldShowAdapter = false,
                adapterOptional = true),
            CompatibleConnector(SocketType.TYPE_1_SOCKET.id)
        ),
        SocketType.TESLA_SUPERCHARGER_CONNECTOR.id to listOf(
            CompatibleConnector(SocketType.TESLA_SUPERCHARGER_CONNECTOR.id)
        ),
        SocketType.SMALL_PADDLE_INDUCTIVE.id to listOf(
            CompatibleConnector(SocketType.SMALL_PADDLE_INDUCTIVE.id)
        ),
        SocketType.LARGE_PADDLE_INDUCTIVE.id to listOf(
            CompatibleConnector(SocketType.LARGE_PADDLE_INDUCTIVE.id)
        )
    )

    /**
     * An empty input gives an empty list. Order follows first appearance, so input [TYPE_2_PLUG,
     * TYPE_2_SOCKET] starts with the TYPE_2_SOCKET and TYPE_2_PLUG entries.
     */
    fun getCompatibleConnectors(connectors: List<Int>): List<CompatibleConnector> =
        connectors.fold(mutableSetOf<CompatibleConnector>()) { acc, compConnectorId ->
            if (mapper.containsKey(compConnectorId))
                acc.addAll(mapper[compConnectorId] ?: emptyList())
            acc
        }.toList()

}
