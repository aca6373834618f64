/*
 * Parses the seed JSON file once into an untyped map, then converts parts of it into the app's
 * models through Moshi. This checks the @Json names, the constructor defaults, and the mappers the
 * screens use. ChargingSessionCost is read from inline JSON instead.
 */
package com.nordanex.thor.model

import com.nordanex.thor.data.rfid.RfidMapper
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.nordanex.thor.model.schemes.ConnectorTypesScheme
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.model.schemes.user.RFIDScheme
import com.nordanex.thor.model.translations.UiCulture
import com.nordanex.thor.model.translations.UiCultureWrapper
import com.nordanex.thor.ui.rfid.data.RfidCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The new models read the backend stand-in's data (stubs/backend/seed.json) by their @Json names. */
class ModelWireTest {

    /**
     * The reflection-based Kotlin adapters honour constructor defaults, so absent fields take the
     * models' defaults.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * The path is relative to the working directory, so the test must run from the module's root.
     */
    private val seed: Map<String, Any?> =
        moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            .fromJson(File("stubs/backend/seed.json").readText())!!

    /**
     * Converts an already parsed value into List<T> without serialising it to text again.
     * `reified` lets T build the parameterized type at runtime, and `from` lets callers pass a
     * nested value instead of a top-level key.
     */
    private inline fun <reified T> seedList(key: String, from: Any? = seed[key]): List<T> {
        val adapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java, T::class.java))
        return adapter.fromJsonValue(from)!!
    }

    @Test
    fun instanceDataReadsTheInstanceConfiguration() {
        // fromJsonValue converts the parsed map directly into InstanceData.
        val data = moshi.adapter(InstanceData::class.java).fromJsonValue(seed["InstanceData"])!!
        assertTrue(data.hasInstanceData())
        assertEquals("GBP", data.currency)
        assertEquals("51.5072;-0.1276", data.defaultGeo)
        assertEquals(25f, data.searchRadius)
        assertEquals(1L, data.contractTypeIdUsedForAdHocUsers)
        assertTrue(data.adHocRegistrationEnabled && data.clusterMapPins && data.areLimitsEnabled())
    }

    @Test
    fun rfidCardsMapToTheCardsTheScreensShow() {
        // Each parsed RFIDScheme passes through RfidMapper, so the expected values are what the
        // screens receive.
        val cards = seedList<RFIDScheme>("RfidCards").map { RfidMapper().toRfidCard(it) }
        assertEquals(RfidCard(isBlocked = false, code = "04A1B2C3D4", isExpired = false, id = 1, number = "NDX-0001001"), cards[0])
        assertTrue(cards[1].isBlocked && !cards[1].isExpired)
        assertTrue(cards[2].isExpired)
    }

    @Test
    fun codeListsAndFormsReadWithTheirDefaults() {
        assertEquals(UiCulture("English", "en-GB"), seedList<UiCultureWrapper>("UiCultures")[0].toModel())
        assertTrue(seedList<ConnectorTypesScheme>("ConnectorTypes").first { it.id == 2L }.isImportant)
        @Suppress("UNCHECKED_CAST")
        val rows = seedList<RegistrationFormRowScheme>("", (seed["RegistrationForms"] as Map<String, Any?>)["1"])
        val email = rows[1].columns.single()
        assertEquals("User.Email", email.name)
        // The column id is read as the string "3".
        assertEquals("3", email.id)
        // Fields absent from the seed fall back to the defaults: not hidden, and no value
        // conditions.
        assertTrue(email.mandatory && !email.isHidden && email.valueConditions.isEmpty())
        assertEquals("", rows[0].dependentOn)
    }

    @Test
    fun sessionCostReadsBillingStatusAndCostLines() {
        // The cost line nests its Type as an object with Id and Title, and the amount sits under
        // "Amount".
        val cost = moshi.adapter(ChargingSessionCost::class.java).fromJson(
            """{"BillingStatus":"Payable","Currency":"GBP","Total":4.5,"EnergyConsumption":12.5,
               "Costs":[{"Type":{"Id":1,"Title":"Energy"},"Amount":4.5}]}"""
        )!!
        assertEquals(BillingStatusEnum.PAYABLE, cost.billingStatus)
        // The model field is named `ammount`; it holds the line's 4.5.
        assertEquals(4.5, cost.costs.single().ammount, 0.0)
        // The JSON has no charging time, so timeChargingInHours keeps a value that is not above
        // zero.
        assertFalse(cost.timeChargingInHours > 0)
    }
}
