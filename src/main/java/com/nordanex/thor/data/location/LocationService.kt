package com.nordanex.thor.data.location

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface LocationService {

    @GET("api/locations/{id}")
    @Headers("auth_optional:_")
    fun getLocation(@Path("id") locationId: Long): Single<LocationDetails>
}
