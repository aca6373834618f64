package com.nordanex.thor.database.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One cached API answer as JSON, valid until validUntil (epoch millis). */
@Entity(tableName = "cache")
data class CacheEntity(
    @PrimaryKey val key: String,
    val validUntil: Long,
    val value: String
)
