package dk.lorraria.android.ioc;

import android.content.Context;
import android.content.res.Resources;
import com.google.gson.Gson;
import com.oblera.account.webflows.client.RetrofitClient;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.smdprivacy.consent.ConsentManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.api.retrofit.DbaRestApi;
import dk.lorraria.android.api.retrofit.QAAuthApi;
import dk.lorraria.android.architecture.ViewModelFactory;
import dk.lorraria.android.feature.adstracking.domain.repository.AdsTrackingRepository;
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaViewModel_Factory;
import dk.lorraria.android.feature.favorites.presentation.FavoritesViewModel_Factory;
import dk.lorraria.android.feature.followees.domain.repository.FolloweesService;
import dk.lorraria.android.feature.followees.presentation.FolloweesViewModel_Factory;
import dk.lorraria.android.feature.login.data.LoginServiceQA;
import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.feature.login.domain.LoginRedirector;
import dk.lorraria.android.feature.login.domain.usecase.LoginAnonymousUseCase_Factory;
import dk.lorraria.android.feature.login.domain.usecase.LoginResumedUseCase_Factory;
import dk.lorraria.android.feature.login.domain.usecase.LoginUseCase_Factory;
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectViewModel_Factory;
import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.feature.user.domain.repository.UserProfileService;
import dk.lorraria.android.feature.user.presentation.AccountSettingsViewModel_Factory;
import dk.lorraria.android.feature.user.presentation.DbaPlusEditViewModel_Factory;
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageViewModel_Factory;
import dk.lorraria.android.feature.user.presentation.ListingSettingsViewModel_Factory;
import dk.lorraria.android.feature.user.presentation.NotificationsConsentViewModel_Factory;
import dk.lorraria.android.frontpage.FrontPageStackViewModel_Factory;
import dk.lorraria.android.gallery.GalleryImageManager;
import dk.lorraria.android.ioc.modules.DbaModule;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidedFiltersAbundanceUpdater$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesAdvertisingTracker$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.FormatterModule;
import dk.lorraria.android.menu.MenuViewModel_Factory;
import dk.lorraria.android.messages.MessagesViewModel_Factory;
import dk.lorraria.android.mylistings.MyListingsViewModel_Factory;
import dk.lorraria.android.qna.ConversationViewModel_Factory;
import dk.lorraria.android.qna.ReportUserViewModel_Factory;
import dk.lorraria.android.search.BrowseFiltersViewModel_Factory;
import dk.lorraria.android.search.SearchPageViewModel_Factory;
import dk.lorraria.android.telletix.TelleTixViewModel_Factory;
import dk.lorraria.android.services.AppConfigurationService;
import dk.lorraria.android.services.ConversationService;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.DeviceTokenService;
import dk.lorraria.android.services.DfpHelperService;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.services.FeatureToggleService;
import dk.lorraria.android.services.GdprConsentHeaderInterceptor;
import dk.lorraria.android.services.HeaderInterceptorService;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.services.InstallReferrerService;
import dk.lorraria.android.services.ListingService;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.services.MessageService;
import dk.lorraria.android.services.NotificationLifecycleService;
import dk.lorraria.android.services.PredictiveClassificationSearchService;
import dk.lorraria.android.services.PredictiveSearchService;
import dk.lorraria.android.services.RecentClassificationService;
import dk.lorraria.android.services.RecentSearchService;
import dk.lorraria.android.services.RemoteConfigService;
import dk.lorraria.android.services.TelleTixService;
import dk.lorraria.android.services.ShippingService;
import dk.lorraria.android.services.SyiService;
import dk.lorraria.android.services.TaxonomyService;
import dk.lorraria.android.services.UserSelectLocationService;
import dk.lorraria.android.services.impl.ApiFavoriteService;
import dk.lorraria.android.services.impl.DbaAdvertisingHelper;
import dk.lorraria.android.services.impl.FileFavoriteService;
import dk.lorraria.android.services.impl.QATokenHeaderInterceptor;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.shipping.ShippingLandingViewModel_Factory;
import dk.lorraria.android.shipping.ShippingPurchaseViewModel_Factory;
import dk.lorraria.android.shipping.ShippingReceiptViewModel_Factory;
import dk.lorraria.android.shipping.ShippingRequestViewModel_Factory;
import dk.lorraria.android.social.SharingHelper;
import dk.lorraria.android.soi.SellersOtherItemsViewModel_Factory;
import dk.lorraria.android.srp.FilterMapViewModel_Factory;
import dk.lorraria.android.srp.FilterRangeViewModel_Factory;
import dk.lorraria.android.srp.FilterSelectViewModel_Factory;
import dk.lorraria.android.srp.FiltersOverviewViewModel_Factory;
import dk.lorraria.android.srp.SearchResultMapViewModel_Factory;
import dk.lorraria.android.srp.SearchResultPageViewModel_Factory;
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager;
import dk.lorraria.android.startup.WelcomeViewModel_Factory;
import dk.lorraria.android.syi.SyiConfirmationViewModel_Factory;
import dk.lorraria.android.syi.SyiPictureViewModel_Factory;
import dk.lorraria.android.tracking.BITrackingHandlerInterface;
import dk.lorraria.android.tracking.CtrTrackingHandler;
import dk.lorraria.android.tracking.SyiTrackingHandlerInterface;
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantViewModel_Factory;
import dk.lorraria.android.ui.syi.SyiClassificationSearchViewModel_Factory;
import dk.lorraria.android.ui.syi.SyiHubViewModel_Factory;
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupViewModel_Factory;
import dk.lorraria.android.ui.syi.SyiModel;
import dk.lorraria.android.ui.syi.SyiPictureModel;
import dk.lorraria.android.ui.syi.SyiViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.AboutViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.ListingOwnerToolbarViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.SignUpPageViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.SyiMenuViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.ViewItemPageViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.VipComplaintViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.VipMailViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.VipMapViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.WebViewViewModel_Factory;
import dk.lorraria.android.util.Cache;
import dk.lorraria.android.util.ECGFirebaseTrackerHelper;
import dk.lorraria.android.util.IAppStateManager;
import dk.lorraria.android.util.ImageCompression;
import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;
import dk.dallatec.androidutil.tracking.EcgTrackingInterface;
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData;
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Entry point for building the MainComponent graph. Obtain instances only through builder(); each
 * build() gives a separate graph.
 */
