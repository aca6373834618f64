/*
 * Extends a plain member injector with access to the screen's DisposableManager, which
 * ScreenInjector.clear disposes when it drops the component.
 */
package com.nordanex.thor.di;

import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.android.AndroidInjector;

/** A screen's component. Its DisposableManager is disposed when the screen's component is cleared. */
public interface ScreenComponent<T> extends AndroidInjector<T> {

    @ForScreen
    DisposableManager disposableManager();
}
