/*
 * Supplies the body of a Compose DisposableEffect: invoke registers a lifecycle observer that
 * starts observeUsernameAndCheckTerms for the controller, and the returned ObserverDisposable
 * removes that same observer on dispose.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.nordanex.thor.util.launchMain

internal class ComposeContentEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val controller: BottomNavController
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                launchMain {
                    observeUsernameAndCheckTerms(controller)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return ObserverDisposable(lifecycleOwner, observer)
    }
}
