/*
 * All hooks do nothing by default; onEnterScope may receive a null view.
 */
package com.nordanex.thor.lifecycle

import android.view.View

/** Work tied to a screen; its controller calls these on enter, exit and destroy. */
abstract class ScreenLifecycleTask {

    open fun onEnterScope(view: View?) {}

    open fun onExitScope() {}

    open fun onDestroy() {}
}
