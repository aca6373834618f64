# Thor

An Android app for electric-vehicle charging (package `com.nordanex.thor`): find charging locations on a map
or list, scan or pick a charger, start, watch and stop a charging session, pay, and manage vehicles, RFID cards,
profile and settings. Screens are Conductor controllers (data binding or Jetpack Compose), wired by Dagger;
data comes from one backend over Retrofit.

## Build and test

    mvn -B -ntp test

Needs Java 17, Maven, and Debian's `aapt`, `android-framework-res` and `unzip` (`.ci/run` installs them).
The tests run under Robolectric (Android SDK 35) on the JVM.

## Stand-ins

- `stubs/backend/`: the backend stand-in for local runs and tests (HTTPS on localhost:8443, TLS 1.2, state in
  memory, seeded from `stubs/backend/seed.json`); not the real backend. See `stubs/backend/README.md`.
  The tests start it in-process; the test JVM trusts its certificate through `javax.net.ssl.trustStore`.
  To start it alone and leave it running: `bash stubs/backend/run.sh`.
- `stubs/koptional/`: stands in for Koptional (`com.gojuno.koptional`: `Optional`, `Some`, `None`, `toOptional`, and the
  RxJava 2 `filterSome`).
- `stubs/poweradapter/`: stands in for PowerAdapter (`com.kokaba.poweradapter`): items, renderers by render key, the
  data sources that hold the items and the `RecyclerAdapter` that shows them through their renderers.
- `stubs/requestinspectorwebview/`: stands in for Request Inspector WebView (`com.acsbendi.requestinspectorwebview`): a
  `WebViewClient` that records the bodies pages send and hands each request (url, body) to `shouldInterceptRequest`.
- `stubs/nets-pia/`: stands in for the Nets PiA payment SDK (`eu.nets.pia`); not the billing service. Its card screen
  (`CardProcessActivity`) answers cancelled unless a test sets `CardProcessActivity.pay`.
- `stubs/evopayment/`: stands in for the Norvalia EVO payment SDK (`com.norvalia.sdk`); not the billing service. Its
  screen (`EvoPaymentActivity`) answers result code 2 (cancelled) unless a test sets `EvoPaymentActivity.answer`.

## Build notes

- `tools/android-res.sh` links `src/main/res` and the libraries' resources with Debian's `aapt2`, keeping every id
  of the given `R.java` (`--stable-ids`); `tools/expand-macros.py` expands Material's `<macro>` resources, which
  that `aapt2` does not know. `tools/aar-closure.py tools/aar-closure.json` (dev only) regenerates the flat
  AAR list in `pom.xml`.

## Left out

First-commit files that stay out of the build for good, with the reason: none yet.

## Not in the build yet

First-commit files kept out of the compile until the classes they wait for exist. `tools/sources.sh`
reads this list; each later piece of work shrinks it.

