/*
 * Declares the screen-scoped injection graph for the RFID controller from the shared and RFID
 * screen modules. The builder binds nothing beyond the controller.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, RFIDScreenModule.class})
public interface RFIDComponent extends ScreenComponent<RFIDController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDController> {

    }
}
