/*
 * Collects an owner's subscriptions in one CompositeDisposable so they can be cancelled together.
 */
package com.nordanex.thor.lifecycle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Holds the subscriptions of its owner. dispose() cancels those held so far; the manager takes new
 * ones afterwards (a view may be created again).
 */
class DisposableManager @Inject constructor() {

    val compositeDisposable = CompositeDisposable()

    fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun dispose() {
        // Uses clear rather than dispose, because a disposed CompositeDisposable would dispose
        // every later add at once.
        compositeDisposable.clear()
    }
}
