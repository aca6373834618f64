/*
 * Declares the Dagger subcomponent that injects WalletController, combining the shared
 * ScreenModule with WalletScreenModule.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for WalletController.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, WalletScreenModule.class})
public interface WalletComponent extends ScreenComponent<WalletController> {

    // Built through AndroidInjector.Builder, which takes the WalletController instance to inject.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletController> {}

}
