/*
 * Maps this app's layout resource IDs and view tags to their generated data-binding classes, so
 * the data binding library can build the right binding object for an inflated view. Each request
 * first turns the resource ID into a compact local number from 1 to 107 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag against the
 * one expected string and constructs the matching binding. The switch is split by number range
 * across getDataBinder and two private helpers. A second getDataBinder overload handles the three
 * layouts that can be bound from an array of root views. Two nested tables, built on first use,
 * answer the reverse questions: which resource ID a tag string belongs to, and which name a
 * binding-variable number has.
 */
package com.nordanex.thor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.databinding.AppBarPlainBindingImpl;
import com.nordanex.thor.databinding.AppBarPlainTabsBindingImpl;
import com.nordanex.thor.databinding.BannerViewBindingImpl;
import com.nordanex.thor.databinding.BottomSheetAccountLinkBindingImpl;
import com.nordanex.thor.databinding.BottomSheetAppReviewBindingImpl;
import com.nordanex.thor.databinding.BottomSheetDialogBindingImpl;
import com.nordanex.thor.databinding.BottomSheetGeneralDialogBindingImpl;
import com.nordanex.thor.databinding.BottomSheetNotificationBindingImpl;
import com.nordanex.thor.databinding.BottomSheetPaymentBlockedBindingImpl;
import com.nordanex.thor.databinding.BottomSheetRfidPrimaryActivateBindingImpl;
import com.nordanex.thor.databinding.BottomSheetRfidThirdPartyActivateBindingImpl;
import com.nordanex.thor.databinding.DialogLinkFederationBindingImpl;
import com.nordanex.thor.databinding.DialogTermsAndConsentsBindingImpl;
import com.nordanex.thor.databinding.DrawerBindingImpl;
import com.nordanex.thor.databinding.FragmentNoNetworkBindingImpl;
import com.nordanex.thor.databinding.LabeledTextViewBindingImpl;
import com.nordanex.thor.databinding.ListItemAuthorizationTypeBindingImpl;
import com.nordanex.thor.databinding.ListItemConnectorBindingImpl;
import com.nordanex.thor.databinding.ListItemDrawerChildBindingImpl;
import com.nordanex.thor.databinding.ListItemInvoiceBindingImpl;
import com.nordanex.thor.databinding.ListItemLabelPriceBindingImpl;
import com.nordanex.thor.databinding.ListItemLocationHeader2BindingImpl;
import com.nordanex.thor.databinding.ListItemNavigationMenuBindingImpl;
import com.nordanex.thor.databinding.ListItemPastSessionBindingImpl;
import com.nordanex.thor.databinding.ListItemPaymentCardBindingImpl;
import com.nordanex.thor.databinding.ListItemPoiV2BindingImpl;
import com.nordanex.thor.databinding.ListItemTariffBreakdownBindingImpl;
import com.nordanex.thor.databinding.ListItemTicketMessageBindingImpl;
import com.nordanex.thor.databinding.RecyclerViewBindingImpl;
import com.nordanex.thor.databinding.ScreenAboutBindingImpl;
import com.nordanex.thor.databinding.ScreenAddACardBindingImpl;
import com.nordanex.thor.databinding.ScreenBookingCreateBindingImpl;
import com.nordanex.thor.databinding.ScreenBookingDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenCouponDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenCouponsListBindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3BindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3LocationBindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3TimingsBindingImpl;
import com.nordanex.thor.databinding.ScreenFiltersBindingImpl;
import com.nordanex.thor.databinding.ScreenHomeBindingImpl;
import com.nordanex.thor.databinding.ScreenImageBindingImpl;
import com.nordanex.thor.databinding.ScreenInitBindingImpl;
import com.nordanex.thor.databinding.ScreenLimitsBindingImpl;
import com.nordanex.thor.databinding.ScreenLimitsPartialBindingImpl;
import com.nordanex.thor.databinding.ScreenLocationBindingImpl;
import com.nordanex.thor.databinding.ScreenLocationFavouriteListBindingImpl;
import com.nordanex.thor.databinding.ScreenLocationListBindingImpl;
import com.nordanex.thor.databinding.ScreenLoginBindingImpl;
import com.nordanex.thor.databinding.ScreenMapBindingImpl;
import com.nordanex.thor.databinding.ScreenMessageBindingImpl;
import com.nordanex.thor.databinding.ScreenOnboardingBindingImpl;
import com.nordanex.thor.databinding.ScreenPasswordResetBindingImpl;
import com.nordanex.thor.databinding.ScreenPastSessionDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenPastSessionsRootBindingImpl;
import com.nordanex.thor.databinding.ScreenPaymentCardDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenPaymentCardsBindingImpl;
import com.nordanex.thor.databinding.ScreenPayurussiaBindingImpl;
import com.nordanex.thor.databinding.ScreenPoiDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenPrivacyPolicyBindingImpl;
import com.nordanex.thor.databinding.ScreenProfileBindingImpl;
import com.nordanex.thor.databinding.ScreenRecyclerViewBindingImpl;
import com.nordanex.thor.databinding.ScreenRecyclerViewNoAppbarBindingImpl;
import com.nordanex.thor.databinding.ScreenRegistrationBindingImpl;
import com.nordanex.thor.databinding.ScreenRegistrationSelectionBindingImpl;
import com.nordanex.thor.databinding.ScreenRfidActivationBindingImpl;
import com.nordanex.thor.databinding.ScreenRfidBindingImpl;
import com.nordanex.thor.databinding.ScreenRfidEditBindingImpl;
import com.nordanex.thor.databinding.ScreenScanBindingImpl;
import com.nordanex.thor.databinding.ScreenScanFormBindingImpl;
import com.nordanex.thor.databinding.ScreenScanViewpagerBindingImpl;
import com.nordanex.thor.databinding.ScreenSearchBindingImpl;
import com.nordanex.thor.databinding.ScreenSettingsNotificationsBindingImpl;
import com.nordanex.thor.databinding.ScreenSettingsSelectionBindingImpl;
import com.nordanex.thor.databinding.ScreenStartChargingBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportRootBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportTicketAddBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportTicketDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportTicketsBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportWelcomeBindingImpl;
import com.nordanex.thor.databinding.ScreenTermsAndConditionsBindingImpl;
import com.nordanex.thor.databinding.ScreenVehicleAddBindingImpl;
import com.nordanex.thor.databinding.ScreenVehicleEditBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletDepositBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletManageSubscriptionsBindingImpl;
import com.nordanex.thor.databinding.ScreenWebViewBindingImpl;
import com.nordanex.thor.databinding.ScreenZohoBindingImpl;
import com.nordanex.thor.databinding.ViewChargingStatusAndPowerBindingImpl;
import com.nordanex.thor.databinding.ViewConsumedEnergyBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingAdvancedBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingRoamingBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingSimpleBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingWaitingForDataBindingImpl;
import com.nordanex.thor.databinding.ViewExtendedTimePickerBindingImpl;
import com.nordanex.thor.databinding.ViewFilterButtonBindingImpl;
import com.nordanex.thor.databinding.ViewFormInputLayoutBindingImpl;
import com.nordanex.thor.databinding.ViewFormPasswordBindingImpl;
import com.nordanex.thor.databinding.ViewFormSelectBoxBindingImpl;
import com.nordanex.thor.databinding.ViewFormTitleBindingImpl;
import com.nordanex.thor.databinding.ViewIconLabelDataBindingImpl;
import com.nordanex.thor.databinding.ViewInitialsWithMarkBindingImpl;
import com.nordanex.thor.databinding.ViewLabelIconBindingImpl;
import com.nordanex.thor.databinding.ViewMaterialSpinnerBindingImpl;
import com.nordanex.thor.databinding.ViewRangeAddedBindingImpl;
import com.nordanex.thor.databinding.ViewSimplePricingItemBindingImpl;
import com.nordanex.thor.databinding.ViewTicketMessageBindingImpl;
import com.nordanex.thor.databinding.ViewTitleSummarySwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and declares no instance fields; every table and constant
 * is static, so separate instances share the same lookups and give the same answers for the same
 * input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run without gaps from 1 here to 107 at the end of the list, one per layout. Zero
   * is never assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "this layout is not handled here". A new constant must be positive and unique, and
   * where it falls decides which switch handles it.
   */
  private static final int LAYOUT_APPBARPLAIN = 1;

  private static final int LAYOUT_APPBARPLAINTABS = 2;

  private static final int LAYOUT_BANNERVIEW = 3;

  private static final int LAYOUT_BOTTOMSHEETACCOUNTLINK = 4;

  private static final int LAYOUT_BOTTOMSHEETAPPREVIEW = 5;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 6;

  private static final int LAYOUT_BOTTOMSHEETGENERALDIALOG = 7;

  private static final int LAYOUT_BOTTOMSHEETNOTIFICATION = 8;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTBLOCKED = 9;

  private static final int LAYOUT_BOTTOMSHEETRFIDPRIMARYACTIVATE = 10;

  private static final int LAYOUT_BOTTOMSHEETRFIDTHIRDPARTYACTIVATE = 11;

  private static final int LAYOUT_DIALOGLINKFEDERATION = 12;

  private static final int LAYOUT_DIALOGTERMSANDCONSENTS = 13;

  private static final int LAYOUT_DRAWER = 14;

  private static final int LAYOUT_FRAGMENTNONETWORK = 15;

  private static final int LAYOUT_LABELEDTEXTVIEW = 16;

  private static final int LAYOUT_LISTITEMAUTHORIZATIONTYPE = 17;

  private static final int LAYOUT_LISTITEMCONNECTOR = 18;

  private static final int LAYOUT_LISTITEMDRAWERCHILD = 19;

  private static final int LAYOUT_LISTITEMINVOICE = 20;

  private static final int LAYOUT_LISTITEMLABELPRICE = 21;

  private static final int LAYOUT_LISTITEMLOCATIONHEADER2 = 22;

  private static final int LAYOUT_LISTITEMNAVIGATIONMENU = 23;

  private static final int LAYOUT_LISTITEMPASTSESSION = 24;

  private static final int LAYOUT_LISTITEMPAYMENTCARD = 25;

  private static final int LAYOUT_LISTITEMPOIV2 = 26;

  private static final int LAYOUT_LISTITEMTARIFFBREAKDOWN = 27;

  private static final int LAYOUT_LISTITEMTICKETMESSAGE = 28;

  /**
   * recycler_view (29) and screen_recycler_view (61) are separate resources with separate numbers,
   * so they are handled in different switches: 29 in getDataBinder's own switch and 61 in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_RECYCLERVIEW = 29;

  private static final int LAYOUT_SCREENABOUT = 30;

  private static final int LAYOUT_SCREENADDACARD = 31;

  private static final int LAYOUT_SCREENBOOKINGCREATE = 32;

  private static final int LAYOUT_SCREENBOOKINGDETAILS = 33;

  private static final int LAYOUT_SCREENCOUPONDETAILS = 34;

  private static final int LAYOUT_SCREENCOUPONSLIST = 35;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3 = 36;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3LOCATION = 37;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS = 38;

  private static final int LAYOUT_SCREENFILTERS = 39;

  private static final int LAYOUT_SCREENHOME = 40;

  private static final int LAYOUT_SCREENIMAGE = 41;

  private static final int LAYOUT_SCREENINIT = 42;

  /**
   * 43 is the highest number the switch inside getDataBinder handles; any larger number falls
   * through that switch to the range test that picks a helper method.
   */
  private static final int LAYOUT_SCREENLIMITS = 43;

  /**
   * 44 is the lowest number that reaches internalGetViewDataBinding0, because getDataBinder's own
   * switch returns or throws for every value from 1 to 43.
   */
  private static final int LAYOUT_SCREENLIMITSPARTIAL = 44;

  private static final int LAYOUT_SCREENLOCATION = 45;

  private static final int LAYOUT_SCREENLOCATIONFAVOURITELIST = 46;

  private static final int LAYOUT_SCREENLOCATIONLIST = 47;

  private static final int LAYOUT_SCREENLOGIN = 48;

  private static final int LAYOUT_SCREENMAP = 49;

  private static final int LAYOUT_SCREENMESSAGE = 50;

  private static final int LAYOUT_SCREENONBOARDING = 51;

  private static final int LAYOUT_SCREENPASSWORDRESET = 52;

  private static final int LAYOUT_SCREENPASTSESSIONDETAILS = 53;

  private static final int LAYOUT_SCREENPASTSESSIONSROOT = 54;

  private static final int LAYOUT_SCREENPAYMENTCARDDETAILS = 55;

  private static final int LAYOUT_SCREENPAYMENTCARDS = 56;

  private static final int LAYOUT_SCREENPAYURUSSIA = 57;

  private static final int LAYOUT_SCREENPOIDETAILS = 58;

  private static final int LAYOUT_SCREENPRIVACYPOLICY = 59;

  private static final int LAYOUT_SCREENPROFILE = 60;

  private static final int LAYOUT_SCREENRECYCLERVIEW = 61;

  private static final int LAYOUT_SCREENRECYCLERVIEWNOAPPBAR = 62;

  private static final int LAYOUT_SCREENREGISTRATION = 63;

  private static final int LAYOUT_SCREENREGISTRATIONSELECTION = 64;

  /**
   * The numbers follow the ascending order of the resource names, for example screen_rfid 65,
   * screen_rfid_activation 66 and screen_rfid_edit 67, and card_ sorting before cards puts
   * screen_payment_card_details at 55 ahead of screen_payment_cards at 56.
   */
  private static final int LAYOUT_SCREENRFID = 65;

  private static final int LAYOUT_SCREENRFIDACTIVATION = 66;

  private static final int LAYOUT_SCREENRFIDEDIT = 67;

  private static final int LAYOUT_SCREENSCAN = 68;

  private static final int LAYOUT_SCREENSCANFORM = 69;

  private static final int LAYOUT_SCREENSCANVIEWPAGER = 70;

  private static final int LAYOUT_SCREENSEARCH = 71;

  private static final int LAYOUT_SCREENSETTINGSNOTIFICATIONS = 72;

  private static final int LAYOUT_SCREENSETTINGSSELECTION = 73;

  private static final int LAYOUT_SCREENSTARTCHARGING = 74;

  private static final int LAYOUT_SCREENSUPPORTROOT = 75;

  private static final int LAYOUT_SCREENSUPPORTTICKETADD = 76;

  private static final int LAYOUT_SCREENSUPPORTTICKETDETAILS = 77;

  private static final int LAYOUT_SCREENSUPPORTTICKETS = 78;

  private static final int LAYOUT_SCREENSUPPORTWELCOME = 79;

  private static final int LAYOUT_SCREENTERMSANDCONDITIONS = 80;

  private static final int LAYOUT_SCREENVEHICLEADD = 81;

  private static final int LAYOUT_SCREENVEHICLEEDIT = 82;

  private static final int LAYOUT_SCREENWALLET = 83;

  private static final int LAYOUT_SCREENWALLETDEPOSIT = 84;

  private static final int LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS = 85;

  private static final int LAYOUT_SCREENWEBVIEW = 86;

  private static final int LAYOUT_SCREENZOHO = 87;

  /**
   * 88 starts the run of view_ layouts, which continues to 107 and is split across both helpers:
   * 88 to 101 go to internalGetViewDataBinding0, and 102 to 107 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWCHARGINGSTATUSANDPOWER = 88;

  private static final int LAYOUT_VIEWCONSUMEDENERGY = 89;

  private static final int LAYOUT_VIEWCURRENTCHARGINGADVANCED = 90;

  private static final int LAYOUT_VIEWCURRENTCHARGINGROAMING = 91;

  private static final int LAYOUT_VIEWCURRENTCHARGINGSIMPLE = 92;

  private static final int LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA = 93;

  private static final int LAYOUT_VIEWEXTENDEDTIMEPICKER = 94;

  private static final int LAYOUT_VIEWFILTERBUTTON = 95;

  /**
   * 96, 97 and 98 are the only numbers whose bindings are built from a View array, and the only
   * ones the array overload of getDataBinder recognises. In the single-view path their one view is
   * wrapped in a one-element array.
   */
  private static final int LAYOUT_VIEWFORMINPUTLAYOUT = 96;

  private static final int LAYOUT_VIEWFORMPASSWORD = 97;

  private static final int LAYOUT_VIEWFORMSELECTBOX = 98;

  private static final int LAYOUT_VIEWFORMTITLE = 99;

  private static final int LAYOUT_VIEWICONLABELDATA = 100;

  /**
   * 101 also marks the split between the helpers: getDataBinder sends numbers from 44 up to and
   * including this value to internalGetViewDataBinding0, and larger ones to
   * internalGetViewDataBinding1. Changing this constant's value therefore moves the split.
   */
  private static final int LAYOUT_VIEWINITIALSWITHMARK = 101;

  /**
   * 102 is the first number handled by internalGetViewDataBinding1; numbers 102 to 107 are the
   * only ones routed there.
   */
  private static final int LAYOUT_VIEWLABELICON = 102;

  private static final int LAYOUT_VIEWMATERIALSPINNER = 103;

  private static final int LAYOUT_VIEWRANGEADDED = 104;

  private static final int LAYOUT_VIEWSIMPLEPRICINGITEM = 105;

  private static final int LAYOUT_VIEWTICKETMESSAGE = 106;

  /**
   * 107 is both the highest local number and the number of layouts, matching the initial capacity
   * of 107 given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWTITLESUMMARYSWITCH = 107;

  /**
   * Turns large, scattered R.layout resource IDs into the small contiguous numbers above, so the
   * switches can use compact case values. The initial capacity of 107 gives room for every entry
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // One put per layout, run once when the class is initialised and so before any getDataBinder
    // call can read the table. A layout left out here makes getDataBinder return null for it even
    // if a case exists below. Putting the same resource ID twice would keep only the later local
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.app_bar_plain, LAYOUT_APPBARPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.app_bar_plain_tabs, LAYOUT_APPBARPLAINTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.banner_view, LAYOUT_BANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.bottom_sheet_account_link, LAYOUT_BOTTOMSHEETACCOUNTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.bottom_sheet_app_review, LAYOUT_BOTTOMSHEETAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.bottom_sheet_general_dialog, LAYOUT_BOTTOMSHEETGENERALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.bottom_sheet_notification, LAYOUT_BOTTOMSHEETNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.bottom_sheet_payment_blocked, LAYOUT_BOTTOMSHEETPAYMENTBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.bottom_sheet_rfid_primary_activate, LAYOUT_BOTTOMSHEETRFIDPRIMARYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.bottom_sheet_rfid_third_party_activate, LAYOUT_BOTTOMSHEETRFIDTHIRDPARTYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.dialog_link_federation, LAYOUT_DIALOGLINKFEDERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.dialog_terms_and_consents, LAYOUT_DIALOGTERMSANDCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.drawer, LAYOUT_DRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.fragment_no_network, LAYOUT_FRAGMENTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.labeled_text_view, LAYOUT_LABELEDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_authorization_type, LAYOUT_LISTITEMAUTHORIZATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_connector, LAYOUT_LISTITEMCONNECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_drawer_child, LAYOUT_LISTITEMDRAWERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_invoice, LAYOUT_LISTITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_label_price, LAYOUT_LISTITEMLABELPRICE);
    // This resource name already ends in _2, and its tag still follows the same rule as every
    // other: the layout/ prefix, then the resource name, then _0, giving
    // layout/list_item_location_header_2_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_location_header_2, LAYOUT_LISTITEMLOCATIONHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_navigation_menu, LAYOUT_LISTITEMNAVIGATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_past_session, LAYOUT_LISTITEMPASTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_payment_card, LAYOUT_LISTITEMPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_poi_v2, LAYOUT_LISTITEMPOIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_tariff_breakdown, LAYOUT_LISTITEMTARIFFBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.list_item_ticket_message, LAYOUT_LISTITEMTICKETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_about, LAYOUT_SCREENABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_add_a_card, LAYOUT_SCREENADDACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_booking_create, LAYOUT_SCREENBOOKINGCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_booking_details, LAYOUT_SCREENBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_coupon_details, LAYOUT_SCREENCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_coupons_list, LAYOUT_SCREENCOUPONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_current_charging_v3, LAYOUT_SCREENCURRENTCHARGINGV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_current_charging_v3_location, LAYOUT_SCREENCURRENTCHARGINGV3LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_current_charging_v3_timings, LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_filters, LAYOUT_SCREENFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_home, LAYOUT_SCREENHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_image, LAYOUT_SCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_init, LAYOUT_SCREENINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_limits, LAYOUT_SCREENLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_limits_partial, LAYOUT_SCREENLIMITSPARTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_location, LAYOUT_SCREENLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_location_favourite_list, LAYOUT_SCREENLOCATIONFAVOURITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_location_list, LAYOUT_SCREENLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_login, LAYOUT_SCREENLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_map, LAYOUT_SCREENMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_message, LAYOUT_SCREENMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_onboarding, LAYOUT_SCREENONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_password_reset, LAYOUT_SCREENPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_past_session_details, LAYOUT_SCREENPASTSESSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_past_sessions_root, LAYOUT_SCREENPASTSESSIONSROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_payment_card_details, LAYOUT_SCREENPAYMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_payment_cards, LAYOUT_SCREENPAYMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_payurussia, LAYOUT_SCREENPAYURUSSIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_poi_details, LAYOUT_SCREENPOIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_privacy_policy, LAYOUT_SCREENPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_profile, LAYOUT_SCREENPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_recycler_view, LAYOUT_SCREENRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_recycler_view_no_appbar, LAYOUT_SCREENRECYCLERVIEWNOAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_registration, LAYOUT_SCREENREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_registration_selection, LAYOUT_SCREENREGISTRATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_rfid, LAYOUT_SCREENRFID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_rfid_activation, LAYOUT_SCREENRFIDACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_rfid_edit, LAYOUT_SCREENRFIDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_scan, LAYOUT_SCREENSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_scan_form, LAYOUT_SCREENSCANFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_scan_viewpager, LAYOUT_SCREENSCANVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_search, LAYOUT_SCREENSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_settings_notifications, LAYOUT_SCREENSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_settings_selection, LAYOUT_SCREENSETTINGSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_start_charging, LAYOUT_SCREENSTARTCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_support_root, LAYOUT_SCREENSUPPORTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_support_ticket_add, LAYOUT_SCREENSUPPORTTICKETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_support_ticket_details, LAYOUT_SCREENSUPPORTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_support_tickets, LAYOUT_SCREENSUPPORTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_support_welcome, LAYOUT_SCREENSUPPORTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_terms_and_conditions, LAYOUT_SCREENTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_vehicle_add, LAYOUT_SCREENVEHICLEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_vehicle_edit, LAYOUT_SCREENVEHICLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_wallet, LAYOUT_SCREENWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_wallet_deposit, LAYOUT_SCREENWALLETDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_wallet_manage_subscriptions, LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_web_view, LAYOUT_SCREENWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.screen_zoho, LAYOUT_SCREENZOHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_charging_status_and_power, LAYOUT_VIEWCHARGINGSTATUSANDPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_consumed_energy, LAYOUT_VIEWCONSUMEDENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_current_charging_advanced, LAYOUT_VIEWCURRENTCHARGINGADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_current_charging_roaming, LAYOUT_VIEWCURRENTCHARGINGROAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_current_charging_simple, LAYOUT_VIEWCURRENTCHARGINGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_current_charging_waiting_for_data, LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_extended_time_picker, LAYOUT_VIEWEXTENDEDTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_filter_button, LAYOUT_VIEWFILTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_form_input_layout, LAYOUT_VIEWFORMINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_form_password, LAYOUT_VIEWFORMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_form_select_box, LAYOUT_VIEWFORMSELECTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_form_title, LAYOUT_VIEWFORMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_icon_label_data, LAYOUT_VIEWICONLABELDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_initials_with_mark, LAYOUT_VIEWINITIALSWITHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_label_icon, LAYOUT_VIEWLABELICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_material_spinner, LAYOUT_VIEWMATERIALSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_range_added, LAYOUT_VIEWRANGEADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_simple_pricing_item, LAYOUT_VIEWSIMPLEPRICINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_ticket_message, LAYOUT_VIEWTICKETMESSAGE);
    // Last of the 107 entries; its local number 107 is dispatched by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordanex.thor.R.layout.view_title_summary_switch, LAYOUT_VIEWTITLESUMMARYSWITCH);
  }

  /**
   * Builds the binding for a single inflated root view in three steps. It translates layoutId to a
   * local number, requires the view to carry a tag, and then lets the case for that number compare
   * the tag with its one expected string and construct the binding class. It returns null when
   * layoutId is not one of the 107 layouts listed above. It throws when the layout is known but
   * the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.screen_map gives 49. A resource ID that was never put into the table, such
    // as one from another module, gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips straight to the null return without touching view, so a null view is
    // only dereferenced once the layout is known to this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on to the helpers, so every branch compares the same
      // object and the helpers never call getTag again.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any binding. This is
      // reported with a RuntimeException rather than the null return used for an unknown layout,
      // so the two failures stay distinct for the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers numbers 1 to 43. Each case either returns a new binding or throws, so control
      // reaches the code after this switch only for numbers 44 and above.
      switch(localizedLayoutId) {
        case  LAYOUT_APPBARPLAIN: {
          // The string literal is the receiver of equals, so a tag of any type, String or not, is
          // compared without a cast and simply fails the test when it differs. A null tag cannot
          // get here because of the check above.
          if ("layout/app_bar_plain_0".equals(tag)) {
            // Each successful call constructs a new binding object and stores nothing. Two calls
            // on the same view therefore give two distinct instances.
            return new AppBarPlainBindingImpl(component, view);
          }
          // The message adds the received tag by string concatenation, which uses its toString. A
          // view from another layout, say one tagged layout/screen_home_0, shows that text in the
          // exception.
          throw new IllegalArgumentException("The tag for app_bar_plain is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARPLAINTABS: {
          // The match must be exact, including the layout/ prefix and the _0 suffix. A view tagged
          // layout/app_bar_plain_0 arriving with this resource ID is rejected here even though
          // that tag belongs to the case above.
          if ("layout/app_bar_plain_tabs_0".equals(tag)) {
            return new AppBarPlainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_plain_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERVIEW: {
          if ("layout/banner_view_0".equals(tag)) {
            return new BannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETACCOUNTLINK: {
          if ("layout/bottom_sheet_account_link_0".equals(tag)) {
            return new BottomSheetAccountLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_account_link is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAPPREVIEW: {
          if ("layout/bottom_sheet_app_review_0".equals(tag)) {
            return new BottomSheetAppReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_app_review is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOG: {
          if ("layout/bottom_sheet_dialog_0".equals(tag)) {
            return new BottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGENERALDIALOG: {
          if ("layout/bottom_sheet_general_dialog_0".equals(tag)) {
            return new BottomSheetGeneralDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_general_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNOTIFICATION: {
          if ("layout/bottom_sheet_notification_0".equals(tag)) {
            return new BottomSheetNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPAYMENTBLOCKED: {
          if ("layout/bottom_sheet_payment_blocked_0".equals(tag)) {
            return new BottomSheetPaymentBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_payment_blocked is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRFIDPRIMARYACTIVATE: {
          if ("layout/bottom_sheet_rfid_primary_activate_0".equals(tag)) {
            return new BottomSheetRfidPrimaryActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rfid_primary_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRFIDTHIRDPARTYACTIVATE: {
          if ("layout/bottom_sheet_rfid_third_party_activate_0".equals(tag)) {
            return new BottomSheetRfidThirdPartyActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rfid_third_party_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKFEDERATION: {
          if ("layout/dialog_link_federation_0".equals(tag)) {
            return new DialogLinkFederationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_federation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSANDCONSENTS: {
          if ("layout/dialog_terms_and_consents_0".equals(tag)) {
            return new DialogTermsAndConsentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_and_consents is invalid. Received: " + tag);
        }
        // The shortest tag in the table is layout/drawer_0, built from the resource name drawer by
        // the same prefix-and-suffix rule.
        case  LAYOUT_DRAWER: {
          if ("layout/drawer_0".equals(tag)) {
            return new DrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNONETWORK: {
          if ("layout/fragment_no_network_0".equals(tag)) {
            return new FragmentNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDTEXTVIEW: {
          if ("layout/labeled_text_view_0".equals(tag)) {
            return new LabeledTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAUTHORIZATIONTYPE: {
          if ("layout/list_item_authorization_type_0".equals(tag)) {
            return new ListItemAuthorizationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_authorization_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONNECTOR: {
          if ("layout/list_item_connector_0".equals(tag)) {
            return new ListItemConnectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_connector is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRAWERCHILD: {
          if ("layout/list_item_drawer_child_0".equals(tag)) {
            return new ListItemDrawerChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_drawer_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINVOICE: {
          if ("layout/list_item_invoice_0".equals(tag)) {
            return new ListItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLABELPRICE: {
          if ("layout/list_item_label_price_0".equals(tag)) {
            return new ListItemLabelPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_label_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOCATIONHEADER2: {
          if ("layout/list_item_location_header_2_0".equals(tag)) {
            return new ListItemLocationHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_location_header_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNAVIGATIONMENU: {
          if ("layout/list_item_navigation_menu_0".equals(tag)) {
            return new ListItemNavigationMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_navigation_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPASTSESSION: {
          if ("layout/list_item_past_session_0".equals(tag)) {
            return new ListItemPastSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_past_session is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTCARD: {
          if ("layout/list_item_payment_card_0".equals(tag)) {
            return new ListItemPaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOIV2: {
          if ("layout/list_item_poi_v2_0".equals(tag)) {
            return new ListItemPoiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_poi_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTARIFFBREAKDOWN: {
          if ("layout/list_item_tariff_breakdown_0".equals(tag)) {
            return new ListItemTariffBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tariff_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETMESSAGE: {
          if ("layout/list_item_ticket_message_0".equals(tag)) {
            return new ListItemTicketMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_message is invalid. Received: " + tag);
        }
        // Case 29 belongs to the resource recycler_view. A view tagged
        // layout/screen_recycler_view_0 that arrives with this resource ID throws; it is not
        // redirected to case 61.
        case  LAYOUT_RECYCLERVIEW: {
          if ("layout/recycler_view_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENABOUT: {
          if ("layout/screen_about_0".equals(tag)) {
            return new ScreenAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_about is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENADDACARD: {
          if ("layout/screen_add_a_card_0".equals(tag)) {
            return new ScreenAddACardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_add_a_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENBOOKINGCREATE: {
          if ("layout/screen_booking_create_0".equals(tag)) {
            return new ScreenBookingCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_booking_create is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENBOOKINGDETAILS: {
          if ("layout/screen_booking_details_0".equals(tag)) {
            return new ScreenBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCOUPONDETAILS: {
          if ("layout/screen_coupon_details_0".equals(tag)) {
            return new ScreenCouponDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCOUPONSLIST: {
          if ("layout/screen_coupons_list_0".equals(tag)) {
            return new ScreenCouponsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_coupons_list is invalid. Received: " + tag);
        }
        // Numbers 36, 37 and 38 cover screen_current_charging_v3 and two longer names that begin
        // with it. Each case checks its own complete tag, so equals never treats the shorter name
        // as a prefix that would also accept layout/screen_current_charging_v3_location_0.
        case  LAYOUT_SCREENCURRENTCHARGINGV3: {
          if ("layout/screen_current_charging_v3_0".equals(tag)) {
            return new ScreenCurrentChargingV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCURRENTCHARGINGV3LOCATION: {
          if ("layout/screen_current_charging_v3_location_0".equals(tag)) {
            return new ScreenCurrentChargingV3LocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3_location is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS: {
          if ("layout/screen_current_charging_v3_timings_0".equals(tag)) {
            return new ScreenCurrentChargingV3TimingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3_timings is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENFILTERS: {
          if ("layout/screen_filters_0".equals(tag)) {
            return new ScreenFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_filters is invalid. Received: " + tag);
        }
        // An untagged or wrongly tagged screen_home view throws here. This method never chooses a
        // binding from the tag alone; the resource ID selects the case and the tag only confirms
        // it.
        case  LAYOUT_SCREENHOME: {
          if ("layout/screen_home_0".equals(tag)) {
            return new ScreenHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENIMAGE: {
          if ("layout/screen_image_0".equals(tag)) {
            return new ScreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINIT: {
          if ("layout/screen_init_0".equals(tag)) {
            return new ScreenInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_init is invalid. Received: " + tag);
        }
        // Last case of the main switch; 43 is the top of the range handled without a helper.
        case  LAYOUT_SCREENLIMITS: {
          if ("layout/screen_limits_0".equals(tag)) {
            return new ScreenLimitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_limits is invalid. Received: " + tag);
        }
      }
      // Remaining layouts are split across the helper lookups below.
      if (localizedLayoutId <= LAYOUT_VIEWINITIALSWITHMARK) {
        // Worked case: screen_map maps to 49, matches no case above, passes 49 <= 101, and is
        // built by internalGetViewDataBinding0 once its tag equals layout/screen_map_0.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Only 102 to 107 reach this call, for example view_ticket_message at 106. No larger number
      // can arrive, because the lookup table never produces one.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup returned 0, meaning the resource ID is not one of this mapper's
    // layouts.
    return null;
  }

  /**
   * Handles local numbers 44 to 101 with the same check-then-construct pattern as getDataBinder.
   * The tag it receives has already been checked for null by its caller, so it does not repeat
   * that check.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every value from 44 to 101 has a case here that either returns or throws. A number without a
    // case falls out to the null at the end.
    switch(localizedLayoutId) {
      // First case of this helper. Because getDataBinder's own switch stops at 43,
      // screen_limits_partial at 44 is always handled here and never in the main switch.
      case  LAYOUT_SCREENLIMITSPARTIAL: {
        if ("layout/screen_limits_partial_0".equals(tag)) {
          return new ScreenLimitsPartialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_limits_partial is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENLOCATION: {
        if ("layout/screen_location_0".equals(tag)) {
          return new ScreenLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_location is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENLOCATIONFAVOURITELIST: {
        if ("layout/screen_location_favourite_list_0".equals(tag)) {
          return new ScreenLocationFavouriteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_location_favourite_list is invalid. Received: " + tag);
      }
      // screen_location (45), screen_location_favourite_list (46) and screen_location_list (47)
      // share a prefix. equals compares the whole string, so a tag from one of these layouts never
      // satisfies the others.
      case  LAYOUT_SCREENLOCATIONLIST: {
        if ("layout/screen_location_list_0".equals(tag)) {
          return new ScreenLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENLOGIN: {
        if ("layout/screen_login_0".equals(tag)) {
          return new ScreenLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_login is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENMAP: {
        if ("layout/screen_map_0".equals(tag)) {
          return new ScreenMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_map is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENMESSAGE: {
        if ("layout/screen_message_0".equals(tag)) {
          return new ScreenMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENONBOARDING: {
        if ("layout/screen_onboarding_0".equals(tag)) {
          return new ScreenOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPASSWORDRESET: {
        if ("layout/screen_password_reset_0".equals(tag)) {
          return new ScreenPasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPASTSESSIONDETAILS: {
        if ("layout/screen_past_session_details_0".equals(tag)) {
          return new ScreenPastSessionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_past_session_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPASTSESSIONSROOT: {
        if ("layout/screen_past_sessions_root_0".equals(tag)) {
          return new ScreenPastSessionsRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_past_sessions_root is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPAYMENTCARDDETAILS: {
        if ("layout/screen_payment_card_details_0".equals(tag)) {
          return new ScreenPaymentCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_payment_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPAYMENTCARDS: {
        if ("layout/screen_payment_cards_0".equals(tag)) {
          return new ScreenPaymentCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_payment_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPAYURUSSIA: {
        if ("layout/screen_payurussia_0".equals(tag)) {
          return new ScreenPayurussiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_payurussia is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPOIDETAILS: {
        if ("layout/screen_poi_details_0".equals(tag)) {
          return new ScreenPoiDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_poi_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPRIVACYPOLICY: {
        if ("layout/screen_privacy_policy_0".equals(tag)) {
          return new ScreenPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPROFILE: {
        if ("layout/screen_profile_0".equals(tag)) {
          return new ScreenProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENRECYCLERVIEW: {
        if ("layout/screen_recycler_view_0".equals(tag)) {
          // The binding is constructed only after the tag test passes. A mismatched tag throws
          // before any binding object exists for this view.
          return new ScreenRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_recycler_view is invalid. Received: " + tag);
      }
      // Case 62 has its own tag, layout/screen_recycler_view_no_appbar_0. The tag for case 61
      // above does not match it.
      case  LAYOUT_SCREENRECYCLERVIEWNOAPPBAR: {
        if ("layout/screen_recycler_view_no_appbar_0".equals(tag)) {
          return new ScreenRecyclerViewNoAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_recycler_view_no_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENREGISTRATION: {
        if ("layout/screen_registration_0".equals(tag)) {
          return new ScreenRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENREGISTRATIONSELECTION: {
        if ("layout/screen_registration_selection_0".equals(tag)) {
          return new ScreenRegistrationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_registration_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENRFID: {
        if ("layout/screen_rfid_0".equals(tag)) {
          return new ScreenRfidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_rfid is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENRFIDACTIVATION: {
        if ("layout/screen_rfid_activation_0".equals(tag)) {
          return new ScreenRfidActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_rfid_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENRFIDEDIT: {
        if ("layout/screen_rfid_edit_0".equals(tag)) {
          return new ScreenRfidEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_rfid_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSCAN: {
        if ("layout/screen_scan_0".equals(tag)) {
          return new ScreenScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSCANFORM: {
        if ("layout/screen_scan_form_0".equals(tag)) {
          return new ScreenScanFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_scan_form is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSCANVIEWPAGER: {
        if ("layout/screen_scan_viewpager_0".equals(tag)) {
          return new ScreenScanViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_scan_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSEARCH: {
        if ("layout/screen_search_0".equals(tag)) {
          return new ScreenSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_search is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSETTINGSNOTIFICATIONS: {
        if ("layout/screen_settings_notifications_0".equals(tag)) {
          return new ScreenSettingsNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_settings_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSETTINGSSELECTION: {
        if ("layout/screen_settings_selection_0".equals(tag)) {
          return new ScreenSettingsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_settings_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSTARTCHARGING: {
        if ("layout/screen_start_charging_0".equals(tag)) {
          return new ScreenStartChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_start_charging is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSUPPORTROOT: {
        if ("layout/screen_support_root_0".equals(tag)) {
          return new ScreenSupportRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_support_root is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSUPPORTTICKETADD: {
        if ("layout/screen_support_ticket_add_0".equals(tag)) {
          return new ScreenSupportTicketAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_support_ticket_add is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSUPPORTTICKETDETAILS: {
        if ("layout/screen_support_ticket_details_0".equals(tag)) {
          return new ScreenSupportTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_support_ticket_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSUPPORTTICKETS: {
        if ("layout/screen_support_tickets_0".equals(tag)) {
          return new ScreenSupportTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_support_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSUPPORTWELCOME: {
        if ("layout/screen_support_welcome_0".equals(tag)) {
          return new ScreenSupportWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_support_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENTERMSANDCONDITIONS: {
        if ("layout/screen_terms_and_conditions_0".equals(tag)) {
          return new ScreenTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENVEHICLEADD: {
        if ("layout/screen_vehicle_add_0".equals(tag)) {
          return new ScreenVehicleAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_vehicle_add is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENVEHICLEEDIT: {
        if ("layout/screen_vehicle_edit_0".equals(tag)) {
          return new ScreenVehicleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_vehicle_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENWALLET: {
        if ("layout/screen_wallet_0".equals(tag)) {
          return new ScreenWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENWALLETDEPOSIT: {
        if ("layout/screen_wallet_deposit_0".equals(tag)) {
          return new ScreenWalletDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_wallet_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS: {
        if ("layout/screen_wallet_manage_subscriptions_0".equals(tag)) {
          return new ScreenWalletManageSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_wallet_manage_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENWEBVIEW: {
        if ("layout/screen_web_view_0".equals(tag)) {
          return new ScreenWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENZOHO: {
        if ("layout/screen_zoho_0".equals(tag)) {
          return new ScreenZohoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_zoho is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARGINGSTATUSANDPOWER: {
        if ("layout/view_charging_status_and_power_0".equals(tag)) {
          return new ViewChargingStatusAndPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_charging_status_and_power is invalid. Received: " + tag);
      }
      // The view_ layouts follow the same single-view construction as the screens, except for the
      // three form layouts further down.
      case  LAYOUT_VIEWCONSUMEDENERGY: {
        if ("layout/view_consumed_energy_0".equals(tag)) {
          return new ViewConsumedEnergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_consumed_energy is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTCHARGINGADVANCED: {
        if ("layout/view_current_charging_advanced_0".equals(tag)) {
          return new ViewCurrentChargingAdvancedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_charging_advanced is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTCHARGINGROAMING: {
        if ("layout/view_current_charging_roaming_0".equals(tag)) {
          return new ViewCurrentChargingRoamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_charging_roaming is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTCHARGINGSIMPLE: {
        if ("layout/view_current_charging_simple_0".equals(tag)) {
          return new ViewCurrentChargingSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_charging_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA: {
        if ("layout/view_current_charging_waiting_for_data_0".equals(tag)) {
          return new ViewCurrentChargingWaitingForDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_charging_waiting_for_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXTENDEDTIMEPICKER: {
        if ("layout/view_extended_time_picker_0".equals(tag)) {
          return new ViewExtendedTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_extended_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERBUTTON: {
        if ("layout/view_filter_button_0".equals(tag)) {
          return new ViewFilterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_button is invalid. Received: " + tag);
      }
      // From here to 1055 the bindings take a View array. The single-view path therefore wraps its
      // one view in a new one-element array instead of passing it directly.
      case  LAYOUT_VIEWFORMINPUTLAYOUT: {
        if ("layout/view_form_input_layout_0".equals(tag)) {
          // With the wrapper, a view_form_input_layout root inflated as a single view reaches the
          // same array constructor that the array overload calls with a caller-supplied array.
          return new ViewFormInputLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_form_input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORMPASSWORD: {
        if ("layout/view_form_password_0".equals(tag)) {
          // Same wrapping as the case above; the tag test still looks only at the single view
          // passed in, which is the array's only element.
          return new ViewFormPasswordBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_form_password is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORMSELECTBOX: {
        if ("layout/view_form_select_box_0".equals(tag)) {
          // Last of the three array-built layouts. In the array overload these same three cases
          // are the only ones present.
          return new ViewFormSelectBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_form_select_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORMTITLE: {
        if ("layout/view_form_title_0".equals(tag)) {
          return new ViewFormTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_form_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWICONLABELDATA: {
        if ("layout/view_icon_label_data_0".equals(tag)) {
          return new ViewIconLabelDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_icon_label_data is invalid. Received: " + tag);
      }
      // Number 101, the upper bound in getDataBinder's range test, is the last case this helper
      // has; 102 onward goes to the other helper.
      case  LAYOUT_VIEWINITIALSWITHMARK: {
        if ("layout/view_initials_with_mark_0".equals(tag)) {
          return new ViewInitialsWithMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_initials_with_mark is invalid. Received: " + tag);
      }
    }
    // A number with no case ends here with null, the same answer getDataBinder gives for an
    // unknown resource ID.
    return null;
  }

  /**
   * Handles local numbers 102 to 107, the part of the range above the split point of 101, with the
   * same tag-check-then-construct pattern as the other helper.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Six cases, one for each number from 102 to 107, each built from a single view.
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWLABELICON: {
        if ("layout/view_label_icon_0".equals(tag)) {
          return new ViewLabelIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_label_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATERIALSPINNER: {
        if ("layout/view_material_spinner_0".equals(tag)) {
          return new ViewMaterialSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_material_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANGEADDED: {
        if ("layout/view_range_added_0".equals(tag)) {
          return new ViewRangeAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_range_added is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLEPRICINGITEM: {
        if ("layout/view_simple_pricing_item_0".equals(tag)) {
          return new ViewSimplePricingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_pricing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETMESSAGE: {
        if ("layout/view_ticket_message_0".equals(tag)) {
          return new ViewTicketMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_message is invalid. Received: " + tag);
      }
      // 107 is the highest number in use, so this is the last case anywhere in the dispatch.
      case  LAYOUT_VIEWTITLESUMMARYSWITCH: {
        if ("layout/view_title_summary_switch_0".equals(tag)) {
          return new ViewTitleSummarySwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_summary_switch is invalid. Received: " + tag);
      }
    }
    // A number without a case here ends with null, consistent with the other helper.
    return null;
  }

  /**
   * Array overload, used for layouts whose binding takes several root views. It recognises only
   * the three form layouts, at 96, 97 and 98. It returns null for a null or empty array, for an
   * unknown resource ID, and for any known layout that has no array case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for a null or empty array before any lookup guarantees that views[0] below is never
    // read past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID translation as the single-view overload; for example,
    // R.layout.view_form_password gives 97.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The remaining array elements are passed to the
      // constructor without any check here, and a null first element fails when getTag is called
      // on it.
      final Object tag = views[0].getTag();
      // The null-tag failure comes before the switch. So even a layout with no array case here,
      // such as screen_home at 40, throws when views[0] has no tag, instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only 96, 97 and 98 have cases. Any other known layout falls out of this switch, skips the
      // helpers, and the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWFORMINPUTLAYOUT: {
          if ("layout/view_form_input_layout_0".equals(tag)) {
            // The caller's whole array is passed on as given, unlike the single-view path, which
            // builds a one-element array itself.
            return new ViewFormInputLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_form_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMPASSWORD: {
          if ("layout/view_form_password_0".equals(tag)) {
            return new ViewFormPasswordBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_form_password is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMSELECTBOX: {
          if ("layout/view_form_select_box_0".equals(tag)) {
            return new ViewFormSelectBoxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_form_select_box is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a null or empty array, an unknown resource ID, or a known layout without an
    // array case.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag string such as layout/screen_home_0 into
   * R.layout.screen_home through InnerLayoutIdLookup, and returns 0 when the tag is null or not
   * listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here at once. No null key is stored in the map, so a lookup would give
    // the same answer of 0.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup runs its static initialiser. The 107-entry map is
    // therefore built on the first call to this method, not when this mapper class is initialised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is converted to an int only when it is non-null, so a missing key cannot cause
    // an unboxing failure. A tag with a different suffix, such as layout/screen_home_1, is not
    // present and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable number to its name through InnerBrLookup. For example, 20 gives
   * viewModel and 11 gives loading.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any number outside 0 to 21, including
    // negatives, gives null. The first call also runs InnerBrLookup's static initialiser.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted alongside this one. Here that is the single
   * base-adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one element added. Each call builds a new list and a new
    // mapper instance; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one. Importing it would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable number to name, kept in a nested static class so that it is built
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * 22 entries with keys 0 to 21 and no gaps, matching the capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Entry 0 holds the name _all, which is separate from every variable name that follows.
      sKeys.put(0, "_all");
      sKeys.put(1, "chargingState");
      sKeys.put(2, "controller");
      sKeys.put(3, "eventHandlers");
      sKeys.put(4, "icon");
      sKeys.put(5, "iconEnd");
      sKeys.put(6, "iconStart");
      sKeys.put(7, "isExpanded");
      sKeys.put(8, "label");
      sKeys.put(9, "listener");
      sKeys.put(10, "listeners");
      sKeys.put(11, "loading");
      sKeys.put(12, "maxPower");
      sKeys.put(13, "minPower");
      sKeys.put(14, "onClickListener");
      sKeys.put(15, "onNavClickListener");
      sKeys.put(16, "presenter");
      sKeys.put(17, "tabsTranslations");
      sKeys.put(18, "titleKey");
      sKeys.put(19, "value");
      // viewModel (20) and viewmodel (21) are separate entries. The names differ only in letter
      // case, and each has its own number.
      sKeys.put(20, "viewModel");
      sKeys.put(21, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Table from tag string to resource ID, the reverse of the tag checks in the switches, with
     * one key per layout. Like InnerBrLookup, it is built on first use.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Each key repeats exactly the string its switch case compares against. getLayoutId and
      // getDataBinder agree on which tag belongs to which layout only while both sides are kept
      // identical.
      sKeys.put("layout/app_bar_plain_0", com.nordanex.thor.R.layout.app_bar_plain);
      sKeys.put("layout/app_bar_plain_tabs_0", com.nordanex.thor.R.layout.app_bar_plain_tabs);
      sKeys.put("layout/banner_view_0", com.nordanex.thor.R.layout.banner_view);
      sKeys.put("layout/bottom_sheet_account_link_0", com.nordanex.thor.R.layout.bottom_sheet_account_link);
      sKeys.put("layout/bottom_sheet_app_review_0", com.nordanex.thor.R.layout.bottom_sheet_app_review);
      sKeys.put("layout/bottom_sheet_dialog_0", com.nordanex.thor.R.layout.bottom_sheet_dialog);
      sKeys.put("layout/bottom_sheet_general_dialog_0", com.nordanex.thor.R.layout.bottom_sheet_general_dialog);
      sKeys.put("layout/bottom_sheet_notification_0", com.nordanex.thor.R.layout.bottom_sheet_notification);
      sKeys.put("layout/bottom_sheet_payment_blocked_0", com.nordanex.thor.R.layout.bottom_sheet_payment_blocked);
      sKeys.put("layout/bottom_sheet_rfid_primary_activate_0", com.nordanex.thor.R.layout.bottom_sheet_rfid_primary_activate);
      sKeys.put("layout/bottom_sheet_rfid_third_party_activate_0", com.nordanex.thor.R.layout.bottom_sheet_rfid_third_party_activate);
      sKeys.put("layout/dialog_link_federation_0", com.nordanex.thor.R.layout.dialog_link_federation);
      sKeys.put("layout/dialog_terms_and_consents_0", com.nordanex.thor.R.layout.dialog_terms_and_consents);
      sKeys.put("layout/drawer_0", com.nordanex.thor.R.layout.drawer);
      sKeys.put("layout/fragment_no_network_0", com.nordanex.thor.R.layout.fragment_no_network);
      sKeys.put("layout/labeled_text_view_0", com.nordanex.thor.R.layout.labeled_text_view);
      sKeys.put("layout/list_item_authorization_type_0", com.nordanex.thor.R.layout.list_item_authorization_type);
      sKeys.put("layout/list_item_connector_0", com.nordanex.thor.R.layout.list_item_connector);
      sKeys.put("layout/list_item_drawer_child_0", com.nordanex.thor.R.layout.list_item_drawer_child);
      sKeys.put("layout/list_item_invoice_0", com.nordanex.thor.R.layout.list_item_invoice);
      sKeys.put("layout/list_item_label_price_0", com.nordanex.thor.R.layout.list_item_label_price);
      sKeys.put("layout/list_item_location_header_2_0", com.nordanex.thor.R.layout.list_item_location_header_2);
      sKeys.put("layout/list_item_navigation_menu_0", com.nordanex.thor.R.layout.list_item_navigation_menu);
      sKeys.put("layout/list_item_past_session_0", com.nordanex.thor.R.layout.list_item_past_session);
      sKeys.put("layout/list_item_payment_card_0", com.nordanex.thor.R.layout.list_item_payment_card);
      sKeys.put("layout/list_item_poi_v2_0", com.nordanex.thor.R.layout.list_item_poi_v2);
      sKeys.put("layout/list_item_tariff_breakdown_0", com.nordanex.thor.R.layout.list_item_tariff_breakdown);
      sKeys.put("layout/list_item_ticket_message_0", com.nordanex.thor.R.layout.list_item_ticket_message);
      sKeys.put("layout/recycler_view_0", com.nordanex.thor.R.layout.recycler_view);
      sKeys.put("layout/screen_about_0", com.nordanex.thor.R.layout.screen_about);
      sKeys.put("layout/screen_add_a_card_0", com.nordanex.thor.R.layout.screen_add_a_card);
      sKeys.put("layout/screen_booking_create_0", com.nordanex.thor.R.layout.screen_booking_create);
      sKeys.put("layout/screen_booking_details_0", com.nordanex.thor.R.layout.screen_booking_details);
      sKeys.put("layout/screen_coupon_details_0", com.nordanex.thor.R.layout.screen_coupon_details);
      sKeys.put("layout/screen_coupons_list_0", com.nordanex.thor.R.layout.screen_coupons_list);
      sKeys.put("layout/screen_current_charging_v3_0", com.nordanex.thor.R.layout.screen_current_charging_v3);
      sKeys.put("layout/screen_current_charging_v3_location_0", com.nordanex.thor.R.layout.screen_current_charging_v3_location);
      sKeys.put("layout/screen_current_charging_v3_timings_0", com.nordanex.thor.R.layout.screen_current_charging_v3_timings);
      sKeys.put("layout/screen_filters_0", com.nordanex.thor.R.layout.screen_filters);
      sKeys.put("layout/screen_home_0", com.nordanex.thor.R.layout.screen_home);
      sKeys.put("layout/screen_image_0", com.nordanex.thor.R.layout.screen_image);
      sKeys.put("layout/screen_init_0", com.nordanex.thor.R.layout.screen_init);
      sKeys.put("layout/screen_limits_0", com.nordanex.thor.R.layout.screen_limits);
      sKeys.put("layout/screen_limits_partial_0", com.nordanex.thor.R.layout.screen_limits_partial);
      sKeys.put("layout/screen_location_0", com.nordanex.thor.R.layout.screen_location);
      sKeys.put("layout/screen_location_favourite_list_0", com.nordanex.thor.R.layout.screen_location_favourite_list);
      sKeys.put("layout/screen_location_list_0", com.nordanex.thor.R.layout.screen_location_list);
      sKeys.put("layout/screen_login_0", com.nordanex.thor.R.layout.screen_login);
      sKeys.put("layout/screen_map_0", com.nordanex.thor.R.layout.screen_map);
      sKeys.put("layout/screen_message_0", com.nordanex.thor.R.layout.screen_message);
      sKeys.put("layout/screen_onboarding_0", com.nordanex.thor.R.layout.screen_onboarding);
      sKeys.put("layout/screen_password_reset_0", com.nordanex.thor.R.layout.screen_password_reset);
      sKeys.put("layout/screen_past_session_details_0", com.nordanex.thor.R.layout.screen_past_session_details);
      sKeys.put("layout/screen_past_sessions_root_0", com.nordanex.thor.R.layout.screen_past_sessions_root);
      sKeys.put("layout/screen_payment_card_details_0", com.nordanex.thor.R.layout.screen_payment_card_details);
      sKeys.put("layout/screen_payment_cards_0", com.nordanex.thor.R.layout.screen_payment_cards);
      sKeys.put("layout/screen_payurussia_0", com.nordanex.thor.R.layout.screen_payurussia);
      sKeys.put("layout/screen_poi_details_0", com.nordanex.thor.R.layout.screen_poi_details);
      sKeys.put("layout/screen_privacy_policy_0", com.nordanex.thor.R.layout.screen_privacy_policy);
      sKeys.put("layout/screen_profile_0", com.nordanex.thor.R.layout.screen_profile);
      sKeys.put("layout/screen_recycler_view_0", com.nordanex.thor.R.layout.screen_recycler_view);
      sKeys.put("layout/screen_recycler_view_no_appbar_0", com.nordanex.thor.R.layout.screen_recycler_view_no_appbar);
      sKeys.put("layout/screen_registration_0", com.nordanex.thor.R.layout.screen_registration);
      sKeys.put("layout/screen_registration_selection_0", com.nordanex.thor.R.layout.screen_registration_selection);
      sKeys.put("layout/screen_rfid_0", com.nordanex.thor.R.layout.screen_rfid);
      sKeys.put("layout/screen_rfid_activation_0", com.nordanex.thor.R.layout.screen_rfid_activation);
      sKeys.put("layout/screen_rfid_edit_0", com.nordanex.thor.R.layout.screen_rfid_edit);
      sKeys.put("layout/screen_scan_0", com.nordanex.thor.R.layout.screen_scan);
      sKeys.put("layout/screen_scan_form_0", com.nordanex.thor.R.layout.screen_scan_form);
      sKeys.put("layout/screen_scan_viewpager_0", com.nordanex.thor.R.layout.screen_scan_viewpager);
      sKeys.put("layout/screen_search_0", com.nordanex.thor.R.layout.screen_search);
      sKeys.put("layout/screen_settings_notifications_0", com.nordanex.thor.R.layout.screen_settings_notifications);
      sKeys.put("layout/screen_settings_selection_0", com.nordanex.thor.R.layout.screen_settings_selection);
      sKeys.put("layout/screen_start_charging_0", com.nordanex.thor.R.layout.screen_start_charging);
      sKeys.put("layout/screen_support_root_0", com.nordanex.thor.R.layout.screen_support_root);
      sKeys.put("layout/screen_support_ticket_add_0", com.nordanex.thor.R.layout.screen_support_ticket_add);
      sKeys.put("layout/screen_support_ticket_details_0", com.nordanex.thor.R.layout.screen_support_ticket_details);
      sKeys.put("layout/screen_support_tickets_0", com.nordanex.thor.R.layout.screen_support_tickets);
      sKeys.put("layout/screen_support_welcome_0", com.nordanex.thor.R.layout.screen_support_welcome);
      sKeys.put("layout/screen_terms_and_conditions_0", com.nordanex.thor.R.layout.screen_terms_and_conditions);
      sKeys.put("layout/screen_vehicle_add_0", com.nordanex.thor.R.layout.screen_vehicle_add);
      sKeys.put("layout/screen_vehicle_edit_0", com.nordanex.thor.R.layout.screen_vehicle_edit);
      sKeys.put("layout/screen_wallet_0", com.nordanex.thor.R.layout.screen_wallet);
      sKeys.put("layout/screen_wallet_deposit_0", com.nordanex.thor.R.layout.screen_wallet_deposit);
      sKeys.put("layout/screen_wallet_manage_subscriptions_0", com.nordanex.thor.R.layout.screen_wallet_manage_subscriptions);
      sKeys.put("layout/screen_web_view_0", com.nordanex.thor.R.layout.screen_web_view);
      sKeys.put("layout/screen_zoho_0", com.nordanex.thor.R.layout.screen_zoho);
      sKeys.put("layout/view_charging_status_and_power_0", com.nordanex.thor.R.layout.view_charging_status_and_power);
      sKeys.put("layout/view_consumed_energy_0", com.nordanex.thor.R.layout.view_consumed_energy);
      sKeys.put("layout/view_current_charging_advanced_0", com.nordanex.thor.R.layout.view_current_charging_advanced);
      sKeys.put("layout/view_current_charging_roaming_0", com.nordanex.thor.R.layout.view_current_charging_roaming);
      sKeys.put("layout/view_current_charging_simple_0", com.nordanex.thor.R.layout.view_current_charging_simple);
      sKeys.put("layout/view_current_charging_waiting_for_data_0", com.nordanex.thor.R.layout.view_current_charging_waiting_for_data);
      sKeys.put("layout/view_extended_time_picker_0", com.nordanex.thor.R.layout.view_extended_time_picker);
      sKeys.put("layout/view_filter_button_0", com.nordanex.thor.R.layout.view_filter_button);
      sKeys.put("layout/view_form_input_layout_0", com.nordanex.thor.R.layout.view_form_input_layout);
      sKeys.put("layout/view_form_password_0", com.nordanex.thor.R.layout.view_form_password);
      sKeys.put("layout/view_form_select_box_0", com.nordanex.thor.R.layout.view_form_select_box);
      sKeys.put("layout/view_form_title_0", com.nordanex.thor.R.layout.view_form_title);
      sKeys.put("layout/view_icon_label_data_0", com.nordanex.thor.R.layout.view_icon_label_data);
      sKeys.put("layout/view_initials_with_mark_0", com.nordanex.thor.R.layout.view_initials_with_mark);
      sKeys.put("layout/view_label_icon_0", com.nordanex.thor.R.layout.view_label_icon);
      sKeys.put("layout/view_material_spinner_0", com.nordanex.thor.R.layout.view_material_spinner);
      sKeys.put("layout/view_range_added_0", com.nordanex.thor.R.layout.view_range_added);
      sKeys.put("layout/view_simple_pricing_item_0", com.nordanex.thor.R.layout.view_simple_pricing_item);
      sKeys.put("layout/view_ticket_message_0", com.nordanex.thor.R.layout.view_ticket_message);
      // Last of the 107 tag entries, matching the final case in internalGetViewDataBinding1 and
      // the last put into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_title_summary_switch_0", com.nordanex.thor.R.layout.view_title_summary_switch);
    }
  }
}
