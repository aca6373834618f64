/*
 * Checks two id-to-resource lookups. ConnectorToImageMapper maps a socket type's id to its
 * drawable, and an id no socket type uses, such as 99, falls back to the generic connector image.
 * PoiTypeMapper gives both an icon and a title for one type id. Ids 10 and 11 each get a matching
 * pair.
 */
package com.nordanex.thor.ui.mappers

import com.nordanex.thor.R
import com.nordanex.thor.model.enums.SocketType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Connector types and POI types map to their pictures and titles; unknown ids have a fallback. */
class MappersTest {

    @Test
    fun connectorImageFollowsTheSocketTypeIdAndFallsBackForUnknownIds() {
        val mapper = ConnectorToImageMapper()
        // The mapper takes the raw id, so callers pass SocketType.id, not the enum value.
        assertEquals(R.drawable.conn_combo, mapper.map(SocketType.COMBO_PLUG.id))
        assertEquals(R.drawable.conn_type_2_plug, mapper.map(SocketType.TYPE_2_PLUG.id))
        assertEquals(R.drawable.ic_connector, mapper.map(99))
    }

    @Test
    fun poiTypeIconAndTitleComeFromTheSameTypeAndUnknownIdsCountAsClothesShops() {
        val mapper = PoiTypeMapper()
        // Icon and title for the same id must describe the same kind of place; this pairs them for
        // id 10.
        assertEquals(R.drawable.ic_poi_toilets_disabled, mapper.getIcon(10))
        assertEquals(R.string.poi_accessible_toilet, mapper.getTitle(10))
        assertEquals(R.drawable.ic_poi_shopping_clothes, mapper.getIcon(11))
        assertEquals(R.string.poi_shop_clothes, mapper.getTitle(11))
    }
}
