package com.nordanex.thor.data.places

import com.nordanex.thor.database.AppDatabase
import io.reactivex.Scheduler

/** Place search results for the search screen. */
class PlacesRepository(
    private val placesRequester: PlacesService,
    private val appDatabase: AppDatabase,
    private val scheduler: Scheduler
)
