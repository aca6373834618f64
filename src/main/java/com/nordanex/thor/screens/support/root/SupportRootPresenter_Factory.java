package com.nordanex.thor.screens.support.root;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRootPresenter_Factory implements Factory<SupportRootPresenter> {
  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<SupportRootViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Context> contextProvider;

  public SupportRootPresenter_Factory(Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<SupportRootViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Settings> settingsProvider,
      Provider<Context> contextProvider) {
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportRootPresenter get() {
    return new SupportRootPresenter(duskyPrivateRepositoryProvider.get(), disposableManagerProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), settingsProvider.get(), contextProvider.get());
  }

  public static SupportRootPresenter_Factory create(Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<SupportRootViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Settings> settingsProvider,
      Provider<Context> contextProvider) {
    return new SupportRootPresenter_Factory(duskyPrivateRepositoryProvider, disposableManagerProvider, viewModelProvider, screenNavigatorProvider, settingsProvider, contextProvider);
  }
}
