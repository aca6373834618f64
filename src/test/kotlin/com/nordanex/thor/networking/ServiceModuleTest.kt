/*
 * Checks the Moshi and the Retrofit built by the service module's providers. The Moshi test covers
 * several things: generated adapters for ResultCodeResponse and InstanceDataObj (seen in the
 * adapter's toString), zoned dates with and without an offset, defaults for keys removed from the
 * BackendStub's seed data, and a reflective adapter for a class without its own. The Retrofit test
 * points at the port the BackendStub returns. It calls one RxJava Single endpoint and one suspend
 * endpoint.
 */
package com.nordanex.thor.networking

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.schemes.InstanceDataObj
import com.nordanex.thor.stub.backend.BackendStub
import com.squareup.moshi.Json
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import retrofit2.http.GET
import retrofit2.http.Path

/** Under Robolectric, so its backend stand-in is the one the other Robolectric tests start. */
@RunWith(RobolectricTestRunner::class)
class ServiceModuleTest {
    private val moshi = ServiceModule_ProvideMoshiFactory.create().get()

    interface Translations {
        @GET("api/supportedUiCultures")
        fun cultures(): Single<List<Map<String, String>>>

        @GET("api/translations/{culture}")
        suspend fun translations(@Path("culture") culture: String): Map<String, String>
    }

    @Test
    fun moshiPrefersTheGivenAdaptersAndReadsTheRestAndDates() {
        val resultAdapter = moshi.adapter(ResultCodeResponse::class.java)
        // A generated adapter's toString names its class, so this shows the generated adapter was
        // chosen and not a reflective one.
        assertTrue(resultAdapter.toString().startsWith("GeneratedJsonAdapter(ResultCodeResponse)"))
        assertEquals(ResultCodeResponse(7, "x"), resultAdapter.fromJson("""{"ResultCode":7,"ErrorDescription":"x"}"""))

        val dates = moshi.adapter(ZonedDateTime::class.java)
        assertEquals(ZonedDateTime.of(2024, 5, 1, 10, 0, 0, 0, ZoneOffset.ofHours(2)), dates.fromJson("\"2024-05-01T10:00:00+02:00\""))
        // A date-time without an offset is read as UTC.
        assertEquals(ZonedDateTime.of(2024, 5, 1, 10, 0, 0, 0, ZoneOffset.UTC), dates.fromJson("\"2024-05-01T10:00:00\""))

        // The written adapter of InstanceDataObj fills the defaults of absent keys.
        val instanceAdapter = moshi.adapter(InstanceDataObj::class.java)
        assertTrue(instanceAdapter.toString().startsWith("GeneratedJsonAdapter(InstanceDataObj)"))
        // The seed file the BackendStub uses supplies a full InstanceData object, so the test
        // follows whatever the seed holds.
        val seed = moshi.adapter(Map::class.java).fromJson(File("stubs/backend/seed.json").readText())!!
        val instanceJson = seed["InstanceData"] as Map<*, *>
        // Removing these two keys leaves them to the adapter's defaults, which the next assertions
        // expect to be 10 and 50.
        val instance = instanceAdapter.fromJsonValue(instanceJson - "AdvertismentTimeout" - "MaxPowerFilter")!!
        assertEquals(instanceJson["CurrencyCode"], instance.CurrencyCode)
        assertEquals(10, instance.AdvertismentTimeout)
        assertEquals(50, instance.MaxPowerFilter)
        assertEquals(instance, instanceAdapter.fromJson(instanceAdapter.toJson(instance)))

        // A model with no adapter of its own is read reflectively.
        assertEquals(Plain(3, "x"), moshi.adapter(Plain::class.java).fromJson("""{"Id":3}"""))
    }

    data class Plain(@Json(name = "Id") val id: Int, val title: String = "x")

    @Test
    fun retrofitServesSingleAndSuspendCallsFromTheBackend() {
        /**
         * start returns the port the stub listens on, which goes into the base URL below.
         */
        val port = BackendStub.start()
        /**
         * The base URL ends with a slash, so Retrofit appends the services' relative paths after
         * it.
         */
        val api = ServiceModule_ProvideRetrofitFactory.create(
            { moshi }, { OkHttpClient() }, { "https://localhost:$port/DuskyWebApi/" }
        ).get().create(Translations::class.java)

        /**
         * Only each culture's Id is compared, in the order the backend returns them.
         */
        assertEquals(listOf("en-GB", "nb-NO"), api.cultures().blockingGet().map { it["Id"] })
        /**
         * runBlocking drives the suspend call, and the value under success_title comes from the
         * nb-NO translations.
         */
        assertEquals("Vellykket", runBlocking { api.translations("nb-NO") }["success_title"])
    }
}