@DaggerGenerated
public final class DaggerMainComponent {
  /**
   * Each call returns a fresh Builder, so module choices made on one builder never leak into
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the component is built from. Both setters reject null, and build()
   * enforces that DbaModule was supplied, so a component never starts without its DbaModule.
   */
  public static final class Builder {
    /**
     * Optional: build() puts in a default FormatterModule when none was set.
     */
    public FormatterModule formatterModule;

    /**
     * Required: build() has no default for this one.
     */
    public DbaModule dbaModule;

    /**
     * Worked example: with only dbaModule(m) called, the first build() stores a new
     * FormatterModule in the field. A second build() on the same builder reuses that same
     * FormatterModule and m, but returns a new MainComponentImpl, so the two components share
     * module instances and nothing else held in their fields.
     */
    public MainComponent build() {
      // The default is written back into the field rather than a local, so repeated builds see the
      // same FormatterModule instance.
      if (formatterModule == null) {
        this.formatterModule = new FormatterModule();
      }
      // Throws IllegalStateException when dbaModule(...) was never called. Unlike FormatterModule,
      // there is no no-argument fallback here.
      Preconditions.checkBuilderRequirement(dbaModule, DbaModule.class);
      return new MainComponentImpl(formatterModule, dbaModule);
    }

    /**
     * Rejects null with a NullPointerException, so a module cannot be unset once given. Calling
     * this twice keeps the last module passed. Returns the same builder for chaining.
     */
    public Builder dbaModule(DbaModule dbaModule) {
      this.dbaModule = Preconditions.checkNotNull(dbaModule);
      return this;
    }

    /**
     * Same contract as dbaModule: null throws, the last call wins, and setting it here skips the
     * default that build() would otherwise create.
     */
    public Builder formatterModule(FormatterModule formatterModule) {
      this.formatterModule = Preconditions.checkNotNull(formatterModule);
      return this;
    }
  }

