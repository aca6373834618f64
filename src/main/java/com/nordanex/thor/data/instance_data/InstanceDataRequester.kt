/*
 * Forwards instance-data requests to InstanceDataService. One call passes a culture from the
 * caller, and the other passes none, so the service's null default applies.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.model.InstanceData
import com.squareup.moshi.Moshi
import io.reactivex.Single

class InstanceDataRequester(
    private val instanceDataService: InstanceDataService,
    @Suppress("UNUSED_PARAMETER") moshi: Moshi
) {
    fun getInstanceDataAnon(culture: String): Single<InstanceData> = instanceDataService.getInstanceData(culture)

    fun getInstanceData(): Single<InstanceData> = instanceDataService.getInstanceData()
}
