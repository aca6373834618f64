/*
 * Room reads one culture's texts and writes batches that either overwrite or keep existing rows,
 * keyed on culture plus key.
 */
package com.nordanex.thor.database.translations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TranslationsDao {
    @Query("SELECT * FROM translations WHERE culture = :culture")
    fun getTranslations(culture: String): List<TranslationEntity>

    /**
     * Overwrites any row with the same culture and key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(translations: List<TranslationEntity>)

    /** Keeps the texts already stored (the backend's) and adds the others. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMissing(translations: List<TranslationEntity>)
}
