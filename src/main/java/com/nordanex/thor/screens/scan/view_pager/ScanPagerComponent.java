/*
 * Declares the screen-scoped graph for the scan pager controller from the shared and pager screen
 * modules. Before building, the builder binds the scan type and pager data from the controller's
 * arguments. It also binds the controller itself as the ScanResultListener, so dependencies that
 * ask for a listener receive this controller.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, ScanPagerScreenModule.class})
public interface ScanPagerComponent extends ScreenComponent<ScanPagerController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanPagerController> {

        @Override
        public void seedInstance(ScanPagerController instance) {
            bindScannerType(((ScanType) instance.getArgs().getParcelable("scan_type_key")));
            bindPagerData(((ScannerPagerData) instance.getArgs().getParcelable("scan_pager_data_key")));
            // Binding the instance requires ScanPagerController to implement ScanResultListener,
            // so scan results reported to the listener reach the screen directly.
            bindListenerInstance(instance);
        }

        @BindsInstance
        public abstract void bindScannerType(ScanType scanType);

        @BindsInstance
        public abstract void bindPagerData(ScannerPagerData scannerPagerData);

        @BindsInstance
        public abstract void bindListenerInstance(ScanResultListener scanResultListener);

    }
}
