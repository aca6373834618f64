/*
 * Carries data from the presenter to the controller through two relays; each relay is written
 * through its consumer and read through its observable.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.model.vehicles.VehicleModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The edited vehicle's brand and model and the versions to choose from. */
class VehicleEditViewModel @Inject constructor() {
    /**
     * Has no default value, so subscribers get nothing until the presenter first accepts one.
     * After that the latest value is replayed to each new subscriber, such as a controller whose
     * view is bound later.
     */
    private val brandModelRelay = BehaviorRelay.create<Pair<VehicleBrand, VehicleModel>>()
    private val versionsRelay = BehaviorRelay.create<List<VehicleDetails>>()

    fun onBrandModel(): Consumer<Pair<VehicleBrand, VehicleModel>> = brandModelRelay
    fun brandModel(): Observable<Pair<VehicleBrand, VehicleModel>> = brandModelRelay

    fun onVersions(): Consumer<List<VehicleDetails>> = versionsRelay
    fun versions(): Observable<List<VehicleDetails>> = versionsRelay
}
