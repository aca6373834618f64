/*
 * Supplies one DisposableManager per screen component, under the ForScreen qualifier.
 */
package com.nordanex.thor.base

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import dagger.Module
import dagger.Provides

/** Bindings every screen component has; its DisposableManager is disposed when the screen is cleared. */
@Module
object ScreenModule {

    /**
     * JvmStatic makes this a static method, which the factory calls as
     * ScreenModule.provideDisposableManager().
     */
    @JvmStatic
    @Provides
    @ScreenScope
    @ForScreen
    fun provideDisposableManager(): DisposableManager = DisposableManager()
}
