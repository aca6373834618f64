/*
 * Both hooks do nothing by default, so subclasses override only the ones they need.
 */
package com.nordanex.thor.lifecycle

import androidx.appcompat.app.AppCompatActivity

/** Work tied to the activity's lifecycle; the activity calls these from its own callbacks. */
abstract class ActivityLifecycleTask {

    open fun onCreate(activity: AppCompatActivity) {}

    open fun onDestroy(activity: AppCompatActivity) {}
}
