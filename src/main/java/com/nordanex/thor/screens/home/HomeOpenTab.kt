/*
 * Ordinals double as pager positions: MAP 0, LIST 1, FAVOURITES 2.
 */
package com.nordanex.thor.screens.home

/** The page the old home opens on. */
enum class HomeOpenTab {
    MAP,
    LIST,
    FAVOURITES
}
