/*
 * Keeps one component per controller, keyed by the controller's instance id rather than the
 * object. A new controller object carrying a cached id is therefore injected from the component
 * built first. inject builds and caches a component only on the first call for an id, and clear
 * removes it and, for a ScreenComponent, disposes the screen's DisposableManager.
 */
package com.nordanex.thor.di;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * One per activity. Builds each controller's component through the builder bound to the
 * controller's class and keeps it until the controller is cleared, so a controller keeps its
 * component while it is on the back stack.
 */
@ActivityScope
public class ScreenInjector {

    /** The activity that holds the ScreenInjector its controllers are injected from. */
    public interface Host {
        ScreenInjector getScreenInjector();
    }

    private final Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors;
    /**
     * Entries stay until clear is called for their id, so a controller that is never cleared keeps
     * its component for the life of this injector.
     */
    private final Map<String, AndroidInjector<Controller>> cache = new HashMap<>();

    @Inject
    public ScreenInjector(Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors) {
        this.screenInjectors = screenInjectors;
    }

    @SuppressWarnings("unchecked")
    void inject(Controller controller) {
        AndroidInjector<Controller> component = cache.get(controller.getInstanceId());
        if (component == null) {
            Provider<AndroidInjector.Factory<? extends Controller>> builder = screenInjectors.get(controller.getClass());
            if (builder == null) {
                throw new IllegalArgumentException("No component bound for " + controller.getClass().getName());
            }
            component = ((AndroidInjector.Factory<Controller>) builder.get()).create(controller);
            cache.put(controller.getInstanceId(), component);
        }
        component.inject(controller);
    }

    @SuppressWarnings("unchecked")
    void clear(Controller controller) {
        // remove returns null for an id never injected or already cleared, and instanceof then
        // skips disposal, so a second clear does nothing.
        AndroidInjector<Controller> component = cache.remove(controller.getInstanceId());
        if (component instanceof ScreenComponent) {
            ((ScreenComponent<Controller>) component).disposableManager().dispose();
        }
    }

    static ScreenInjector get(Activity activity) {
        // A null activity, as for a controller not yet attached, fails this check too.
        if (!(activity instanceof Host)) {
            throw new IllegalArgumentException("Controller must be hosted by an activity holding a ScreenInjector");
        }
        return ((Host) activity).getScreenInjector();
    }
}
