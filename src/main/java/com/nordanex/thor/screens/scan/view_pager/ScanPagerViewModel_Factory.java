/*
 * Holds no state: each get() constructs a new ScanPagerViewModel, and create() returns a new
 * factory on every call.
 */
package com.nordanex.thor.screens.scan.view_pager;

import dagger.internal.Factory;

public final class ScanPagerViewModel_Factory implements Factory<ScanPagerViewModel> {
  public ScanPagerViewModel_Factory() {
  }

  @Override
  public ScanPagerViewModel get() {
    return new ScanPagerViewModel();
  }

  public static ScanPagerViewModel_Factory create() {
    return new ScanPagerViewModel_Factory();
  }
}
