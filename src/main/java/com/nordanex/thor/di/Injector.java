/*
 * Static entry points that find the ScreenInjector of the controller's hosting activity and
 * forward injection or clearing to it. A controller with no activity, or whose activity is not a
 * ScreenInjector.Host, makes both throw.
 */
package com.nordanex.thor.di;

import com.bluelinelabs.conductor.Controller;

/** Injects controllers from the ScreenInjector of the activity that hosts them. */
public final class Injector {

    private Injector() {
    }

    public static void inject(Controller controller) {
        ScreenInjector.get(controller.getActivity()).inject(controller);
    }

    /** Drops the controller's component and disposes its screen DisposableManager. */
    public static void clearComponent(Controller controller) {
        ScreenInjector.get(controller.getActivity()).clear(controller);
    }
}
