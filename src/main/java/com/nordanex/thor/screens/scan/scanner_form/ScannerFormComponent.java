/*
 * Declares the screen-scoped graph for the scanner form controller with only the shared screen
 * module. It binds the ScannerFormData carried in the controller's arguments before the graph is
 * built.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface ScannerFormComponent extends ScreenComponent<ScannerFormController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScannerFormController> {

        @Override
        public void seedInstance(ScannerFormController instance) {
            // The key is matched exactly as written, so the caller must store the data under this
            // same string.
            bindScannerFormData(((ScannerFormData) instance.getArgs().getParcelable("scaner_form_data_key")));
        }

        @BindsInstance
        public abstract void bindScannerFormData(ScannerFormData scannerFormData);


    }
}
