/*
 * Declares a screen-scoped Dagger subcomponent that injects UserController with ScreenModule
 * bindings, built through an AndroidInjector builder.
 */
package com.nordanex.thor.ui.user

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface UserComponent : ScreenComponent<UserController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<UserController>()
}
