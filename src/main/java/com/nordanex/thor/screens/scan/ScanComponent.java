/*
 * Screen-scoped Dagger subcomponent for ScanController, built on ScreenModule. During seedInstance
 * the builder casts the parcelable stored under SCAN_TYPE_KEY to ScanType and binds it, which is
 * how the controller's injected scanType field gets its value.
 */
package com.nordanex.thor.screens.scan;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Scanner page graph, seeded with the scan type from the controller's args.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface ScanComponent extends ScreenComponent<ScanController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanController> {

        @Override
        public void seedInstance(ScanController instance) {
            bindScanType(((ScanType) instance.getArgs().getParcelable(ScanController.SCAN_TYPE_KEY)));
        }

        @BindsInstance
        public abstract void bindScanType(ScanType scanType);
    }
}
