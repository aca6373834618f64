/*
 * Stateless: each get() constructs a fresh SearchViewModel, and create() a fresh factory.
 */
package com.nordanex.thor.screens.search;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public SearchViewModel_Factory() {
  }

  @Override
  public SearchViewModel get() {
    return new SearchViewModel();
  }

  public static SearchViewModel_Factory create() {
    return new SearchViewModel_Factory();
  }
}
