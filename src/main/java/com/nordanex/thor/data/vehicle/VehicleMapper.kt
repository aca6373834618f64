package com.nordanex.thor.data.vehicle

import com.nordanex.thor.data.vehicle.models.ConnectorTypeInfo
import com.nordanex.thor.data.vehicle.models.StandardsCompatibility
import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.data.vehicle.models.VehicleBrand
import com.nordanex.thor.data.vehicle.models.VehicleHierarchy
import com.nordanex.thor.data.vehicle.models.VehicleModel
import com.nordanex.thor.data.vehicle.models.VehicleVersion
import com.nordanex.thor.data.vehicle.models.dto.SaveVehicleRequest
import com.nordanex.thor.data.vehicle.models.dto.VehicleBrandResponse
import com.nordanex.thor.data.vehicle.models.dto.VehicleModelResponse
import com.nordanex.thor.data.vehicle.models.dto.VehicleResponse
import com.nordanex.thor.data.vehicle.models.dto.VehicleVersionResponse
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.vehicles.ShortVehicleBrand
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehicleMapper @Inject constructor() {

    /**
     * Brand and model ids and titles are read from the nested vehicleBrand and vehicleModel
     * objects, while the version comes from the flat versionId and versionTitle fields.
     */
    fun toDomainModel(dto: VehicleResponse): Vehicle {
        // The numeric id becomes a String here. A missing version title becomes "", and missing
        // standards flags become false. chargingPorts is always null in this mapping.
        return Vehicle(id = dto.id.toString(),
            vehicleBrandId = dto.vehicleBrand.id,
            vehicleModelId = dto.vehicleModel.id,
            vehicleVersionId = dto.versionId,
            brandName = dto.vehicleBrand.title,
            modelName = dto.vehicleModel.title,
            versionName = dto.versionTitle ?: "",
            isDefaultVehicle = dto.isDefaultVehicle,
            emaid = dto.emaid,
            iec15118AC = dto.standardsCompatibility?.iec15118AC ?: false,
            iec15118DC = dto.standardsCompatibility?.iec15118DC ?: false,
            supportsAutoCharge = dto.standardsCompatibility?.autoCharge ?: false,
            maxACPower = dto.acMaxPower,
            maxDCPower = dto.dcMaxPower,
            batteryCapacity = dto.batteryCapacity,
            chargingPorts = null,
            maximumRange = dto.maximumRange,
            autoChargeState = dto.autoChargeState
        )
    }

    /**
     * Keeps input order, and an empty list yields an empty list.
     */
    fun toDomainModels(dtos: List<VehicleResponse>): List<Vehicle> {
        return dtos.map { toDomainModel(it) }
    }

    /**
     * totalCount counts brands only, so 3 brands holding 10 models between them give totalCount 3.
     */
    fun toDomainModel(dto: List<VehicleBrandResponse>) : VehicleHierarchy {
        return VehicleHierarchy(
            brands = dto.map { toDomainModel(it) },
            totalCount = dto.size
        )
    }

    /**
     * A null models list stays null instead of becoming empty, unlike versions in the model
     * mapping below; the unnamed null fills the third constructor parameter by position.
     */
    fun toDomainModel(dto: VehicleBrandResponse): VehicleBrand {
        return VehicleBrand(
            id = dto.id,
            name = dto.title,
            null,
            models = dto.models?.map { toDomainModel(it) }
        )
    }

    /**
     * Kotlin accepts the unnamed 0 and null arguments only because each named argument before them
     * sits at its declared position, so reordering VehicleModel's parameters would break
     * compilation or shift these values.
     */
    fun toDomainModel(dto: VehicleModelResponse): VehicleModel {
        // Year, power, capacity and standards flags come from the first version alone: with
        // versions whose yearFrom is 2019 and then 2021, year is 2019, and with null or empty
        // versions they become null or false.
        val version = dto.versions?.firstOrNull()
        return VehicleModel(
            id = dto.id,
            0,
            name = dto.title,
            year = version?.yearFrom,
            iec15118AC = version?.standardsCompatibility?.iec15118AC ?: false,
            iec15118DC = version?.standardsCompatibility?.iec15118DC ?: false,
            maxACPower = version?.acMaxPower,
            maxDCPower = version?.dcMaxPower,
            batteryCapacity = version?.batteryCapacity,
            null,
            null,
            versions = dto.versions?.map { toDomainModel(it) } ?: emptyList()
        )
    }

    /**
     * The nullable title feeds both title and name, with name falling back to "", and yearFrom
     * feeds both yearFrom and year; connector types keep their id and swap a null title for "".
     */
    fun toDomainModel(dto: VehicleVersionResponse): VehicleVersion {
        return VehicleVersion(
            id = dto.id,
            title = dto.title,
            yearFrom = dto.yearFrom,
            null,
            maximumRange = dto.maximumRange,
            batteryCapacity = dto.batteryCapacity,
            acConnectorType = dto.acConnectorType?.let { ConnectorTypeInfo(it.id, it.title ?: "") },
            minChargingCurrentAC = dto.minChargingCurrentAC,
            maxChargingCurrentAC = dto.maxChargingCurrentAC,
            numberOfPhases = dto.numberOfPhases,
            dcConnectorType = dto.dcConnectorType?.let { ConnectorTypeInfo(it.id, it.title ?: "") },
            null,
            maxChargingPowerDC = dto.maxChargingPowerDC,
            voltageDCCharging = dto.voltageDCCharging,
            standardsCompatibility = dto.standardsCompatibility?.let { StandardsCompatibility(it.dcCharging, it.iec61851, it.iec15118AC, it.iec15118DC, it.acCharging, it.autoCharge) },
            acMaxPower = dto.acMaxPower,
            dcMaxPower = dto.dcMaxPower,
            0,
            name = dto.title ?: "",
            year = dto.yearFrom,
            null,
            null,
        )
    }

    /**
     * Without a vehicleId the request carries id 0, and isDefaultVehicle stays false unless the
     * caller passes true.
     */
    fun toSaveRequest(
        vehicleVersion: VehicleVersion,
        vehicleBrand: VehicleBrand,
        vehicleModel: VehicleModel,
        isDefaultVehicle: Boolean = false,
        vehicleId: Long? = null,
    ): SaveVehicleRequest {
        return SaveVehicleRequest(
            id = vehicleId ?: 0L,
            version = toUserVehicleDetails(
                vehicleVersion = vehicleVersion,
                vehicleBrand = vehicleBrand,
                vehicleModel = vehicleModel
            ),
            isDefaultVehicle = isDefaultVehicle
        )
    }

    /**
     * Missing values take fixed defaults of range 0, capacity 0f and 3 phases, so a version with
     * batteryCapacity 77 sends 77.0f and one without sends 0f. Connector types keep only their id,
     * widened to Long and wrapped, and a null connector stays null.
     */
    private fun toUserVehicleDetails(
        vehicleVersion: VehicleVersion,
        vehicleBrand: VehicleBrand,
        vehicleModel: VehicleModel
    ): UserVehicleDetails {
        // The fully qualified VehicleModel is the request-side type, not the domain VehicleModel
        // imported above.
        return UserVehicleDetails(
            VehicleBrand = ShortVehicleBrand(vehicleBrand.id, vehicleBrand.name),
            VehicleModel = com.nordanex.thor.model.vehicles.VehicleModel(vehicleModel.id, vehicleModel.name),
            VehicleVersionId = vehicleVersion.id,
            MaximumRange = vehicleVersion.maximumRange ?: 0,
            BatteryCapacity = vehicleVersion.batteryCapacity?.toFloat() ?: 0f,
            ACCharger = vehicleVersion.acConnectorType?.let { IdWrappingObject(it.id.toLong()) },
            DCCharger = vehicleVersion.dcConnectorType?.let { IdWrappingObject(it.id.toLong()) },
            ACChargingCurrentMin = vehicleVersion.minChargingCurrentAC?.toFloat(),
            ACChargingCurrentMax = vehicleVersion.maxChargingCurrentAC?.toFloat(),
            NumberOfPhases = vehicleVersion.numberOfPhases ?: 3,
            StandardsCompatibility = vehicleVersion.standardsCompatibility?.let {
                    // Only five flags are passed, so autoCharge is not sent. When the version has
                    // no standards data, the fallback in this argument order sets iec61851 and
                    // acCharging to true and the other three to false.
                    com.nordanex.thor.model.vehicles.StandardsCompatibility(
                        it.dcCharging,
                        it.iec61851,
                        it.iEC15118AC,
                        it.iEC15118DC,
                        it.acCharging
                    )
                }
                ?: com.nordanex.thor.model.vehicles.StandardsCompatibility(
                    false,
                    true,
                    false,
                    false,
                    true
                ),
            DCChargingCurrentMin = vehicleVersion.minChargingPowerDC?.toFloat(),
            DCChargingCurrentMax = vehicleVersion.maxChargingPowerDC?.toFloat(),
            DCChargingVoltageMax = vehicleVersion.voltageDCCharging?.toFloat(),
        )
    }
}
