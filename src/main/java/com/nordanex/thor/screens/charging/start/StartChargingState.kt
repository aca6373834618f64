/*
 * Immutable value for one flow step. The private primary constructor is reached only through four
 * secondary constructors, and each fills a fixed set of fields and leaves the rest null.
 */
package com.nordanex.thor.screens.charging.start

import androidx.annotation.StringRes
import com.nordanex.thor.model.user.AccountStatus

/** A step of the start-charging flow with the texts it shows. */
class StartChargingState private constructor(
    val state: StartChargingStateEnum,
    val title: String?,
    @StringRes val titleRes: Int?,
    @StringRes val descRes: Int?,
    val accountStatus: AccountStatus?,
    @StringRes val errorRes: Int?,
) {
    constructor(state: StartChargingStateEnum) : this(state, null, null, null, null, null)

    constructor(state: StartChargingStateEnum, title: String) : this(state, title, null, null, null, null)

    constructor(state: StartChargingStateEnum, @StringRes titleRes: Int, @StringRes descRes: Int) :
        this(state, null, titleRes, descRes, null, null)

    /**
     * The text argument is stored in title, so title holds either a heading or an error text,
     * depending on the constructor used.
     */
    constructor(state: StartChargingStateEnum, accountStatus: AccountStatus, @StringRes errorRes: Int, text: String) :
        this(state, text, null, null, accountStatus, errorRes)
}
