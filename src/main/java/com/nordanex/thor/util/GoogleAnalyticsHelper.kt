/*
 * Wraps Firebase Analytics in a single process-wide object that logs named events without
 * parameters. init must run once with the Application before any trackEvent call, because the
 * analytics instance is only assigned there. Callers pass an Event constant, and only its string
 * value reaches Firebase, so the constant names are purely for code. Most strings follow a
 * screen_element_clicked pattern, apart from the app lifecycle events at the top of the enum.
 */
package com.nordanex.thor.util

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object GoogleAnalyticsHelper {
    /**
     * Assigned only by init; reading it earlier throws UninitializedPropertyAccessException from
     * the lateinit accessor.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Calling init again just reassigns the field with the instance FirebaseAnalytics.getInstance
     * returns.
     */
    fun init(application: Application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
    }

    /**
     * An empty Bundle is sent, so every event is logged with its name only and no custom
     * parameters.
     */
    fun trackEvent(event: Event) {
        firebaseAnalytics.logEvent(event.event, Bundle())
    }

    /**
     * Each constant carries the exact event name string sent to Firebase. Renaming a constant
     * changes nothing in reports, but editing its string logs under a new event name.
     */
    enum class Event(val event: String) {
        /**
         * These lifecycle events carry plain names without the _clicked suffix used by the
         * interaction events below.
         */
        INITIAL("initial"),
        LOGIN("login"),
        LAUNCH("launch"),
        SLEEP("sleep"),
        WAKE("wake"),
        TERMINATE("terminate"),


        //Registration
        VERIFY_RECAPTCHA_REGISTRATION("registration_verify_recaptcha_clicked"),
        /**
         * The registration strings share the registration_ prefix, except
         * VERIFY_RECAPTCHA_REGISTRATION, whose string still starts with registration_ even though
         * its constant name ends with it.
         */
        REGISTRATION_CLOSED("registration_closed_form"),
        TERMS_AND_CONDITIONS_ACCEPTED("registration_terms_and_conditions_accepted"),
        TERMS_AND_CONDITIONS_DECLINED("registration_terms_and_conditions_declined"),
        REGISTRATION_FORM_FIELD_CLICK("registration_field_clicked"),
        REGISTRATION_CLICK("registration_register_button_clicked"),

        //Favourites without login
        LOGIN_CLICK_FAVOURITES("favourites_login_clicked"),

        //QR Code
        QR_CODE_SCAN("qr_code_scan_clicked"),
        QR_CODE_INSERT("qr_code_insert_clicked"),
        QR_CODE_EXIT("qr_code_exit_clicked"),

        //Charge locations
        CHARGE_LOCATIONS_MAP("charge_locations_map_clicked"),
        CHARGE_LOCATIONS_LIST("charge_locations_list_clicked"),
        CHARGE_LOCATIONS_FAVOURITES("charge_locations_favourites_clicked"),
        CHARGE_LOCATIONS_FILTER("charge_locations_filter_clicked"),
        CHARGE_LOCATIONS_SEARCH("charge_locations_search_clicked"),
        CHARGE_LOCATIONS_PIN("charge_locations_pin_clicked"),
        CHARGE_LOCATIONS_BOTTOM_PANEL("charge_locations_bottom_panel_clicked"),
        /**
         * The constant says EXIT but the logged string is charge_locations_home_clicked, so search
         * reports by the string, not the constant name.
         */
        CHARGE_LOCATIONS_EXIT("charge_locations_home_clicked"),

        //Location info detailed_location
        LOCATION_DETAILED_INFO("detailed_location_location_information_clicked"),
        LOCATION_DETAILED_CONNECTOR_SELECT("detailed_location_connector_select_clicked"),
        /**
         * The logged string repeats detailed_location before and after exit.
         */
        LOCATION_DETAILED_EXIT("detailed_location_exit_detailed_location_clicked"),

        //Location info
        LOCATION_INFO_JOURNEY("location_info_journey_clicked"),
        LOCATION_INFO_EXIT("location_info_exit_clicked"),
        LOCATION_INFO_FAVOURITE("location_info_favourite_clicked"),

        //Charging session
        CHARGING_SESSION_STOP("charging_session_stop_clicked"),
        CHARGING_SESSION_HELP_DESK("charging_session_help_desk_clicked"),
        CHARGING_SESSION_ADVANCED_VIEW("charging_session_advanced_view_clicked"),
        CHARGING_SESSION_LOCATION_TIME("charging_session_location_time_clicked"),
        CHARGING_SESSION_EXIT("charging_session_exit_clicked"),

        //Wallet
        WALLET_COUPONS("wallet_coupons_clicked"),
        WALLET_PAYMENT_CARDS("wallet_payment_cards_clicked"),
        /**
         * Logged as wallet_my_subscriptions_clicked, which has an extra "my" compared with the
         * constant name.
         */
        WALLET_SUBSCRIPTIONS("wallet_my_subscriptions_clicked"),
        WALLET_EXIT("wallet_exit_clicked"),

        //Sessions
        SESSIONS_TAB_SESSIONS("sessions_tab_sessions_clicked"),
        SESSIONS_TAB_INVOICES("sessions_tab_invoices_clicked"),
        /**
         * For both helpdesk constants the string puts helpdesk before the tab name, unlike the
         * constant names: sessions_helpdesk_in_sessions_clicked and
         * sessions_helpdesk_in_invoices_clicked.
         */
        SESSIONS_TAB_SESSIONS_HELPDESK("sessions_helpdesk_in_sessions_clicked"),
        SESSIONS_TAB_INVOICES_HELPDESK("sessions_helpdesk_in_invoices_clicked"),
        SESSIONS_TAB_INVOICES_DOWNLOAD("sessions_download_in_invoices_clicked"),
        SESSIONS_EXIT("sessions_exit_clicked"),

        //Payment cards
        PAYMENT_CARDS_EXIT("payment_cards_exit_clicked"),
        PAYMENT_CARDS_ADD("payment_cards_add_card_clicked"),
        PAYMENT_CARDS_ENTRY("payment_cards_credit_card_entry_clicked"),

        //Helpdesk contact
        HELPDESK_CONTACT_TAB_HELPDESK("helpdesk_contact_helpdesk_tab_clicked"),
        HELPDESK_CONTACT_TAB_TICKETS("helpdesk_contact_tickets_tab_clicked"),
        HELPDESK_CONTACT_ADD("helpdesk_contact_add_button_clicked"),
        HELPDESK_CONTACT_EMAIL("helpdesk_contact_email_link_clicked"),
        HELPDESK_CONTACT_PHONE("helpdesk_contact_phone_link_clicked"),
        HELPDESK_CONTACT_EXIT("helpdesk_contact_exit_clicked"),
        HELPDESK_CONTACT_TICKET("helpdesk_contact_ticket_clicked"),


        //Home menu
        HOME_NAV_MAP("home_nav_map_clicked"),
        HOME_NAV_SCAN("home_nav_scan_clicked"),
        HOME_NAV_LIST("home_nav_list_clicked"),
        HOME_NAV_PROFILE("home_nav_profile_clicked"),
        HOME_NAV_FAVOURITES("home_nav_favourites_clicked"),
        HOME_NAV_MY_WALLET("home_nav_my_wallet_clicked"),
        HOME_NAV_SESSIONS("home_nav_sessions_clicked"),
        HOME_NAV_PAYMENT_CARDS("home_nav_payment_cards_clicked"),
        HOME_NAV_MY_SERVICES("home_nav_my_services_clicked"),
        HOME_NAV_HELPDESK("home_nav_helpdesk_clicked"),
        HOME_NAV_NEWS("home_nav_news_clicked"),

        //Profile menu
        PROFILE_MY_PROFILE("profile_my_profile_clicked"),
        PROFILE_SWITCH_ACCOUNT("profile_switch_account_clicked"),
        PROFILE_MY_VEHICLE("profile_my_vehicle_clicked"),
        PROFILE_MY_WALLET("profile_my_wallet_clicked"),
        PROFILE_RFID_CARDS("profile_rfid_cards_clicked"),
        PROFILE_PAST_SESSIONS("profile_past_sessions_clicked"),
        PROFILE_LANGUAGE("profile_language_clicked"),
        PROFILE_SETTINGS("profile_settings_clicked"),
        PROFILE_HELP_DESK("profile_help_desk_clicked"),
        PROFILE_TIPS_AND_TRICKS("profile_tips_and_tricks_clicked"),
        PROFILE_OUR_SERVICE("profile_our_service_clicked"),
        PROFILE_NEWS("profile_news_clicked"),
        PROFILE_FAQ("profile_faq_clicked"),
        PROFILE_SIGN_IN("profile_sign_in_clicked"),
        PROFILE_CUSTOM_MENU_LINK("profile_custom_menu_link_clicked"),
        /**
         * The last constant ends without a trailing comma, and the enum has no body after its
         * entries.
         */
        PROFILE_LOGOUT("profile_logout_clicked")
    }

}