  /**
   * The built graph: one instance per build() call, holding every binding as a final field. A
   * binding added here must also be declared on MainComponent only if callers need to reach it
   * from outside.
   */
  public static final class MainComponentImpl implements MainComponent {
    /**
     * Always the same object as this. It gives nested generated classes a named handle on the
     * enclosing component.
     */
    public final MainComponentImpl mainComponentImpl = this;

    /**
     * The exact DbaModule instance handed to the builder. Components built from the same builder
     * share it, so any state it holds is shared too.
     */
    public final DbaModule dbaModule;

    // Providers for the injector factories declared in this package
    public final FirstInjectorFactoryProvider firstInjectorFactoryProvider;

    public final SecondInjectorFactoryProvider secondInjectorFactoryProvider;

    public final ThirdInjectorFactoryProvider thirdInjectorFactoryProvider;

    public final FourthInjectorFactoryProvider fourthInjectorFactoryProvider;

    public final FifthInjectorFactoryProvider fifthInjectorFactoryProvider;

    public final SixthInjectorFactoryProvider sixthInjectorFactoryProvider;

    public final SeventhInjectorFactoryProvider seventhInjectorFactoryProvider;

    public final EighthInjectorFactoryProvider eighthInjectorFactoryProvider;

    public final NinthInjectorFactoryProvider ninthInjectorFactoryProvider;

    public final TenthInjectorFactoryProvider tenthInjectorFactoryProvider;

    public final EleventhInjectorFactoryProvider eleventhInjectorFactoryProvider;

    public final TwelfthInjectorFactoryProvider twelfthInjectorFactoryProvider;

    public final ThirteenthInjectorFactoryProvider thirteenthInjectorFactoryProvider;

    public final FourteenthInjectorFactoryProvider fourteenthInjectorFactoryProvider;

    public final FifteenthInjectorFactoryProvider fifteenthInjectorFactoryProvider;

    public final SixteenthInjectorFactoryProvider sixteenthInjectorFactoryProvider;

    public final SeventeenthInjectorFactoryProvider seventeenthInjectorFactoryProvider;

    public final EighteenthInjectorFactoryProvider eighteenthInjectorFactoryProvider;

    public final NineteenthInjectorFactoryProvider nineteenthInjectorFactoryProvider;

    public final TwentiethInjectorFactoryProvider twentiethInjectorFactoryProvider;

    public final TwentyFirstInjectorFactoryProvider twentyFirstInjectorFactoryProvider;

    public final TwentySecondInjectorFactoryProvider twentySecondInjectorFactoryProvider;

    public final TwentyThirdInjectorFactoryProvider twentyThirdInjectorFactoryProvider;

    public final TwentyFourthInjectorFactoryProvider twentyFourthInjectorFactoryProvider;

    public final TwentyFifthInjectorFactoryProvider twentyFifthInjectorFactoryProvider;

    public final TwentySixthInjectorFactoryProvider twentySixthInjectorFactoryProvider;

    public final TwentySeventhInjectorFactoryProvider twentySeventhInjectorFactoryProvider;

    public final TwentyEighthInjectorFactoryProvider twentyEighthInjectorFactoryProvider;

    public final TwentyNinthInjectorFactoryProvider twentyNinthInjectorFactoryProvider;

    public final ThirtiethInjectorFactoryProvider thirtiethInjectorFactoryProvider;

    public final ThirtyFirstInjectorFactoryProvider thirtyFirstInjectorFactoryProvider;

    public final ThirtySecondInjectorFactoryProvider thirtySecondInjectorFactoryProvider;

    public final ThirtyThirdInjectorFactoryProvider thirtyThirdInjectorFactoryProvider;

    public final ThirtyFourthInjectorFactoryProvider thirtyFourthInjectorFactoryProvider;

    public final ThirtyFifthInjectorFactoryProvider thirtyFifthInjectorFactoryProvider;

    public final ThirtySixthInjectorFactoryProvider thirtySixthInjectorFactoryProvider;

    public final ThirtySeventhInjectorFactoryProvider thirtySeventhInjectorFactoryProvider;

    public final ThirtyEighthInjectorFactoryProvider thirtyEighthInjectorFactoryProvider;

    public final ThirtyNinthInjectorFactoryProvider thirtyNinthInjectorFactoryProvider;

