/*
 * Holds the user's map filters in a BehaviorRelay for observers and mirrors every change into
 * selected_filters. At construction it loads the stored rows on the IO scheduler. Any change made
 * before that load finishes sets edited, and the loaded value is then dropped so it cannot
 * overwrite the change. Each change is published to the relay first, and then the table is
 * rewritten in one transaction.
 */
package com.nordanex.thor.database.filters

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.model.PoiType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The map filters the user chose, kept in the database. Empty connector or POI sets filter
 * nothing; a snapshot lets the filters screen drop edits that were not applied.
 */
@Singleton
class FiltersService @Inject constructor(
    private val database: AppDatabase,
    duskyPublicRepository: DuskyPublicRepository,
    instanceDataRepository: InstanceDataRepository,
    private val context: Context
) {
    /**
     * Starts at the defaults so observers get a value at once, before the stored filters arrive.
     */
    private val filters = BehaviorRelay.createDefault(defaults())
    private var snapshot: SelectedFilters? = null
    @Volatile
    private var edited = false

    init {
        Single.fromCallable { fromEntities(database.filtersDao().getAll()) }
            .subscribeOn(Schedulers.io())
            .subscribe({ if (!edited) filters.accept(it) }, Timber::e)
    }

    fun selectedFilters(): Observable<SelectedFilters> = filters

    /**
     * Compares against freshly built defaults, so a selection equal to them counts as no filters
     * applied.
     */
    fun areAnyFiltersApplied(): Observable<Boolean> = filters.map { it != defaults() }

    /** Nothing stored yet (first start, or cleared data): the defaults must be written. */
    fun shouldResetFilters(): Observable<Boolean>? =
        Observable.fromCallable { database.filtersDao().getAll().isEmpty() }.subscribeOn(Schedulers.io())

    fun reset(): Single<Boolean> = save(defaults()).toSingleDefault(true)

    fun createSnapshot() {
        snapshot = filters.value
    }

    fun restoreSnapshot() {
        // Writes the snapshot back to both the relay and the table. If no snapshot was taken,
        // nothing happens.
        snapshot?.let { save(it).subscribe() }
    }

    fun setMinPower(minPower: Int) = update { it.copy(minPower = minPower) }

    fun toggleChargerAttrFilter(attr: ChargerAttributeFilter) =
        update { it.copy(chargerAttributes = it.chargerAttributes.toggle(attr)) }

    fun togglePoiTypeFilter(poiType: PoiType) = update { it.copy(poiTypes = it.poiTypes.toggle(poiType.id)) }

    fun setSelectedBulk(connectorTypeIds: List<Long>) = update { it.copy(connectorTypes = connectorTypeIds.toSet()) }

    private fun update(change: (SelectedFilters) -> SelectedFilters) {
        // The relay always has a current value here, because it was created with a default.
        save(change(filters.value!!)).subscribe()
    }

    private fun save(selected: SelectedFilters): Completable {
        edited = true
        filters.accept(selected)
        return Completable.fromAction {
            // Delete and insert share one transaction, so a failed insert rolls back the delete as
            // well.
            database.runInTransaction {
                database.filtersDao().deleteAll()
                database.filtersDao().insertAll(toEntities(selected))
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun defaults() = SelectedFilters(
        chargerAttributes = ChargerAttributeFilter.values().filter { context.resources.getBoolean(it.defaultRes) }.toSet()
    )

    /**
     * Adds the item if it is absent and removes it if present. For example, {PAYABLE} toggled with
     * ROAMING gives {PAYABLE, ROAMING}, and toggling PAYABLE then gives {ROAMING}.
     */
    private fun <T> Set<T>.toggle(item: T) = if (item in this) this - item else this + item

    /**
     * The min_power row is always written, so a saved selection never leaves the table empty. This
     * keeps shouldResetFilters true only until something is saved.
     */
    private fun toEntities(selected: SelectedFilters): List<SelectedFilterEntity> =
        selected.connectorTypes.map { SelectedFilterEntity(CONNECTOR, it.toString()) } +
            selected.poiTypes.map { SelectedFilterEntity(POI, it.toString()) } +
            selected.chargerAttributes.map { SelectedFilterEntity(ATTRIBUTE, it.name) } +
            SelectedFilterEntity(MIN_POWER, selected.minPower.toString())

    private fun fromEntities(entities: List<SelectedFilterEntity>): SelectedFilters {
        if (entities.isEmpty()) return defaults()
        // For example, the rows (connector,3), (connector,7), (attribute,PAYABLE) and
        // (min_power,22) give connectorTypes {3, 7}, no POI types, {PAYABLE} and minPower 22. A
        // value that is not a number, or not an enum name, throws; during the startup load that
        // error goes to Timber.
        fun values(type: String) = entities.filter { it.type == type }.map { it.value }
        return SelectedFilters(
            connectorTypes = values(CONNECTOR).map { it.toLong() }.toSet(),
            poiTypes = values(POI).map { it.toLong() }.toSet(),
            chargerAttributes = values(ATTRIBUTE).map { ChargerAttributeFilter.valueOf(it) }.toSet(),
            minPower = values(MIN_POWER).firstOrNull()?.toInt() ?: 0
        )
    }

    private companion object {
        const val CONNECTOR = "connector"
        const val POI = "poi"
        const val ATTRIBUTE = "attribute"
        const val MIN_POWER = "min_power"
    }
}
