/*
 * Returns a new ScannerFormViewModel on every get(), starting with error 0; create() just makes a
 * new factory.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import dagger.internal.Factory;

public final class ScannerFormViewModel_Factory implements Factory<ScannerFormViewModel> {
  public ScannerFormViewModel_Factory() {
  }

  @Override
  public ScannerFormViewModel get() {
    return new ScannerFormViewModel();
  }

  public static ScannerFormViewModel_Factory create() {
    return new ScannerFormViewModel_Factory();
  }
}
