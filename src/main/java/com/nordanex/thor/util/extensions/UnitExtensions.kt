/*
 * Formats capacity, power and distance values for display. The Rx helpers ask UnitFormatter for a
 * string asynchronously and switch delivery to the Android main thread. They then pass the result
 * to the caller's callback, log any error with Timber, and add the subscription to the given
 * container so its owner can dispose it. The overloads differ only in the container type,
 * DisposableManager or CompositeDisposable. One synchronous Float? extension formats meters
 * without any formatter.
 */
package com.nordanex.thor.util.extensions

import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The callback runs on the main thread, so it may touch views directly; it is never called if the
 * formatter emits an error.
 */
fun capacityToString(disposableManager: DisposableManager, formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    disposableManager.add(
            formatter.capacityToStringRx(value).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { capacity -> func(capacity) },
                    { error -> Timber.e(error) }))
}

/**
 * The same as the DisposableManager overload above, but it registers the subscription with a plain
 * CompositeDisposable.
 */
fun capacityToString(disposableManager: CompositeDisposable, formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    disposableManager.add(
        formatter.capacityToStringRx(value).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { capacity -> func(capacity) },
            { error -> Timber.e(error) }))
}

/**
 * Uses powerToStringRx; delivery and error handling work the same as in the capacity helpers.
 */
fun powerToString(disposableManager: CompositeDisposable, formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    disposableManager.add(
            formatter.powerToStringRx(value).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { power -> func(power) },
                    { error -> Timber.e(error) }))
}

/**
 * The CompositeDisposable twin of the DisposableManager distance helper further down.
 */
fun distanceToString(disposableManager: CompositeDisposable, formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    disposableManager.add(
            formatter.distanceToStringRx(value).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { distance -> func(distance) },
                    { error -> Timber.e(error) }))
}

/**
 * Treats the receiver as meters. Example: 999.9 gives "999 m" because toInt truncates, 1500 gives
 * "1.5 km", and any negative value stays in meters.
 */
fun Float?.distanceToString(mUnit: String, kmUnit: String): String {
    return if (this == null) {
        ""
    } else if (this < 1000f) {
        "${this.toInt()} $mUnit"
    } else {
        // String.format uses the default locale, so the decimal separator may be a comma.
        String.format("%.1f $kmUnit", (this) / 1000)
    }
}

/**
 * Same as the CompositeDisposable distance helper above, but it registers with a
 * DisposableManager.
 */
fun distanceToString(disposableManager: DisposableManager, formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    disposableManager.add(
            formatter.distanceToStringRx(value).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { distance -> func(distance) },
                    { error -> Timber.e(error) }))
}
