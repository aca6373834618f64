/*
 * Router extensions that clear dependency-injection components for controllers leaving the
 * backstack, or pop back to a controller class. After each completed push the listener snapshots
 * the backstack. After a pop it hands the snapshot's topmost entries, one per departed controller,
 * to Injector.clearComponent.
 */
package com.nordanex.thor.util.extensions

import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.nordanex.thor.di.Injector

import java.util.Stack

import kotlin.reflect.KClass

fun Router.autoCleanListener(){
    val controllerChangeListener = object : ControllerChangeHandler.ControllerChangeListener {

        private val controllersToClean = Stack<Controller>()

        override fun onChangeStarted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) { }

        override fun onChangeCompleted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            if (isPush.not()) {
                if (from != null) {
                    // a pop happened so we have to clear the components of the popped controllers
                    val removeCount = controllersToClean.size - backstackSize
                    for (i in 0 until removeCount) {
                        Injector.clearComponent(controllersToClean.pop())
                    }
                }
            }
            if (isPush) {
                // Rebuilding the snapshot from the full backstack keeps it in stack order, so
                // later pops take the newest controllers first.
                controllersToClean.clear()
                backstack.forEach {
                    controllersToClean.add(it.controller)
                }
            }
        }

    }
    addChangeListener(controllerChangeListener)
}

fun Router.popBackToController(targetController: KClass<out Controller>): Boolean {
    val hasTargetController = backstack.any { it.controller::class == targetController }

    if (hasTargetController) {
        // Stops at the first match from the top, and the size guard keeps the last controller in
        // place.
        while (backstackSize > 1 && backstack.last().controller::class != targetController) {
            popCurrentController()
        }
        return true
    }
    return false
}
