package dk.lorraria.android.ioc;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;

import dk.lorraria.android.DbaApplication;
import dk.lorraria.android.DbaApplication_MembersInjector;
import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment;
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment;
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment;
import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.feature.login.presentation.ObleraDeeplinkLoginFragment;
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity;
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment;
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment;
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment;
import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment;
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment;
import dk.lorraria.android.frontpage.FrontPageStackFragment;
import dk.lorraria.android.gallery.GalleryActivity;
import dk.lorraria.android.gcm.DbaGcmListenerService;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeBrowseFilterMapFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeBrowseFilterRangeFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeBrowseFilterSelectFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFilterMapFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFilterRangeFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFilterSelectFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeReportUserDialogFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSortingFragment$dba_storeRelease;
import dk.lorraria.android.menu.MenuFragment;
import dk.lorraria.android.messages.MessagesFragment;
import dk.lorraria.android.mylistings.MyListingsFragment;
import dk.lorraria.android.notification.NotificationDismissedReceiver;
import dk.lorraria.android.payment.ReepayFragment;
import dk.lorraria.android.qna.ConversationFragment;
import dk.lorraria.android.qna.ConversationListFragment;
import dk.lorraria.android.qna.ConversationMessageListFragment;
import dk.lorraria.android.qna.ReportUserDialogFragment;
import dk.lorraria.android.qna.ReportUserDialogFragment_MembersInjector;
import dk.lorraria.android.search.BrowseFilterMapFragment;
import dk.lorraria.android.search.BrowseFilterRangeFragment;
import dk.lorraria.android.search.BrowseFilterSelectFragment;
import dk.lorraria.android.search.BrowseFiltersFragment;
import dk.lorraria.android.search.SearchPageFragment;
import dk.lorraria.android.telletix.TelleTixFragment;
import dk.lorraria.android.services.AppConfigurationService;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.DfpHelperService;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.services.RemoteConfigService;
import dk.lorraria.android.services.impl.DbaAdvertisingHelper;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.shipping.ShippingLandingFragment;
import dk.lorraria.android.shipping.ShippingPackageDimensionFragment;
import dk.lorraria.android.shipping.ShippingPurchaseDeliveryFragment;
import dk.lorraria.android.shipping.ShippingPurchaseFragment;
import dk.lorraria.android.shipping.ShippingPurchaseOffersFragment;
import dk.lorraria.android.shipping.ShippingPurchasePackageTypeFragment;
import dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment;
import dk.lorraria.android.shipping.ShippingPurchaseReviewFragment;
import dk.lorraria.android.shipping.ShippingPurchaseSenderFragment;
import dk.lorraria.android.shipping.ShippingReceiptFragment;
import dk.lorraria.android.shipping.ShippingRequestFragment;
import dk.lorraria.android.soi.SellersOtherItemsFragment;
import dk.lorraria.android.srp.FilterMapFragment;
import dk.lorraria.android.srp.FilterMapFragment_MembersInjector;
import dk.lorraria.android.srp.FilterRangeFragment;
import dk.lorraria.android.srp.FilterRangeFragment_MembersInjector;
import dk.lorraria.android.srp.FilterSelectFragment;
import dk.lorraria.android.srp.FilterSelectFragment_MembersInjector;
import dk.lorraria.android.srp.FiltersOverviewFragment;
import dk.lorraria.android.srp.SearchResultMapFragment;
import dk.lorraria.android.srp.SearchResultPageFragment;
import dk.lorraria.android.srp.SortingFragment;
import dk.lorraria.android.srp.SortingFragment_MembersInjector;
import dk.lorraria.android.startup.WelcomeFragment;
import dk.lorraria.android.syi.SyiConfirmationActivity;
import dk.lorraria.android.syi.SyiConfirmationFragment;
import dk.lorraria.android.syi.SyiPictureFragment;
import dk.lorraria.android.ui.activity.MainActivity;
import dk.lorraria.android.ui.activity.WebViewActivity;
import dk.lorraria.android.ui.fields.SelectFieldFragment;
import dk.lorraria.android.ui.fragment.AboutFragment;
import dk.lorraria.android.ui.fragment.LeadQualificationFormFragment;
import dk.lorraria.android.ui.fragment.SignUpPageFragment;
import dk.lorraria.android.ui.fragment.SupportFragment;
import dk.lorraria.android.ui.fragment.SyiMenuFragment;
import dk.lorraria.android.ui.fragment.ViewItemPageFragment;
import dk.lorraria.android.ui.fragment.VipComplaintFragment;
import dk.lorraria.android.ui.fragment.VipMailFragment;
import dk.lorraria.android.ui.fragment.VipMapFragment;
import dk.lorraria.android.ui.fragment.WebViewFragment;
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantFragment;
import dk.lorraria.android.ui.syi.SyiActivity;
import dk.lorraria.android.ui.syi.SyiClassificationFragment;
import dk.lorraria.android.ui.syi.SyiHubFragment;
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupFragment;
import dk.lorraria.android.ui.syi.SyiListingTypeFieldFragment;
import dk.lorraria.android.util.ECGFirebaseTrackerHelper;
import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.tracking.EcgTrackingInterface;
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData;
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;

