/*
 * Turns a numeric connector type id into the drawable for that plug, and falls back to a generic
 * connector icon when the id matches no SocketType.
 */
package com.nordanex.thor.ui.mappers

import androidx.annotation.DrawableRes
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.SocketType

class ConnectorToImageMapper {

    @DrawableRes
    fun map(connectorTypeId: Int): Int =
        when (SocketType.values().find { it.id == connectorTypeId }) {
            SocketType.TYPE_1_SOCKET -> R.drawable.conn_type_1
            SocketType.TYPE_2_SOCKET -> R.drawable.conn_type_2
            SocketType.COMBO_PLUG -> R.drawable.conn_combo
            SocketType.CHADEMO_PLUG -> R.drawable.conn_chademo
            SocketType.TYPE_2_PLUG -> R.drawable.conn_type_2_plug
            SocketType.HOUSEHOLD_GERMAN_TYPE -> R.drawable.conn_household
            SocketType.TESLA_SUPERCHARGER_CONNECTOR -> R.drawable.conn_tesla_super
            SocketType.SMALL_PADDLE_INDUCTIVE -> R.drawable.conn_small_paddle_inductive
            SocketType.LARGE_PADDLE_INDUCTIVE -> R.drawable.conn_large_paddle_inductive
            null -> R.drawable.ic_connector
        }
}
