package com.nordanex.thor.screens.support.root

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

class SupportRootViewModel @Inject constructor() {

    private val pendingRequestsRelay = BehaviorRelay.createDefault(0)

    /** Help-desk requests with an answer the user has not read. */
    fun pendingRequests(): Observable<Int> = pendingRequestsRelay

    fun pendingRequestsUpdated(count: Int) = pendingRequestsRelay.accept(count)
}
