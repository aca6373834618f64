/*
 * Returns a new SearchUiManager on each get(). The ScreenNavigator is taken from its provider at
 * that moment, so it is resolved when the task is created, not when the button is tapped.
 */
package com.nordanex.thor.screens.search;

import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUiManager_Factory implements Factory<SearchUiManager> {
  private final Provider<ScreenNavigator> navigatorProvider;

  public SearchUiManager_Factory(Provider<ScreenNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchUiManager get() {
    return new SearchUiManager(navigatorProvider.get());
  }

  public static SearchUiManager_Factory create(Provider<ScreenNavigator> navigatorProvider) {
    return new SearchUiManager_Factory(navigatorProvider);
  }
}
