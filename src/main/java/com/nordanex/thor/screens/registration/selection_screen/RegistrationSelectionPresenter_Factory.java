/*
 * Builds RegistrationSelectionPresenter for the dependency graph from five providers, one per
 * constructor parameter. create() and the constructor only store the providers, so nothing is
 * resolved when the factory is made. Each get() pulls one value from every provider and passes
 * them straight to the presenter's constructor. Whether two presenters share a dependency is
 * decided by how each provider is scoped, not by this class.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.registration.KeycloakData;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get() the component calls each time it needs a presenter.
 */
public final class RegistrationSelectionPresenter_Factory implements Factory<RegistrationSelectionPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<RegistrationSelectionViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<KeycloakData> keycloakDataProvider;

  /**
   * Plain assignment: a null provider is not rejected here and would only fail when get()
   * dereferences it.
   */
  public RegistrationSelectionPresenter_Factory(Provider<DisposableManager> disposableManagerProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<RegistrationSelectionViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<KeycloakData> keycloakDataProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.keycloakDataProvider = keycloakDataProvider;
  }

  @Override
  public RegistrationSelectionPresenter get() {
    // Arguments follow the Kotlin constructor's order (disposable manager, instance data
    // repository, view model, navigator, keycloak data), so a change to that constructor needs the
    // same change here, in create() and in the fields.
    return new RegistrationSelectionPresenter(disposableManagerProvider.get(), instanceDataRepositoryProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), keycloakDataProvider.get());
  }

  /**
   * Static entry point for the component; it returns a new factory on every call, holding the
   * provider references it was given.
   */
  public static RegistrationSelectionPresenter_Factory create(Provider<DisposableManager> disposableManagerProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<RegistrationSelectionViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<KeycloakData> keycloakDataProvider) {
    return new RegistrationSelectionPresenter_Factory(disposableManagerProvider, instanceDataRepositoryProvider, viewModelProvider, screenNavigatorProvider, keycloakDataProvider);
  }
}
