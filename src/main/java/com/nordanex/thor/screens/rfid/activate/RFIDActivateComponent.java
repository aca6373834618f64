/*
 * Declares the screen-scoped graph for the RFID activation controller from the shared screen
 * module and its own module. The builder adds no bindings of its own.
 */
package com.nordanex.thor.screens.rfid.activate;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, RFIDActivateScreenModule.class})
public interface RFIDActivateComponent extends ScreenComponent<RFIDActivateController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDActivateController> {

    }
}