<!-- BEGIN excluded -->
- `src/main/java/app/apiutil/ue01$$ExternalSyntheticApiModelOutline0.java`
- `src/main/java/app/apiutil/ue01$$ExternalSyntheticApiModelOutline2.java`
- `src/main/java/com/nordanex/thor/DataBinderMapperImpl.java`
- `src/main/java/com/nordanex/thor/base/BaseBindingController.kt`
- `src/main/java/com/nordanex/thor/base/BaseComposeController.kt`
- `src/main/java/com/nordanex/thor/base/DaggerApplicationComponent.java`
- `src/main/java/com/nordanex/thor/base/initializer/Initializer.kt`
- `src/main/java/com/nordanex/thor/data/auth/AuthRepository.kt` — waits for: data.dusky_private.DuskyPrivateRepository, AuthStoreRepository
- `src/main/java/com/nordanex/thor/data/auth/AuthRepository_Factory.java` — new, waits for: AuthRepository
- `src/main/java/com/nordanex/thor/data/auth/AuthServiceModule.kt` — new, waits for: database.prefs.AuthPreferences (waiting/: base.MyApplication)
- `src/main/java/com/nordanex/thor/data/auth/AuthServiceModule_ProvideAuthPreferencesFactory.java` — new, waits for: AuthServiceModule
- `src/main/java/com/nordanex/thor/data/auth/AuthServiceModule_ProvideLocationServiceFactory.java` — new, waits for: AuthServiceModule
- `src/main/java/com/nordanex/thor/data/auth/SwitchUserResponses.kt` — new, waits for: AuthRepository
- `src/main/java/com/nordanex/thor/data/auth_store/AuthStoreRepository.kt` — new, waits for: AuthRepository, UserRepository, InstanceDataRepository, AuthPreferences
- `src/main/java/com/nordanex/thor/data/auth_store/AuthStoreRepository_Factory.java` — new, waits for: AuthStoreRepository
- `src/main/java/com/nordanex/thor/data/formatters/CurrencyFormatter.kt`
- `src/main/java/com/nordanex/thor/data/instance_data/InstanceDataRepository.kt` — waits for: AuthRepository, UserRepository
- `src/main/java/com/nordanex/thor/data/instance_data/InstanceDataRepository_Factory.java` — new, waits for: InstanceDataRepository
- `src/main/java/com/nordanex/thor/data/language/LanguageRepository.kt`
- `src/main/java/com/nordanex/thor/data/language/LanguageRepository_Factory.java`
- `src/main/java/com/nordanex/thor/data/payment/PaymentRepository.kt`
- `src/main/java/com/nordanex/thor/data/support/RecaptchaHelper.kt` — new, waits for: InstanceDataRepository
- `src/main/java/com/nordanex/thor/data/support/RecaptchaHelper_Factory.java` — new, waits for: RecaptchaHelper
- `src/main/java/com/nordanex/thor/data/user/UserRepository.kt` — waits for: data.dusky_private.DuskyPrivateRepository
- `src/main/java/com/nordanex/thor/data/user/UserRepository_Factory.java` — new, waits for: UserRepository
- `src/main/java/com/nordanex/thor/data/vehicle/VehicleMapper.kt` — waits for: data/vehicle/models/ConnectorTypeInfo.kt
- `src/main/java/com/nordanex/thor/data/vehicle/VehicleMapper_Factory.java`
- `src/main/java/com/nordanex/thor/data/vehicle/VehicleRepository.kt`
- `src/main/java/com/nordanex/thor/data/vehicle/VehicleRepositoryImpl.kt`
- `src/main/java/com/nordanex/thor/data/vehicle/VehicleRepositoryImpl_Factory.java`
- `src/main/java/com/nordanex/thor/data/vehicle/VehicleServiceModule.kt`
- `src/main/java/com/nordanex/thor/data/vehicle/VehicleServiceModule_ProvideVehicleApiFactory.java`
- `src/main/java/com/nordanex/thor/data/vehicle/VehicleServiceModule_ProvideVehicleRepositoryFactory.java`
- `src/main/java/com/nordanex/thor/data/vehicle/models/ConnectorTypeInfo.kt` — waits for: ui.mappers.ConnectorToImageMapper
- `src/main/java/com/nordanex/thor/data/vehicle/models/ConnectorTypeInfoJsonAdapter.kt` — waits for: data/vehicle/models/ConnectorTypeInfo.kt
- `src/main/java/com/nordanex/thor/data/vehicle/models/VehicleBrand.kt` — waits for: data/vehicle/models/ConnectorTypeInfo.kt
- `src/main/java/com/nordanex/thor/data/vehicle/models/VehicleBrandJsonAdapter.kt` — waits for: data/vehicle/models/ConnectorTypeInfo.kt
- `src/main/java/com/nordanex/thor/data/vehicle/models/VehicleHierarchy.kt` — waits for: data/vehicle/models/ConnectorTypeInfo.kt
- `src/main/java/com/nordanex/thor/data/vehicle/models/VehicleHierarchyJsonAdapter.kt` — waits for: data/vehicle/models/ConnectorTypeInfo.kt
- `src/main/java/com/nordanex/thor/data/vehicle/models/VehicleModel.kt` — waits for: data/vehicle/models/ConnectorTypeInfo.kt
- `src/main/java/com/nordanex/thor/data/vehicle/models/VehicleModelJsonAdapter.kt` — waits for: data/vehicle/models/ConnectorTypeInfo.kt
- `src/main/java/com/nordanex/thor/data/vehicle/models/VehicleVersion.kt` — waits for: data/vehicle/models/ConnectorTypeInfo.kt
- `src/main/java/com/nordanex/thor/data/vehicle/models/VehicleVersionJsonAdapter.kt` — waits for: data/vehicle/models/ConnectorTypeInfo.kt
- `src/main/java/com/nordanex/thor/databinding/ScreenLocationListBindingImpl.java`
- `src/main/java/com/nordanex/thor/databinding/ScreenPastSessionsRootBindingImpl.java`
- `src/main/java/com/nordanex/thor/databinding/ScreenPaymentCardDetailsBinding.java`
- `src/main/java/com/nordanex/thor/databinding/ScreenPaymentCardDetailsBindingImpl.java`
- `src/main/java/com/nordanex/thor/databinding/ScreenStartChargingBinding.java`
- `src/main/java/com/nordanex/thor/main/MainActivity.kt`
- `src/main/java/com/nordanex/thor/main/MainScreenBindingModule.java`
- `src/main/java/com/nordanex/thor/model/Location.kt` — waits for: poweradapter RecyclerItem
- `src/main/java/com/nordanex/thor/model/schemes/FavouriteLocationScheme.kt` — waits for: model/Location.kt
- `src/main/java/com/nordanex/thor/networking/NetworkModule.java` — waits for: AuthInterceptor, NordanexErrorMessageInterceptor (waiting/: AuthRepository, DuskyPublicRepository)
- `src/main/java/com/nordanex/thor/networking/NetworkModule_ProvideOkHttpFactory.java` — waits for: NetworkModule
- `src/main/java/com/nordanex/thor/screens/booking/create/CreateBookingComponent.java`
- `src/main/java/com/nordanex/thor/screens/booking/details/BookingDetailsComponent.java`
- `src/main/java/com/nordanex/thor/screens/booking/list/BookingsListComponent.java`
- `src/main/java/com/nordanex/thor/screens/charging/current_v3/CurrentChargingV3Component.java`
- `src/main/java/com/nordanex/thor/screens/charging/current_v3/CurrentChargingV3Presenter.kt`
- `src/main/java/com/nordanex/thor/screens/charging/current_v3/limits/CurrentChargingV3LimitsComponent.java`
- `src/main/java/com/nordanex/thor/screens/charging/current_v3/location/LocationDetailsComponent.java`
- `src/main/java/com/nordanex/thor/screens/charging/current_v3/timings/CurrentChargingTimingsComponent.java`
- `src/main/java/com/nordanex/thor/screens/charging/current_v3/timings/CurrentChargingTimingsPresenter.kt`
- `src/main/java/com/nordanex/thor/screens/charging/start/HasContractType.kt`
- `src/main/java/com/nordanex/thor/screens/charging/start/NetsResultErrorHandler.kt`
- `src/main/java/com/nordanex/thor/screens/charging/start/NetsResultRunErrorHandler.kt`
- `src/main/java/com/nordanex/thor/screens/charging/start/ProceedRequirementsHandler.kt`
- `src/main/java/com/nordanex/thor/screens/charging/start/ProceedRequirementsMapper.kt`
- `src/main/java/com/nordanex/thor/screens/charging/start/RoamingPollingCallback.kt`
- `src/main/java/com/nordanex/thor/screens/charging/start/RoamingPollingErrorHandler.kt`
- `src/main/java/com/nordanex/thor/screens/charging/start/StartChargingPresenter.kt`
- `src/main/java/com/nordanex/thor/screens/charging/start/StartChargingResponseHandler.kt`
- `src/main/java/com/nordanex/thor/screens/charging/start/StartChargingTopupCallback.kt`
- `src/main/java/com/nordanex/thor/screens/charging/stop/StopChargingComponent.java`
- `src/main/java/com/nordanex/thor/screens/coupon/details/CouponDetailsController.kt`
- `src/main/java/com/nordanex/thor/screens/coupon/list/CouponRenderer.kt`
- `src/main/java/com/nordanex/thor/screens/filters/FiltersPresenter.kt`
- `src/main/java/com/nordanex/thor/screens/filters/VehicleCompatibleConnectorsSwitchRenderer.kt`
- `src/main/java/com/nordanex/thor/screens/home/locations_list/LocationsListComponent.java`
- `src/main/java/com/nordanex/thor/screens/home/map/LocationMapRenderer.kt`
- `src/main/java/com/nordanex/thor/screens/home/map/MapComponent.java`
- `src/main/java/com/nordanex/thor/screens/image/ImageViewerComponent.java`
- `src/main/java/com/nordanex/thor/screens/init/InitComponent.java`
- `src/main/java/com/nordanex/thor/screens/language/LanguageComponent.java`
- `src/main/java/com/nordanex/thor/screens/location/LocationComponent.java`
- `src/main/java/com/nordanex/thor/screens/login/JWTLoginComponent.java`
- `src/main/java/com/nordanex/thor/screens/login/JWTLoginController.kt`
- `src/main/java/com/nordanex/thor/screens/login/JWTLoginController_MembersInjector.java`
- `src/main/java/com/nordanex/thor/screens/login/JWTLoginPresenter_Factory.java`
- `src/main/java/com/nordanex/thor/screens/login/JWTLoginViewModel_Factory.java`
- `src/main/java/com/nordanex/thor/screens/login/LoginComponent.java`
- `src/main/java/com/nordanex/thor/screens/no_network/NoNetworkFragment.kt`
- `src/main/java/com/nordanex/thor/screens/onboarding/OnboardingComponent.java`
- `src/main/java/com/nordanex/thor/screens/password_change/PasswordChangeComponent.java`
- `src/main/java/com/nordanex/thor/screens/password_reset/PasswordResetComponent.java`
- `src/main/java/com/nordanex/thor/screens/payment/NetsWrapperActivity.java` — waits for: screens.charging.start.PaymentState, screens.payment.nets_pia.data.PaymentFlowCache, PiaSampleSharedPreferences
- `src/main/java/com/nordanex/thor/screens/payment/add_card/AddCardComponent.java`
- `src/main/java/com/nordanex/thor/screens/payment/cards_list/CardsListComponent.java`
- `src/main/java/com/nordanex/thor/screens/payment/cards_list/CardsListController_MembersInjector.java`
- `src/main/java/com/nordanex/thor/screens/payment/cards_list/CardsListPresenter_Factory.java`
- `src/main/java/com/nordanex/thor/screens/payment/payment_card_details/PaymentCardDetailsController.kt`
- `src/main/java/com/nordanex/thor/screens/pricing/PricingComponent.java`
- `src/main/java/com/nordanex/thor/screens/profile/ProfileComponent.java`
- `src/main/java/com/nordanex/thor/screens/profile/ProfileController.kt`
- `src/main/java/com/nordanex/thor/screens/profile/ProfileViewModel.kt`
- `src/main/java/com/nordanex/thor/screens/registration/ComposeContentFormProcessing.kt`
- `src/main/java/com/nordanex/thor/screens/registration/ComposeContentLinkClick.kt`
- `src/main/java/com/nordanex/thor/screens/registration/ComposeContentLoadConsents.kt`
- `src/main/java/com/nordanex/thor/screens/registration/ComposeContentLoadRegistration.kt`
- `src/main/java/com/nordanex/thor/screens/registration/ComposeRegistrationComponent.kt`
- `src/main/java/com/nordanex/thor/screens/registration/ComposeRegistrationController.kt`
- `src/main/java/com/nordanex/thor/screens/registration/ComposeRegistrationController_MembersInjector.java`
- `src/main/java/com/nordanex/thor/screens/registration/RegistrationComponent.java`
- `src/main/java/com/nordanex/thor/screens/registration/RegistrationFormGeneralErrorUpdate.kt`
- `src/main/java/com/nordanex/thor/screens/registration/RegistrationFormLegalBottomSheet.kt`
- `src/main/java/com/nordanex/thor/screens/registration/RegistrationFormTermsLegalSelect.kt`
- `src/main/java/com/nordanex/thor/screens/registration/RegistrationPresenter.kt`
- `src/main/java/com/nordanex/thor/screens/registration/RegistrationViewModel.kt`
- `src/main/java/com/nordanex/thor/screens/registration/selection_screen/RegistrationSelectionComponent.java`
- `src/main/java/com/nordanex/thor/screens/rfid/RFIDComponent.java`
- `src/main/java/com/nordanex/thor/screens/rfid/activate/RFIDActivateComponent.java`
- `src/main/java/com/nordanex/thor/screens/rfid/edit/RFIDEditComponent.java`
- `src/main/java/com/nordanex/thor/screens/scan/scanner_form/ScannerFormComponent.java`
- `src/main/java/com/nordanex/thor/screens/scan/view_pager/ScanPagerComponent.java`
- `src/main/java/com/nordanex/thor/screens/search/SearchComponent.java`
- `src/main/java/com/nordanex/thor/screens/session/details/PastSessionDetailsComponent.java`
- `src/main/java/com/nordanex/thor/screens/session/list/PastSessionsComponent.java`
- `src/main/java/com/nordanex/thor/screens/settings/notifications/SettingsNotificationsComponent.java`
- `src/main/java/com/nordanex/thor/screens/settings/privacypolicy/SettingsPrivacyPolicyComponent.java`
- `src/main/java/com/nordanex/thor/screens/settings/selection/SettingsSelectionComponent.java`
- `src/main/java/com/nordanex/thor/screens/settings/selection/SettingsSelectionController.kt`
- `src/main/java/com/nordanex/thor/screens/settings/selection/SettingsSelectionController_MembersInjector.java`
- `src/main/java/com/nordanex/thor/screens/settings/selection/SettingsSelectionPresenter.2.kt`
- `src/main/java/com/nordanex/thor/screens/settings/selection/SettingsSelectionPresenter.kt`
- `src/main/java/com/nordanex/thor/screens/settings/selection/SettingsSelectionPresenter_Factory.java`
- `src/main/java/com/nordanex/thor/screens/settings/selection/SettingsSelectionViewModel.kt`
- `src/main/java/com/nordanex/thor/screens/settings/terms_and_conditions/AcceptedTextUpdater.kt`
- `src/main/java/com/nordanex/thor/screens/settings/terms_and_conditions/TermsAndConditionsComponent.java`
- `src/main/java/com/nordanex/thor/screens/settings/terms_and_conditions/TermsAndConditionsPresenter.kt`
- `src/main/java/com/nordanex/thor/screens/status_indicators/PopupBottomSheet.kt`
- `src/main/java/com/nordanex/thor/screens/support/root/SupportRootComponent.java`
- `src/main/java/com/nordanex/thor/screens/support/tickets/TicketsComponent.java`
- `src/main/java/com/nordanex/thor/screens/support/tickets/add/AddTicketComponent.java`
- `src/main/java/com/nordanex/thor/ui/DefaultScreenNavigator.kt`
- `src/main/java/com/nordanex/thor/ui/ScreenNavigator.kt` — new, waits for: model.* (issue 5) and the screens.* types in its signatures (NavigationResolver, CardsListController, ScanType, …)
- `src/main/java/com/nordanex/thor/ui/autocharge/base/AutochargeComponent.kt`
- `src/main/java/com/nordanex/thor/ui/autocharge/base/AutochargeController.kt`
- `src/main/java/com/nordanex/thor/ui/autocharge/base/AutochargeItem.kt`
- `src/main/java/com/nordanex/thor/ui/autocharge/base/AutochargeScreen.kt`
- `src/main/java/com/nordanex/thor/ui/autocharge/base/AutochargeViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/autocharge/base/BottomSheetState.kt`
- `src/main/java/com/nordanex/thor/ui/autocharge/bottomSheets/AutochargeActivateBottomSheet.kt`
- `src/main/java/com/nordanex/thor/ui/autocharge/bottomSheets/AutochargeLearnMoreBottomSheet.kt`
- `src/main/java/com/nordanex/thor/ui/autocharge/bottomSheets/BottomSheetHost.kt`
- `src/main/java/com/nordanex/thor/ui/banners/BannerPresenter.kt`
- `src/main/java/com/nordanex/thor/ui/changepassword/ChangePasswordComponent.kt`
- `src/main/java/com/nordanex/thor/ui/changepassword/ChangePasswordController.kt`
- `src/main/java/com/nordanex/thor/ui/changepassword/ChangePasswordEvent.kt`
- `src/main/java/com/nordanex/thor/ui/changepassword/ChangePasswordScreen.kt`
- `src/main/java/com/nordanex/thor/ui/changepassword/ChangePasswordState.kt`
- `src/main/java/com/nordanex/thor/ui/changepassword/ChangePasswordViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/charging/stop/ChargingStopComponent.kt`
- `src/main/java/com/nordanex/thor/ui/charging/stop/ChargingStopController.kt`
- `src/main/java/com/nordanex/thor/ui/charging/stop/ChargingStopScreen.kt`
- `src/main/java/com/nordanex/thor/ui/charging/stop/ChargingStopViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/home/BottomNavController.kt`
- `src/main/java/com/nordanex/thor/ui/home/BottomNavPresenter.kt`
- `src/main/java/com/nordanex/thor/ui/home/BottomNavViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/home/ComposeContentEffect.kt`
- `src/main/java/com/nordanex/thor/ui/home/DisagreeWithTermsAndConsents.kt`
- `src/main/java/com/nordanex/thor/ui/home/DisagreeWithTermsClick.kt`
- `src/main/java/com/nordanex/thor/ui/home/HomeController.kt`
- `src/main/java/com/nordanex/thor/ui/home/HomeScreen.kt`
- `src/main/java/com/nordanex/thor/ui/home/InvoiceWarningCoroutine.kt`
- `src/main/java/com/nordanex/thor/ui/home/ObserverLaunchedCoroutine.kt`
- `src/main/java/com/nordanex/thor/ui/home/OnHomeMapReady.kt`
- `src/main/java/com/nordanex/thor/ui/home/PaymentPeriodicCheckCoroutine.kt`
- `src/main/java/com/nordanex/thor/ui/home/PollUsernameCoroutine.kt`
- `src/main/java/com/nordanex/thor/ui/home/SheetNotHiddenCheck.kt`
- `src/main/java/com/nordanex/thor/ui/language/LanguageComponent.kt`
- `src/main/java/com/nordanex/thor/ui/language/LanguageController.kt`
- `src/main/java/com/nordanex/thor/ui/language/LanguageScreen.kt`
- `src/main/java/com/nordanex/thor/ui/language/LanguageViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/locations/list/LocationsListComposeViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/locations/list/LocationsListEvent.kt`
- `src/main/java/com/nordanex/thor/ui/locations/list/LocationsListScreen.kt`
- `src/main/java/com/nordanex/thor/ui/locations/list/NewLocationsListComponent.kt`
- `src/main/java/com/nordanex/thor/ui/locations/list/NewLocationsListController.kt`
- `src/main/java/com/nordanex/thor/ui/profile/AccountOptionsContent.kt`
- `src/main/java/com/nordanex/thor/ui/profile/ComposableSingletons.kt`
- `src/main/java/com/nordanex/thor/ui/profile/ProfileScreen.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/chargingCards/RfidCardsComponent.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/chargingCards/RfidController.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/chargingCards/RfidScreen.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/chargingCards/RfidViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/manageCard/ManageRfidComponent.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/manageCard/ManageRfidController.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/manageCard/ManageRfidScreen.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/manageCard/ManageRfidViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/orderCard/OrderRfidComponent.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/orderCard/OrderRfidController.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/orderCard/OrderRfidScreen.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/orderCard/OrderRfidState.kt`
- `src/main/java/com/nordanex/thor/ui/rfid/orderCard/OrderRfidViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/scan/ComposableSingletonsScanScreenKt.kt`
- `src/main/java/com/nordanex/thor/ui/settings/selection/SettingsScreen.kt`
- `src/main/java/com/nordanex/thor/ui/settings/selection/SettingsSectionItem.kt`
- `src/main/java/com/nordanex/thor/ui/shared/blocks/DatePickerDialog.kt`
- `src/main/java/com/nordanex/thor/ui/shared/blocks/NordanexButton.kt`
- `src/main/java/com/nordanex/thor/ui/shared/blocks/NordanexHeader.kt`
- `src/main/java/com/nordanex/thor/ui/shared/blocks/NordanexText.kt`
- `src/main/java/com/nordanex/thor/ui/shared/blocks/NordanexTextField.kt`
- `src/main/java/com/nordanex/thor/ui/shared/blocks/NordanexTextPasswordField.kt`
- `src/main/java/com/nordanex/thor/ui/shared/blocks/PasswordStrength.kt`
- `src/main/java/com/nordanex/thor/ui/shared/blocks/TopAppBar.kt`
- `src/main/java/com/nordanex/thor/ui/shared/blocks/VehicleListItem.kt`
- `src/main/java/com/nordanex/thor/ui/shared/blocks/VehicleSelectionStep.kt`
- `src/main/java/com/nordanex/thor/ui/shared/bottomsheet/ConfirmationBottomSheet.kt`
- `src/main/java/com/nordanex/thor/ui/shared/bottomsheet/EditTextDatePickerBottomSheet.kt`
- `src/main/java/com/nordanex/thor/ui/shared/bottomsheet/LoadingStateBottomSheet.kt`
- `src/main/java/com/nordanex/thor/ui/terms/UpdatedTermsBottomSheet.kt`
- `src/main/java/com/nordanex/thor/ui/user/UserComponent.kt`
- `src/main/java/com/nordanex/thor/ui/user/UserController.kt`
- `src/main/java/com/nordanex/thor/ui/user/UserScreen.kt`
- `src/main/java/com/nordanex/thor/ui/user/UserViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/brand/BrandSelectionComponent.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/brand/BrandSelectionController.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/brand/BrandSelectionEvent.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/brand/BrandSelectionScreen.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/brand/BrandSelectionState.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/brand/BrandSelectionViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/details/VehicleDetailsComponent.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/details/VehicleDetailsController.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/details/VehicleDetailsScreen.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/details/VehicleDetailsState.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/details/VehicleDetailsViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/details/VehicleStatusRow.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/list/MyVehiclesComponent.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/list/MyVehiclesController.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/list/MyVehiclesScreen.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/list/MyVehiclesViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/model/ModelSelectionComponent.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/model/ModelSelectionController.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/model/ModelSelectionEvent.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/model/ModelSelectionScreen.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/model/ModelSelectionState.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/model/ModelSelectionViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/pnc/MockLocalisationService.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/pnc/PlugAndChargeActivationBottomSheet.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/pnc/PlugAndChargeComponent.java`
- `src/main/java/com/nordanex/thor/ui/vehicle/pnc/PlugAndChargeController.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/pnc/PlugAndChargeController_MembersInjector.java`
- `src/main/java/com/nordanex/thor/ui/vehicle/pnc/PlugAndChargeDeactivationBottomSheet.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/pnc/PlugAndChargeScreen.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/pnc/PlugAndChargeViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/pnc/PlugAndChargeViewModel_Factory.java`
- `src/main/java/com/nordanex/thor/ui/vehicle/version/VersionSelectionComponent.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/version/VersionSelectionController.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/version/VersionSelectionController_MembersInjector.java`
- `src/main/java/com/nordanex/thor/ui/vehicle/version/VersionSelectionEvent.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/version/VersionSelectionScreen.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/version/VersionSelectionState.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/version/VersionSelectionViewModel.kt`
- `src/main/java/com/nordanex/thor/ui/vehicle/version/VersionSelectionViewModel_Factory.java`
- `src/main/java/com/nordanex/thor/util/DeeplinkHandler.kt`
- `src/main/java/com/nordanex/thor/util/DeeplinkHandler_Factory.java`
- `src/main/java/com/nordanex/thor/util/NotificationHandler.kt`
- `src/main/java/com/nordanex/thor/util/PnCMessageHelper.kt`
- `src/main/java/com/nordanex/thor/util/SpinnerArrayAdapter.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/FieldMapper.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/FieldValidationResult.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/FieldValidator.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/FormButton.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/FormCheckBox.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/FormDatePicker.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/FormField.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/FormFieldPassword.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/FormFieldText.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/FormLabel.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormButton.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormData.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormField.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormFieldCheckBox.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormFieldConditionalHidden.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormFieldDate.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormFieldLabel.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormFieldPassword.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormFieldRecaptcha.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormFieldSelectBox.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormFieldText.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormProcessor.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormProcessor_Factory.java`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormRadioButton.kt`
- `src/main/java/com/nordanex/thor/util/custom_form/compose/ComposeFormTitle.kt`
- `src/main/java/com/nordanex/thor/util/extensions/ModifierExt.kt`
- `src/main/java/com/nordanex/thor/util/extensions/SecurePreferencesLongStringValues.kt` — waits for: base.MyApplication
- `src/main/java/com/nordanex/thor/util/payment/GlobalPayments.kt` — waits for: data.payment.PaymentRepository, lifecycle.DisposableManager, model.enums.PurchaseTypeEnum, model.payment.bepaid.RedirectUrlResponse, util.payment.PaymentProcessorService, PaymentResult
- `src/main/java/com/nordanex/thor/util/payment/GlobalPayments_Factory.java` — waits for: GlobalPayments
- `src/main/java/com/nordanex/thor/views/TitleSummarySwitch.kt`
<!-- END excluded -->
