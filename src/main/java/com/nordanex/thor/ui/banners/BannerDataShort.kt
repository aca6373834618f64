package com.nordanex.thor.ui.banners

import com.nordanex.thor.model.enums.BannerType

/** A banner to show: its type and, for the profile banner, the rounded completeness percentage. */
data class BannerDataShort(val type: BannerType, val value: String?)
