/*
 * Holds five composable lambdas for the profile screen, each built once when this object is first
 * accessed and then shared, so every reader gets the same instance.
 */
package com.nordanex.thor.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

internal object `ComposableSingletons$ProfileScreenKt` {
    /**
     * Each wrapper takes a fixed integer key, false for tracking, and its ProfileScreenLambda
     * body, and the cast exposes it as a function of Composer and Int.
     */
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -386489288,
        false,
        ProfileScreenLambda1
    ) as Function2<Composer, Int, Unit>

    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -61206033,
        false,
        ProfileScreenLambda2
    ) as Function2<Composer, Int, Unit>

    var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1989903797,
        false,
        ProfileScreenLambda3
    ) as Function2<Composer, Int, Unit>

    var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1057414067,
        false,
        ProfileScreenLambda4
    ) as Function2<Composer, Int, Unit>

    /**
     * Because these fields are var, code in this module can replace any instance for all readers.
     */
    var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1145433896,
        false,
        ProfileScreenLambda5
    ) as Function2<Composer, Int, Unit>
}
