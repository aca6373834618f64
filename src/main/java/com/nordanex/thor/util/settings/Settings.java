/*
 * Fixed configuration values exposed as public final fields on one injected singleton: refresh and
 * cache intervals, page sizes, a database name and a text-length limit. The units are in the names
 * or trailing comments, mostly seconds. The injected Context is kept in a package-private field
 * that this class never reads.
 */
package com.nordanex.thor.util.settings;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Settings {
    /**
     * These fields are initialized with constants, so every instance holds the same values;
     * changing one requires a rebuild.
     */
    public final int locationCacheInvalidPeriodSeconds = 30;
    public final int gpsRefreshSeconds = 300;
    public final int gpsExpirationSeconds = 4;
    public final String databaseName = "thor_database";
    public final long locationRefreshSeconds = 60;
    public final long onlineDataInitiatingChargingRefreshSeconds = 10;
    public final long onlineDataRunningSessionsRefreshSeconds = 15;
    public final long onlineDataNoSessionsRefreshSeconds = 60;
    public final int itemsPerPage = 10;
    /**
     * The first load takes 30 items, three pages of 10.
     */
    public final int itemsPerPageInitial = 30;
    /**
     * Hours rather than seconds: 24 here is the same span as 86400 in the second-based fields.
     */
    public final int cacheValidityInHours = 24;
    /**
     * 24*60*60 = 86400, computed as an int and widened to long, which is far below int overflow.
     */
    public final long languageSyncSeconds = 24*60*60;  // 1 day in seconds
    public final long bannerCooldownTime = 24*60*60;  // 1 day in seconds
    public final int maxLocationsListItems = 30;
    public final int maxNumberOfCharactersInSupportComment = 500;

    /**
     * 60*60 = 3600 seconds; the same value is repeated in the next two fields.
     */
    public final int cacheValidityAuthorize = 60*60;   // 1 hour in seconds
    public final int cacheValidityConsentsAndTerms = 60*60;   // 1 hour in seconds
    public final int cacheValidityCurrentSession = 60*60;     // 1 hour in seconds
    /**
     * 86400 seconds, which is 24 times the one-hour cache periods above.
     */
    public final int cacheValidityPaymentProvider = 24*60*60; // 1 day in seconds

    Context context;

    @Inject
    public Settings(Context context) {
        this.context = context;
    }


}
