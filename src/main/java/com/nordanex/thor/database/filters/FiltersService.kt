package com.nordanex.thor.database.filters

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.model.PoiType
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The map filters, kept in the database. Edits apply at once; createSnapshot()/restoreSnapshot()
 * let the filters screen roll back edits that were not applied.
 */
class FiltersService(
    private val appDatabase: AppDatabase,
    private val duskyPublicRepository: DuskyPublicRepository,
    @Suppress("UNUSED_PARAMETER") instanceDataRepository: InstanceDataRepository,
    private val context: Context
) {
    private val filters: BehaviorRelay<SelectedFilters> by lazy { BehaviorRelay.createDefault(read()) }
    private var snapshot: SelectedFilters? = null

    private val defaults: SelectedFilters
        get() = SelectedFilters(chargerAttributes = ChargerAttributeFilter.values()
            .filter { context.resources.getBoolean(it.defaultRes) }.toSet())

    fun selectedFilters(): Observable<SelectedFilters> = filters

    fun areAnyFiltersApplied(): Observable<Boolean> = filters.map { it != defaults }

    fun createSnapshot() {
        snapshot = filters.value
    }

    fun restoreSnapshot() {
        snapshot?.let { update { _ -> it } }
    }

    fun reset(): Single<Boolean> = Single.fromCallable { update { defaults }; true }.subscribeOn(Schedulers.io())

    /**
     * True when a selected connector type is no longer one the backend offers; null when no
     * connector type is selected, as there is nothing to check.
     */
    fun shouldResetFilters(): Observable<Boolean>? {
        val selected = filters.value!!.connectorTypes.takeIf { it.isNotEmpty() } ?: return null
        return duskyPublicRepository.getGetConnectorTypes()
            .map { types -> !types.map { it.id.toLong() }.containsAll(selected) }
            .toObservable()
    }

    fun setMinPower(minPower: Int) = update { it.copy(minPower = minPower) }

    fun toggleChargerAttrFilter(filter: ChargerAttributeFilter) =
        update { it.copy(chargerAttributes = it.chargerAttributes.toggle(filter)) }

    fun togglePoiTypeFilter(poiType: PoiType) =
        update { it.copy(poiTypes = it.poiTypes.toggle(poiType.id.toLong())) }

    fun setSelectedBulk(ids: List<Long>) = update { it.copy(connectorTypes = ids.toSet()) }

    private fun <T> Set<T>.toggle(item: T): Set<T> = if (item in this) this - item else this + item

    @Synchronized
    private fun update(change: (SelectedFilters) -> SelectedFilters) {
        val updated = change(filters.value!!)
        val dao = appDatabase.filtersDao()
        appDatabase.runInTransaction {
            dao.deleteAll()
            dao.insertAll(
                updated.connectorTypes.map { SelectedFilterEntity(CONNECTOR, it.toString()) } +
                    updated.poiTypes.map { SelectedFilterEntity(POI, it.toString()) } +
                    updated.chargerAttributes.map { SelectedFilterEntity(ATTRIBUTE, it.name) } +
                    SelectedFilterEntity(MIN_POWER, updated.minPower.toString())
            )
        }
        filters.accept(updated)
    }

    /** The stored filters; the defaults before anything was stored. */
    private fun read(): SelectedFilters {
        val rows = appDatabase.filtersDao().getAll().groupBy({ it.type }, { it.value })
        if (rows.isEmpty()) return defaults
        return SelectedFilters(
            connectorTypes = rows[CONNECTOR].orEmpty().map { it.toLong() }.toSet(),
            poiTypes = rows[POI].orEmpty().map { it.toLong() }.toSet(),
            chargerAttributes = rows[ATTRIBUTE].orEmpty().map { ChargerAttributeFilter.valueOf(it) }.toSet(),
            minPower = rows[MIN_POWER]?.firstOrNull()?.toInt() ?: 0
        )
    }

    private companion object {
        const val CONNECTOR = "connector"
        const val POI = "poi"
        const val ATTRIBUTE = "attribute"
        const val MIN_POWER = "min_power"
    }
}