import javax.inject.Provider;

/**
 * Holds the app-wide Dagger component and the per-screen subcomponents it hands out. Each
 * subcomponent below keeps a reference back to MainComponentImpl, so its injections use the same
 * shared providers as the rest of the app.
 */
@DaggerGenerated
public final class DaggerMainComponent {

    /**
     * Root injector for the application. Its fields fall into two groups: one subcomponent factory
     * provider for each injectable Android class, and providers for the application-wide services
     * that are set on DbaApplication.
     */
    public static final class MainComponentImpl implements MainComponent {
        /**
         * There are 70 of these factory fields, one for each class key in the dispatch map built
         * by inject(DbaApplication). A new activity, fragment, service or receiver needs both a
         * field here and a matching put in that map, or it cannot be injected.
         */
        public final WelcomeFragmentSubcomponentFactoryProvider welcomeFragmentSubcomponent;
        public final MainActivitySubcomponentFactoryProvider mainActivitySubcomponent;
        public final SyiConfirmationActivitySubcomponentFactoryProvider syiConfirmationActivitySubcomponent;
        public final FrontPageStackFragmentSubcomponentFactoryProvider frontPageStackFragmentSubcomponent;
        public final MenuFragmentSubcomponentFactoryProvider menuFragmentSubcomponent;
        public final SyiMenuFragmentSubcomponentFactoryProvider syiMenuFragmentSubcomponent;
        public final DbaPlusEditFragmentSubcomponentFactoryProvider dbaPlusEditFragmentSubcomponent;
        public final ListingSettingsFragmentSubcomponentFactoryProvider listingSettingsFragmentSubcomponent;
        public final NotificationsConsentFragmentSubcomponentFactoryProvider notificationsConsentFragmentSubcomponent;
        public final AccountSettingsFragmentSubcomponentFactoryProvider accountSettingsFragmentSubcomponent;
        public final ObleraDeeplinkLoginFragmentSubcomponentFactoryProvider obleraDeeplinkLoginFragmentSubcomponent;
        public final ObleraLoginRedirectActivitySubcomponentFactoryProvider obleraLoginRedirectActivitySubcomponent;
        public final ShippingLandingFragmentSubcomponentFactoryProvider shippingLandingFragmentSubcomponent;
        public final ShippingReceiptFragmentSubcomponentFactoryProvider shippingReceiptFragmentSubcomponent;
        public final ConversationFragmentSubcomponentFactoryProvider conversationFragmentSubcomponent;
        public final ConversationMessageListFragmentSubcomponentFactoryProvider conversationMessageListFragmentSubcomponent;
        public final ConversationListFragmentSubcomponentFactoryProvider conversationListFragmentSubcomponent;
        public final SyiActivitySubcomponentFactoryProvider syiActivitySubcomponent;
        public final SellersOtherItemsFragmentSubcomponentFactoryProvider sellersOtherItemsFragmentSubcomponent;
        public final ViewItemPageFragmentSubcomponentFactoryProvider viewItemPageFragmentSubcomponent;
        public final VipMapFragmentSubcomponentFactoryProvider vipMapFragmentSubcomponent;
        public final VipMailFragmentSubcomponentFactoryProvider vipMailFragmentSubcomponent;
        public final DbaGcmListenerServiceSubcomponentFactoryProvider dbaGcmListenerServiceSubcomponent;
        public final MyListingsFragmentSubcomponentFactoryProvider myListingsFragmentSubcomponent;
        public final FavoritesFragmentSubcomponentFactoryProvider favoritesFragmentSubcomponent;
        public final FavoritesQnaFragmentSubcomponentFactoryProvider favoritesQnaFragmentSubcomponent;
        public final SyiHubFragmentSubcomponentFactoryProvider syiHubFragmentSubcomponent;
        public final DbaPlusLandingPageFragmentSubcomponentFactoryProvider dbaPlusLandingPageFragmentSubcomponent;
        public final SelectFieldFragmentSubcomponentFactoryProvider selectFieldFragmentSubcomponent;
        public final SyiListingTypeFieldFragmentSubcomponentFactoryProvider syiListingTypeFieldFragmentSubcomponent;
        public final AboutFragmentSubcomponentFactoryProvider aboutFragmentSubcomponent;
        public final SupportFragmentSubcomponentFactoryProvider supportFragmentSubcomponent;
        public final SyiClassificationFragmentSubcomponentFactoryProvider syiClassificationFragmentSubcomponent;
        public final SyiPictureFragmentSubcomponentFactoryProvider syiPictureFragmentSubcomponent;
        public final SignUpPageFragmentSubcomponentFactoryProvider signUpPageFragmentSubcomponent;
        public final WebViewActivitySubcomponentFactoryProvider webViewActivitySubcomponent;
        public final WebViewFragmentSubcomponentFactoryProvider webViewFragmentSubcomponent;
        public final MessagesFragmentSubcomponentFactoryProvider messagesFragmentSubcomponent;
        public final VipComplaintFragmentSubcomponentFactoryProvider vipComplaintFragmentSubcomponent;
        public final GalleryActivitySubcomponentFactoryProvider galleryActivitySubcomponent;
        public final SearchPageFragmentSubcomponentFactoryProvider searchPageFragmentSubcomponent;
        public final SearchResultPageFragmentSubcomponentFactoryProvider searchResultPageFragmentSubcomponent;
        public final SearchResultMapFragmentSubcomponentFactoryProvider searchResultMapFragmentSubcomponent;
        public final LeadQualificationFormFragmentSubcomponentFactoryProvider leadQualificationFormFragmentSubcomponent;
        public final FolloweesFragmentSubcomponentFactoryProvider followeesFragmentSubcomponent;
        public final SyiLicensePlateLookupFragmentSubcomponentFactoryProvider syiLicensePlateLookupFragmentSubcomponent;
        public final SelectSyiVehicleVariantFragmentSubcomponentFactoryProvider selectSyiVehicleVariantFragmentSubcomponent;
        public final TelleTixFragmentSubcomponentFactoryProvider telleTixFragmentSubcomponent;
        public final NotificationDismissedReceiverSubcomponentFactoryProvider notificationDismissedReceiverSubcomponent;
        public final ShippingRequestFragmentSubcomponentFactoryProvider shippingRequestFragmentSubcomponent;
        public final ShippingPurchaseFragmentSubcomponentFactoryProvider shippingPurchaseFragmentSubcomponent;
        public final ShippingPackageDimensionFragmentSubcomponentFactoryProvider shippingPackageDimensionFragmentSubcomponent;
        public final ShippingPurchasePackageTypeFragmentSubcomponentFactoryProvider shippingPurchasePackageTypeFragmentSubcomponent;
        public final ShippingPurchaseSenderFragmentSubcomponentFactoryProvider shippingPurchaseSenderFragmentSubcomponent;
        public final ShippingPurchaseReceiverFragmentSubcomponentFactoryProvider shippingPurchaseReceiverFragmentSubcomponent;
        public final ShippingPurchaseOffersFragmentSubcomponentFactoryProvider shippingPurchaseOffersFragmentSubcomponent;
        public final ShippingPurchaseDeliveryFragmentSubcomponentFactoryProvider shippingPurchaseDeliveryFragmentSubcomponent;
        public final ShippingPurchaseReviewFragmentSubcomponentFactoryProvider shippingPurchaseReviewFragmentSubcomponent;
        public final SyiConfirmationFragmentSubcomponentFactoryProvider syiConfirmationFragmentSubcomponent;
        public final ReepayFragmentSubcomponentFactoryProvider reepayFragmentSubcomponent;
        public final FiltersOverviewFragmentSubcomponentFactoryProvider filtersOverviewFragmentSubcomponent;
        public final BrowseFiltersFragmentSubcomponentFactoryProvider browseFiltersFragmentSubcomponent;
        public final FilterSelectFragmentSubcomponentFactoryProvider filterSelectFragmentSubcomponent;
        public final FilterMapFragmentSubcomponentFactoryProvider filterMapFragmentSubcomponent;
        public final FilterRangeFragmentSubcomponentFactoryProvider filterRangeFragmentSubcomponent;
        public final SortingFragmentSubcomponentFactoryProvider sortingFragmentSubcomponent;
        public final BrowseFilterSelectFragmentSubcomponentFactoryProvider browseFilterSelectFragmentSubcomponent;
        public final BrowseFilterMapFragmentSubcomponentFactoryProvider browseFilterMapFragmentSubcomponent;
        public final BrowseFilterRangeFragmentSubcomponentFactoryProvider browseFilterRangeFragmentSubcomponent;
        public final ReportUserDialogFragmentSubcomponentFactoryProvider reportUserDialogFragmentSubcomponent;

