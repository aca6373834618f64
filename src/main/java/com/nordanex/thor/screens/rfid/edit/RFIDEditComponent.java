/*
 * Declares the screen-scoped graph for the RFID edit controller. It binds the RFID card passed in
 * the controller's arguments, so the screen's dependencies receive the card being edited.
 */
package com.nordanex.thor.screens.rfid.edit;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.rfid.RFID;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, RFIDEditScreenModule.class})
public interface RFIDEditComponent extends ScreenComponent<RFIDEditController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDEditController> {

        @Override
        public void seedInstance(RFIDEditController instance) {
            // The cast throws ClassCastException if another Parcelable type is stored under
            // RFID_EDIT_DATA_OBJ_KEY.
            bindRFIDCardInstance((RFID) instance.getArgs().getParcelable("RFID_EDIT_DATA_OBJ_KEY"));
        }

        @BindsInstance
        public abstract void bindRFIDCardInstance(RFID rfid);

    }
}
