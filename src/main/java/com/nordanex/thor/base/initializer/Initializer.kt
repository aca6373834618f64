/*
 * Runs the app's startup sequence and publishes whether it succeeded. initialize works on the IO
 * dispatcher in order: it sets up instance data, restores auth, picks a UI culture, initializes
 * translations, optionally resets filters, then loads asset translations into the database and
 * reloads them into memory. The translation, filter and asset results are combined. If all three
 * succeed, a background translation sync starts and the version code is stored. Otherwise
 * initializeWithCleanDatabase empties every table and repeats those steps with the same culture.
 * The outcome goes into initializationState, which initializationObservable exposes to Rx
 * subscribers once it is no longer null.
 */
package com.nordanex.thor.base.initializer

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * As a javax.inject singleton, one instance and so one initializationState is shared by everything
 * injected from the same component.
 */
@Singleton
class Initializer @Inject constructor(
    private val bootstrapPreferences: BootstrapPreferences,
    private val localisationFromAssetsLoader: LocalisationFromAssetsLoader,
    private val localisationService: LocalisationService,
    private val authRepository: AuthRepository,
    private val filtersService: FiltersService,
    internal val translationsSyncService: TranslationsSyncService,
    private val appDatabase: AppDatabase,
    private val instanceDataRepository: InstanceDataRepository,
) {
    /**
     * Null means no run has finished yet, true and false are the result of the latest run.
     * Subscribers never see the null because of filterNotNull.
     */
    private val initializationState = MutableStateFlow<Boolean?>(null)
    /**
     * Written to preferences only after a successful run, so the next instance constructed reads
     * it back as previousVersion.
     */
    private val currentVersion = 350
    /**
     * Read once when the instance is built and never refreshed, so storing a new version code
     * later does not change wasUpdated or isFirstRun for this instance.
     */
    private val previousVersion = bootstrapPreferences.initializedVersionCode

    private fun initializationFlow(): StateFlow<Boolean?> {
        return initializationState
    }

    /**
     * Compares the stored code with the current one. For example, stored 349 gives true, stored
     * 350 gives false, and the first-run value -1 also gives true.
     */
    private fun wasUpdated(): Boolean {
        return previousVersion != currentVersion
    }

    /**
     * The stored code is -1 only before any successful run has saved one. Because previousVersion
     * is cached, this stays true for the whole life of this instance even after a success stores
     * 350.
     */
    val isFirstRun: Boolean
        get() = previousVersion == -1

    /**
     * Initializes the app and publishes the status of the initialization when it is done
     */
    suspend fun initialize(): Boolean = withContext(Dispatchers.IO) {
        Timber.d("Initializer: Starting initialization process...")
        
        // Only a finished successful run short-circuits. A false result lets a later call run
        // everything again. A call made while another is still running finds null and is not
        // blocked.
        if (initializationState.value == true) {
            Timber.e("Initializer: Tried to call init on already initialized application!")
            return@withContext true
        }
        
        // Exceptions not caught by an inner try end in the outer catch. These include errors from
        // onInit, restoreAuthFromPreferences, initTranslations and reset. That catch returns false
        // without trying the clean-database path.
        try {
            // Step 1: Initialize instance data first (needed for default culture)
            Timber.d("Initializer: Step 1 - Calling instanceDataRepository.onInit()")
            instanceDataRepository.onInit()
            
            // Step 2: Restore auth from preferences
            Timber.d("Initializer: Step 2 - Restoring auth from preferences")
            authRepository.restoreAuthFromPreferences()
            
            // Step 3: Get the default culture from the DB cache, then the memory cache, then the network
            Timber.d("Initializer: Step 3 - Getting default culture")
            // The culture comes from the first source that answers: the database cache, then the
            // in-memory cache, then a network fetch that is saved to cache. Any exception in these
            // lookups falls back to "en-GB", so this step never aborts the run.
            val defaultUiCulture = try {
                val dbInstanceData = instanceDataRepository.getInstanceDataFromCacheOnly()
                if (dbInstanceData != null) {
                    Timber.d("Initializer: Using instance data from DB cache")
                    dbInstanceData.defaultUiCulture
                } else {
                    val cachedInstanceData = instanceDataRepository.getCachedInstanceData()
                    if (cachedInstanceData == null) {
                        Timber.d("Initializer: Fetching instance data from network...")
                        // await suspends until the Rx source emits. An error is rethrown here and
                        // lands in the catch that picks "en-GB".
                        val instanceData = instanceDataRepository.getInstanceData().await()
                        instanceDataRepository.saveInstanceDataToCache(instanceData)
                        Timber.d("Initializer: Network fetch successful, culture: ${instanceData.defaultUiCulture}")
                        instanceData.defaultUiCulture
                    } else {
                        Timber.d("Initializer: Using instance data from memory cache")
                        cachedInstanceData.defaultUiCulture
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Initializer: Failed to get instance data, using fallback culture en-GB")
                "en-GB"
            }

            // Step 4: Initialize translations
            Timber.d("Initializer: Step 4 - Initializing translations for culture: $defaultUiCulture")
            // This has no try of its own, so a failure here goes to the outer catch rather than
            // counting as a false result.
            val initTranslationsResult =
                localisationService.initTranslations(defaultUiCulture).await()
            Timber.d("Initializer: Translations initialization result: $initTranslationsResult")

            // Step 5: Check if filters should be reset
            // On first run, always reset filters to ensure they're initialized properly
            Timber.d("Initializer: Step 5 - Checking if filters should be reset (isFirstRun: $isFirstRun)")
            // Starts true so that skipping the reset does not count as a failure in the combined
            // result.
            var initFiltersResult = true
            // On a first run the answer is true. Otherwise it is the first item from
            // shouldResetFilters within 5 seconds. A null observable or a completion with no item
            // gives false, and a timeout error is caught and also gives false. blockingFirst holds
            // the IO thread while it waits.
            val shouldResetFilters = try {
                if (isFirstRun) {
                    true
                } else {
                    val filtersObservable = filtersService.shouldResetFilters()
                    if (filtersObservable != null) {
                        val shouldReset = filtersObservable
                            .timeout(5, TimeUnit.SECONDS)
                            .blockingFirst(false)
                        shouldReset
                    } else {
                        false
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Initializer: Error checking filter reset status, defaulting to false")
                false // On error, skip filter reset
            }
            
            if (shouldResetFilters) {
                Timber.d("Initializer: Step 6 - Resetting filters...")
                // An error from reset is thrown out of await into the outer catch, which ends the
                // whole run with false.
                initFiltersResult = filtersService.reset().await()
                Timber.d("Initializer: Filter reset result: $initFiltersResult")
            } else {
                Timber.d("Initializer: Skipping filter reset")
            }

            // Step 7: Load translations from assets
            Timber.d("Initializer: Step 7 - Loading translations from assets")
            // initTranslationsInDb already turns loader exceptions into false, so this catch only
            // covers failures outside the loader call.
            val assetsLoadSuccess = try {
                initTranslationsInDb()
            } catch (e: Exception) {
                Timber.e(e, "Initializer: Failed to load translations from assets")
                false
            }
            Timber.d("Initializer: Translations from assets result: $assetsLoadSuccess")
            
            // IMPORTANT: If translations were loaded from assets into DB, reload them into memory
            if (assetsLoadSuccess) {
                Timber.d("Initializer: Reloading translations into memory")
                try {
                    localisationService.reloadTranslations().await()
                    Timber.d("Initializer: Translations reloaded into memory successfully")
                } catch (e: Exception) {
                    Timber.e(e, "Initializer: Failed to reload translations into memory")
                }
            }

            // Step 8: Collect results and update initialization state
            Timber.d("Initializer: Step 8 - Collecting results")
            val initResult = listOf(assetsLoadSuccess, initTranslationsResult, initFiltersResult)
            Timber.d("Initializer: Results - Assets: $assetsLoadSuccess, Translations: $initTranslationsResult, Filters: $initFiltersResult")
            
            // Every entry must be true. For example, assets true, translations true and filters
            // false gives false, which leads to the clean-database attempt.
            val allSuccessful = initResult.all { it }
            initializationState.value = allSuccessful
            
            if (allSuccessful) {
                Timber.d("Initializer: SUCCESS - All initialization steps completed successfully")
                // Start background sync with server after successful initialization
                GlobalScope.launch {
                    try {
                        Timber.d("Initializer: Starting background translation sync")
                        translationsSyncService.syncWithServerSuspend()
                        Timber.d("Initializer: Background translation sync completed")
                    } catch (e: Exception) {
                        Timber.e(e, "Initializer: Failed to sync translations during initialization")
                    }
                }

                // Saving the version here means the next Initializer built reads 350, so
                // isFirstRun is false and wasUpdated compares against 350.
                bootstrapPreferences.updateInitializedVersionCode(currentVersion)
                return@withContext true
            } else {
                Timber.w("Initializer: Initial initialization failed, attempting clean database initialization")
                // On failure, try clean database initialization
                return@withContext initializeWithCleanDatabase(defaultUiCulture).also {
                    initializationState.value = it
                    Timber.d("Initializer: Clean database initialization result: $it")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Initializer: CRITICAL ERROR - Initialization threw exception: ${e.message}")
            initializationState.value = false
            return@withContext false
        }
    }

    // Clears all database tables and repeats the initialization steps
    private suspend fun initializeWithCleanDatabase(defaultCulture: String): Boolean = withContext(Dispatchers.IO) {
        // Reuses the culture already chosen and does not run instance data setup or auth restore
        // again; only the translation, filter and asset steps are repeated.
        Timber.d("Initializer [Clean DB]: Starting clean database initialization")
        try {
            Timber.d("Initializer [Clean DB]: Clearing all database tables")
            // Room's clearAllTables deletes the rows of every table and must not run on the main
            // thread, which the IO dispatcher avoids here.
            appDatabase.clearAllTables()

            Timber.d("Initializer [Clean DB]: Reinitializing translations for culture: $defaultCulture")
            val initTranslationsResult =
                localisationService.initTranslations(defaultCulture).await()
            Timber.d("Initializer [Clean DB]: Translations result: $initTranslationsResult")

            Timber.d("Initializer [Clean DB]: Checking if filters should be reset")
            var initFiltersResult = true
            val shouldResetFilters = try {
                // Same decision as the first pass with the branches swapped. isFirstRun still
                // reflects the value read at construction.
                if (!isFirstRun) {
                    val filtersObservable = filtersService.shouldResetFilters()
                    if (filtersObservable != null) {
                        filtersObservable
                            .timeout(5, TimeUnit.SECONDS)
                            .blockingFirst(false)
                    } else {
                        false
                    }
                } else {
                    true
                }
            } catch (e: Exception) {
                Timber.e(e, "Initializer [Clean DB]: Error checking filter reset status, defaulting to false")
                false
            }
            
            if (shouldResetFilters) {
                Timber.d("Initializer [Clean DB]: Resetting filters")
                initFiltersResult = filtersService.reset().await()
                Timber.d("Initializer [Clean DB]: Filter reset result: $initFiltersResult")
            }

            // Assets are always reloaded here, since every table was emptied above.
            var assetsLoadSuccess = true
            // run only groups the steps; the assignment inside updates the assetsLoadSuccess
            // declared above.
            run {
                Timber.d("Initializer [Clean DB]: Loading translations from assets")
                assetsLoadSuccess = try {
                    initTranslationsInDb()
                } catch (e: Exception) {
                    Timber.e(e, "Initializer [Clean DB]: Failed to load translations from assets")
                    false
                }
                Timber.d("Initializer [Clean DB]: Translations from assets result: $assetsLoadSuccess")
                
                // IMPORTANT: If translations were loaded from assets into DB, reload them into memory
                if (assetsLoadSuccess) {
                    Timber.d("Initializer [Clean DB]: Reloading translations into memory")
                    try {
                        localisationService.reloadTranslations().await()
                        Timber.d("Initializer [Clean DB]: Translations reloaded into memory successfully")
                    } catch (e: Exception) {
                        Timber.e(e, "Initializer [Clean DB]: Failed to reload translations into memory")
                    }
                }
            }

            // Combined with the same rule as the first pass: all three must be true.
            val initResult =
                listOf(assetsLoadSuccess, initTranslationsResult, initFiltersResult)
            Timber.d("Initializer [Clean DB]: Results - Assets: $assetsLoadSuccess, Translations: $initTranslationsResult, Filters: $initFiltersResult")
            
            val allSuccessful = initResult.all { it }
            if (allSuccessful) {
                Timber.d("Initializer [Clean DB]: SUCCESS - Clean database initialization completed")
                // Unlike the first pass, success here stores the version code but does not start
                // the background translation sync.
                bootstrapPreferences.updateInitializedVersionCode(currentVersion)
                return@withContext true
            } else {
                Timber.w("Initializer [Clean DB]: FAILED - Clean database initialization did not succeed")
                // initializationState stays false, so a later call to initialize runs the whole
                // sequence again.
                return@withContext false
            }
        } catch (e: Exception) {
            // Returning false lets the also block in initialize publish false.
            Timber.e(e, "Initializer [Clean DB]: CRITICAL ERROR - Exception during clean DB init: ${e.message}")
            return@withContext false
        }
    }

    /**
     * Converts any exception from the asset loader into false, so callers get a result rather than
     * a thrown error for loader failures.
     */
    private suspend fun initTranslationsInDb(): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            localisationFromAssetsLoader.loadLanguagesFromAssetFilesIntoDbV2()
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * StateFlow replays its latest value, so a subscriber that arrives after a run finishes gets
     * the result at once. Later changes arrive as they happen, with equal consecutive values
     * merged.
     */
    fun initializationObservable(): Observable<Boolean> {
        return initializationFlow().filterNotNull().asObservable()
    }
}
