package dk.lorraria.android.ioc;

import android.content.Context;
import android.content.res.Resources;
import com.google.gson.Gson;
import com.oblera.account.webflows.client.RetrofitClient;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.smdprivacy.consent.ConsentManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dk.lorraria.android.api.retrofit.DbaRestApi;
import dk.lorraria.android.architecture.ViewModelFactory_Factory;
import dk.lorraria.android.feature.favorites.domain.FavoriteSynchronizer_Factory;
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaViewModel;
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaViewModel_Factory;
import dk.lorraria.android.feature.favorites.presentation.FavoritesViewModel;
import dk.lorraria.android.feature.favorites.presentation.FavoritesViewModel_Factory;
import dk.lorraria.android.feature.followees.presentation.FolloweesViewModel;
import dk.lorraria.android.feature.followees.presentation.FolloweesViewModel_Factory;
import dk.lorraria.android.feature.login.domain.usecase.LoginAnonymousUseCase_Factory;
import dk.lorraria.android.feature.login.domain.usecase.LoginResumedUseCase_Factory;
import dk.lorraria.android.feature.login.domain.usecase.LoginUseCase_Factory;
import dk.lorraria.android.feature.login.domain.usecase.LoginUseCases_Factory;
import dk.lorraria.android.feature.login.domain.usecase.LogoutUseCase_Factory;
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectViewModel;
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectViewModel_Factory;
import dk.lorraria.android.feature.user.presentation.AccountSettingsViewModel;
import dk.lorraria.android.feature.user.presentation.AccountSettingsViewModel_Factory;
import dk.lorraria.android.feature.user.presentation.DbaPlusEditViewModel;
import dk.lorraria.android.feature.user.presentation.DbaPlusEditViewModel_Factory;
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageViewModel;
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageViewModel_Factory;
import dk.lorraria.android.feature.user.presentation.ListingSettingsViewModel;
import dk.lorraria.android.feature.user.presentation.ListingSettingsViewModel_Factory;
import dk.lorraria.android.feature.user.presentation.NotificationsConsentViewModel;
import dk.lorraria.android.feature.user.presentation.NotificationsConsentViewModel_Factory;
import dk.lorraria.android.frontpage.FrontPageStackViewModel;
import dk.lorraria.android.frontpage.FrontPageStackViewModel_Factory;
import dk.lorraria.android.ioc.modules.DbaModule;
import dk.lorraria.android.ioc.modules.DbaModule_ProvideContext$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvideECGFirebaseTrackerHelper$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidedFiltersAbundanceUpdater$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesAdsTrackingRepository$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesAdvertisingHelper$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesAdvertisingTracker$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesApiFavoriteService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesAppConfigurationServiceFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesAppStateManager$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesApplicationSettingsFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesBackendApi$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesCacheFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesConsentManager$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesConversationService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesCtrTrackingHandler$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesDbaFeatureToggleService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesDbaPersistentTrackingInfoFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesDbaRestApi$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesDbaTagHandlerInterface$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesDeviceTokenServiceFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesDfpImpressionCounterService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesEcgTrackingInterfaceFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesExperimentService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesFavoriteServiceFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesFileFavoriteService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesFolloweesService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesGalleryImageManager$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesGdprConsentHeaderInterceptor$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesGson$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesHeaderInterceptorService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesImageCompression$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesImageLoaderServiceFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesInstallReferrerService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesJsonHelper$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesListingService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesLocationServiceFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesLoggingInterceptor$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesLoginProvider$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesLoginRedirector$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesMessageService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesNotificationLifecycleService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesNotificationManager$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesPredictiveClassificationSearchService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesPredictiveSearchService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesPulsePersistentDataFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesPulseTrackingInterfaceFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesQAAuthApi$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesQALoginService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesQATokenHeaderInterceptor$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesRecentClassificationService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesRecentSearchServiceFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesRemoteConfigService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesResources$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesObleraLoginHandler$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesObleraOkHttpClient$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesObleraSdkClient$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesTelleTixService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesSharingHelper$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesShippingService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesSrpAdvertisingManager$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesSubscriptionService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesSyiModel$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesSyiPictureModel$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesSyiService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesSyiTrackingHandler$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesTaxonomyService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesUserProvider$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesUserSelectLocationServiceFactory;
import dk.lorraria.android.ioc.modules.DbaModule_PulseTrackerFactory;
import dk.lorraria.android.ioc.modules.FormatterModule;
import dk.lorraria.android.ioc.modules.FormatterModule_ProvideNumberFormatter10$dba_storeReleaseFactory;
import dk.lorraria.android.menu.MenuViewModel;
import dk.lorraria.android.menu.MenuViewModel_Factory;
import dk.lorraria.android.messages.MessagesViewModel;
import dk.lorraria.android.messages.MessagesViewModel_Factory;
import dk.lorraria.android.mylistings.MyListingsViewModel;
import dk.lorraria.android.mylistings.MyListingsViewModel_Factory;
import dk.lorraria.android.payment.ReepaySharedViewModel;
import dk.lorraria.android.payment.ReepaySharedViewModel_Factory;
import dk.lorraria.android.payment.ReepayViewModel;
import dk.lorraria.android.payment.ReepayViewModel_Factory;
import dk.lorraria.android.qna.ConversationViewModel;
import dk.lorraria.android.qna.ConversationViewModel_Factory;
import dk.lorraria.android.qna.ReportUserViewModel;
import dk.lorraria.android.qna.ReportUserViewModel_Factory;
import dk.lorraria.android.search.BrowseFiltersViewModel;
import dk.lorraria.android.search.BrowseFiltersViewModel_Factory;
import dk.lorraria.android.search.SearchPageViewModel;
import dk.lorraria.android.search.SearchPageViewModel_Factory;
import dk.lorraria.android.telletix.TelleTixViewModel;
import dk.lorraria.android.telletix.TelleTixViewModel_Factory;
import dk.lorraria.android.services.DfpHelperService;
import dk.lorraria.android.services.FeatureToggleService;
import dk.lorraria.android.services.GdprConsentHeaderInterceptor;
import dk.lorraria.android.services.HeaderInterceptorService;
import dk.lorraria.android.services.impl.QATokenHeaderInterceptor;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.shipping.ShippingLandingViewModel;
import dk.lorraria.android.shipping.ShippingLandingViewModel_Factory;
import dk.lorraria.android.shipping.ShippingPurchaseViewModel;
import dk.lorraria.android.shipping.ShippingPurchaseViewModel_Factory;
import dk.lorraria.android.shipping.ShippingReceiptViewModel;
import dk.lorraria.android.shipping.ShippingReceiptViewModel_Factory;
import dk.lorraria.android.shipping.ShippingRequestViewModel;
import dk.lorraria.android.shipping.ShippingRequestViewModel_Factory;
import dk.lorraria.android.soi.SellersOtherItemsViewModel;
import dk.lorraria.android.soi.SellersOtherItemsViewModel_Factory;
import dk.lorraria.android.srp.FilterMapViewModel;
import dk.lorraria.android.srp.FilterMapViewModel_Factory;
import dk.lorraria.android.srp.FilterRangeViewModel;
import dk.lorraria.android.srp.FilterRangeViewModel_Factory;
import dk.lorraria.android.srp.FilterSelectViewModel;
import dk.lorraria.android.srp.FilterSelectViewModel_Factory;
import dk.lorraria.android.srp.FiltersOverviewViewModel;
import dk.lorraria.android.srp.FiltersOverviewViewModel_Factory;
import dk.lorraria.android.srp.SearchResultMapSharedViewModel;
import dk.lorraria.android.srp.SearchResultMapSharedViewModel_Factory;
import dk.lorraria.android.srp.SearchResultMapViewModel;
import dk.lorraria.android.srp.SearchResultMapViewModel_Factory;
import dk.lorraria.android.srp.SearchResultPageViewModel;
import dk.lorraria.android.srp.SearchResultPageViewModel_Factory;
import dk.lorraria.android.srp.SortingViewModel;
import dk.lorraria.android.srp.SortingViewModel_Factory;
import dk.lorraria.android.startup.WelcomeViewModel;
import dk.lorraria.android.startup.WelcomeViewModel_Factory;
import dk.lorraria.android.syi.SyiConfirmationViewModel;
import dk.lorraria.android.syi.SyiConfirmationViewModel_Factory;
import dk.lorraria.android.syi.SyiPictureUploader_Factory;
import dk.lorraria.android.syi.SyiPictureViewModel;
import dk.lorraria.android.syi.SyiPictureViewModel_Factory;
import dk.lorraria.android.ui.model.ConversationModel_Factory;
import dk.lorraria.android.ui.model.VipMailModel_Factory;
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantViewModel;
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantViewModel_Factory;
import dk.lorraria.android.ui.syi.SyiClassificationSearchViewModel;
import dk.lorraria.android.ui.syi.SyiClassificationSearchViewModel_Factory;
import dk.lorraria.android.ui.syi.SyiHubViewModel;
import dk.lorraria.android.ui.syi.SyiHubViewModel_Factory;
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupViewModel;
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupViewModel_Factory;
import dk.lorraria.android.ui.syi.SyiViewModel;
import dk.lorraria.android.ui.syi.SyiViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.AboutViewModel;
import dk.lorraria.android.ui.viewmodel.AboutViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.ListingOwnerToolbarViewModel;
import dk.lorraria.android.ui.viewmodel.ListingOwnerToolbarViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel;
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel;
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.SignUpPageViewModel;
import dk.lorraria.android.ui.viewmodel.SignUpPageViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.SupportViewModel;
import dk.lorraria.android.ui.viewmodel.SupportViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.SyiMenuViewModel;
import dk.lorraria.android.ui.viewmodel.SyiMenuViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.ViewItemPageViewModel;
import dk.lorraria.android.ui.viewmodel.ViewItemPageViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.VipComplaintViewModel;
import dk.lorraria.android.ui.viewmodel.VipComplaintViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.VipMailViewModel;
import dk.lorraria.android.ui.viewmodel.VipMailViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.VipMapViewModel;
import dk.lorraria.android.ui.viewmodel.VipMapViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.WebViewViewModel;
import dk.lorraria.android.ui.viewmodel.WebViewViewModel_Factory;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holder for MainComponentImpl. The outer class has no members of its own, so all wiring state
 * lives in the nested implementation.
 */
