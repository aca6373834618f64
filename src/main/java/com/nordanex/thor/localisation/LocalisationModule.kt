/*
 * Provides the localisation objects: the asset folder name, singletons for LocaleService,
 * LocalisationService and CurrencyFormatter, and unscoped unit and date-time formatters built anew
 * per request. The culture string handed to LocalisationService is read from the device once, when
 * that singleton is first created. Both CurrencyFormatter and MetricUnitFormatter are built on the
 * LocalisationService singleton.
 */
package com.nordanex.thor.localisation

import android.content.Context
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.MetricUnitFormatter
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.SettingsPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object LocalisationModule {

    /** The assets folder of the shipped translation files. */
    @Provides
    @JvmStatic
    fun provideLanguageAssetFolderName(): String = "languages"

    @Provides
    @Singleton
    @JvmStatic
    fun provideLocaleService(context: Context): LocaleService = LocaleService(context)

    /** The device's culture is preferred when texts exist for it; no culture is forced. */
    @Provides
    @Singleton
    @JvmStatic
    fun provideLocalisationService(
        localeService: LocaleService,
        appDatabase: AppDatabase,
        context: Context,
        settingsPreferences: SettingsPreferences,
        translationsSyncService: TranslationsSyncService
    ): LocalisationService = LocalisationService(
        context, localeService.deviceCulture(), "", settingsPreferences, appDatabase, translationsSyncService
    )

    /**
     * A singleton, so every caller shares one CurrencyFormatter bound to the singleton
     * LocalisationService.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providePriceFormatter(
        instanceDataRepository: InstanceDataRepository,
        localisationService: LocalisationService,
        context: Context
    ): CurrencyFormatter = CurrencyFormatter(instanceDataRepository, localisationService, context)

    /**
     * Unscoped: each request builds a new MetricUnitFormatter, exposed only as the UnitFormatter
     * interface.
     */
    @Provides
    @JvmStatic
    fun provideUnitFormatter(localisationService: LocalisationService): UnitFormatter =
        MetricUnitFormatter(localisationService)

    /**
     * Unscoped and built with no arguments, so every request gets a fresh SimpleDateTimeFormatter.
     */
    @Provides
    @JvmStatic
    fun provideDateTimeFormatter(): SimpleDateTimeFormatter = SimpleDateTimeFormatter()
}
