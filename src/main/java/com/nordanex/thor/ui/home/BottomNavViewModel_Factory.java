/*
 * Gives Dagger a new BottomNavViewModel on every get call; the view model takes no constructor
 * arguments, so nothing is stored.
 */
package com.nordanex.thor.ui.home;

import dagger.internal.Factory;

public final class BottomNavViewModel_Factory implements Factory<BottomNavViewModel> {
  public BottomNavViewModel_Factory() {
  }

  @Override
  public BottomNavViewModel get() {
    return new BottomNavViewModel();
  }

  public static BottomNavViewModel_Factory create() {
    return new BottomNavViewModel_Factory();
  }
}
