/*
 * Dagger subcomponent, limited to one screen's scope, that injects a LanguageController with the
 * bindings from ScreenModule.
 */
package com.nordanex.thor.ui.language

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface LanguageComponent : ScreenComponent<LanguageController> {
    /**
     * AndroidInjector uses this builder to create the subcomponent for a given controller
     * instance.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LanguageController>()
}
