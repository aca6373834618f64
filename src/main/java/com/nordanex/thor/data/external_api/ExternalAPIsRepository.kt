/*
 * A singleton that holds the network scheduler and a provider of ExternalAPIsRequester, so no
 * requester is built along with it.
 */
package com.nordanex.thor.data.external_api

import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ExternalAPIsRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val requesterProvider: Provider<ExternalAPIsRequester>
)
