package com.nordanex.thor.database.translations

import androidx.room.Entity

/** The text of one key in one culture ("en-GB"). */
@Entity(tableName = "translations", primaryKeys = ["culture", "key"])
data class TranslationEntity(
    val culture: String,
    val key: String,
    val value: String
)
