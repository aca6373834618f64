/*
 * Dagger Factory that returns a new FavouriteViewModel on every get, since it has no dependencies.
 */
package com.nordanex.thor.screens.home.favourite;

import dagger.internal.Factory;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  public FavouriteViewModel_Factory() {
  }

  @Override
  public FavouriteViewModel get() {
    return new FavouriteViewModel();
  }

  public static FavouriteViewModel_Factory create() {
    return new FavouriteViewModel_Factory();
  }
}
