/*
 * Checks that the model classes' Moshi adapters read and write PascalCase keys, fill defaults for
 * absent keys and write those defaults back out. The Moshi instance has no factories added. Each
 * test reads sample JSON, asserts on the fields, round-trips where equality matters, then feeds
 * JSON that lacks or nulls a required value. The private assertThrows accepts only a
 * JsonDataException.
 */
package com.nordanex.thor.model

import com.nordanex.thor.data.autocharge.models.AutochargeRequest
import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.data.vehicle.models.dto.VehicleBrandInfo
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The given Moshi adapters read and write the backend's PascalCase wire format. */
class WireFormatTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun resultCodeReadsWithOrWithoutDescriptionAndNeedsTheCode() {
        val adapter = moshi.adapter(ResultCodeResponse::class.java)
        // ResultCode 1 counts as success here, and an absent ErrorDescription reads as null.
        val ok = adapter.fromJson("""{"ResultCode":1}""")!!
        assertTrue(ok.isSuccessful())
        assertNull(ok.errorDescription)
        val failed = adapter.fromJson("""{"ResultCode":3,"ErrorDescription":"Card expired"}""")!!
        assertFalse(failed.isSuccessful())
        // Writing the failed response and reading it back must give an equal object, so both
        // directions use the same key names.
        assertEquals(failed, adapter.fromJson(adapter.toJson(failed)))
        // Without ResultCode the read must throw, because the code has no default.
        assertThrows { adapter.fromJson("""{"ErrorDescription":"x"}""") }
    }

    @Test
    fun vehicleTakesDefaultsForMissingKeysAndRoundTrips() {
        val adapter = moshi.adapter(Vehicle::class.java)
        // The JSON has no IsDefaultVehicle or VehicleVersionId, so the vehicle takes their
        // defaults, false and null.
        val vehicle = adapter.fromJson(
            """{"Id":"7","VehicleBrandId":1,"VehicleModelId":2,"BrandName":"Volta","ModelName":"E1",
               "VersionName":"Long Range","Emaid":"NO-NDX-C12345678-1","IEC15118DC":true,"ChargingPorts":["CCS"]}"""
        )!!
        assertFalse(vehicle.isDefaultVehicle)
        assertNull(vehicle.vehicleVersionId)
        assertTrue(vehicle.supportsPlugAndCharge)
        assertEquals(listOf("CCS"), vehicle.chargingPorts)
        val json = adapter.toJson(vehicle)
        // The written JSON carries the defaulted IsDefaultVehicle key. The JSON string is the
        // failure message, so a mismatch shows what was written.
        assertTrue(json, json.contains("\"IsDefaultVehicle\":false") && json.contains("\"VersionName\":\"Long Range\""))
        assertEquals(vehicle, adapter.fromJson(json))
        // This body lacks Id, BrandName and other keys, and at least one of them is required, so
        // the read must fail.
        assertThrows { adapter.fromJson("""{"VehicleBrandId":1,"VehicleModelId":2,"ModelName":"E1","VersionName":"x"}""") }
    }

    @Test
    fun requestBodiesAndCodeListsUseTheWireNames() {
        // The request body must be exactly one key, Enable, with nothing else written.
        assertEquals("""{"Enable":true}""", moshi.adapter(AutochargeRequest::class.java).toJson(AutochargeRequest(true)))
        val brands = moshi.adapter(VehicleBrandInfo::class.java)
        assertEquals(VehicleBrandInfo(4, "Volta"), brands.fromJson("""{"Id":4,"Title":"Volta"}"""))
        // A null Title is refused rather than read as null.
        assertThrows { brands.fromJson("""{"Id":4,"Title":null}""") }
    }

    /**
     * Passes only when the block throws JsonDataException. Any other exception propagates, and a
     * normal return fails with an AssertionError.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (expected: JsonDataException) {
            return
        }
        throw AssertionError("expected a JsonDataException")
    }
}
