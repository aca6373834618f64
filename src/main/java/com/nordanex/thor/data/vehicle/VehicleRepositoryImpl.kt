/*
 * Implements the vehicle repository on top of a remote vehicle API. Each suspend method logs the
 * call, maps API data to domain models through the mapper where needed, and wraps the outcome in a
 * Result, so exceptions come back as failures instead of being thrown. The brand/model/version
 * hierarchy is kept in memory after its first successful fetch. The Rx methods are thin wrappers
 * that run the matching suspend method inside rxSingle on the IO scheduler.
 */
package com.nordanex.thor.data.vehicle

import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.data.vehicle.models.VehicleBrand
import com.nordanex.thor.data.vehicle.models.VehicleHierarchy
import com.nordanex.thor.data.vehicle.models.VehicleModel
import com.nordanex.thor.data.vehicle.models.VehicleVersion
import com.nordanex.thor.model.common.CommonApiResponse
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException
import timber.log.Timber

/**
 * Scoped as a singleton so the injector can share one instance, and with it one hierarchy cache,
 * across all callers.
 */
@Singleton
class VehicleRepositoryImpl @Inject constructor(
    private val vehicleApi: VehicleApi,
    private val vehicleMapper: VehicleMapper,
    private val moshi: Moshi
) : VehicleRepository {
    
    /**
     * Stays null until the first successful hierarchy fetch. Nothing in this class resets it, so
     * once set it is returned for the rest of this instance's life.
     */
    private var vehicleHierarchyCache: VehicleHierarchy? = null

    /**
     * Extract error message from API exception
     * Supports both API errors (with errorDescription from response body) and HTTP errors (with message)
     */
    private fun extractErrorMessage(exception: Exception): String {
        // Only Retrofit HTTP errors carry a response body worth reading; every other exception
        // falls back to its own message.
        when (exception) {
            is HttpException -> {
                // Reading the error body and parsing the JSON can both throw, so both are guarded
                // and fall back to the exception message or the status code.
                try {
                    // Try to get error details from response body
                    val errorBody = exception.response()?.errorBody()?.string()
                    // A null or empty body skips parsing entirely. With no exception message, a
                    // 404 with an empty body would give "HTTP 404".
                    if (!errorBody.isNullOrEmpty()) {
                        // Try to parse as CommonApiResponse
                        val adapter = moshi.adapter(CommonApiResponse::class.java)
                        // fromJson can return null, which falls through to the exception message.
                        // Malformed JSON throws and is handled by the catch below.
                        val response = adapter.fromJson(errorBody)
                        if (response?.errorDescription != null) {
                            // A body such as {"errorDescription":"Vehicle in use"} yields exactly
                            // "Vehicle in use" as the failure message.
                            return response.errorDescription
                        }
                        // If no error description in body, use exception message
                        return exception.message ?: "Unknown error"
                    }
                    // Empty body: use exception message or the HTTP code
                    return exception.message ?: "HTTP ${exception.code()}"
                } catch (parseException: Exception) {
                    // The parse failure is only logged; the caller still gets a message built from
                    // the original HTTP exception.
                    Timber.e(parseException, "Failed to parse error body")
                    return exception.message ?: "HTTP ${exception.code()}"
                }
            }
            else -> {
                // Covers non-HTTP failures such as network or mapping exceptions.
                return exception.message ?: "Unknown error"
            }
        }
    }

    /**
     * Serves from the cache first, so only the first successful call, or calls made after
     * failures, reaches the API.
     */
    override suspend fun getVehicleHierarchy(): Result<VehicleHierarchy> {
        // Return cached data if available
        vehicleHierarchyCache?.let { cached ->
            Timber.d("Returning cached vehicle hierarchy with ${cached.brands.size} brands")
            return Result.success(cached)
        }

        return try {
            Timber.d("Fetching vehicle hierarchy from API")
            val apiData = vehicleApi.getVehicleHierarchy()
            // The cache is written only after both the request and the mapping succeed. A failure
            // leaves it null, so the next call tries the API again.
            val hierarchy = vehicleMapper.toDomainModel(apiData)
            
            // Cache the result
            vehicleHierarchyCache = hierarchy
            
            Timber.d("Successfully fetched ${hierarchy.brands.size} brands")
            Result.success(hierarchy)
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch vehicle hierarchy")
            // The original exception is passed through unchanged, as in every method here except
            // deleteVehicle.
            Result.failure(e)
        }
    }

    override suspend fun getVehicleDetails(vehicleId: String): Result<VehicleDetails> {
        return try {
            Timber.d("Fetching vehicle details for ID: $vehicleId")
            // The details come back as the API model without going through the mapper, and they
            // are not cached.
            val details = vehicleApi.getVehiclesDetails(vehicleId)
            Timber.d("Successfully fetched vehicle details for: ${details.title}")
            Result.success(details)
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch vehicle details for ID: $vehicleId")
            Result.failure(e)
        }
    }

    override suspend fun getUserVehicles(): Result<List<Vehicle>> {
        return try {
            Timber.d("Fetching user vehicles")
            val apiData = vehicleApi.getUserVehicles()
            // Every call fetches fresh data, so the list reflects server-side changes made by
            // save, delete or default updates.
            val vehicles = vehicleMapper.toDomainModels(apiData)
            Timber.d("Successfully fetched ${vehicles.size} user vehicles")
            Result.success(vehicles)
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch user vehicles")
            Result.failure(e)
        }
    }

    override suspend fun saveVehicle(
        vehicleVersion: VehicleVersion,
        vehicleBrand: VehicleBrand,
        vehicleModel: VehicleModel,
        isDefaultVehicle: Boolean,
        vehicleId: Long?
    ): Result<Vehicle> {
        return try {
            Timber.d("Saving vehicle with version ID: ${vehicleVersion.id}, brand: ${vehicleBrand.name}, model: ${vehicleModel.name}, isDefault: $isDefaultVehicle, vehicleId: $vehicleId")
            // The mapper builds the request body from the selected version, brand and model, plus
            // the optional vehicleId and default flag.
            val request = vehicleMapper.toSaveRequest(vehicleVersion, vehicleBrand, vehicleModel, isDefaultVehicle, vehicleId)
            
            val response = vehicleApi.saveVehicle(request)
            
            // Create a vehicle from the response and the provided objects
            val vehicle = Vehicle(
                id = response.resourceId.toString(), // Use the resource ID as the vehicle ID
                vehicleBrandId = vehicleBrand.id,
                vehicleModelId = vehicleModel.id,
                brandName = vehicleBrand.name,
                modelName = vehicleModel.name,
                versionName = vehicleVersion.name ?: "",
                isDefaultVehicle = isDefaultVehicle,
                iec15118AC = vehicleVersion.standardsCompatibility?.iEC15118AC == true,
                iec15118DC = vehicleVersion.standardsCompatibility?.iEC15118DC == true,
                maxACPower = vehicleVersion.acMaxPower,
                maxDCPower = vehicleVersion.dcMaxPower,
                batteryCapacity = vehicleVersion.batteryCapacity,
                maximumRange = vehicleVersion.maximumRange?.toDouble(),
                year = vehicleVersion.yearFrom
            )
            
            Timber.d("Successfully saved vehicle with ID: ${vehicle.id} - ${response.resourceId}")
            Result.success(vehicle)
        } catch (e: Exception) {
            Timber.e(e, "Failed to save vehicle")
            Result.failure(e)
        }
    }

    override suspend fun deleteVehicle(vehicleId: String): Result<Unit> {
        return try {
            Timber.d("Deleting vehicle with ID: $vehicleId")
            vehicleApi.deleteVehicle(vehicleId)
            Timber.d("Successfully deleted vehicle")
            Result.success(Unit)
        } catch (e: Exception) {
            val errorMessage = extractErrorMessage(e)
            Timber.e(e, "Failed to delete vehicle: $errorMessage")
            // This is the only method that replaces the exception. Callers get a plain Exception
            // whose message comes from extractErrorMessage, and the original is kept only in the
            // log.
            Result.failure(Exception(errorMessage))
        }
    }

    override suspend fun setDefaultVehicle(vehicleId: String): Result<Unit> {
        return try {
            Timber.d("Setting vehicle $vehicleId as default")
            // This method, registerPcid and deactivateEmaid all ignore any response body and
            // report Unit on success.
            vehicleApi.setDefaultVehicle(vehicleId)
            Timber.d("Successfully set default vehicle")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.e(e, "Failed to set default vehicle")
            Result.failure(e)
        }
    }

    override suspend fun registerPcid(userVehicleId: String, pcid: String): Result<Unit> {
        return try {
            Timber.d("Registering PCID for vehicle $userVehicleId with PCID: $pcid")
            // Both identifiers are passed to the API exactly as given, with no checks in this
            // class.
            vehicleApi.registerPcid(userVehicleId, pcid)
            Timber.d("Successfully sent PCID registration request")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.e(e, "Failed to register PCID")
            Result.failure(e)
        }
    }

    override suspend fun deactivateEmaid(userVehicleId: String, emaid: String): Result<Unit> {
        return try {
            Timber.d("Deactivating EMAID for vehicle $userVehicleId with EMAID: $emaid")
            vehicleApi.deactivateEmaid(userVehicleId, emaid)
            Timber.d("Successfully sent EMAID deactivation request")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.e(e, "Failed to deactivate EMAID")
            Result.failure(e)
        }
    }

    // RxJava implementations
    override fun getVehicleHierarchyRx(): Single<VehicleHierarchy> {
        // getOrThrow rethrows the Result's stored exception, so a failure reaches subscribers as
        // onError instead of a success value. subscribeOn moves the coroutine start onto the IO
        // scheduler.
        return rxSingle {
            getVehicleHierarchy().getOrThrow()
        }.subscribeOn(Schedulers.io())
    }

    override fun getVehicleDetailsRx(vehicleId: String): Single<VehicleDetails> {
        return rxSingle {
            // Like the other Rx wrappers, this one does no work of its own and inherits the
            // suspend method's logging and error handling.
            getVehicleDetails(vehicleId).getOrThrow()
        }.subscribeOn(Schedulers.io())
    }

    override fun getUserVehiclesRx(): Single<List<Vehicle>> {
        return rxSingle {
            // Each subscription runs a new fetch because rxSingle is cold. The hierarchy is the
            // only call that can be answered from the cache.
            getUserVehicles().getOrThrow()
        }.subscribeOn(Schedulers.io())
    }

    override fun saveVehicleRx(
        vehicleVersion: VehicleVersion,
        vehicleBrand: VehicleBrand,
        vehicleModel: VehicleModel,
        isDefaultVehicle: Boolean,
        vehicleId: Long?
    ): Single<Vehicle> {
        return rxSingle {
            // On success this emits the locally built Vehicle, with its id taken from the server's
            // resourceId.
            saveVehicle(vehicleVersion, vehicleBrand, vehicleModel, isDefaultVehicle, vehicleId).getOrThrow()
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteVehicleRx(vehicleId: String): Single<Unit> {
        return rxSingle {
            // Errors emitted here carry the message extracted from the error body rather than the
            // original HTTP exception.
            deleteVehicle(vehicleId).getOrThrow()
        }.subscribeOn(Schedulers.io())
    }

    override fun setDefaultVehicleRx(vehicleId: String): Single<Unit> {
        return rxSingle {
            setDefaultVehicle(vehicleId).getOrThrow()
        }.subscribeOn(Schedulers.io())
    }

    override fun registerPcidRx(userVehicleId: String, pcid: String): Single<Unit> {
        return rxSingle {
            // A failed registration is emitted as the exception thrown by the API call, unwrapped
            // from its Result.
            registerPcid(userVehicleId, pcid).getOrThrow()
        }.subscribeOn(Schedulers.io())
    }
}
