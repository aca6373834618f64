package com.nordanex.thor.database.filters

import androidx.room.Entity

/** One selected map filter: its kind (see FiltersService) and the selected id or value. */
@Entity(tableName = "selected_filters", primaryKeys = ["type", "value"])
data class SelectedFilterEntity(
    val type: String,
    val value: String
)
