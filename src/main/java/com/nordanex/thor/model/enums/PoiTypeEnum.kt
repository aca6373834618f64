/*
 * Lists point-of-interest categories by numeric id, with 11 left unassigned. fromId returns
 * SHOPPING_CLOTHES for any id not listed, such as 11 or 0.
 */
package com.nordanex.thor.model.enums

enum class PoiTypeEnum(val id: Int) {
    SHOPPING_FOOD(1),
    SPORT(2),
    VEHICLE_SERVICE(3),//AUTO SERVICE
    CINEMA(4),
    SHOPPING_CLOTHES(5),
    HOTEL(6),
    RESTAURANT(7),
    FAST_FOOD(8),
    TOILETS(9),
    TOILETS_FOR_DISABLED(10),
    SHOP(12),
    CULTURE(13),
    ENTERTAINMENT(14);

    companion object {
        fun fromId(id: Int): PoiTypeEnum {
            return PoiTypeEnum.values().find { it.id == id } ?: SHOPPING_CLOTHES
        }
    }

}