    public final FortiethInjectorFactoryProvider fortiethInjectorFactoryProvider;

    public final FortyFirstInjectorFactoryProvider fortyFirstInjectorFactoryProvider;

    public final FortySecondInjectorFactoryProvider fortySecondInjectorFactoryProvider;

    public final FortyThirdInjectorFactoryProvider fortyThirdInjectorFactoryProvider;

    public final FortyFourthInjectorFactoryProvider fortyFourthInjectorFactoryProvider;

    public final FortyFifthInjectorFactoryProvider fortyFifthInjectorFactoryProvider;

    public final FortySixthInjectorFactoryProvider fortySixthInjectorFactoryProvider;

    public final FortySeventhInjectorFactoryProvider fortySeventhInjectorFactoryProvider;

    public final FortyEighthInjectorFactoryProvider fortyEighthInjectorFactoryProvider;

    public final FortyNinthInjectorFactoryProvider fortyNinthInjectorFactoryProvider;

    public final FiftiethInjectorFactoryProvider fiftiethInjectorFactoryProvider;

    public final FiftyFirstInjectorFactoryProvider fiftyFirstInjectorFactoryProvider;

    public final FiftySecondInjectorFactoryProvider fiftySecondInjectorFactoryProvider;

    public final FiftyThirdInjectorFactoryProvider fiftyThirdInjectorFactoryProvider;

    public final FiftyFourthInjectorFactoryProvider fiftyFourthInjectorFactoryProvider;

    public final FiftyFifthInjectorFactoryProvider fiftyFifthInjectorFactoryProvider;

    public final FiftySixthInjectorFactoryProvider fiftySixthInjectorFactoryProvider;

    public final FiftySeventhInjectorFactoryProvider fiftySeventhInjectorFactoryProvider;

    public final FiftyEighthInjectorFactoryProvider fiftyEighthInjectorFactoryProvider;

    public final FiftyNinthInjectorFactoryProvider fiftyNinthInjectorFactoryProvider;

    public final SixtiethInjectorFactoryProvider sixtiethInjectorFactoryProvider;

    public final SixtyFirstInjectorFactoryProvider sixtyFirstInjectorFactoryProvider;

    public final SixtySecondInjectorFactoryProvider sixtySecondInjectorFactoryProvider;

    public final SixtyThirdInjectorFactoryProvider sixtyThirdInjectorFactoryProvider;

    public final SixtyFourthInjectorFactoryProvider sixtyFourthInjectorFactoryProvider;

    public final SixtyFifthInjectorFactoryProvider sixtyFifthInjectorFactoryProvider;

    public final SixtySixthInjectorFactoryProvider sixtySixthInjectorFactoryProvider;

    public final SixtySeventhInjectorFactoryProvider sixtySeventhInjectorFactoryProvider;

    public final SixtyEighthInjectorFactoryProvider sixtyEighthInjectorFactoryProvider;

    public final SixtyNinthInjectorFactoryProvider sixtyNinthInjectorFactoryProvider;

    public final SeventiethInjectorFactoryProvider seventiethInjectorFactoryProvider;

    /**
     * From here on, each binding is held as a Provider. A get() call yields an instance, and
     * whether that is new or reused is up to the provider behind the field, not up to this
     * declaration.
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

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<IAppStateManager> appStateManagerProvider;

    public final Provider<RetrofitClient<DbaRestApi>> retrofitClientProvider;

    public final Provider<QATokenHeaderInterceptor> qaTokenHeaderInterceptorProvider;

    public final Provider<HeaderInterceptorService> headerInterceptorServiceProvider;

    public final Provider<DbaRestApi> dbaRestApiProvider;

    public final Provider<BackendApi> backendApiProvider;

    public final Provider<AppConfigurationService> appConfigurationServiceProvider;

    public final Provider<UserProfileService> userProfileServiceProvider;

    public final Provider<UserProfileProvider> userProfileProvider;

    public final Provider<DbaAdvertisingHelper> dbaAdvertisingHelperProvider;

    /**
     * Both login services are bound in the same graph. Their dependencies must therefore resolve
     * at build time, whichever one is used at runtime.
     */
    public final Provider<LoginServiceOblera> loginServiceObleraProvider;