@DaggerGenerated
public final class DaggerMainComponent {

    /**
     * Root component. Every binding is a Provider field assigned exactly once in the constructor.
     * Fields wrapped in DoubleCheck hand out one shared instance per MainComponentImpl. The others
     * build a new object on each get().
     */
    public static final class MainComponentImpl implements MainComponent {
        /**
         * The same module instance is passed to every module-backed factory in the constructor, so
         * all of them read the state of one module.
         */
        public final DbaModule dbaModule;
        /**
         * The fields from here down to photoBinding are each constructed with a reference to this
         * component. They are the entry points for child objects that reach back into it.
         */
        public final ComponentProvider33 sessionBinding;
        public final ComponentInstanceProviderTen mainActivitySubcomponent;
        public final ComponentProvider19 listingBinding;
        public final ComponentProvider52 frontPageStackFragmentSubcomponent;
        public final ComponentProvider08 menuFragmentSubcomponent;
        public final ComponentProvider41 searchBinding;
        public final ComponentProvider47 dbaPlusEditFragmentSubcomponent;
        public final ComponentProvider50 listingSettingsFragmentSubcomponent;
        public final ComponentInstanceProviderOne notificationsConsentFragmentSubcomponent;
        public final ComponentProvider03 accountSettingsFragmentSubcomponent;
        public final ComponentProvider06 accountBinding;
        public final ComponentProvider09 notificationBinding;
        public final ComponentProvider12 shippingLandingFragmentSubcomponent;
        public final ComponentProvider15 adBinding;
        public final ComponentProvider18 consentBinding;
        public final ComponentProvider21 conversationMessageListFragmentSubcomponent;
        public final ComponentProvider24 conversationListFragmentSubcomponent;
        public final ComponentProvider27 navigationBinding;
        public final ComponentProvider30 loginBinding;
        public final ComponentProvider36 logoutBinding;
        public final ComponentProvider37 cacheBinding;
        public final ComponentProvider42 apiBinding;
        public final ComponentProvider45 dbaGcmListenerServiceSubcomponent;
        public final ComponentProvider48 featureBinding;
        public final ComponentProvider51 accessBinding;
        public final ComponentInstanceProviderTwo favoritesQnaFragmentSubcomponent;
        public final ComponentInstanceProviderFour syiHubFragmentSubcomponent;
        public final ComponentInstanceProviderSix dbaPlusLandingPageFragmentSubcomponent;
        public final ComponentInstanceProviderEight categoryBinding;
        public final ComponentInstanceProviderTwelve searchAgentBinding;
        public final ComponentInstanceProviderFourteen aboutFragmentSubcomponent;
        public final ComponentInstanceProviderSixteen priceBinding;
        public final ComponentInstanceProviderEighteen mapBinding;
        public final ComponentProvider01 contactBinding;
        public final ComponentProvider04 reportBinding;
        public final ComponentProvider07 dbaPlusBinding;
        public final ComponentProvider10 previewBinding;
        public final ComponentProvider13 chatBinding;
        public final ComponentProvider16 alertBinding;
        public final ComponentProvider22 galleryActivitySubcomponent;
        public final ComponentProvider25 searchPageFragmentSubcomponent;
        public final ComponentProvider28 browseFiltersFragmentSubcomponent;
        public final ComponentProvider31 searchResultMapFragmentSubcomponent;
        public final ComponentProvider34 leadQualificationFormFragmentSubcomponent;
        public final ComponentProvider38 followeesFragmentSubcomponent;
        public final ComponentProvider40 startupBinding;
        public final ComponentProvider43 bannerBinding;
        public final ComponentProvider46 helpBinding;
        public final ComponentProvider49 notificationDismissedReceiverSubcomponent;
        public final ComponentInstanceProviderThree deviceBinding;
        public final ComponentInstanceProviderFive shippingPurchaseFragmentSubcomponent;
        public final ComponentInstanceProviderSeven profileBinding;
        public final ComponentInstanceProviderNine moderatorBinding;
        public final ComponentInstanceProviderEleven mainComponent;
        public final ComponentInstanceProviderThirteen promoBinding;
        public final ComponentInstanceProviderFifteen exposureBinding;
        public final ComponentInstanceProviderSeventeen shareBinding;
        public final ComponentProvider02 homeBinding;
        public final ComponentProvider05 followBinding;
        public final ComponentProvider11 inboxBinding;
        public final ComponentProvider14 filtersOverviewFragmentSubcomponent;
        public final ComponentProvider17 authBinding;
        public final ComponentProvider20 filterSelectFragmentSubcomponent;
        public final ComponentProvider23 filterMapFragmentSubcomponent;
        public final ComponentProvider26 filterRangeFragmentSubcomponent;
        public final ComponentProvider29 savedSearchBinding;
        public final ComponentProvider32 browseFilterSelectFragmentSubcomponent;
        public final ComponentProvider35 browseFilterMapFragmentSubcomponent;
        public final ComponentProvider39 browseFilterRangeFragmentSubcomponent;
        public final ComponentProvider44 photoBinding;
        /**
         * The fields from here on are binding providers. Their declaration order does not matter,
         * but the order in which the constructor assigns them does.
         */
        public final Provider<IExperimentService> experimentServiceProvider;
        public final Provider<Resources> resourcesProvider;
        public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
        public final Provider<Context> contextProvider;
        public final Provider<ApplicationSettings> applicationSettingsProvider;
        public final Provider<FeatureToggleService> featureToggleServiceProvider;
        public final Provider<PulseTracker> pulseTrackerProvider;
        public final Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider;
        public final Provider<ConsentManager> consentManagerProvider;
        public final Provider<GdprConsentHeaderInterceptor> gdprConsentHeaderInterceptorProvider;
        public final Provider<DfpHelperService> dfpHelperServiceProvider;
        public final Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider;
        /**
         * Wrapped in DoubleCheck, so every consumer that takes this provider receives the same
         * client instance.
         */
        public final Provider<OkHttpClient> okHttpClientProvider;
        public final Provider<Gson> gsonProvider;
        public final Provider<IAppStateManager> appStateManagerProvider;
        /**
         * Retrofit client typed on DbaRestApi. It is assembled from the shared OkHttpClient, Gson,
         * app state and settings bindings.
         */
        public final Provider<RetrofitClient<DbaRestApi>> restClientProvider;
        /**
         * Built from application settings alone. It is one of the inputs bundled into the header
         * interceptor service below.
         */
        public final Provider<QATokenHeaderInterceptor> qATokenHeaderInterceptorProvider;
        public final Provider<HeaderInterceptorService> headerInterceptorServiceProvider;

