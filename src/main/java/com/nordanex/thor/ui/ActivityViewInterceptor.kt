/*
 * Lets an activity set its content view through a replaceable object, with a paired clear call.
 */
package com.nordanex.thor.ui

import android.app.Activity
import androidx.annotation.LayoutRes

/** Sets an activity's content view; a stand-in for tools that wrap the view (debug drawers). */
interface ActivityViewInterceptor {

    fun setContentView(activity: Activity, @LayoutRes layoutRes: Int)

    fun clear()

    companion object {
        @JvmField
        val DEFAULT: ActivityViewInterceptor = object : ActivityViewInterceptor {
            // DEFAULT just calls the activity's own setContentView, and its clear does nothing
            // because it keeps no state.
            override fun setContentView(activity: Activity, layoutRes: Int) {
                activity.setContentView(layoutRes)
            }

            override fun clear() {}
        }
    }
}