        /**
         * Application-wide services. Each one is resolved with get() once per call to
         * inject(DbaApplication). Whether a later get() returns the same instance depends on how
         * the provider is bound, not on this class.
         */
        public final Provider<IExperimentService> experimentServiceProvider;
        public final Provider<ApplicationSettings> applicationSettingsProvider;
        public final Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider;
        public final Provider<DfpHelperService> dfpHelperServiceProvider;
        public final Provider<AppConfigurationService> appConfigurationService;
        public final Provider<DbaAdvertisingHelper> advertisingHelper;
        public final Provider<LoginServiceOblera> loginServiceObleraProvider;
        public final Provider<LoginProvider> loginProvider;
        public final Provider<LocationService> locationService;
        public final Provider<DbaNotificationManager> notificationManager;
        public final Provider<EcgTrackingInterface> ecgTrackingInterfaceProvider;
        public final Provider<PulsePersistentData> pulsePersistentData;
        public final Provider<RemoteConfigService> remoteConfigService;
        public final Provider<ECGFirebaseTrackerHelper> firebaseTrackerHelper;

        // Maps every injectable Android class to the provider of its subcomponent factory.
        @Override
        public final void inject(DbaApplication application) {
            // The class-keyed map is pre-sized for its 70 entries, which matches the 70 factory
            // fields above. A wrong size hint only changes allocation, not the map's contents.
            // ImmutableMap's builder throws at build() if a class key is put twice, so each class
            // must appear exactly once. The second, string-keyed map is empty, so dispatch goes by
            // class alone. An instance whose own class has no entry cannot be injected through
            // this injector, even if a superclass of it is listed.
            DbaApplication_MembersInjector.injectAndroidInjector(application,
                    DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.builderWithExpectedSize(70)
                    .put(WelcomeFragment.class, welcomeFragmentSubcomponent).put(MainActivity.class, mainActivitySubcomponent).put(SyiConfirmationActivity.class, syiConfirmationActivitySubcomponent)
                    .put(FrontPageStackFragment.class, frontPageStackFragmentSubcomponent).put(MenuFragment.class, menuFragmentSubcomponent).put(SyiMenuFragment.class, syiMenuFragmentSubcomponent)
                    .put(DbaPlusEditFragment.class, dbaPlusEditFragmentSubcomponent).put(ListingSettingsFragment.class, listingSettingsFragmentSubcomponent)
                    .put(NotificationsConsentFragment.class, notificationsConsentFragmentSubcomponent).put(AccountSettingsFragment.class, accountSettingsFragmentSubcomponent)
                    .put(ObleraDeeplinkLoginFragment.class, obleraDeeplinkLoginFragmentSubcomponent).put(ObleraLoginRedirectActivity.class, obleraLoginRedirectActivitySubcomponent)
                    .put(ShippingLandingFragment.class, shippingLandingFragmentSubcomponent).put(ShippingReceiptFragment.class, shippingReceiptFragmentSubcomponent)
                    .put(ConversationFragment.class, conversationFragmentSubcomponent).put(ConversationMessageListFragment.class, conversationMessageListFragmentSubcomponent)
                    .put(ConversationListFragment.class, conversationListFragmentSubcomponent).put(SyiActivity.class, syiActivitySubcomponent)
                    .put(SellersOtherItemsFragment.class, sellersOtherItemsFragmentSubcomponent).put(ViewItemPageFragment.class, viewItemPageFragmentSubcomponent)
                    .put(VipMapFragment.class, vipMapFragmentSubcomponent).put(VipMailFragment.class, vipMailFragmentSubcomponent).put(DbaGcmListenerService.class, dbaGcmListenerServiceSubcomponent)
                    .put(MyListingsFragment.class, myListingsFragmentSubcomponent).put(FavoritesFragment.class, favoritesFragmentSubcomponent).put(FavoritesQnaFragment.class, favoritesQnaFragmentSubcomponent)
                    .put(SyiHubFragment.class, syiHubFragmentSubcomponent).put(DbaPlusLandingPageFragment.class, dbaPlusLandingPageFragmentSubcomponent)
                    .put(SelectFieldFragment.class, selectFieldFragmentSubcomponent).put(SyiListingTypeFieldFragment.class, syiListingTypeFieldFragmentSubcomponent)
                    .put(AboutFragment.class, aboutFragmentSubcomponent).put(SupportFragment.class, supportFragmentSubcomponent).put(SyiClassificationFragment.class, syiClassificationFragmentSubcomponent)
                    .put(SyiPictureFragment.class, syiPictureFragmentSubcomponent).put(SignUpPageFragment.class, signUpPageFragmentSubcomponent).put(WebViewActivity.class, webViewActivitySubcomponent)
                    .put(WebViewFragment.class, webViewFragmentSubcomponent).put(MessagesFragment.class, messagesFragmentSubcomponent).put(VipComplaintFragment.class, vipComplaintFragmentSubcomponent)
                    .put(GalleryActivity.class, galleryActivitySubcomponent).put(SearchPageFragment.class, searchPageFragmentSubcomponent)
                    .put(SearchResultPageFragment.class, searchResultPageFragmentSubcomponent).put(SearchResultMapFragment.class, searchResultMapFragmentSubcomponent)
                    .put(LeadQualificationFormFragment.class, leadQualificationFormFragmentSubcomponent).put(FolloweesFragment.class, followeesFragmentSubcomponent)
                    .put(SyiLicensePlateLookupFragment.class, syiLicensePlateLookupFragmentSubcomponent).put(SelectSyiVehicleVariantFragment.class, selectSyiVehicleVariantFragmentSubcomponent)
                    .put(TelleTixFragment.class, telleTixFragmentSubcomponent).put(NotificationDismissedReceiver.class, notificationDismissedReceiverSubcomponent)
                    .put(ShippingRequestFragment.class, shippingRequestFragmentSubcomponent).put(ShippingPurchaseFragment.class, shippingPurchaseFragmentSubcomponent)
                    .put(ShippingPackageDimensionFragment.class, shippingPackageDimensionFragmentSubcomponent).put(ShippingPurchasePackageTypeFragment.class, shippingPurchasePackageTypeFragmentSubcomponent)
                    .put(ShippingPurchaseSenderFragment.class, shippingPurchaseSenderFragmentSubcomponent).put(ShippingPurchaseReceiverFragment.class, shippingPurchaseReceiverFragmentSubcomponent)
                    .put(ShippingPurchaseOffersFragment.class, shippingPurchaseOffersFragmentSubcomponent).put(ShippingPurchaseDeliveryFragment.class, shippingPurchaseDeliveryFragmentSubcomponent)
                    .put(ShippingPurchaseReviewFragment.class, shippingPurchaseReviewFragmentSubcomponent).put(SyiConfirmationFragment.class, syiConfirmationFragmentSubcomponent)
                    .put(ReepayFragment.class, reepayFragmentSubcomponent).put(FiltersOverviewFragment.class, filtersOverviewFragmentSubcomponent)
                    .put(BrowseFiltersFragment.class, browseFiltersFragmentSubcomponent).put(FilterSelectFragment.class, filterSelectFragmentSubcomponent)
                    .put(FilterMapFragment.class, filterMapFragmentSubcomponent).put(FilterRangeFragment.class, filterRangeFragmentSubcomponent).put(SortingFragment.class, sortingFragmentSubcomponent)
                    .put(BrowseFilterSelectFragment.class, browseFilterSelectFragmentSubcomponent).put(BrowseFilterMapFragment.class, browseFilterMapFragmentSubcomponent)
                    .put(BrowseFilterRangeFragment.class, browseFilterRangeFragmentSubcomponent).put(ReportUserDialogFragment.class, reportUserDialogFragmentSubcomponent).build(),
                    ImmutableMap.of()));
            // The dispatching injector is already set before any of these services is fetched. The
            // services are then fetched in this order. If a provider builds its value on first
            // use, that work happens here, during application injection. If a provider throws, the
            // fields after it stay unset.
            DbaApplication_MembersInjector.injectExperimentService(application, experimentServiceProvider.get());
            DbaApplication_MembersInjector.injectAppConfigurationService(application, appConfigurationService.get());
            DbaApplication_MembersInjector.injectAdvertisingHelper(application, advertisingHelper.get());
            DbaApplication_MembersInjector.injectDfpHelperService(application, dfpHelperServiceProvider.get());
            DbaApplication_MembersInjector.injectLoginProvider(application, loginProvider.get());
            DbaApplication_MembersInjector.injectLocationService(application, locationService.get());
            DbaApplication_MembersInjector.injectDbaNotificationManager(application, notificationManager.get());
            DbaApplication_MembersInjector.injectTrackerInterface(application, ecgTrackingInterfaceProvider.get());
            DbaApplication_MembersInjector.injectPulseTracking(application, pulseTrackingInterfaceProvider.get());
            DbaApplication_MembersInjector.injectPulsePersistentData(application, pulsePersistentData.get());
            DbaApplication_MembersInjector.injectRemoteConfigService(application, remoteConfigService.get());
            DbaApplication_MembersInjector.injectSettings(application, applicationSettingsProvider.get());
            DbaApplication_MembersInjector.injectObleraLoginService(application, loginServiceObleraProvider.get());
            DbaApplication_MembersInjector.injectEcgFirebaseTrackerHelper(application, firebaseTrackerHelper.get());
        }
    }

    /**
     * Per-dialog injector for ReportUserDialogFragment. The only dependency it sets is the
     * view-model factory taken from the root component.
     */
    public static final class ReportUserDialogFragmentSubcomponentImpl
            implements ActivityModule_ContributeReportUserDialogFragment$dba_storeRelease.ReportUserDialogFragmentSubcomponent {
        /**
         * Reference to the parent component. inject() reads the shared provider at call time
         * instead of holding its own copy, so each dialog sees the root component's current
         * binding.
         */
        public final MainComponentImpl mainComponentImpl;

        public ReportUserDialogFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(ReportUserDialogFragment fragment) {
            // get() runs on every injection, so a recreated dialog gets whatever the provider
            // returns at that moment. That may or may not be the same factory instance as before.
            ReportUserDialogFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Injector for BrowseFilterRangeFragment. It uses FilterRangeFragment's members injector, so
     * this fragment only gets the view-model factory that the filter-range screen also receives.
     */
    public static final class BrowseFilterRangeFragmentSubcomponentImpl
            implements ActivityModule_ContributeBrowseFilterRangeFragment$dba_storeRelease.BrowseFilterRangeFragmentSubcomponent {
        /**
         * Parent component, used to reach the shared view-model factory provider.
         */
        public final MainComponentImpl mainComponentImpl;

        public BrowseFilterRangeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(BrowseFilterRangeFragment fragment) {
            // The injector named after FilterRangeFragment is applied to a
            // BrowseFilterRangeFragment instance. Any change to what
            // FilterRangeFragment_MembersInjector sets also changes what this fragment receives.
            FilterRangeFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Injector for BrowseFilterMapFragment. It uses FilterMapFragment's members injector, so the
     * browse map screen and the search-result map screen receive the same dependency.
     */
    public static final class BrowseFilterMapFragmentSubcomponentImpl
            implements ActivityModule_ContributeBrowseFilterMapFragment$dba_storeRelease.BrowseFilterMapFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public BrowseFilterMapFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(BrowseFilterMapFragment fragment) {
            // Only the view-model factory is set here. Nothing specific to the browse variant is
            // injected.
            FilterMapFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Injector for BrowseFilterSelectFragment. It uses FilterSelectFragment's members injector, so
     * the browse and search-result select screens are wired the same way.
     */
    public static final class BrowseFilterSelectFragmentSubcomponentImpl
            implements ActivityModule_ContributeBrowseFilterSelectFragment$dba_storeRelease.BrowseFilterSelectFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public BrowseFilterSelectFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(BrowseFilterSelectFragment fragment) {
            // Only the view-model factory is set here, taken fresh from the root component's
            // provider on each call.
            FilterSelectFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Injector for SortingFragment. Its single dependency is the view-model factory shared through
     * the root component.
     */
    public static final class SortingFragmentSubcomponentImpl
            implements ActivityModule_ContributeSortingFragment$dba_storeRelease.SortingFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public SortingFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(SortingFragment fragment) {
            // A new get() runs for each fragment instance. Whether instances share one factory
            // depends on the provider's binding.
            SortingFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Injector for FilterRangeFragment. It writes through the same members injector that
     * BrowseFilterRangeFragmentSubcomponentImpl uses, so the two stay in step.
     */
    public static final class FilterRangeFragmentSubcomponentImpl
            implements ActivityModule_ContributeFilterRangeFragment$dba_storeRelease.FilterRangeFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public FilterRangeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(FilterRangeFragment fragment) {
            // The factory is read from the parent at injection time, so a fragment restored after
            // recreation is injected again with the provider's current value.
            FilterRangeFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Injector for FilterMapFragment. It shares its members injector with
     * BrowseFilterMapFragmentSubcomponentImpl.
     */
    public static final class FilterMapFragmentSubcomponentImpl
            implements ActivityModule_ContributeFilterMapFragment$dba_storeRelease.FilterMapFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public FilterMapFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(FilterMapFragment fragment) {
            // Only the view-model factory is set here. Any other field on FilterMapFragment is
            // left to the fragment itself.
            FilterMapFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Injector for FilterSelectFragment. It shares its members injector with
     * BrowseFilterSelectFragmentSubcomponentImpl.
     */
    public static final class FilterSelectFragmentSubcomponentImpl
            implements ActivityModule_ContributeFilterSelectFragment$dba_storeRelease.FilterSelectFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public FilterSelectFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(FilterSelectFragment fragment) {
            // get() is called on each injection rather than cached in this subcomponent, so this
            // subcomponent holds no state of its own besides the parent reference.
            FilterSelectFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }
}
