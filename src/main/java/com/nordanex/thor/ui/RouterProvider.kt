/*
 * Only two members, so any host can expose its Conductor router and first Controller.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router

/** An activity hosting the app's screens: its router and the screen it starts with. */
interface RouterProvider {

    val router: Router

    fun initialScreen(): Controller
}
