/*
 * Reads, clears and bulk-writes the selected_filters rows. The calls are blocking, and Room
 * rejects them on the main thread.
 */
package com.nordanex.thor.database.filters

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FiltersDao {
    @Query("SELECT * FROM selected_filters")
    fun getAll(): List<SelectedFilterEntity>

    @Query("DELETE FROM selected_filters")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(filters: List<SelectedFilterEntity>)
}
