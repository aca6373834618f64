/*
 * Builds a ConnectorRenderer on each get from ten providers held in constructor order. Nine are
 * resolved at that moment and passed as instances. The presenter provider alone is passed
 * unresolved, because the renderer expects a Provider<LocationPresenter> and looks the presenter
 * up only on a click. create wraps the constructor as the static entry point.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectorRenderer_Factory implements Factory<ConnectorRenderer> {
  /**
   * Each field holds a provider, not a value, so a renderer built later gets whatever the provider
   * yields at that time.
   */
  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Named listener because the renderer uses it for its click callbacks; get is never called on it
   * in this class.
   */
  private final Provider<LocationPresenter> listenerProvider;

  private final Provider<LocationConnectorStatusMapper> statusMapperProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<ConnectorToImageMapper> connectorToImageMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public ConnectorRenderer_Factory(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationPresenter> listenerProvider,
      Provider<LocationConnectorStatusMapper> statusMapperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProvider = listenerProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.connectorToImageMapperProvider = connectorToImageMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public ConnectorRenderer get() {
    // Every parameter type differs, so a reordered ConnectorRenderer constructor fails to compile
    // here instead of mixing up values. The nine other providers are resolved anew on each get, so
    // whether two renderers share a formatter depends on that provider's scope. listenerProvider
    // is passed as the Provider itself.
    return new ConnectorRenderer(
        unitFormatterProvider.get(),
        localisationServiceProvider.get(),
        listenerProvider,
        statusMapperProvider.get(),
        priceFormatterProvider.get(),
        connectorToImageMapperProvider.get(),
        authRepositoryProvider.get(),
        onlineDataServiceProvider.get(),
        instanceDataRepositoryProvider.get(),
        dateTimeFormatterProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories above that share one
   * instance.
   */
  public static ConnectorRenderer_Factory create(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationPresenter> listenerProvider,
      Provider<LocationConnectorStatusMapper> statusMapperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider) {
    return new ConnectorRenderer_Factory(unitFormatterProvider, localisationServiceProvider, listenerProvider, statusMapperProvider, priceFormatterProvider, connectorToImageMapperProvider, authRepositoryProvider, onlineDataServiceProvider, instanceDataRepositoryProvider, dateTimeFormatterProvider);
  }
}