        // Wires the subcomponent providers and the module bindings, in dependency order.
        public MainComponentImpl(FormatterModule formatterModule, DbaModule dbaModuleParam) {
            // Kept for holders of this component. The factories below are handed the parameter
            // directly rather than reading this field back.
            this.dbaModule = dbaModuleParam;
            // The child providers are created before any binding field is set, so every Provider
            // field is still null at this point. Their constructors may only keep the reference; a
            // binding read there would see null.
            this.sessionBinding = new ComponentProvider33(this);
            this.mainActivitySubcomponent = new ComponentInstanceProviderTen(this);
            this.listingBinding = new ComponentProvider19(this);
            this.frontPageStackFragmentSubcomponent = new ComponentProvider52(this);
            this.menuFragmentSubcomponent = new ComponentProvider08(this);
            this.searchBinding = new ComponentProvider41(this);
            this.dbaPlusEditFragmentSubcomponent = new ComponentProvider47(this);
            this.listingSettingsFragmentSubcomponent = new ComponentProvider50(this);
            this.notificationsConsentFragmentSubcomponent = new ComponentInstanceProviderOne(this);
            this.accountSettingsFragmentSubcomponent = new ComponentProvider03(this);
            this.accountBinding = new ComponentProvider06(this);
            this.notificationBinding = new ComponentProvider09(this);
            this.shippingLandingFragmentSubcomponent = new ComponentProvider12(this);
            this.adBinding = new ComponentProvider15(this);
            this.consentBinding = new ComponentProvider18(this);
            this.conversationMessageListFragmentSubcomponent = new ComponentProvider21(this);
            this.conversationListFragmentSubcomponent = new ComponentProvider24(this);
            this.navigationBinding = new ComponentProvider27(this);
            this.loginBinding = new ComponentProvider30(this);
            this.logoutBinding = new ComponentProvider36(this);
            this.cacheBinding = new ComponentProvider37(this);
            this.apiBinding = new ComponentProvider42(this);
            this.dbaGcmListenerServiceSubcomponent = new ComponentProvider45(this);
            this.featureBinding = new ComponentProvider48(this);
            this.accessBinding = new ComponentProvider51(this);
            this.favoritesQnaFragmentSubcomponent = new ComponentInstanceProviderTwo(this);
            this.syiHubFragmentSubcomponent = new ComponentInstanceProviderFour(this);
            this.dbaPlusLandingPageFragmentSubcomponent = new ComponentInstanceProviderSix(this);
            this.categoryBinding = new ComponentInstanceProviderEight(this);
            this.searchAgentBinding = new ComponentInstanceProviderTwelve(this);
            this.aboutFragmentSubcomponent = new ComponentInstanceProviderFourteen(this);
            this.priceBinding = new ComponentInstanceProviderSixteen(this);
            this.mapBinding = new ComponentInstanceProviderEighteen(this);
            this.contactBinding = new ComponentProvider01(this);
            this.reportBinding = new ComponentProvider04(this);
            this.dbaPlusBinding = new ComponentProvider07(this);
            this.previewBinding = new ComponentProvider10(this);
            this.chatBinding = new ComponentProvider13(this);
            this.alertBinding = new ComponentProvider16(this);
            this.galleryActivitySubcomponent = new ComponentProvider22(this);
            this.searchPageFragmentSubcomponent = new ComponentProvider25(this);
            this.browseFiltersFragmentSubcomponent = new ComponentProvider28(this);
            this.searchResultMapFragmentSubcomponent = new ComponentProvider31(this);
            this.leadQualificationFormFragmentSubcomponent = new ComponentProvider34(this);
            this.followeesFragmentSubcomponent = new ComponentProvider38(this);
            this.startupBinding = new ComponentProvider40(this);
            this.bannerBinding = new ComponentProvider43(this);
            this.helpBinding = new ComponentProvider46(this);
            this.notificationDismissedReceiverSubcomponent = new ComponentProvider49(this);
            this.deviceBinding = new ComponentInstanceProviderThree(this);
            this.shippingPurchaseFragmentSubcomponent = new ComponentInstanceProviderFive(this);
            this.profileBinding = new ComponentInstanceProviderSeven(this);
            this.moderatorBinding = new ComponentInstanceProviderNine(this);
            this.mainComponent = new ComponentInstanceProviderEleven(this);
            this.promoBinding = new ComponentInstanceProviderThirteen(this);
            this.exposureBinding = new ComponentInstanceProviderFifteen(this);
            this.shareBinding = new ComponentInstanceProviderSeventeen(this);
            this.homeBinding = new ComponentProvider02(this);
            this.followBinding = new ComponentProvider05(this);
            this.inboxBinding = new ComponentProvider11(this);
            this.filtersOverviewFragmentSubcomponent = new ComponentProvider14(this);
            this.authBinding = new ComponentProvider17(this);
            this.filterSelectFragmentSubcomponent = new ComponentProvider20(this);
            this.filterMapFragmentSubcomponent = new ComponentProvider23(this);
            this.filterRangeFragmentSubcomponent = new ComponentProvider26(this);
            this.savedSearchBinding = new ComponentProvider29(this);
            this.browseFilterSelectFragmentSubcomponent = new ComponentProvider32(this);
            this.browseFilterMapFragmentSubcomponent = new ComponentProvider35(this);
            this.browseFilterRangeFragmentSubcomponent = new ComponentProvider39(this);
            this.photoBinding = new ComponentProvider44(this);
            // Bindings start here. Each factory's create() captures the Provider references it is
            // given, so a provider must be assigned before it is passed on. Passing a field that
            // is still unassigned hands the factory null, and the failure shows up on a later
            // get(), not here. The experiment service comes first because pulse tracking, both
            // REST clients and search suggestions all take it.
            this.experimentServiceProvider = DoubleCheck.provider(DbaModule_ProvidesExperimentService$dba_storeReleaseFactory.create(dbaModuleParam));
            this.resourcesProvider = DoubleCheck.provider(DbaModule_ProvidesResources$dba_storeReleaseFactory.create(dbaModuleParam));
            // Takes resourcesProvider, so it must stay below the resources line.
            this.httpLoggingInterceptorProvider = DoubleCheck.provider(DbaModule_ProvidesLoggingInterceptor$dba_storeReleaseFactory.create(dbaModuleParam, resourcesProvider));
            // Context is needed by application settings, the tracker, the favorite file store,
            // caches and several storage services below; keep it ahead of all of them.
            this.contextProvider = DoubleCheck.provider(DbaModule_ProvideContext$dba_storeReleaseFactory.create(dbaModuleParam));
            // Application settings are the most widely shared input below: both HTTP stacks, app
            // state, login, the QA token interceptor and many view models take them.
            this.applicationSettingsProvider = DoubleCheck.provider(DbaModule_ProvidesApplicationSettingsFactory.create(dbaModuleParam, contextProvider));
            this.featureToggleServiceProvider = DoubleCheck.provider(DbaModule_ProvidesDbaFeatureToggleService$dba_storeReleaseFactory.create(dbaModuleParam));
            this.pulseTrackerProvider = DoubleCheck.provider(DbaModule_PulseTrackerFactory.create(dbaModuleParam, contextProvider));
            // Combines the tracker with the experiment service, so both must already be assigned.
            this.pulseTrackingInterfaceProvider = DoubleCheck.provider(DbaModule_ProvidesPulseTrackingInterfaceFactory.create(dbaModuleParam, pulseTrackerProvider, experimentServiceProvider));
            // Start of an ordered chain. The tracking interface feeds the consent manager, which
            // feeds the GDPR header interceptor, which feeds both the OkHttpClient and the header
            // interceptor service. Moving any link below a later one leaves that later factory
            // holding null.
            this.consentManagerProvider = DoubleCheck.provider(DbaModule_ProvidesConsentManager$dba_storeReleaseFactory.create(dbaModuleParam, pulseTrackingInterfaceProvider));
            this.gdprConsentHeaderInterceptorProvider = DoubleCheck.provider(DbaModule_ProvidesGdprConsentHeaderInterceptor$dba_storeReleaseFactory.create(dbaModuleParam, consentManagerProvider));
            this.dfpHelperServiceProvider = DoubleCheck.provider(DbaModule_ProvidesDfpImpressionCounterService$dba_storeReleaseFactory.create(dbaModuleParam));
            this.ecgPersistentDataLayerStoreProvider = DoubleCheck.provider(DbaModule_ProvidesDbaPersistentTrackingInfoFactory.create(dbaModuleParam));
            // The shared OkHttpClient takes seven bindings, and each must be assigned above.
            // Because it is scoped, its module method runs only once, on the first get().
            this.okHttpClientProvider = DoubleCheck.provider(DbaModule_ProvidesObleraOkHttpClient$dba_storeReleaseFactory.create(dbaModuleParam, httpLoggingInterceptorProvider, applicationSettingsProvider, experimentServiceProvider, featureToggleServiceProvider, gdprConsentHeaderInterceptorProvider, dfpHelperServiceProvider, ecgPersistentDataLayerStoreProvider));
            this.gsonProvider = DoubleCheck.provider(DbaModule_ProvidesGson$dba_storeReleaseFactory.create(dbaModuleParam));
            // App state depends only on application settings here. The REST client, REST API, QA
            // auth API, login, tracking, ads and several view models depend on it, so it sits
            // early.
            this.appStateManagerProvider = DoubleCheck.provider(DbaModule_ProvidesAppStateManager$dba_storeReleaseFactory.create(dbaModuleParam, applicationSettingsProvider));
            // Takes okHttpClientProvider, so this client is built on the shared, scoped
            // OkHttpClient configured above.
            this.restClientProvider = DoubleCheck.provider(DbaModule_ProvidesObleraSdkClient$dba_storeReleaseFactory.create(dbaModuleParam, okHttpClientProvider, gsonProvider, appStateManagerProvider, applicationSettingsProvider));
            // Must precede the header interceptor service, which wraps it.
            this.qATokenHeaderInterceptorProvider = DoubleCheck.provider(DbaModule_ProvidesQATokenHeaderInterceptor$dba_storeReleaseFactory.create(dbaModuleParam, applicationSettingsProvider));
            // Bundles the QA token, feature toggle, GDPR consent and impression counter bindings
            // into one service. The REST API binding consumes it.
            this.headerInterceptorServiceProvider = DoubleCheck.provider(DbaModule_ProvidesHeaderInterceptorService$dba_storeReleaseFactory.create(dbaModuleParam, qATokenHeaderInterceptorProvider, featureToggleServiceProvider, gdprConsentHeaderInterceptorProvider, dfpHelperServiceProvider));
            // Not handed okHttpClientProvider. It is built from the logging interceptor and the
            // header interceptor service, so any HTTP client it uses comes from its own module
            // method.
            this.restApiProvider = DoubleCheck.provider(DbaModule_ProvidesDbaRestApi$dba_storeReleaseFactory.create(dbaModuleParam, httpLoggingInterceptorProvider, applicationSettingsProvider, experimentServiceProvider, gsonProvider, appStateManagerProvider, headerInterceptorServiceProvider, ecgPersistentDataLayerStoreProvider));
            // Joins the SDK client and the REST API. Most services below take this binding, so it
            // has to stay ahead of them.
            this.backendApiProvider = DoubleCheck.provider(DbaModule_ProvidesBackendApi$dba_storeReleaseFactory.create(dbaModuleParam, restClientProvider, restApiProvider));
            this.appConfigurationService = DoubleCheck.provider(DbaModule_ProvidesAppConfigurationServiceFactory.create(dbaModuleParam, backendApiProvider));
            // Filled by the subscription-service factory. The user provider on the next line
            // consumes it as its only input.
            this.userProfileServiceProvider = DoubleCheck.provider(DbaModule_ProvidesSubscriptionService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            // Scoped, so login use cases, advertising, the listing form model and many view models
            // all see one user profile instance.
            this.userProfileProvider = DoubleCheck.provider(DbaModule_ProvidesUserProvider$dba_storeReleaseFactory.create(dbaModuleParam, userProfileServiceProvider));
            this.advertisingHelper = DoubleCheck.provider(DbaModule_ProvidesAdvertisingHelper$dba_storeReleaseFactory.create(dbaModuleParam, resourcesProvider, userProfileProvider));
            // The login handler needs both the SDK client and the backend API, which are assigned
            // above.
            this.loginServiceObleraProvider = DoubleCheck.provider(DbaModule_ProvidesObleraLoginHandler$dba_storeReleaseFactory.create(dbaModuleParam, restClientProvider, backendApiProvider, applicationSettingsProvider));
            // A separate QA API built from logging, settings, Gson and app state. It does not take
            // the shared OkHttpClient or the header interceptor service.
            this.qaAuthApiProvider = DoubleCheck.provider(DbaModule_ProvidesQAAuthApi$dba_storeReleaseFactory.create(dbaModuleParam, httpLoggingInterceptorProvider, applicationSettingsProvider, gsonProvider, appStateManagerProvider));
            this.loginServiceQaProvider = DoubleCheck.provider(DbaModule_ProvidesQALoginService$dba_storeReleaseFactory.create(dbaModuleParam, qaAuthApiProvider, applicationSettingsProvider));
            this.notificationLifecycleServiceProvider = DoubleCheck.provider(DbaModule_ProvidesNotificationLifecycleService$dba_storeReleaseFactory.create(dbaModuleParam));
            // The device token service is an input to both LoginUseCase and LogoutUseCase, so it
            // must precede the login provider.
            this.deviceTokenServiceProvider = DoubleCheck.provider(DbaModule_ProvidesDeviceTokenServiceFactory.create(dbaModuleParam, applicationSettingsProvider, backendApiProvider, notificationLifecycleServiceProvider));
            // These use-case factories are not wrapped in DoubleCheck, so each get() creates a new
            // instance. Their only consumer here is the scoped login provider below, whose factory
            // DoubleCheck runs once.
            this.loginUseCaseProvider = LoginUseCase_Factory.create(userProfileProvider, deviceTokenServiceProvider);
            this.loginResumedUseCaseProvider = LoginResumedUseCase_Factory.create(userProfileProvider);
            this.loginAnonymousUseCaseProvider = LoginAnonymousUseCase_Factory.create(userProfileProvider);
            // LogoutUseCase is built inline from five bindings, including pulse tracking. The
            // login provider also takes pulse tracking directly, so both see the same scoped
            // tracking instance.
            this.loginProvider = DoubleCheck.provider(DbaModule_ProvidesLoginProvider$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider, loginServiceObleraProvider, loginServiceQaProvider, appStateManagerProvider, LoginUseCases_Factory.create(loginUseCaseProvider, loginResumedUseCaseProvider, loginAnonymousUseCaseProvider, LogoutUseCase_Factory.create(applicationSettingsProvider, deviceTokenServiceProvider, userProfileProvider, loginServiceObleraProvider, pulseTrackingInterfaceProvider)), pulseTrackingInterfaceProvider));
            this.locationService = DoubleCheck.provider(DbaModule_ProvidesLocationServiceFactory.create(dbaModuleParam, contextProvider));
            this.imageLoaderServiceProvider = DoubleCheck.provider(DbaModule_ProvidesImageLoaderServiceFactory.create(dbaModuleParam));
            // Needs the image loader and the persistent tracking store, both assigned above.
            // Scoped, so every view model below that takes it shares one notification manager.
            this.notificationManager = DoubleCheck.provider(DbaModule_ProvidesNotificationManager$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider, imageLoaderServiceProvider, ecgPersistentDataLayerStoreProvider));
            this.biTrackingHandlerProvider = DoubleCheck.provider(DbaModule_ProvidesDbaTagHandlerInterface$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            // This tracking interface aggregates context, the persistent store, app state, pulse
            // tracking, consent and the tag handler. All six must be assigned first.
            this.ecgTrackingInterfaceProvider = DoubleCheck.provider(DbaModule_ProvidesEcgTrackingInterfaceFactory.create(dbaModuleParam, contextProvider, ecgPersistentDataLayerStoreProvider, appStateManagerProvider, pulseTrackingInterfaceProvider, consentManagerProvider, biTrackingHandlerProvider));
            this.pulsePersistentData = DoubleCheck.provider(DbaModule_ProvidesPulsePersistentDataFactory.create(dbaModuleParam));
            this.remoteConfigService = DoubleCheck.provider(DbaModule_ProvidesRemoteConfigService$dba_storeReleaseFactory.create(dbaModuleParam));
            this.firebaseTrackerHelper = DoubleCheck.provider(DbaModule_ProvideECGFirebaseTrackerHelper$dba_storeReleaseFactory.create(dbaModuleParam, consentManagerProvider));
            this.ctrTrackingHandlerProvider = DoubleCheck.provider(DbaModule_ProvidesCtrTrackingHandler$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider, backendApiProvider));
            // Not wrapped in DoubleCheck, so each get() calls the module method again. The handler
            // provider it receives is scoped, so every call is given the same handler instance.
            this.ctrTrackingInterfaceProvider = DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory.create(dbaModuleParam, ctrTrackingHandlerProvider);
            this.adsTrackingRepositoryProvider = DoubleCheck.provider(DbaModule_ProvidesAdsTrackingRepository$dba_storeReleaseFactory.create(dbaModuleParam, restApiProvider));
            // Same pattern: an unscoped tracker over a scoped ads tracking repository. The
            // repository is built on the REST API binding, not the backend API.
            this.advertisingTrackerProvider = DbaModule_ProvidesAdvertisingTracker$dba_storeReleaseFactory.create(dbaModuleParam, adsTrackingRepositoryProvider);
            this.apiFavoriteServiceProvider = DoubleCheck.provider(DbaModule_ProvidesApiFavoriteService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.fileFavoriteServiceProvider = DoubleCheck.provider(DbaModule_ProvidesFileFavoriteService$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider));
            // Combines the API-backed and file-backed favorite services, so both must be assigned
            // first. The favorite synchronizer built inline for MainActivityViewModel takes the
            // same two plus login.
            this.favoriteServiceProvider = DoubleCheck.provider(DbaModule_ProvidesFavoriteServiceFactory.create(dbaModuleParam, apiFavoriteServiceProvider, fileFavoriteServiceProvider));
            // Takes locationService, so the location line must stay above.
            this.userSelectLocationServiceProvider = DoubleCheck.provider(DbaModule_ProvidesUserSelectLocationServiceFactory.create(dbaModuleParam, applicationSettingsProvider, locationService));
            // The cache depends on context and settings. The taxonomy service on the next line
            // needs it.
            this.cacheProvider = DoubleCheck.provider(DbaModule_ProvidesCacheFactory.create(dbaModuleParam, contextProvider, applicationSettingsProvider));
            this.taxonomyServiceProvider = DoubleCheck.provider(DbaModule_ProvidesTaxonomyService$dba_storeReleaseFactory.create(dbaModuleParam, cacheProvider, resourcesProvider, backendApiProvider));
            // View-model factories are never scoped here. Each get() builds a new view model from
            // the shared services it lists.
            this.frontPageStackViewModelProvider = FrontPageStackViewModel_Factory.create(ctrTrackingInterfaceProvider, advertisingTrackerProvider, favoriteServiceProvider, loginProvider, backendApiProvider, userSelectLocationServiceProvider, taxonomyServiceProvider, resourcesProvider, firebaseTrackerHelper, notificationManager);
            // The JSON helper wraps Gson. Recent search, recent classification,
            // MainActivityViewModel and the listing form model all take it.
            this.jsonHelperProvider = DoubleCheck.provider(DbaModule_ProvidesJsonHelper$dba_storeReleaseFactory.create(dbaModuleParam, gsonProvider));
            this.recentSearchServiceProvider = DoubleCheck.provider(DbaModule_ProvidesRecentSearchServiceFactory.create(dbaModuleParam, contextProvider, jsonHelperProvider));
            this.predictiveSearchServiceProvider = DoubleCheck.provider(DbaModule_ProvidesPredictiveSearchService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.searchSuggestionsViewModelProvider = SearchSuggestionsViewModel_Factory.create(recentSearchServiceProvider, predictiveSearchServiceProvider, taxonomyServiceProvider, experimentServiceProvider, resourcesProvider);
            this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(favoriteServiceProvider, loginProvider, resourcesProvider, applicationSettingsProvider);
            this.favoritesQnaViewModelProvider = FavoritesQnaViewModel_Factory.create(favoriteServiceProvider, loginProvider, resourcesProvider, applicationSettingsProvider);
            this.dbaPlusEditViewModelProvider = DbaPlusEditViewModel_Factory.create(userProfileProvider, resourcesProvider);
            this.dbaPlusLandingPageViewModelProvider = DbaPlusLandingPageViewModel_Factory.create(userProfileProvider);
            this.notificationsConsentViewModelProvider = NotificationsConsentViewModel_Factory.create(userProfileProvider, resourcesProvider);
            this.listingSettingsViewModelProvider = ListingSettingsViewModel_Factory.create(userProfileProvider, resourcesProvider);
            this.accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(userProfileProvider, loginProvider, resourcesProvider, appStateManagerProvider);
            this.obleraLoginRedirectViewModelProvider = ObleraLoginRedirectViewModel_Factory.create(userProfileProvider, loginProvider, resourcesProvider);
            this.followeesServiceProvider = DoubleCheck.provider(DbaModule_ProvidesFolloweesService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.listingServiceProvider = DoubleCheck.provider(DbaModule_ProvidesListingService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.recentClassificationServiceProvider = DoubleCheck.provider(DbaModule_ProvidesRecentClassificationService$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider, jsonHelperProvider));
            this.viewItemPageViewModelProvider = ViewItemPageViewModel_Factory.create(resourcesProvider, followeesServiceProvider, loginProvider, listingServiceProvider, favoriteServiceProvider, recentClassificationServiceProvider, advertisingTrackerProvider, notificationManager);
            this.imageCompressionProvider = DoubleCheck.provider(DbaModule_ProvidesImageCompression$dba_storeReleaseFactory.create(dbaModuleParam));
            this.syiServiceProvider = DoubleCheck.provider(DbaModule_ProvidesSyiService$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider, backendApiProvider, imageCompressionProvider));
            this.listingOwnerToolbarViewModelProvider = ListingOwnerToolbarViewModel_Factory.create(listingServiceProvider, syiServiceProvider, loginProvider, appStateManagerProvider);
            this.signUpPageViewModelProvider = SignUpPageViewModel_Factory.create(userProfileProvider);
            this.messageServiceProvider = DoubleCheck.provider(DbaModule_ProvidesMessageService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(backendApiProvider, applicationSettingsProvider, deviceTokenServiceProvider, userProfileProvider, loginProvider, favoriteServiceProvider, jsonHelperProvider, notificationManager, messageServiceProvider, FavoriteSynchronizer_Factory.create(fileFavoriteServiceProvider, apiFavoriteServiceProvider, loginProvider), ecgPersistentDataLayerStoreProvider, pulsePersistentData);
            this.menuViewModelProvider = MenuViewModel_Factory.create(loginProvider, userProfileProvider, appStateManagerProvider, messageServiceProvider, resourcesProvider, notificationManager);
            this.searchPageViewModelProvider = SearchPageViewModel_Factory.create(taxonomyServiceProvider);
            this.syiMenuViewModelProvider = SyiMenuViewModel_Factory.create(loginProvider);
            this.messagesViewModelProvider = MessagesViewModel_Factory.create(messageServiceProvider, loginProvider);
            this.aboutViewModelProvider = AboutViewModel_Factory.create(applicationSettingsProvider);
            // Not scoped, so each get() runs the module method again, and five filter view models
            // take this provider. Any sharing of one updater between them has to come from that
            // method.
            this.filtersAbundanceUpdaterProvider = DbaModule_ProvidedFiltersAbundanceUpdater$dba_storeReleaseFactory.create(dbaModuleParam, listingServiceProvider, resourcesProvider);
            this.filtersOverviewViewModelProvider = FiltersOverviewViewModel_Factory.create(filtersAbundanceUpdaterProvider);
            this.browseFiltersViewModelProvider = BrowseFiltersViewModel_Factory.create(filtersAbundanceUpdaterProvider);
            this.filterSelectViewModelProvider = FilterSelectViewModel_Factory.create(filtersAbundanceUpdaterProvider, remoteConfigService);
            this.filterRangeViewModelProvider = FilterRangeViewModel_Factory.create(resourcesProvider, filtersAbundanceUpdaterProvider);
            this.filterMapViewModelProvider = FilterMapViewModel_Factory.create(applicationSettingsProvider, locationService, resourcesProvider, filtersAbundanceUpdaterProvider);
            this.shippingServiceProvider = DoubleCheck.provider(DbaModule_ProvidesShippingService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.shippingLandingViewModelProvider = ShippingLandingViewModel_Factory.create(resourcesProvider, loginProvider, shippingServiceProvider);
            this.telleTixServiceProvider = DoubleCheck.provider(DbaModule_ProvidesTelleTixService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.telleTixViewModelProvider = TelleTixViewModel_Factory.create(telleTixServiceProvider, loginProvider, notificationManager);
            this.followeesViewModelProvider = FolloweesViewModel_Factory.create(followeesServiceProvider);
            this.myListingsViewModelProvider = MyListingsViewModel_Factory.create(listingServiceProvider, userProfileProvider, resourcesProvider);
            this.sellersOtherItemsViewModelProvider = SellersOtherItemsViewModel_Factory.create(backendApiProvider, loginProvider, listingServiceProvider, followeesServiceProvider, resourcesProvider);
            this.conversationServiceProvider = DoubleCheck.provider(DbaModule_ProvidesConversationService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            // ConversationModel is created inline and unscoped, so each ConversationViewModel
            // built through this factory gets its own model instance.
            this.conversationViewModelProvider = ConversationViewModel_Factory.create(ConversationModel_Factory.create(conversationServiceProvider, loginProvider, messageServiceProvider), resourcesProvider, notificationManager, loginProvider);
            this.webViewViewModelProvider = WebViewViewModel_Factory.create(loginProvider);
            this.vipComplaintViewModelProvider = VipComplaintViewModel_Factory.create(listingServiceProvider, resourcesProvider);
            // Likewise, each VipMailViewModel gets a fresh VipMailModel. The listing service next
            // to it is shared.
            this.vipMailViewModelProvider = VipMailViewModel_Factory.create(VipMailModel_Factory.create(userProfileProvider, resourcesProvider), listingServiceProvider);
            // Scoped, so every SearchResultPageViewModel receives the same advertising manager
            // instance.
            this.srpAdvertisingManagerProvider = DoubleCheck.provider(DbaModule_ProvidesSrpAdvertisingManager$dba_storeReleaseFactory.create(dbaModuleParam, userProfileProvider, dfpHelperServiceProvider, imageLoaderServiceProvider, appStateManagerProvider));
            this.searchResultPageViewModelProvider = SearchResultPageViewModel_Factory.create(listingServiceProvider, recentSearchServiceProvider, favoriteServiceProvider, locationService, srpAdvertisingManagerProvider, applicationSettingsProvider, advertisingTrackerProvider, resourcesProvider, loginProvider, notificationManager);
            this.searchResultMapViewModelProvider = SearchResultMapViewModel_Factory.create(listingServiceProvider, favoriteServiceProvider, resourcesProvider, loginProvider, notificationManager);
            this.vipMapViewModelProvider = VipMapViewModel_Factory.create(contextProvider, locationService, resourcesProvider);
            this.shippingReceiptViewModelProvider = ShippingReceiptViewModel_Factory.create(contextProvider, resourcesProvider, shippingServiceProvider);
            this.shippingPurchaseViewModelProvider = ShippingPurchaseViewModel_Factory.create(shippingServiceProvider, resourcesProvider);
            this.shippingRequestViewModelProvider = ShippingRequestViewModel_Factory.create(resourcesProvider, shippingServiceProvider);
            // The only use of formatterModule. The number formatter is unscoped and is created
            // again on each get().
            this.syiConfirmationViewModelProvider = SyiConfirmationViewModel_Factory.create(syiServiceProvider, FormatterModule_ProvideNumberFormatter10$dba_storeReleaseFactory.create(formatterModule), applicationSettingsProvider, resourcesProvider);
            this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(contextProvider, applicationSettingsProvider);
            // The picture uploader is created inline and unscoped, but the picture model that
            // receives it is scoped. Its module method runs once, so one uploader is built per
            // component.
            this.syiPictureModelProvider = DoubleCheck.provider(DbaModule_ProvidesSyiPictureModel$dba_storeReleaseFactory.create(dbaModuleParam, SyiPictureUploader_Factory.create(syiServiceProvider), syiServiceProvider));
            // Must precede the listing model, SyiPictureViewModel and SyiViewModel, which all take
            // it.
            this.syiTrackingHandlerProvider = DoubleCheck.provider(DbaModule_ProvidesSyiTrackingHandler$dba_storeReleaseFactory.create(dbaModuleParam));
            // Scoped and shared. Six view models below receive this same listing model instance,
            // and three of them also share the scoped picture model.
            this.syiModelProvider = DoubleCheck.provider(DbaModule_ProvidesSyiModel$dba_storeReleaseFactory.create(dbaModuleParam, resourcesProvider, jsonHelperProvider, syiServiceProvider, userProfileProvider, applicationSettingsProvider, syiTrackingHandlerProvider));
            this.syiPictureViewModelProvider = SyiPictureViewModel_Factory.create(syiPictureModelProvider, syiModelProvider, syiTrackingHandlerProvider, applicationSettingsProvider, resourcesProvider);
            this.selectSyiVehicleVariantViewModelProvider = SelectSyiVehicleVariantViewModel_Factory.create(resourcesProvider, syiModelProvider);
            this.predictiveClassificationSearchServiceProvider = DoubleCheck.provider(DbaModule_ProvidesPredictiveClassificationSearchService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.syiClassificationSearchViewModelProvider = SyiClassificationSearchViewModel_Factory.create(syiModelProvider, resourcesProvider, predictiveClassificationSearchServiceProvider, recentClassificationServiceProvider);
            this.syiHubViewModelProvider = SyiHubViewModel_Factory.create(syiModelProvider, syiPictureModelProvider, resourcesProvider, loginProvider, appStateManagerProvider);
            this.syiLicensePlateLookupViewModelProvider = SyiLicensePlateLookupViewModel_Factory.create(resourcesProvider, syiModelProvider);
            this.syiViewModelProvider = SyiViewModel_Factory.create(syiModelProvider, syiPictureModelProvider, loginProvider, syiTrackingHandlerProvider);
            this.reportUserViewModelProvider = ReportUserViewModel_Factory.create(conversationServiceProvider);
            // Scoped, so the class-to-provider map is built only once. The builder size, 53,
            // equals the number of put calls below and sizes the map; keep the two equal when
            // adding or removing a view model. Each key is a ViewModel class and should appear
            // only once. A view model has to be put here to be reachable through this map. Entries
            // whose factory's create() takes no arguments have no dependencies.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(MapProviderFactory.builder(53)
                    .put(FrontPageStackViewModel.class, frontPageStackViewModelProvider)
                    .put(SearchSuggestionsViewModel.class, searchSuggestionsViewModelProvider)
                    .put(FavoritesViewModel.class, favoritesViewModelProvider)
                    .put(FavoritesQnaViewModel.class, favoritesQnaViewModelProvider)
                    .put(DbaPlusEditViewModel.class, dbaPlusEditViewModelProvider)
                    .put(DbaPlusLandingPageViewModel.class, dbaPlusLandingPageViewModelProvider)
                    .put(NotificationsConsentViewModel.class, notificationsConsentViewModelProvider)
                    .put(ListingSettingsViewModel.class, listingSettingsViewModelProvider)
                    .put(AccountSettingsViewModel.class, accountSettingsViewModelProvider)
                    .put(ObleraLoginRedirectViewModel.class, obleraLoginRedirectViewModelProvider)
                    .put(ViewItemPageViewModel.class, viewItemPageViewModelProvider)
                    .put(ListingOwnerToolbarViewModel.class, listingOwnerToolbarViewModelProvider)
                    .put(SignUpPageViewModel.class, signUpPageViewModelProvider)
                    .put(MainActivityViewModel.class, mainActivityViewModelProvider)
                    .put(MenuViewModel.class, menuViewModelProvider)
                    .put(SearchPageViewModel.class, searchPageViewModelProvider)
                    .put(SyiMenuViewModel.class, syiMenuViewModelProvider)
                    .put(MessagesViewModel.class, messagesViewModelProvider)
                    .put(AboutViewModel.class, aboutViewModelProvider)
                    .put(FiltersOverviewViewModel.class, filtersOverviewViewModelProvider)
                    .put(BrowseFiltersViewModel.class, browseFiltersViewModelProvider)
                    .put(FilterSelectViewModel.class, filterSelectViewModelProvider)
                    .put(FilterRangeViewModel.class, filterRangeViewModelProvider)
                    .put(FilterMapViewModel.class, filterMapViewModelProvider)
                    .put(SupportViewModel.class, SupportViewModel_Factory.create())
                    .put(ShippingLandingViewModel.class, shippingLandingViewModelProvider)
                    .put(TelleTixViewModel.class, telleTixViewModelProvider)
                    .put(FolloweesViewModel.class, followeesViewModelProvider)
                    .put(MyListingsViewModel.class, myListingsViewModelProvider)
                    .put(SellersOtherItemsViewModel.class, sellersOtherItemsViewModelProvider)
                    .put(ConversationViewModel.class, conversationViewModelProvider)
                    .put(WebViewViewModel.class, webViewViewModelProvider)
                    .put(VipComplaintViewModel.class, vipComplaintViewModelProvider)
                    .put(VipMailViewModel.class, vipMailViewModelProvider)
                    .put(SearchResultPageViewModel.class, searchResultPageViewModelProvider)
                    .put(SearchResultMapViewModel.class, searchResultMapViewModelProvider)
                    .put(SearchResultMapSharedViewModel.class, SearchResultMapSharedViewModel_Factory.create())
                    .put(VipMapViewModel.class, vipMapViewModelProvider)
                    .put(ShippingReceiptViewModel.class, shippingReceiptViewModelProvider)
                    .put(ShippingPurchaseViewModel.class, shippingPurchaseViewModelProvider)
                    .put(ShippingRequestViewModel.class, shippingRequestViewModelProvider)
                    .put(ReepayViewModel.class, ReepayViewModel_Factory.create())
                    .put(ReepaySharedViewModel.class, ReepaySharedViewModel_Factory.create())
                    .put(SyiConfirmationViewModel.class, syiConfirmationViewModelProvider)
                    .put(WelcomeViewModel.class, welcomeViewModelProvider)
                    .put(SyiPictureViewModel.class, syiPictureViewModelProvider)
                    .put(SortingViewModel.class, SortingViewModel_Factory.create())
                    .put(SelectSyiVehicleVariantViewModel.class, selectSyiVehicleVariantViewModelProvider)
                    .put(SyiClassificationSearchViewModel.class, syiClassificationSearchViewModelProvider)
                    .put(SyiHubViewModel.class, syiHubViewModelProvider)
                    .put(SyiLicensePlateLookupViewModel.class, syiLicensePlateLookupViewModelProvider)
                    .put(SyiViewModel.class, syiViewModelProvider)
                    .put(ReportUserViewModel.class, reportUserViewModelProvider)
                    .build()));
            // Nothing above references these four bindings, so their position only requires their
            // inputs to be assigned first. This one takes both persistent tracking stores.
            this.installReferrerServiceProvider = DoubleCheck.provider(DbaModule_ProvidesInstallReferrerService$dba_storeReleaseFactory.create(dbaModuleParam, ecgPersistentDataLayerStoreProvider, pulsePersistentData));
            this.loginRedirectorProvider = DoubleCheck.provider(DbaModule_ProvidesLoginRedirector$dba_storeReleaseFactory.create(dbaModuleParam, applicationSettingsProvider));
            this.sharingHelperProvider = DoubleCheck.provider(DbaModule_ProvidesSharingHelper$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider));
            this.galleryImageManagerProvider = DoubleCheck.provider(DbaModule_ProvidesGalleryImageManager$dba_storeReleaseFactory.create(dbaModuleParam));
        }
    }
}
