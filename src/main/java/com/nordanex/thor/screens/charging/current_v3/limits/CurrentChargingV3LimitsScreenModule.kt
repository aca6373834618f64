/*
 * An empty Dagger module for the limits screen; it contributes no bindings.
 */
package com.nordanex.thor.screens.charging.current_v3.limits

import dagger.Module

@Module
object CurrentChargingV3LimitsScreenModule