    public final Provider<QAAuthApi> qaAuthApiProvider;

    public final Provider<LoginServiceQA> loginServiceQAProvider;

    public final Provider<NotificationLifecycleService> notificationLifecycleServiceProvider;

    public final Provider<DeviceTokenService> deviceTokenServiceProvider;

    /**
     * Generated _Factory classes implement Dagger's Factory, which extends Provider. Fields typed
     * with the concrete factory can therefore be passed wherever a Provider of their product is
     * expected.
     */
    public final LoginUseCase_Factory loginUseCaseFactory;

    public final LoginResumedUseCase_Factory loginResumedUseCaseFactory;

    public final LoginAnonymousUseCase_Factory loginAnonymousUseCaseFactory;

    public final Provider<LoginProvider> loginProviderProvider;

    public final Provider<LocationService> locationServiceProvider;

    public final Provider<ImageLoaderService> imageLoaderServiceProvider;

    public final Provider<DbaNotificationManager> dbaNotificationManagerProvider;

    public final Provider<BITrackingHandlerInterface> biTrackingHandlerProvider;

    public final Provider<EcgTrackingInterface> ecgTrackingInterfaceProvider;

    public final Provider<PulsePersistentData> pulsePersistentDataProvider;

    public final Provider<RemoteConfigService> remoteConfigServiceProvider;

    public final Provider<ECGFirebaseTrackerHelper> ecgFirebaseTrackerHelperProvider;

    public final Provider<CtrTrackingHandler> ctrTrackingHandlerProvider;

    /**
     * Factories generated from DbaModule's provides methods. What they return depends on the
     * dbaModule instance supplied to the builder.
     */
    public final DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory providesCtrTrackingInterfaceFactory;

    public final Provider<AdsTrackingRepository> adsTrackingRepositoryProvider;

    public final DbaModule_ProvidesAdvertisingTracker$dba_storeReleaseFactory providesAdvertisingTrackerFactory;

    /**
     * The API-backed and file-backed favorite services are both bound alongside the
     * FavoriteService binding below. Dependencies of all three must resolve when the component is
     * built.
     */
    public final Provider<ApiFavoriteService> apiFavoriteServiceProvider;

    public final Provider<FileFavoriteService> fileFavoriteServiceProvider;

    public final Provider<FavoriteService> favoriteServiceProvider;

    public final Provider<UserSelectLocationService> userSelectLocationServiceProvider;

    public final Provider<Cache> cacheProvider;

    public final Provider<TaxonomyService> taxonomyServiceProvider;

    /**
     * View-model factories are held as fields, so each is created once per component. Each call on
     * them produces a new product.
     */
    public final FrontPageStackViewModel_Factory frontPageStackViewModelFactory;

    public final Provider<JsonHelper> jsonHelperProvider;

    public final Provider<RecentSearchService> recentSearchServiceProvider;

    public final Provider<PredictiveSearchService> predictiveSearchServiceProvider;

    public final SearchSuggestionsViewModel_Factory searchSuggestionsViewModelFactory;

    public final FavoritesViewModel_Factory favoritesViewModelFactory;

    public final FavoritesQnaViewModel_Factory favoritesQnaViewModelFactory;

    public final DbaPlusEditViewModel_Factory dbaPlusEditViewModelFactory;

    public final DbaPlusLandingPageViewModel_Factory dbaPlusLandingPageViewModelFactory;

    public final NotificationsConsentViewModel_Factory notificationsConsentViewModelFactory;

    public final ListingSettingsViewModel_Factory listingSettingsViewModelFactory;

    public final AccountSettingsViewModel_Factory accountSettingsViewModelFactory;

    public final ObleraLoginRedirectViewModel_Factory obleraLoginRedirectViewModelFactory;

    public final Provider<FolloweesService> followeesServiceProvider;

    public final Provider<ListingService> listingServiceProvider;

    public final Provider<RecentClassificationService> recentClassificationServiceProvider;

    public final ViewItemPageViewModel_Factory viewItemPageViewModelFactory;

    public final Provider<ImageCompression> imageCompressionProvider;

    public final Provider<SyiService> syiServiceProvider;

