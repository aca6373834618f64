/*
 * Defines the vehicle data operations callers depend on: listing the user's vehicles, loading the
 * brand, model and version hierarchy, saving a vehicle, registering a pcid, choosing the default
 * vehicle, deleting, loading details and deactivating an emaid. Each call reports failure through
 * Result or an erroring Single instead of throwing to the caller.
 */
package com.nordanex.thor.data.vehicle

import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.data.vehicle.models.VehicleBrand
import com.nordanex.thor.data.vehicle.models.VehicleHierarchy
import com.nordanex.thor.data.vehicle.models.VehicleModel
import com.nordanex.thor.data.vehicle.models.VehicleVersion
import com.nordanex.thor.model.vehicles.VehicleDetails
import io.reactivex.Single

/**
 * Each operation comes as a suspend function returning Result and an Rx twin returning Single.
 */
interface VehicleRepository {
    suspend fun getUserVehicles(): Result<List<Vehicle>>
    fun getUserVehiclesRx(): Single<List<Vehicle>>
    suspend fun getVehicleHierarchy(): Result<VehicleHierarchy>
    fun getVehicleHierarchyRx(): Single<VehicleHierarchy>
    /**
     * isDefaultVehicle defaults to false and vehicleId to null, so callers may omit both;
     * vehicleId is a Long? here, while the other operations take vehicle ids as strings.
     */
    suspend fun saveVehicle(vehicleVersion: VehicleVersion, vehicleBrand: VehicleBrand, vehicleModel: VehicleModel, isDefaultVehicle: Boolean = false, vehicleId: Long? = null): Result<Vehicle>
    fun saveVehicleRx(vehicleVersion: VehicleVersion, vehicleBrand: VehicleBrand, vehicleModel: VehicleModel, isDefaultVehicle: Boolean = false, vehicleId: Long? = null): Single<Vehicle>
    suspend fun registerPcid(userVehicleId: String, pcid: String): Result<Unit>
    fun registerPcidRx(userVehicleId: String, pcid: String): Single<Unit>
    suspend fun setDefaultVehicle(vehicleId: String): Result<Unit>
    fun setDefaultVehicleRx(vehicleId: String): Single<Unit>
    suspend fun deleteVehicle(vehicleId: String): Result<Unit>
    fun deleteVehicleRx(vehicleId: String): Single<Unit>
    suspend fun getVehicleDetails(vehicleId: String): Result<VehicleDetails>
    fun getVehicleDetailsRx(vehicleId: String): Single<VehicleDetails>
    /**
     * Offered only as a suspend function, with no Single-returning counterpart.
     */
    suspend fun deactivateEmaid(userVehicleId: String, emaid: String): Result<Unit>
}
