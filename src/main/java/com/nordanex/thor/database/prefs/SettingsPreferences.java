/*
 * Stores the user's app settings as typed values in the private "settings_prefs" store, one
 * constant key per setting. Each getter reads with a fixed fallback for the unset case, and each
 * setter writes through apply, so memory changes at once and disk follows later. Review-prompt
 * state, the pre-authorisation notice flag, the map radius and position, and the chosen culture
 * all share this one file.
 */
package com.nordanex.thor.database.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's app settings. Java getters and setters, because Kotlin callers use both the property
 * and the get/set form.
 */
public class SettingsPreferences {
    /**
     * Keys as written in the store; renaming one makes its getter fall back to the default for
     * existing users.
     */
    private static final String APP_REVIEW_SHOW_DATE = "app_review_show_date";
    private static final String USER_HAS_RATED_POSITIVELY = "user_has_rated_positively";
    private static final String LAST_SELECTION_NEGATIVE = "last_selection_negative";
    private static final String SHOW_PREAUTH_MESSAGE = "show_preauth_message";
    private static final String IS_USER_REGISTERED = "is_user_registered";
    private static final String PREAUTHORIZATION_TOKEN = "preauthorization_token";
    private static final String SEARCH_RADIUS = "search_radius";
    private static final String DEFAULT_LOCATION = "default_location";
    private static final String CULTURE = "culture";

    /**
     * One handle, opened in the constructor, serves every getter and setter.
     */
    private final SharedPreferences prefs;

    public SettingsPreferences(Context context) {
        prefs = context.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE);
    }

    public long getAppReviewShowDate() {
        // 0 until setAppReviewShowDate has been called.
        return prefs.getLong(APP_REVIEW_SHOW_DATE, 0);
    }

    public void setAppReviewShowDate(long date) {
        prefs.edit().putLong(APP_REVIEW_SHOW_DATE, date).apply();
    }

    public boolean getUserHasRatedPositively() {
        // false until set, so a fresh install counts as not yet rated.
        return prefs.getBoolean(USER_HAS_RATED_POSITIVELY, false);
    }

    public void setUserHasRatedPositively(boolean rated) {
        prefs.edit().putBoolean(USER_HAS_RATED_POSITIVELY, rated).apply();
    }

    public boolean getLastSelectionNegative() {
        return prefs.getBoolean(LAST_SELECTION_NEGATIVE, false);
    }

    public void setLastSelectionNegative(boolean negative) {
        prefs.edit().putBoolean(LAST_SELECTION_NEGATIVE, negative).apply();
    }

    /** True until the user asks not to see the pre-authorisation notice again. */
    public boolean getShowPreauthMessage() {
        return prefs.getBoolean(SHOW_PREAUTH_MESSAGE, true);
    }

    public void setShowPreauthMessage(boolean show) {
        prefs.edit().putBoolean(SHOW_PREAUTH_MESSAGE, show).apply();
    }

    public boolean getIsUserRegistered() {
        return prefs.getBoolean(IS_USER_REGISTERED, false);
    }

    public String getPreauthorizationToken() {
        return prefs.getString(PREAUTHORIZATION_TOKEN, "");
    }

    /** Km around the user that the map searches; the instance's value replaces the default. */
    public float getSearchRadius() {
        // Example: a fresh install returns 50; after setSearchRadius(25f) this returns 25 straight
        // from memory.
        return prefs.getFloat(SEARCH_RADIUS, 50f);
    }

    public void setSearchRadius(float radius) {
        prefs.edit().putFloat(SEARCH_RADIUS, radius).apply();
    }

    /** "lat;lng" of the instance's default map position, or null. */
    public String getDefaultLocation() {
        // Callers must check for null before parsing the pair.
        return prefs.getString(DEFAULT_LOCATION, null);
    }

    public void setDefaultLocation(String location) {
        // Passing null removes the entry, after which the getter returns null again.
        prefs.edit().putString(DEFAULT_LOCATION, location).apply();
    }

    /** The culture ("en-GB") the user chose, or null while the app follows its default. */
    public String getCulture() {
        return prefs.getString(CULTURE, null);
    }

    public void setCulture(String culture) {
        // null removes the stored choice, so getCulture returns null afterwards.
        prefs.edit().putString(CULTURE, culture).apply();
    }
}
