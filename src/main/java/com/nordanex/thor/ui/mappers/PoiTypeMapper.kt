/*
 * Gives a point-of-interest category id its icon and its title string. Both methods resolve the id
 * through PoiTypeEnum.fromId and then map every category in an exhaustive when. Neither keeps any
 * state, so they can be called in any order and any number of times.
 */
package com.nordanex.thor.ui.mappers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.PoiTypeEnum

class PoiTypeMapper {

    @DrawableRes
    fun getIcon(poiTypeId: Int): Int =
        when (PoiTypeEnum.fromId(poiTypeId)) {
            PoiTypeEnum.SHOPPING_FOOD -> R.drawable.ic_poi_shop_food
            PoiTypeEnum.SPORT -> R.drawable.ic_poi_sport
            PoiTypeEnum.VEHICLE_SERVICE -> R.drawable.ic_poi_vehicle_service
            PoiTypeEnum.CINEMA -> R.drawable.ic_poi_cinema
            PoiTypeEnum.SHOPPING_CLOTHES -> R.drawable.ic_poi_shopping_clothes
            PoiTypeEnum.HOTEL -> R.drawable.ic_poi_hotel
            PoiTypeEnum.RESTAURANT -> R.drawable.ic_poi_restaurant
            PoiTypeEnum.FAST_FOOD -> R.drawable.ic_poi_fast_food
            PoiTypeEnum.TOILETS -> R.drawable.ic_poi_toilet
            PoiTypeEnum.TOILETS_FOR_DISABLED -> R.drawable.ic_poi_toilets_disabled
            PoiTypeEnum.SHOP -> R.drawable.ic_poi_shop
            PoiTypeEnum.CULTURE -> R.drawable.ic_poi_culture
            PoiTypeEnum.ENTERTAINMENT -> R.drawable.ic_poi_entertainment
        }

    @StringRes
    fun getTitle(poiTypeId: Int): Int =
        when (PoiTypeEnum.fromId(poiTypeId)) {
            PoiTypeEnum.SHOPPING_FOOD -> R.string.poi_shop_food
            PoiTypeEnum.SPORT -> R.string.poi_sport
            PoiTypeEnum.VEHICLE_SERVICE -> R.string.poi_vehicle_service
            PoiTypeEnum.CINEMA -> R.string.poi_cinema
            PoiTypeEnum.SHOPPING_CLOTHES -> R.string.poi_shop_clothes
            PoiTypeEnum.HOTEL -> R.string.poi_hotel
            PoiTypeEnum.RESTAURANT -> R.string.poi_restaurants
            PoiTypeEnum.FAST_FOOD -> R.string.poi_fast_food
            PoiTypeEnum.TOILETS -> R.string.poi_toilets
            PoiTypeEnum.TOILETS_FOR_DISABLED -> R.string.poi_accessible_toilet
            PoiTypeEnum.SHOP -> R.string.poi_shop
            PoiTypeEnum.CULTURE -> R.string.poi_culture
            PoiTypeEnum.ENTERTAINMENT -> R.string.poi_entertainment
        }
}
