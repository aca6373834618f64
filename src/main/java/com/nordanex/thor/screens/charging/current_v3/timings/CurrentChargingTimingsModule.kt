/*
 * An empty Dagger module object that contributes no bindings to a graph that includes it.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import dagger.Module

@Module
object CurrentChargingTimingsModule
