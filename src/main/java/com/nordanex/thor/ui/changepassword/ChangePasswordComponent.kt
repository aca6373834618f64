/*
 * Dagger subcomponent, scoped to ScreenScope and built from ScreenModule, that injects a
 * ChangePasswordController through an AndroidInjector builder.
 */
package com.nordanex.thor.ui.changepassword

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface ChangePasswordComponent : ScreenComponent<ChangePasswordController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChangePasswordController>()
}
