/*
 * Reads and writes cached entries by key in the cache table.
 */
package com.nordanex.thor.database.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface CacheDao {
    /** Completes empty when nothing is stored under the key. */
    @Query("SELECT * FROM cache WHERE `key` = :key")
    fun getCachedValue(key: String): Maybe<CacheEntity>

    /**
     * With REPLACE, storing an entry under an existing key overwrites both its value and its
     * validUntil.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCache(entity: CacheEntity)
}