    public final ListingOwnerToolbarViewModel_Factory listingOwnerToolbarViewModelFactory;

    public final SignUpPageViewModel_Factory signUpPageViewModelFactory;

    public final Provider<MessageService> messageServiceProvider;

    public final MainActivityViewModel_Factory mainActivityViewModelFactory;

    public final MenuViewModel_Factory menuViewModelFactory;

    public final SearchPageViewModel_Factory searchPageViewModelFactory;

    public final SyiMenuViewModel_Factory syiMenuViewModelFactory;

    public final MessagesViewModel_Factory messagesViewModelFactory;

    public final AboutViewModel_Factory aboutViewModelFactory;

    /**
     * Another DbaModule provides-method factory. Like the two above, it is tied to the builder's
     * dbaModule instance.
     */
    public final DbaModule_ProvidedFiltersAbundanceUpdater$dba_storeReleaseFactory providedFiltersAbundanceUpdaterFactory;

    public final FiltersOverviewViewModel_Factory filtersOverviewViewModelFactory;

    public final BrowseFiltersViewModel_Factory browseFiltersViewModelFactory;

    public final FilterSelectViewModel_Factory filterSelectViewModelFactory;

    public final FilterRangeViewModel_Factory filterRangeViewModelFactory;

    public final FilterMapViewModel_Factory filterMapViewModelFactory;

    public final Provider<ShippingService> shippingServiceProvider;

    public final ShippingLandingViewModel_Factory shippingLandingViewModelFactory;

    public final Provider<TelleTixService> telleTixServiceProvider;

    public final TelleTixViewModel_Factory telleTixViewModelFactory;

    public final FolloweesViewModel_Factory followeesViewModelFactory;

    public final MyListingsViewModel_Factory myListingsViewModelFactory;

    public final SellersOtherItemsViewModel_Factory sellersOtherItemsViewModelFactory;

    public final Provider<ConversationService> conversationServiceProvider;

    public final ConversationViewModel_Factory conversationViewModelFactory;

    public final WebViewViewModel_Factory webViewViewModelFactory;

    public final VipComplaintViewModel_Factory vipComplaintViewModelFactory;

    public final VipMailViewModel_Factory vipMailViewModelFactory;

    public final Provider<SrpAdvertisingManager> srpAdvertisingManagerProvider;

    public final SearchResultPageViewModel_Factory searchResultPageViewModelFactory;

    public final SearchResultMapViewModel_Factory searchResultMapViewModelFactory;

    public final VipMapViewModel_Factory vipMapViewModelFactory;

    public final ShippingReceiptViewModel_Factory shippingReceiptViewModelFactory;

    public final ShippingPurchaseViewModel_Factory shippingPurchaseViewModelFactory;

    public final ShippingRequestViewModel_Factory shippingRequestViewModelFactory;

    public final SyiConfirmationViewModel_Factory syiConfirmationViewModelFactory;

    public final WelcomeViewModel_Factory welcomeViewModelFactory;

    /**
     * The picture model, tracking handler and SYI model providers are all held here, so every SYI
     * view-model factory built from this component draws on the same providers.
     */
    public final Provider<SyiPictureModel> syiPictureModelProvider;

    public final Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider;

    public final Provider<SyiModel> syiModelProvider;

    public final SyiPictureViewModel_Factory syiPictureViewModelFactory;

    public final SelectSyiVehicleVariantViewModel_Factory selectSyiVehicleVariantViewModelFactory;

    public final Provider<PredictiveClassificationSearchService> predictiveClassificationSearchServiceProvider;

    public final SyiClassificationSearchViewModel_Factory syiClassificationSearchViewModelFactory;

    public final SyiHubViewModel_Factory syiHubViewModelFactory;

    public final SyiLicensePlateLookupViewModel_Factory syiLicensePlateLookupViewModelFactory;

    public final SyiViewModel_Factory syiViewModelFactory;

    public final ReportUserViewModel_Factory reportUserViewModelFactory;

    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public final Provider<InstallReferrerService> installReferrerServiceProvider;

    public final Provider<LoginRedirector> loginRedirectorProvider;

    public final Provider<SharingHelper> sharingHelperProvider;

    public final Provider<GalleryImageManager> galleryImageManagerProvider;
  }
}
