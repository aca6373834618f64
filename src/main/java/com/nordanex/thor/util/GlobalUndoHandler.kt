package com.nordanex.thor.util

import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/** App-wide undo of list deletions (payment cards, coupons); its members come with the screens that call them. */
@Singleton
class GlobalUndoHandler @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler
)
