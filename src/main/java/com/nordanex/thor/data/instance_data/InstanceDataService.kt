/*
 * Declares the Retrofit GET for instance data. A null uiCulture leaves that query parameter out,
 * since Retrofit skips null @Query values.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.model.InstanceData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface InstanceDataService {

    /** Without a culture, texts come in the instance's default culture. */
    @GET("api/instanceData")
    @Headers("auth_optional:_")
    fun getInstanceData(@Query("uiCulture") uiCulture: String? = null): Single<InstanceData>
}
