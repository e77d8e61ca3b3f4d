/*
 * Builds the application's object graph and hands its parts to Android classes. Builder.build()
 * requires a DbaModule, supplies a default FormatterModule when none is set, and creates a
 * MainComponentImpl. Its constructor turns module and class factories into Provider fields, and
 * most of them are wrapped in DoubleCheck, so each yields one shared object per component.
 * inject(DbaApplication) installs a DispatchingAndroidInjector keyed by 70 activity, fragment,
 * service and receiver classes, then sets the application's service members. Each nested Factory
 * class null-checks the instance it gets and returns an injector whose inject method copies values
 * from the parent component's providers onto that object.
 */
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

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dk.lorraria.android.architecture.ViewModelFactory_Factory;
import dk.lorraria.android.feature.favorites.domain.FavoriteSynchronizer_Factory;
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaViewModel;
import dk.lorraria.android.feature.favorites.presentation.FavoritesViewModel;
import dk.lorraria.android.feature.followees.presentation.FolloweesViewModel;
import dk.lorraria.android.feature.login.domain.usecase.LoginUseCases_Factory;
import dk.lorraria.android.feature.login.domain.usecase.LogoutUseCase_Factory;
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectViewModel;
import dk.lorraria.android.feature.user.presentation.AccountSettingsViewModel;
import dk.lorraria.android.feature.user.presentation.DbaPlusEditViewModel;
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageViewModel;
import dk.lorraria.android.feature.user.presentation.ListingSettingsViewModel;
import dk.lorraria.android.feature.user.presentation.NotificationsConsentViewModel;
import dk.lorraria.android.frontpage.FrontPageStackViewModel;
import dk.lorraria.android.ioc.modules.DbaModule_ProvideContext$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvideECGFirebaseTrackerHelper$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesAdsTrackingRepository$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesAdvertisingHelper$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesApiFavoriteService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesAppConfigurationServiceFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesAppStateManager$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesApplicationSettingsFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesBackendApi$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesCacheFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesConsentManager$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesConversationService$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesCtrTrackingHandler$dba_storeReleaseFactory;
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
import dk.lorraria.android.ioc.modules.FormatterModule_ProvideNumberFormatter10$dba_storeReleaseFactory;
import dk.lorraria.android.menu.MenuViewModel;
import dk.lorraria.android.messages.MessagesViewModel;
import dk.lorraria.android.mylistings.MyListingsViewModel;
import dk.lorraria.android.payment.ReepaySharedViewModel;
import dk.lorraria.android.payment.ReepaySharedViewModel_Factory;
import dk.lorraria.android.payment.ReepayViewModel;
import dk.lorraria.android.payment.ReepayViewModel_Factory;
import dk.lorraria.android.qna.ConversationViewModel;
import dk.lorraria.android.qna.ReportUserViewModel;
import dk.lorraria.android.search.BrowseFiltersViewModel;
import dk.lorraria.android.search.SearchPageViewModel;
import dk.lorraria.android.telletix.TelleTixViewModel;
import dk.lorraria.android.shipping.ShippingLandingViewModel;
import dk.lorraria.android.shipping.ShippingPurchaseViewModel;
import dk.lorraria.android.shipping.ShippingReceiptViewModel;
import dk.lorraria.android.shipping.ShippingRequestViewModel;
import dk.lorraria.android.soi.SellersOtherItemsViewModel;
import dk.lorraria.android.srp.FilterMapViewModel;
import dk.lorraria.android.srp.FilterRangeViewModel;
import dk.lorraria.android.srp.FilterSelectViewModel;
import dk.lorraria.android.srp.FiltersOverviewViewModel;
import dk.lorraria.android.srp.SearchResultMapSharedViewModel;
import dk.lorraria.android.srp.SearchResultMapSharedViewModel_Factory;
import dk.lorraria.android.srp.SearchResultMapViewModel;
import dk.lorraria.android.srp.SearchResultPageViewModel;
import dk.lorraria.android.srp.SortingViewModel;
import dk.lorraria.android.srp.SortingViewModel_Factory;
import dk.lorraria.android.startup.WelcomeViewModel;
import dk.lorraria.android.syi.SyiConfirmationViewModel;
import dk.lorraria.android.syi.SyiPictureUploader_Factory;
import dk.lorraria.android.syi.SyiPictureViewModel;
import dk.lorraria.android.ui.model.ConversationModel_Factory;
import dk.lorraria.android.ui.model.VipMailModel_Factory;
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantViewModel;
import dk.lorraria.android.ui.syi.SyiClassificationSearchViewModel;
import dk.lorraria.android.ui.syi.SyiHubViewModel;
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupViewModel;
import dk.lorraria.android.ui.syi.SyiViewModel;
import dk.lorraria.android.ui.viewmodel.AboutViewModel;
import dk.lorraria.android.ui.viewmodel.ListingOwnerToolbarViewModel;
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel;
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel;
import dk.lorraria.android.ui.viewmodel.SignUpPageViewModel;
import dk.lorraria.android.ui.viewmodel.SupportViewModel;
import dk.lorraria.android.ui.viewmodel.SupportViewModel_Factory;
import dk.lorraria.android.ui.viewmodel.SyiMenuViewModel;
import dk.lorraria.android.ui.viewmodel.ViewItemPageViewModel;
import dk.lorraria.android.ui.viewmodel.VipComplaintViewModel;
import dk.lorraria.android.ui.viewmodel.VipMailViewModel;
import dk.lorraria.android.ui.viewmodel.VipMapViewModel;
import dk.lorraria.android.ui.viewmodel.WebViewViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;
import dk.lorraria.android.DbaApplication;
import dk.lorraria.android.DbaApplication_MembersInjector;
import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment;
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment;
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment;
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
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment_MembersInjector;
import dk.lorraria.android.gallery.GalleryActivity_MembersInjector;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeBrowseFiltersFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFilterFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFolloweesFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeGalleryActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeLeadQualificationFormFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeNotificationDismissedReceiver$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeReepayPaymentFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeTelleTixFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSearchFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSearchResultMapFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSearchResultPageFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSelectSyiVehicleVariantFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingPackageSizeFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingPurchaseDeliveryFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingPurchasePackageTypeFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingPurchaseProviderFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingPurchaseReceiverFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingPurchaseReviewFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingPurchaseSenderFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingPurchaseWizardFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingRequestFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiConfirmationFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiLicensePlateLookupFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeVipComplaintFragment$dba_storeRelease;
import dk.lorraria.android.notification.NotificationDismissedReceiver_MembersInjector;
import dk.lorraria.android.payment.ReepayFragment_MembersInjector;
import dk.lorraria.android.search.BrowseFiltersFragment_MembersInjector;
import dk.lorraria.android.search.SearchPageFragment_MembersInjector;
import dk.lorraria.android.telletix.TelleTixFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPackageDimensionFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseDeliveryFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseOffersFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchasePackageTypeFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseReviewFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseSenderFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingRequestFragment_MembersInjector;
import dk.lorraria.android.srp.FiltersOverviewFragment_MembersInjector;
import dk.lorraria.android.srp.SearchResultMapFragment_MembersInjector;
import dk.lorraria.android.srp.SearchResultPageFragment_MembersInjector;
import dk.lorraria.android.syi.SyiConfirmationFragment_MembersInjector;
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;
import dk.lorraria.android.ui.fragment.LeadQualificationFormFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.WebViewFragment_MembersInjector;
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantFragment_MembersInjector;
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupFragment_MembersInjector;
import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment_MembersInjector;
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment_MembersInjector;
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment_MembersInjector;
import dk.lorraria.android.gcm.DbaGcmListenerService_MembersInjector;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeAboutFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeDbaGcmListenerService$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeDefaultWebViewActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFavoritesFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFavoritesQnaFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeMessagesFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeMyListingsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSelectFieldFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSellersOtherItemsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSignUpPageFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSubscriptionLandingPageFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSupportFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiClassificationFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiHubFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiListingTypeFieldFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiPictureFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeViewItemPageFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeVipMailFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeVipMapFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeWebViewFragment$dba_storeRelease;
import dk.lorraria.android.messages.MessagesFragment_MembersInjector;
import dk.lorraria.android.mylistings.MyListingsFragment_MembersInjector;
import dk.lorraria.android.soi.SellersOtherItemsFragment_MembersInjector;
import dk.lorraria.android.syi.SyiPictureFragment_MembersInjector;
import dk.lorraria.android.ui.BaseActivity_MembersInjector;
import dk.lorraria.android.ui.fields.SelectFieldFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.AboutFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.SupportFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.ViewItemPageFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.VipComplaintFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.VipMailFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.VipMapFragment_MembersInjector;
import dk.lorraria.android.ui.syi.SyiActivity_MembersInjector;
import dk.lorraria.android.ui.syi.SyiClassificationFragment_MembersInjector;
import dk.lorraria.android.ui.syi.SyiHubFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dk.lorraria.android.feature.favorites.domain.FavoriteSynchronizer;
import dk.lorraria.android.feature.login.presentation.ObleraDeeplinkLoginFragment_MembersInjector;
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity_MembersInjector;
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment_MembersInjector;
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment_MembersInjector;
import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment_MembersInjector;
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment_MembersInjector;
import dk.lorraria.android.frontpage.FrontPageStackFragment_MembersInjector;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeAccountSettingsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeConversationFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeConversationListFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeConversationMessageListFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeEditDbaPlusFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeEditNotificationsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFrontPageStackFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeListingSettingsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeMainActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeMenuFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeObleraLoginInfoFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeObleraLoginRedirectActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingLandingPageFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingReceiptFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiConfirmationActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiNotLoggedInFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeWelcomeFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesCtrTrackingHandlerInterface$dba_storeReleaseFactory;
import dk.lorraria.android.menu.MenuFragment_MembersInjector;
import dk.lorraria.android.qna.ConversationFragment_MembersInjector;
import dk.lorraria.android.qna.ConversationMessageListFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingLandingFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingReceiptFragment_MembersInjector;
import dk.lorraria.android.startup.WelcomeFragment_MembersInjector;
import dk.lorraria.android.syi.SyiConfirmationActivity_MembersInjector;
import dk.lorraria.android.ui.activity.MainActivity_MembersInjector;
import dk.lorraria.android.ui.fragment.SyiMenuFragment_MembersInjector;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Acts only as an outer scope. Its one static method is builder(), and all graph state lives in
 * the MainComponentImpl objects that builders return.
 */
@DaggerGenerated
public final class DaggerMainComponent {
  /**
   * Returns a new Builder on every call, so modules set on one builder never reach components
   * built by another. The modules given to one builder are shared by every component that builder
   * produces.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules before build(). The fields are public, so code that assigns them
   * directly skips the null checks in dbaModule(...) and formatterModule(...). A null
   * FormatterModule set that way is still replaced in build(), and a null DbaModule still fails
   * there.
   */
  public static final class Builder {
    /**
     * Stays null until it is set or until the first build(). build() writes its default back into
     * this field, so a second build() on the same builder passes that same FormatterModule object
     * to the second component.
     */
    public FormatterModule formatterModule;

    /**
     * No default exists for this module, because build() only checks it. Every module-backed
     * binding in MainComponentImpl receives this exact object.
     */
    public DbaModule dbaModule;

    /**
     * The optional module is defaulted before the required one is checked, so a builder with no
     * DbaModule throws yet keeps the defaulted FormatterModule. Calling build() twice gives two
     * components with separate DoubleCheck caches. Each component then calls the module methods on
     * its own first get() calls, even though both read the same module objects.
     */
    public MainComponent build() {
      // FormatterModule needs no constructor arguments, so an absent one is filled in rather than
      // reported. Its only use in the graph is the number formatter factory handed to
      // SyiConfirmationViewModel_Factory.
      if (formatterModule == null) {
        this.formatterModule = new FormatterModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming DbaModule when the field is
      // null, so a component is never returned with that module absent.
      Preconditions.checkBuilderRequirement(dbaModule, DbaModule.class);
      // The arguments follow the constructor's order: the formatter module first, then DbaModule.
      // The constructor wires every provider field before this call returns.
      return new MainComponentImpl(formatterModule, dbaModule);
    }

    /**
     * Rejects null with NullPointerException at once rather than at build(). A second call
     * replaces the first module, and only the last one set is passed on by build().
     */
    public Builder dbaModule(DbaModule dbaModule) {
      this.dbaModule = Preconditions.checkNotNull(dbaModule);
      // Returning the same builder allows chaining, as in builder().dbaModule(module).build().
      return this;
    }

    /**
     * Optional: if it is never called, build() supplies new FormatterModule(). Passing null is not
     * the same as skipping the call, because checkNotNull throws NullPointerException here.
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
   *
   * Root component. Every binding is a Provider field assigned exactly once in the constructor.
   * Fields wrapped in DoubleCheck hand out one shared instance per MainComponentImpl. The others
   * build a new object on each get().
   *
   * Root injector for the application. Its fields fall into two groups: one subcomponent factory
   * provider for each injectable Android class, and providers for the application-wide services
   * that are set on DbaApplication.
   */
  public static final class MainComponentImpl implements MainComponent {
    public final MainComponentImpl self = this;

    /**
     * The exact DbaModule instance handed to the builder. Components built from the same builder
     * share it, so any state it holds is shared too.
     *
     * The same module instance is passed to every module-backed factory in the constructor, so
     * all of them read the state of one module.
     */
    public final DbaModule dbaModule;

    // Providers for the injector factories declared in this package
    /**
     * The fields from here down to reportUserDialogFragmentSubcomponent are each constructed with
     * a reference to this component. They are the entry points for child objects that reach back
     * into it.
     *
     * There are 70 of these factory fields, one for each class key in the dispatch map built
     * by inject(DbaApplication). A new activity, fragment, service or receiver needs both a
     * field here and a matching put in that map, or it cannot be injected.
     */
    public final WelcomeFragmentSubcomponentFactoryProvider welcomeFragmentSubcomponent;

    /**
     * MainActivity.class maps to this provider in the dispatch map. MainActivitySubcomponentImpl,
     * which injects that class, sets thirteen members, more than any other injector in this class,
     * and builds a new FavoriteSynchronizer on every inject call.
     */
    public final MainActivitySubcomponentFactoryProvider mainActivitySubcomponent;

    /**
     * Backs the SyiConfirmationActivity.class entry. The injector class for that activity sets a
     * ViewModelFactory and a JsonHelper, both read from this component's cached providers.
     */
    public final SyiConfirmationActivitySubcomponentFactoryProvider syiConfirmationActivitySubcomponent;

    /**
     * Backs the FrontPageStackFragment.class entry. That fragment's injector is one of two in this
     * class that call a CtrTracking module method directly instead of reading
     * ctrTrackingInterfaceProvider.
     */
    public final FrontPageStackFragmentSubcomponentFactoryProvider frontPageStackFragmentSubcomponent;

    public final MenuFragmentSubcomponentFactoryProvider menuFragmentSubcomponent;

    /**
     * The field and the injector class use the SyiMenu name, while the module contribution uses
     * SyiNotLoggedIn. The key SyiMenuFragment.class in inject(DbaApplication) is what ties this
     * provider to a class.
     */
    public final SyiMenuFragmentSubcomponentFactoryProvider syiMenuFragmentSubcomponent;

    public final DbaPlusEditFragmentSubcomponentFactoryProvider dbaPlusEditFragmentSubcomponent;

    public final ListingSettingsFragmentSubcomponentFactoryProvider listingSettingsFragmentSubcomponent;

    public final NotificationsConsentFragmentSubcomponentFactoryProvider notificationsConsentFragmentSubcomponent;

    public final AccountSettingsFragmentSubcomponentFactoryProvider accountSettingsFragmentSubcomponent;

    /**
     * Keyed by ObleraDeeplinkLoginFragment.class. The injector for that class sets only a
     * ViewModelFactory and the object cached by loginServiceObleraProvider.
     */
    public final ObleraDeeplinkLoginFragmentSubcomponentFactoryProvider obleraDeeplinkLoginFragmentSubcomponent;

    public final ObleraLoginRedirectActivitySubcomponentFactoryProvider obleraLoginRedirectActivitySubcomponent;

    public final ShippingLandingFragmentSubcomponentFactoryProvider shippingLandingFragmentSubcomponent;

    public final ShippingReceiptFragmentSubcomponentFactoryProvider shippingReceiptFragmentSubcomponent;

    public final ConversationFragmentSubcomponentFactoryProvider conversationFragmentSubcomponent;

    /**
     * Backs ConversationMessageListFragment.class. Unlike the other conversation screens, its
     * injector sets only the experiment service and no ViewModelFactory.
     */
    public final ConversationMessageListFragmentSubcomponentFactoryProvider conversationMessageListFragmentSubcomponent;

    /**
     * Backs ConversationListFragment.class. The injector class for it keeps no parent reference
     * and sets no members, but the key still has to be in the dispatch map, since dagger.android
     * rejects injection of a class it has no factory for.
     */
    public final ConversationListFragmentSubcomponentFactoryProvider conversationListFragmentSubcomponent;

    /**
     * Backs SyiActivity.class. Its injector calls BaseActivity_MembersInjector before
     * SyiActivity_MembersInjector, so the base class's JsonHelper is set before the activity's own
     * ViewModelFactory.
     */
    public final SyiActivitySubcomponentFactoryProvider syiActivitySubcomponent;

    public final SellersOtherItemsFragmentSubcomponentFactoryProvider sellersOtherItemsFragmentSubcomponent;

    public final ViewItemPageFragmentSubcomponentFactoryProvider viewItemPageFragmentSubcomponent;

    public final VipMapFragmentSubcomponentFactoryProvider vipMapFragmentSubcomponent;

    public final VipMailFragmentSubcomponentFactoryProvider vipMailFragmentSubcomponent;

    /**
     * Keyed by DbaGcmListenerService.class. Its injector sets settings, the notification manager
     * and the device token service, the same cached objects the rest of the component hands out.
     */
    public final DbaGcmListenerServiceSubcomponentFactoryProvider dbaGcmListenerServiceSubcomponent;

    public final MyListingsFragmentSubcomponentFactoryProvider myListingsFragmentSubcomponent;

    public final FavoritesFragmentSubcomponentFactoryProvider favoritesFragmentSubcomponent;

    public final FavoritesQnaFragmentSubcomponentFactoryProvider favoritesQnaFragmentSubcomponent;

    public final SyiHubFragmentSubcomponentFactoryProvider syiHubFragmentSubcomponent;

    public final DbaPlusLandingPageFragmentSubcomponentFactoryProvider dbaPlusLandingPageFragmentSubcomponent;

    public final SelectFieldFragmentSubcomponentFactoryProvider selectFieldFragmentSubcomponent;

    /**
     * SelectFieldFragment and SyiListingTypeFieldFragment have separate keys, but both injectors
     * call SelectFieldFragment_MembersInjector.injectSyiModel with the same cached SyiModel.
     */
    public final SyiListingTypeFieldFragmentSubcomponentFactoryProvider syiListingTypeFieldFragmentSubcomponent;

    public final AboutFragmentSubcomponentFactoryProvider aboutFragmentSubcomponent;

    public final SupportFragmentSubcomponentFactoryProvider supportFragmentSubcomponent;

    public final SyiClassificationFragmentSubcomponentFactoryProvider syiClassificationFragmentSubcomponent;

    /**
     * From here on, most field type names drop the word Subcomponent used above. They are stored
     * and keyed the same way; this one sits under SyiPictureFragment.class.
     */
    public final SyiPictureFragmentFactoryProvider syiPictureFragmentSubcomponent;

    public final SignUpPageFragmentFactoryProvider signUpPageFragmentSubcomponent;

    /**
     * Keyed by WebViewActivity.class. The injector for it keeps no parent reference and has an
     * empty inject method.
     */
    public final WebViewActivityFactoryProvider webViewActivitySubcomponent;

    public final WebViewFragmentFactoryProvider webViewFragmentSubcomponent;

    public final MessagesFragmentFactoryProvider messagesFragmentSubcomponent;

    public final VipComplaintFragmentFactoryProvider vipComplaintFragmentSubcomponent;

    public final GalleryActivityFactoryProvider galleryActivitySubcomponent;

    public final SearchPageFragmentFactoryProvider searchPageFragmentSubcomponent;

    public final SearchResultPageFragmentFactoryProvider searchResultPageFragmentSubcomponent;

    public final SearchResultMapFragmentFactoryProvider searchResultMapFragmentSubcomponent;

    public final LeadQualificationFormFragmentFactoryProvider leadQualificationFormFragmentSubcomponent;

    public final FolloweesFragmentFactoryProvider followeesFragmentSubcomponent;

    public final SyiLicensePlateLookupFragmentFactoryProvider syiLicensePlateLookupFragmentSubcomponent;

    public final SelectSyiVehicleVariantFragmentFactoryProvider selectSyiVehicleVariantFragmentSubcomponent;

    public final TelleTixFragmentFactoryProvider telleTixFragmentSubcomponent;

    /**
     * Keyed by NotificationDismissedReceiver.class. Its injector sets one member, the same cached
     * DbaNotificationManager that DbaApplication and DbaGcmListenerService receive.
     */
    public final NotificationDismissedReceiverFactoryProvider notificationDismissedReceiverSubcomponent;

    public final ShippingRequestFragmentSubcomponentFactoryProvider shippingRequestFragmentSubcomponent;

    public final ShippingPurchaseFragmentSubcomponentFactoryProvider shippingPurchaseFragmentSubcomponent;

    public final ShippingPackageDimensionFragmentSubcomponentFactoryProvider shippingPackageDimensionFragmentSubcomponent;

    public final ShippingPurchasePackageTypeFragmentSubcomponentFactoryProvider shippingPurchasePackageTypeFragmentSubcomponent;

    public final ShippingPurchaseSenderFragmentSubcomponentFactoryProvider shippingPurchaseSenderFragmentSubcomponent;

    public final ShippingPurchaseReceiverFragmentSubcomponentFactoryProvider shippingPurchaseReceiverFragmentSubcomponent;

    public final ShippingPurchaseOffersFragmentSubcomponentFactoryProvider shippingPurchaseOffersFragmentSubcomponent;

    public final ShippingPurchaseDeliveryFragmentSubcomponentFactoryProvider shippingPurchaseDeliveryFragmentSubcomponent;

    /**
     * The eight shipping purchase and package fragments each have their own key, and every one of
     * their injectors sets only a ViewModelFactory. ShippingRequestFragment is the shipping screen
     * that gets more.
     */
    public final ShippingPurchaseReviewFragmentFactoryProvider shippingPurchaseReviewFragmentSubcomponent;

    public final SyiConfirmationFragmentFactoryProvider syiConfirmationFragmentSubcomponent;

    public final ReepayFragmentFactoryProvider reepayFragmentSubcomponent;

    public final FiltersOverviewFragmentFactoryProvider filtersOverviewFragmentSubcomponent;

    public final BrowseFiltersFragmentFactoryProvider browseFiltersFragmentSubcomponent;

    public final FilterSelectFragmentFactoryProvider filterSelectFragmentSubcomponent;

    public final FilterMapFragmentFactoryProvider filterMapFragmentSubcomponent;

    /**
     * Kept apart from browseFilterRangeFragmentSubcomponent because FilterRangeFragment.class and
     * BrowseFilterRangeFragment.class are different keys, even though both injectors call
     * FilterRangeFragment_MembersInjector.
     */
    public final FilterRangeSubcomponentFactoryProvider filterRangeFragmentSubcomponent;

    public final SortingSubcomponentFactoryProvider sortingFragmentSubcomponent;

    public final BrowseFilterSelectSubcomponentFactoryProvider browseFilterSelectFragmentSubcomponent;

    public final BrowseFilterMapSubcomponentFactoryProvider browseFilterMapFragmentSubcomponent;

    public final BrowseFilterRangeSubcomponentFactoryProvider browseFilterRangeFragmentSubcomponent;

    /**
     * The last of the factory-provider fields. The constructor also assigns it last among them,
     * just before the first binding provider.
     */
    public final ReportUserDialogSubcomponentFactoryProvider reportUserDialogFragmentSubcomponent;

    /**
     * From here on, each binding is held as a Provider. A get() call yields an instance, and
     * whether that is new or reused is up to the provider behind the field, not up to this
     * declaration.
     *
     * The fields from here on are binding providers. Their declaration order does not matter,
     * but the order in which the constructor assigns them does.
     *
     * Application-wide services. Each one is resolved with get() once per call to
     * inject(DbaApplication). Whether a later get() returns the same instance depends on how
     * the provider is bound, not on this class.
     */
    public final Provider<IExperimentService> experimentServiceProvider;

    /**
     * One cached Resources object shared by the logging interceptor, advertising helper, taxonomy
     * service and most view model factories. The first get() through any of them creates it for
     * all.
     */
    public final Provider<Resources> resourcesProvider;

    /**
     * One cached interceptor feeds three separate network bindings: the OkHttp client, the
     * DbaRestApi binding and the QAAuthApi binding.
     */
    public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    /**
     * Cached Context used by settings, the pulse tracker, location, notifications, favorites,
     * caches and several SYI and shipping bindings. No injector below sets it on an Android object
     * directly.
     */
    public final Provider<Context> contextProvider;

    /**
     * Read by the OkHttp and DbaRestApi bindings, the QA token interceptor, both login services,
     * the logout use case, view models and many screens. All of them share one cached
     * ApplicationSettings object.
     */
    public final Provider<ApplicationSettings> applicationSettingsProvider;

    public final Provider<FeatureToggleService> featureToggleServiceProvider;

    /**
     * In this class only pulseTrackingInterfaceProvider reads it. No Android object gets the
     * tracker itself.
     */
    public final Provider<PulseTracker> pulseTrackerProvider;

    public final Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider;

    /**
     * One consent manager serves the GDPR header interceptor, the ECG tracking interface and the
     * ECG Firebase tracker helper. Six screens also receive it directly, so consent state seen by
     * the network layer and by the UI comes from one object.
     */
    public final Provider<ConsentManager> consentManagerProvider;

    public final Provider<GdprConsentHeaderInterceptor> gdprConsentHeaderInterceptorProvider;

    public final Provider<DfpHelperService> dfpHelperServiceProvider;

    public final Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider;

    /**
     * Its only reader here is restClientProvider. No injector sets the OkHttpClient on an Android
     * object.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<IAppStateManager> appStateManagerProvider;

    /**
     * Read by backendApiProvider and loginServiceObleraProvider, so both work through the same
     * cached client object.
     */
    public final Provider<RetrofitClient<DbaRestApi>> restClientProvider;

    public final Provider<QATokenHeaderInterceptor> qATokenHeaderInterceptorProvider;

    public final Provider<HeaderInterceptorService> headerInterceptorServiceProvider;

    /**
     * Read by backendApiProvider and adsTrackingRepositoryProvider. It is not built from
     * okHttpClientProvider; it takes the logging interceptor, headerInterceptorService and its
     * other inputs directly.
     */
    public final Provider<DbaRestApi> restApiProvider;

    /**
     * Most services depend on this binding. The first get() of any of them creates the whole chain
     * beneath it, down to context, settings and the consent manager.
     */
    public final Provider<BackendApi> backendApiProvider;

    /**
     * Read only in inject(DbaApplication). There, its get() is the first call that reaches
     * backendApiProvider.
     */
    public final Provider<AppConfigurationService> appConfigurationService;

    public final Provider<UserProfileService> userProfileServiceProvider;

    public final Provider<UserProfileProvider> userProfileProvider;

    public final Provider<DbaAdvertisingHelper> advertisingHelper;

    /**
     * DbaApplication, the logout use case, loginProvider and six screens share this one object:
     * Favorites, SyiMenu, Menu, FrontPageStack, ObleraLoginRedirectActivity and
     * ObleraDeeplinkLogin.
     */
    public final Provider<LoginServiceOblera> loginServiceObleraProvider;

    public final Provider<QAAuthApi> qaAuthApiProvider;

    /**
     * Only loginProvider's wiring reads it. No Android class receives it directly.
     */
    public final Provider<LoginServiceQA> loginServiceQaProvider;

    public final Provider<NotificationLifecycleService> notificationLifecycleServiceProvider;

    /**
     * Shared by the login and logout use cases, MainActivityViewModel and the
     * DbaGcmListenerService injector.
     */
    public final Provider<DeviceTokenService> deviceTokenServiceProvider;

    /**
     * Held as its concrete factory type and not wrapped in DoubleCheck, so this class adds no
     * caching. Its only consumer is the LoginUseCases factory built inline in loginProvider's
     * wiring.
     */
    public final LoginUseCase_Factory loginUseCaseProvider;

    public final LoginResumedUseCase_Factory loginResumedUseCaseProvider;

    public final LoginAnonymousUseCase_Factory loginAnonymousUseCaseProvider;

    /**
     * Widely shared: view models, many injectors and DbaApplication all take the same cached
     * LoginProvider, so its login state is common to every screen of one component.
     */
    public final Provider<LoginProvider> loginProvider;

    public final Provider<LocationService> locationService;

    public final Provider<ImageLoaderService> imageLoaderServiceProvider;

    public final Provider<DbaNotificationManager> notificationManager;

    public final Provider<BITrackingHandlerInterface> biTrackingHandlerProvider;

    public final Provider<EcgTrackingInterface> ecgTrackingInterfaceProvider;

    public final Provider<PulsePersistentData> pulsePersistentData;

    public final Provider<RemoteConfigService> remoteConfigService;

    public final Provider<ECGFirebaseTrackerHelper> firebaseTrackerHelper;

    /**
     * One cached handler feeds ctrTrackingInterfaceProvider and also the two module methods that
     * the FrontPageStackFragment and MainActivity injectors call themselves.
     */
    public final Provider<CtrTrackingHandler> ctrTrackingHandlerProvider;

    /**
     * Not wrapped in DoubleCheck: each get() asks the module for a result around the one cached
     * CtrTrackingHandler. Only frontPageStackViewModelProvider reads this field.
     */
    public final DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory ctrTrackingInterfaceProvider;

    public final Provider<AdsTrackingRepository> adsTrackingRepositoryProvider;

    /**
     * No DoubleCheck here either. Its readers are the FrontPageStack, ViewItemPage and
     * SearchResultPage view model factories, which all draw on the same cached
     * AdsTrackingRepository.
     */
    public final DbaModule_ProvidesAdvertisingTracker$dba_storeReleaseFactory advertisingTrackerProvider;

    public final Provider<ApiFavoriteService> apiFavoriteServiceProvider;

    public final Provider<FileFavoriteService> fileFavoriteServiceProvider;

    /**
     * Combines the API and file favorite services. MainActivity's FavoriteSynchronizer takes those
     * two services directly rather than this combined binding.
     */
    public final Provider<FavoriteService> favoriteServiceProvider;

    public final Provider<UserSelectLocationService> userSelectLocationServiceProvider;

    public final Provider<Cache> cacheProvider;

    public final Provider<TaxonomyService> taxonomyServiceProvider;

    /**
     * The view model factory fields are held as concrete factory types with no DoubleCheck. Their
     * only reader is the map inside viewModelFactoryProvider, which asks the matching factory each
     * time a view model is requested.
     */
    public final FrontPageStackViewModel_Factory frontPageStackViewModelProvider;

    public final Provider<JsonHelper> jsonHelperProvider;

    public final Provider<RecentSearchService> recentSearchServiceProvider;

    public final Provider<PredictiveSearchService> predictiveSearchServiceProvider;

    public final SearchSuggestionsViewModel_Factory searchSuggestionsViewModelProvider;

    public final FavoritesViewModel_Factory favoritesViewModelProvider;

    public final FavoritesQnaViewModel_Factory favoritesQnaViewModelProvider;

    public final DbaPlusEditViewModel_Factory dbaPlusEditViewModelProvider;

    public final DbaPlusLandingPageViewModel_Factory dbaPlusLandingPageViewModelProvider;

    public final NotificationsConsentViewModel_Factory notificationsConsentViewModelProvider;

    public final ListingSettingsViewModel_Factory listingSettingsViewModelProvider;

    public final AccountSettingsViewModel_Factory accountSettingsViewModelProvider;

    public final ObleraLoginRedirectViewModel_Factory obleraLoginRedirectViewModelProvider;

    public final Provider<FolloweesService> followeesServiceProvider;

    public final Provider<ListingService> listingServiceProvider;

    public final Provider<RecentClassificationService> recentClassificationServiceProvider;

    public final ViewItemPageViewModel_Factory viewItemPageViewModelProvider;

    public final Provider<ImageCompression> imageCompressionProvider;

    public final Provider<SyiService> syiServiceProvider;

    public final ListingOwnerToolbarViewModel_Factory listingOwnerToolbarViewModelProvider;

    public final SignUpPageViewModel_Factory signUpPageViewModelProvider;

    public final Provider<MessageService> messageServiceProvider;

    public final MainActivityViewModel_Factory mainActivityViewModelProvider;

    public final MenuViewModel_Factory menuViewModelProvider;

    public final SearchPageViewModel_Factory searchPageViewModelProvider;

    public final SyiMenuViewModel_Factory syiMenuViewModelProvider;

    public final MessagesViewModel_Factory messagesViewModelProvider;

    public final AboutViewModel_Factory aboutViewModelProvider;

    /**
     * No DoubleCheck wraps it, so the five filter view model factories each receive what this
     * factory returns on their own get() calls. Whether they share one updater is up to the module
     * method.
     */
    public final DbaModule_ProvidedFiltersAbundanceUpdater$dba_storeReleaseFactory filtersAbundanceUpdaterProvider;

    public final FiltersOverviewViewModel_Factory filtersOverviewViewModelProvider;

    public final BrowseFiltersViewModel_Factory browseFiltersViewModelProvider;

    public final FilterSelectViewModel_Factory filterSelectViewModelProvider;

    public final FilterRangeViewModel_Factory filterRangeViewModelProvider;

    public final FilterMapViewModel_Factory filterMapViewModelProvider;

    public final Provider<ShippingService> shippingServiceProvider;

    public final ShippingLandingViewModel_Factory shippingLandingViewModelProvider;

    public final Provider<TelleTixService> telleTixServiceProvider;

    public final TelleTixViewModel_Factory telleTixViewModelProvider;

    public final FolloweesViewModel_Factory followeesViewModelProvider;

    public final MyListingsViewModel_Factory myListingsViewModelProvider;

    public final SellersOtherItemsViewModel_Factory sellersOtherItemsViewModelProvider;

    public final Provider<ConversationService> conversationServiceProvider;

    public final ConversationViewModel_Factory conversationViewModelProvider;

    public final WebViewViewModel_Factory webViewViewModelProvider;

    public final VipComplaintViewModel_Factory vipComplaintViewModelProvider;

    public final VipMailViewModel_Factory vipMailViewModelProvider;

    public final Provider<SrpAdvertisingManager> srpAdvertisingManagerProvider;

    public final SearchResultPageViewModel_Factory searchResultPageViewModelProvider;

    public final SearchResultMapViewModel_Factory searchResultMapViewModelProvider;

    public final VipMapViewModel_Factory vipMapViewModelProvider;

    public final ShippingReceiptViewModel_Factory shippingReceiptViewModelProvider;

    public final ShippingPurchaseViewModel_Factory shippingPurchaseViewModelProvider;

    public final ShippingRequestViewModel_Factory shippingRequestViewModelProvider;

    public final SyiConfirmationViewModel_Factory syiConfirmationViewModelProvider;

    public final WelcomeViewModel_Factory welcomeViewModelProvider;

    /**
     * Cached SyiPictureModel read by the SyiPicture, SyiHub and Syi view models and set directly
     * on SyiHubFragment, so the picture state is one object across those screens.
     */
    public final Provider<SyiPictureModel> syiPictureModelProvider;

    public final Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider;

    /**
     * One cached SyiModel reaches six SYI view models, the select-field injectors, SyiHubFragment
     * and every FieldPresenterFactory built in the injectors. They all see the same model object.
     */
    public final Provider<SyiModel> syiModelProvider;

    public final SyiPictureViewModel_Factory syiPictureViewModelProvider;

    public final SelectSyiVehicleVariantViewModel_Factory selectSyiVehicleVariantViewModelProvider;

    public final Provider<PredictiveClassificationSearchService> predictiveClassificationSearchServiceProvider;

    public final SyiClassificationSearchViewModel_Factory syiClassificationSearchViewModelProvider;

    public final SyiHubViewModel_Factory syiHubViewModelProvider;

    public final SyiLicensePlateLookupViewModel_Factory syiLicensePlateLookupViewModelProvider;

    public final SyiViewModel_Factory syiViewModelProvider;

    public final ReportUserViewModel_Factory reportUserViewModelProvider;

    /**
     * Nearly every injector below sets this on its target, and all of them get the same
     * ViewModelFactory, created on first get() from the 53-entry map.
     */
    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Read only by MainActivity's injector.
     */
    public final Provider<InstallReferrerService> installReferrerServiceProvider;

    public final Provider<LoginRedirector> loginRedirectorProvider;

    /**
     * Shared by the MyListingsFragment and ViewItemPageFragment injectors.
     */
    public final Provider<SharingHelper> sharingHelperProvider;

    /**
     * The same cached GalleryImageManager goes to GalleryActivity, SyiPictureFragment and
     * ViewItemPageFragment.
     */
    public final Provider<GalleryImageManager> galleryImageManagerProvider;

        // Wires the subcomponent providers and the module bindings, in dependency order.
        public MainComponentImpl(FormatterModule formatterModule, DbaModule dbaModuleParam) {
            // Assigned first and kept as a field, unlike formatterModule, because the
            // FrontPageStackFragment and MainActivity injectors later pass it straight to
            // DbaModule's CtrTracking methods.
            this.dbaModule = dbaModuleParam;
            // This passes a reference to this object while most fields are still unassigned. Any
            // binding field read through that reference before the constructor finishes would be
            // null.
            this.welcomeFragmentSubcomponent = new WelcomeFragmentSubcomponentFactoryProvider(this);
            this.mainActivitySubcomponent = new MainActivitySubcomponentFactoryProvider(this);
            this.syiConfirmationActivitySubcomponent = new SyiConfirmationActivitySubcomponentFactoryProvider(this);
            this.frontPageStackFragmentSubcomponent = new FrontPageStackFragmentSubcomponentFactoryProvider(this);
            this.menuFragmentSubcomponent = new MenuFragmentSubcomponentFactoryProvider(this);
            this.syiMenuFragmentSubcomponent = new SyiMenuFragmentSubcomponentFactoryProvider(this);
            this.dbaPlusEditFragmentSubcomponent = new DbaPlusEditFragmentSubcomponentFactoryProvider(this);
            this.listingSettingsFragmentSubcomponent = new ListingSettingsFragmentSubcomponentFactoryProvider(this);
            this.notificationsConsentFragmentSubcomponent = new NotificationsConsentFragmentSubcomponentFactoryProvider(this);
            this.accountSettingsFragmentSubcomponent = new AccountSettingsFragmentSubcomponentFactoryProvider(this);
            this.obleraDeeplinkLoginFragmentSubcomponent = new ObleraDeeplinkLoginFragmentSubcomponentFactoryProvider(this);
            this.obleraLoginRedirectActivitySubcomponent = new ObleraLoginRedirectActivitySubcomponentFactoryProvider(this);
            this.shippingLandingFragmentSubcomponent = new ShippingLandingFragmentSubcomponentFactoryProvider(this);
            this.shippingReceiptFragmentSubcomponent = new ShippingReceiptFragmentSubcomponentFactoryProvider(this);
            this.conversationFragmentSubcomponent = new ConversationFragmentSubcomponentFactoryProvider(this);
            this.conversationMessageListFragmentSubcomponent = new ConversationMessageListFragmentSubcomponentFactoryProvider(this);
            this.conversationListFragmentSubcomponent = new ConversationListFragmentSubcomponentFactoryProvider(this);
            this.syiActivitySubcomponent = new SyiActivitySubcomponentFactoryProvider(this);
            this.sellersOtherItemsFragmentSubcomponent = new SellersOtherItemsFragmentSubcomponentFactoryProvider(this);
            this.viewItemPageFragmentSubcomponent = new ViewItemPageFragmentSubcomponentFactoryProvider(this);
            this.vipMapFragmentSubcomponent = new VipMapFragmentSubcomponentFactoryProvider(this);
            this.vipMailFragmentSubcomponent = new VipMailFragmentSubcomponentFactoryProvider(this);
            this.dbaGcmListenerServiceSubcomponent = new DbaGcmListenerServiceSubcomponentFactoryProvider(this);
            this.myListingsFragmentSubcomponent = new MyListingsFragmentSubcomponentFactoryProvider(this);
            this.favoritesFragmentSubcomponent = new FavoritesFragmentSubcomponentFactoryProvider(this);
            this.favoritesQnaFragmentSubcomponent = new FavoritesQnaFragmentSubcomponentFactoryProvider(this);
            this.syiHubFragmentSubcomponent = new SyiHubFragmentSubcomponentFactoryProvider(this);
            this.dbaPlusLandingPageFragmentSubcomponent = new DbaPlusLandingPageFragmentSubcomponentFactoryProvider(this);
            this.selectFieldFragmentSubcomponent = new SelectFieldFragmentSubcomponentFactoryProvider(this);
            this.syiListingTypeFieldFragmentSubcomponent = new SyiListingTypeFieldFragmentSubcomponentFactoryProvider(this);
            this.aboutFragmentSubcomponent = new AboutFragmentSubcomponentFactoryProvider(this);
            this.supportFragmentSubcomponent = new SupportFragmentSubcomponentFactoryProvider(this);
            this.syiClassificationFragmentSubcomponent = new SyiClassificationFragmentSubcomponentFactoryProvider(this);
            this.syiPictureFragmentSubcomponent = new SyiPictureFragmentFactoryProvider(this);
            this.signUpPageFragmentSubcomponent = new SignUpPageFragmentFactoryProvider(this);
            this.webViewActivitySubcomponent = new WebViewActivityFactoryProvider(this);
            this.webViewFragmentSubcomponent = new WebViewFragmentFactoryProvider(this);
            this.messagesFragmentSubcomponent = new MessagesFragmentFactoryProvider(this);
            this.vipComplaintFragmentSubcomponent = new VipComplaintFragmentFactoryProvider(this);
            this.galleryActivitySubcomponent = new GalleryActivityFactoryProvider(this);
            this.searchPageFragmentSubcomponent = new SearchPageFragmentFactoryProvider(this);
            // These assignments take only this, so their order among themselves has no effect.
            // Here browseFilters and searchResultPage are assigned in a different order from their
            // field declarations.
            this.browseFiltersFragmentSubcomponent = new BrowseFiltersFragmentFactoryProvider(this);
            this.searchResultMapFragmentSubcomponent = new SearchResultMapFragmentFactoryProvider(this);
            this.leadQualificationFormFragmentSubcomponent = new LeadQualificationFormFragmentFactoryProvider(this);
            this.followeesFragmentSubcomponent = new FolloweesFragmentFactoryProvider(this);
            this.searchResultPageFragmentSubcomponent = new SearchResultPageFragmentFactoryProvider(this);
            this.syiLicensePlateLookupFragmentSubcomponent = new SyiLicensePlateLookupFragmentFactoryProvider(this);
            this.selectSyiVehicleVariantFragmentSubcomponent = new SelectSyiVehicleVariantFragmentFactoryProvider(this);
            this.notificationDismissedReceiverSubcomponent = new NotificationDismissedReceiverFactoryProvider(this);
            this.telleTixFragmentSubcomponent = new TelleTixFragmentFactoryProvider(this);
            this.shippingPurchaseFragmentSubcomponent = new ShippingPurchaseFragmentSubcomponentFactoryProvider(this);
            this.shippingRequestFragmentSubcomponent = new ShippingRequestFragmentSubcomponentFactoryProvider(this);
            this.shippingPackageDimensionFragmentSubcomponent = new ShippingPackageDimensionFragmentSubcomponentFactoryProvider(this);
            this.shippingPurchasePackageTypeFragmentSubcomponent = new ShippingPurchasePackageTypeFragmentSubcomponentFactoryProvider(this);
            this.shippingPurchaseSenderFragmentSubcomponent = new ShippingPurchaseSenderFragmentSubcomponentFactoryProvider(this);
            this.shippingPurchaseReceiverFragmentSubcomponent = new ShippingPurchaseReceiverFragmentSubcomponentFactoryProvider(this);
            this.shippingPurchaseOffersFragmentSubcomponent = new ShippingPurchaseOffersFragmentSubcomponentFactoryProvider(this);
            this.shippingPurchaseDeliveryFragmentSubcomponent = new ShippingPurchaseDeliveryFragmentSubcomponentFactoryProvider(this);
            this.shippingPurchaseReviewFragmentSubcomponent = new ShippingPurchaseReviewFragmentFactoryProvider(this);
            this.syiConfirmationFragmentSubcomponent = new SyiConfirmationFragmentFactoryProvider(this);
            this.filtersOverviewFragmentSubcomponent = new FiltersOverviewFragmentFactoryProvider(this);
            this.reepayFragmentSubcomponent = new ReepayFragmentFactoryProvider(this);
            this.filterSelectFragmentSubcomponent = new FilterSelectFragmentFactoryProvider(this);
            this.filterMapFragmentSubcomponent = new FilterMapFragmentFactoryProvider(this);
            this.filterRangeFragmentSubcomponent = new FilterRangeSubcomponentFactoryProvider(this);
            this.sortingFragmentSubcomponent = new SortingSubcomponentFactoryProvider(this);
            this.browseFilterSelectFragmentSubcomponent = new BrowseFilterSelectSubcomponentFactoryProvider(this);
            this.browseFilterMapFragmentSubcomponent = new BrowseFilterMapSubcomponentFactoryProvider(this);
            this.browseFilterRangeFragmentSubcomponent = new BrowseFilterRangeSubcomponentFactoryProvider(this);
            this.reportUserDialogFragmentSubcomponent = new ReportUserDialogSubcomponentFactoryProvider(this);
            // From here each line reads only fields assigned above it. Java will not compile a
            // read of a blank final field by simple name before its assignment, so moving a line
            // above one of its inputs breaks the build instead of passing null.
            this.experimentServiceProvider = DoubleCheck.provider(DbaModule_ProvidesExperimentService$dba_storeReleaseFactory.create(dbaModuleParam));
            // DoubleCheck runs the wrapped factory on the first get() only. Later calls, including
            // concurrent first calls, return that same Resources object.
            this.resourcesProvider = DoubleCheck.provider(DbaModule_ProvidesResources$dba_storeReleaseFactory.create(dbaModuleParam));
            // Needs resourcesProvider from the line above. The interceptor it yields is shared by
            // the OkHttp client, DbaRestApi and QAAuthApi bindings below.
            this.httpLoggingInterceptorProvider = DoubleCheck.provider(DbaModule_ProvidesLoggingInterceptor$dba_storeReleaseFactory.create(dbaModuleParam, resourcesProvider));
            this.contextProvider = DoubleCheck.provider(DbaModule_ProvideContext$dba_storeReleaseFactory.create(dbaModuleParam));
            // Settings need contextProvider, which is why context is wired on the line just above.
            this.applicationSettingsProvider = DoubleCheck.provider(DbaModule_ProvidesApplicationSettingsFactory.create(dbaModuleParam, contextProvider));
            this.featureToggleServiceProvider = DoubleCheck.provider(DbaModule_ProvidesDbaFeatureToggleService$dba_storeReleaseFactory.create(dbaModuleParam));
            this.pulseTrackerProvider = DoubleCheck.provider(DbaModule_PulseTrackerFactory.create(dbaModuleParam, contextProvider));
            // Takes both the tracker and the experiment service. Consent builds on it in a chain:
            // pulse tracker, then this interface, then the consent manager, then the GDPR header
            // interceptor. A first get() on the interceptor creates the pulse tracker first and
            // the interceptor last.
            this.pulseTrackingInterfaceProvider = DoubleCheck.provider(DbaModule_ProvidesPulseTrackingInterfaceFactory.create(dbaModuleParam, pulseTrackerProvider, experimentServiceProvider));
            this.consentManagerProvider = DoubleCheck.provider(DbaModule_ProvidesConsentManager$dba_storeReleaseFactory.create(dbaModuleParam, pulseTrackingInterfaceProvider));
            this.gdprConsentHeaderInterceptorProvider = DoubleCheck.provider(DbaModule_ProvidesGdprConsentHeaderInterceptor$dba_storeReleaseFactory.create(dbaModuleParam, consentManagerProvider));
            this.dfpHelperServiceProvider = DoubleCheck.provider(DbaModule_ProvidesDfpImpressionCounterService$dba_storeReleaseFactory.create(dbaModuleParam));
            // A module-only binding with no provider inputs. It sits here because the OkHttp
            // client on the next line reads it, as do the DbaRestApi, notification and tracking
            // bindings later on.
            this.ecgPersistentDataLayerStoreProvider = DoubleCheck.provider(DbaModule_ProvidesDbaPersistentTrackingInfoFactory.create(dbaModuleParam));
            // Takes seven providers, all assigned above: the logging interceptor, settings,
            // experiments, feature toggles, the GDPR interceptor, the DFP helper and the
            // persistent data layer store. Only restClientProvider reads the result.
            this.okHttpClientProvider = DoubleCheck.provider(DbaModule_ProvidesObleraOkHttpClient$dba_storeReleaseFactory.create(dbaModuleParam, httpLoggingInterceptorProvider, applicationSettingsProvider, experimentServiceProvider, featureToggleServiceProvider, gdprConsentHeaderInterceptorProvider, dfpHelperServiceProvider, ecgPersistentDataLayerStoreProvider));
            this.gsonProvider = DoubleCheck.provider(DbaModule_ProvidesGson$dba_storeReleaseFactory.create(dbaModuleParam));
            this.appStateManagerProvider = DoubleCheck.provider(DbaModule_ProvidesAppStateManager$dba_storeReleaseFactory.create(dbaModuleParam, applicationSettingsProvider));
            // Combines the OkHttp client with Gson, the app state manager and settings. The app
            // state manager is wired on the line before for this reason.
            this.restClientProvider = DoubleCheck.provider(DbaModule_ProvidesObleraSdkClient$dba_storeReleaseFactory.create(dbaModuleParam, okHttpClientProvider, gsonProvider, appStateManagerProvider, applicationSettingsProvider));
            // The QA token interceptor needs only settings. Its one reader is
            // headerInterceptorService on the next line.
            this.qATokenHeaderInterceptorProvider = DoubleCheck.provider(DbaModule_ProvidesQATokenHeaderInterceptor$dba_storeReleaseFactory.create(dbaModuleParam, applicationSettingsProvider));
            // Shares the cached GDPR interceptor and DFP helper with the OkHttp client, so both
            // network setups add headers from the same objects.
            this.headerInterceptorServiceProvider = DoubleCheck.provider(DbaModule_ProvidesHeaderInterceptorService$dba_storeReleaseFactory.create(dbaModuleParam, qATokenHeaderInterceptorProvider, featureToggleServiceProvider, gdprConsentHeaderInterceptorProvider, dfpHelperServiceProvider));
            // Built from its own inputs rather than from the OkHttp client. The logging
            // interceptor, settings, experiments, Gson, app state, header interceptor and data
            // layer store are all shared with other bindings.
            this.restApiProvider = DoubleCheck.provider(DbaModule_ProvidesDbaRestApi$dba_storeReleaseFactory.create(dbaModuleParam, httpLoggingInterceptorProvider, applicationSettingsProvider, experimentServiceProvider, gsonProvider, appStateManagerProvider, headerInterceptorServiceProvider, ecgPersistentDataLayerStoreProvider));
            // Joins the two network setups: restClientProvider and restApiProvider are both
            // inputs. Trace of a first get(): restClient pulls okHttp, which pulls the GDPR
            // interceptor and the consent chain; restApi then pulls the header interceptor and the
            // QA token interceptor.
            this.backendApiProvider = DoubleCheck.provider(DbaModule_ProvidesBackendApi$dba_storeReleaseFactory.create(dbaModuleParam, restClientProvider, restApiProvider));
            // Its only input is backendApiProvider. No screen reads it; DbaApplication is its only
            // receiver.
            this.appConfigurationService = DoubleCheck.provider(DbaModule_ProvidesAppConfigurationServiceFactory.create(dbaModuleParam, backendApiProvider));
            // The factory's name mentions Subscription, but the field type is UserProfileService.
            // Consumers see only the field's type.
            this.userProfileServiceProvider = DoubleCheck.provider(DbaModule_ProvidesSubscriptionService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            // userProfileProvider depends on the service above, and login, logout, settings,
            // advertising and SYI bindings all read it.
            this.userProfileProvider = DoubleCheck.provider(DbaModule_ProvidesUserProvider$dba_storeReleaseFactory.create(dbaModuleParam, userProfileServiceProvider));
            // The advertising helper needs resources and the user profile provider, so it cannot
            // be wired any earlier.
            this.advertisingHelper = DoubleCheck.provider(DbaModule_ProvidesAdvertisingHelper$dba_storeReleaseFactory.create(dbaModuleParam, resourcesProvider, userProfileProvider));
            // The module method is named for a login handler, and it yields LoginServiceOblera
            // from the rest client, the backend API and settings.
            this.loginServiceObleraProvider = DoubleCheck.provider(DbaModule_ProvidesObleraLoginHandler$dba_storeReleaseFactory.create(dbaModuleParam, restClientProvider, backendApiProvider, applicationSettingsProvider));
            // Reuses the logging interceptor, settings, Gson and app state, but takes neither the
            // header interceptor nor the OkHttp client.
            this.qaAuthApiProvider = DoubleCheck.provider(DbaModule_ProvidesQAAuthApi$dba_storeReleaseFactory.create(dbaModuleParam, httpLoggingInterceptorProvider, applicationSettingsProvider, gsonProvider, appStateManagerProvider));
            this.loginServiceQaProvider = DoubleCheck.provider(DbaModule_ProvidesQALoginService$dba_storeReleaseFactory.create(dbaModuleParam, qaAuthApiProvider, applicationSettingsProvider));
            // No provider inputs. Its one reader is the device token service on the next line.
            this.notificationLifecycleServiceProvider = DoubleCheck.provider(DbaModule_ProvidesNotificationLifecycleService$dba_storeReleaseFactory.create(dbaModuleParam));
            // The device token service needs settings, the backend API and the lifecycle service
            // above. The login and logout use cases and MainActivityViewModel read it later.
            this.deviceTokenServiceProvider = DoubleCheck.provider(DbaModule_ProvidesDeviceTokenServiceFactory.create(dbaModuleParam, applicationSettingsProvider, backendApiProvider, notificationLifecycleServiceProvider));
            // The login use case factories are not wrapped in DoubleCheck, and each reads only
            // userProfileProvider, plus the device token service for this one.
            this.loginUseCaseProvider = LoginUseCase_Factory.create(userProfileProvider, deviceTokenServiceProvider);
            this.loginResumedUseCaseProvider = LoginResumedUseCase_Factory.create(userProfileProvider);
            this.loginAnonymousUseCaseProvider = LoginAnonymousUseCase_Factory.create(userProfileProvider);
            // LoginUseCases_Factory and LogoutUseCase_Factory are built inline and stored in no
            // field, so only this binding reaches them. pulseTrackingInterfaceProvider is passed
            // twice, inside logout and as the last argument. Being cached, both places see one
            // instance.
            this.loginProvider = DoubleCheck.provider(DbaModule_ProvidesLoginProvider$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider, loginServiceObleraProvider, loginServiceQaProvider, appStateManagerProvider, LoginUseCases_Factory.create(loginUseCaseProvider, loginResumedUseCaseProvider, loginAnonymousUseCaseProvider, LogoutUseCase_Factory.create(applicationSettingsProvider, deviceTokenServiceProvider, userProfileProvider, loginServiceObleraProvider, pulseTrackingInterfaceProvider)), pulseTrackingInterfaceProvider));
            this.locationService = DoubleCheck.provider(DbaModule_ProvidesLocationServiceFactory.create(dbaModuleParam, contextProvider));
            this.imageLoaderServiceProvider = DoubleCheck.provider(DbaModule_ProvidesImageLoaderServiceFactory.create(dbaModuleParam));
            // The notification manager needs context, the image loader from the line above and the
            // data layer store. Eight view models and three Android classes share it.
            this.notificationManager = DoubleCheck.provider(DbaModule_ProvidesNotificationManager$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider, imageLoaderServiceProvider, ecgPersistentDataLayerStoreProvider));
            // The BI tracking handler needs only the backend API. It is read by the ECG tracking
            // interface and set directly on MainActivity.
            this.biTrackingHandlerProvider = DoubleCheck.provider(DbaModule_ProvidesDbaTagHandlerInterface$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            // Six inputs: context, the data layer store, app state, pulse tracking, consent and BI
            // tracking. In this class, only inject(DbaApplication) reads the result.
            this.ecgTrackingInterfaceProvider = DoubleCheck.provider(DbaModule_ProvidesEcgTrackingInterfaceFactory.create(dbaModuleParam, contextProvider, ecgPersistentDataLayerStoreProvider, appStateManagerProvider, pulseTrackingInterfaceProvider, consentManagerProvider, biTrackingHandlerProvider));
            this.pulsePersistentData = DoubleCheck.provider(DbaModule_ProvidesPulsePersistentDataFactory.create(dbaModuleParam));
            this.remoteConfigService = DoubleCheck.provider(DbaModule_ProvidesRemoteConfigService$dba_storeReleaseFactory.create(dbaModuleParam));
            // The ECG Firebase tracker helper needs only the consent manager. It goes to
            // FrontPageStackViewModel and DbaApplication.
            this.firebaseTrackerHelper = DoubleCheck.provider(DbaModule_ProvideECGFirebaseTrackerHelper$dba_storeReleaseFactory.create(dbaModuleParam, consentManagerProvider));
            // Context plus the backend API. The field keeps one handler per component, which both
            // CtrTracking module methods then receive.
            this.ctrTrackingHandlerProvider = DoubleCheck.provider(DbaModule_ProvidesCtrTrackingHandler$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider, backendApiProvider));
            // Left without DoubleCheck, so the module method runs on each get(), always with the
            // same cached handler.
            this.ctrTrackingInterfaceProvider = DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory.create(dbaModuleParam, ctrTrackingHandlerProvider);
            // Built on restApiProvider, not on backendApiProvider.
            this.adsTrackingRepositoryProvider = DoubleCheck.provider(DbaModule_ProvidesAdsTrackingRepository$dba_storeReleaseFactory.create(dbaModuleParam, restApiProvider));
            // Also left unwrapped. Each get() asks the module for a tracker around the one cached
            // AdsTrackingRepository.
            this.advertisingTrackerProvider = DbaModule_ProvidesAdvertisingTracker$dba_storeReleaseFactory.create(dbaModuleParam, adsTrackingRepositoryProvider);
            this.apiFavoriteServiceProvider = DoubleCheck.provider(DbaModule_ProvidesApiFavoriteService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.fileFavoriteServiceProvider = DoubleCheck.provider(DbaModule_ProvidesFileFavoriteService$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider));
            // Needs both the API and the file favorite services assigned just above. Removing
            // either of those lines stops this one from compiling.
            this.favoriteServiceProvider = DoubleCheck.provider(DbaModule_ProvidesFavoriteServiceFactory.create(dbaModuleParam, apiFavoriteServiceProvider, fileFavoriteServiceProvider));
            // Location selection reads settings and the location service. Its one reader is
            // FrontPageStackViewModel.
            this.userSelectLocationServiceProvider = DoubleCheck.provider(DbaModule_ProvidesUserSelectLocationServiceFactory.create(dbaModuleParam, applicationSettingsProvider, locationService));
            // The cache needs context and settings. The taxonomy service on the next line is its
            // only reader.
            this.cacheProvider = DoubleCheck.provider(DbaModule_ProvidesCacheFactory.create(dbaModuleParam, contextProvider, applicationSettingsProvider));
            // Taxonomy combines the cache, resources and backend API. It is read by the front
            // page, search suggestions and search page view models.
            this.taxonomyServiceProvider = DoubleCheck.provider(DbaModule_ProvidesTaxonomyService$dba_storeReleaseFactory.create(dbaModuleParam, cacheProvider, resourcesProvider, backendApiProvider));
            // Ten providers are passed, not values, so nothing is created here. The view model's
            // inputs are fetched only when the ViewModelFactory asks this factory for one.
            this.frontPageStackViewModelProvider = FrontPageStackViewModel_Factory.create(ctrTrackingInterfaceProvider, advertisingTrackerProvider, favoriteServiceProvider, loginProvider, backendApiProvider, userSelectLocationServiceProvider, taxonomyServiceProvider, resourcesProvider, firebaseTrackerHelper, notificationManager);
            // JsonHelper wraps the cached Gson. It is read by the recent search and classification
            // services, SyiModel, MainActivityViewModel and four injectors.
            this.jsonHelperProvider = DoubleCheck.provider(DbaModule_ProvidesJsonHelper$dba_storeReleaseFactory.create(dbaModuleParam, gsonProvider));
            this.recentSearchServiceProvider = DoubleCheck.provider(DbaModule_ProvidesRecentSearchServiceFactory.create(dbaModuleParam, contextProvider, jsonHelperProvider));
            this.predictiveSearchServiceProvider = DoubleCheck.provider(DbaModule_ProvidesPredictiveSearchService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            // Combines recent and predictive search with taxonomy, experiments and resources. Each
            // view model it produces reads the same cached services.
            this.searchSuggestionsViewModelProvider = SearchSuggestionsViewModel_Factory.create(recentSearchServiceProvider, predictiveSearchServiceProvider, taxonomyServiceProvider, experimentServiceProvider, resourcesProvider);
            // The favorites and favorites Q&A view models take the same four providers in the same
            // order.
            this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(favoriteServiceProvider, loginProvider, resourcesProvider, applicationSettingsProvider);
            this.favoritesQnaViewModelProvider = FavoritesQnaViewModel_Factory.create(favoriteServiceProvider, loginProvider, resourcesProvider, applicationSettingsProvider);
            this.dbaPlusEditViewModelProvider = DbaPlusEditViewModel_Factory.create(userProfileProvider, resourcesProvider);
            this.dbaPlusLandingPageViewModelProvider = DbaPlusLandingPageViewModel_Factory.create(userProfileProvider);
            this.notificationsConsentViewModelProvider = NotificationsConsentViewModel_Factory.create(userProfileProvider, resourcesProvider);
            this.listingSettingsViewModelProvider = ListingSettingsViewModel_Factory.create(userProfileProvider, resourcesProvider);
            // Account settings is the only user-settings view model that also takes the app state
            // manager.
            this.accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(userProfileProvider, loginProvider, resourcesProvider, appStateManagerProvider);
            this.obleraLoginRedirectViewModelProvider = ObleraLoginRedirectViewModel_Factory.create(userProfileProvider, loginProvider, resourcesProvider);
            this.followeesServiceProvider = DoubleCheck.provider(DbaModule_ProvidesFolloweesService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.listingServiceProvider = DoubleCheck.provider(DbaModule_ProvidesListingService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.recentClassificationServiceProvider = DoubleCheck.provider(DbaModule_ProvidesRecentClassificationService$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider, jsonHelperProvider));
            // Eight inputs, including the followees, listing and recent classification services
            // assigned just above it.
            this.viewItemPageViewModelProvider = ViewItemPageViewModel_Factory.create(resourcesProvider, followeesServiceProvider, loginProvider, listingServiceProvider, favoriteServiceProvider, recentClassificationServiceProvider, advertisingTrackerProvider, notificationManager);
            this.imageCompressionProvider = DoubleCheck.provider(DbaModule_ProvidesImageCompression$dba_storeReleaseFactory.create(dbaModuleParam));
            // The SYI service needs context, the backend API and the image compression binding
            // from the line above. The SYI models and three view models read it.
            this.syiServiceProvider = DoubleCheck.provider(DbaModule_ProvidesSyiService$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider, backendApiProvider, imageCompressionProvider));
            this.listingOwnerToolbarViewModelProvider = ListingOwnerToolbarViewModel_Factory.create(listingServiceProvider, syiServiceProvider, loginProvider, appStateManagerProvider);
            this.signUpPageViewModelProvider = SignUpPageViewModel_Factory.create(userProfileProvider);
            this.messageServiceProvider = DoubleCheck.provider(DbaModule_ProvidesMessageService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            // Twelve inputs, with a FavoriteSynchronizer_Factory built inline from the file
            // service, the API service and loginProvider. MainActivity's injector builds its own
            // FavoriteSynchronizer from those same three, in the same order.
            this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(backendApiProvider, applicationSettingsProvider, deviceTokenServiceProvider, userProfileProvider, loginProvider, favoriteServiceProvider, jsonHelperProvider, notificationManager, messageServiceProvider, FavoriteSynchronizer_Factory.create(fileFavoriteServiceProvider, apiFavoriteServiceProvider, loginProvider), ecgPersistentDataLayerStoreProvider, pulsePersistentData);
            this.menuViewModelProvider = MenuViewModel_Factory.create(loginProvider, userProfileProvider, appStateManagerProvider, messageServiceProvider, resourcesProvider, notificationManager);
            this.searchPageViewModelProvider = SearchPageViewModel_Factory.create(taxonomyServiceProvider);
            this.syiMenuViewModelProvider = SyiMenuViewModel_Factory.create(loginProvider);
            this.messagesViewModelProvider = MessagesViewModel_Factory.create(messageServiceProvider, loginProvider);
            this.aboutViewModelProvider = AboutViewModel_Factory.create(applicationSettingsProvider);
            // The filter updater reads the listing service and resources. Its five readers follow
            // on the next lines.
            this.filtersAbundanceUpdaterProvider = DbaModule_ProvidedFiltersAbundanceUpdater$dba_storeReleaseFactory.create(dbaModuleParam, listingServiceProvider, resourcesProvider);
            this.filtersOverviewViewModelProvider = FiltersOverviewViewModel_Factory.create(filtersAbundanceUpdaterProvider);
            this.browseFiltersViewModelProvider = BrowseFiltersViewModel_Factory.create(filtersAbundanceUpdaterProvider);
            // Only the select filter also reads remote config.
            this.filterSelectViewModelProvider = FilterSelectViewModel_Factory.create(filtersAbundanceUpdaterProvider, remoteConfigService);
            this.filterRangeViewModelProvider = FilterRangeViewModel_Factory.create(resourcesProvider, filtersAbundanceUpdaterProvider);
            this.filterMapViewModelProvider = FilterMapViewModel_Factory.create(applicationSettingsProvider, locationService, resourcesProvider, filtersAbundanceUpdaterProvider);
            // The shipping service is read by the landing, receipt, purchase and request view
            // models.
            this.shippingServiceProvider = DoubleCheck.provider(DbaModule_ProvidesShippingService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.shippingLandingViewModelProvider = ShippingLandingViewModel_Factory.create(resourcesProvider, loginProvider, shippingServiceProvider);
            this.telleTixServiceProvider = DoubleCheck.provider(DbaModule_ProvidesTelleTixService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.telleTixViewModelProvider = TelleTixViewModel_Factory.create(telleTixServiceProvider, loginProvider, notificationManager);
            this.followeesViewModelProvider = FolloweesViewModel_Factory.create(followeesServiceProvider);
            this.myListingsViewModelProvider = MyListingsViewModel_Factory.create(listingServiceProvider, userProfileProvider, resourcesProvider);
            this.sellersOtherItemsViewModelProvider = SellersOtherItemsViewModel_Factory.create(backendApiProvider, loginProvider, listingServiceProvider, followeesServiceProvider, resourcesProvider);
            // The conversation service is read by ConversationModel_Factory, built inline on the
            // next line, and by the report-user view model.
            this.conversationServiceProvider = DoubleCheck.provider(DbaModule_ProvidesConversationService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            // The inline ConversationModel_Factory is held by nothing but this view model factory.
            // loginProvider is passed both to the model and to the view model, and both get the
            // same cached instance.
            this.conversationViewModelProvider = ConversationViewModel_Factory.create(ConversationModel_Factory.create(conversationServiceProvider, loginProvider, messageServiceProvider), resourcesProvider, notificationManager, loginProvider);
            this.webViewViewModelProvider = WebViewViewModel_Factory.create(loginProvider);
            this.vipComplaintViewModelProvider = VipComplaintViewModel_Factory.create(listingServiceProvider, resourcesProvider);
            // The inline VipMailModel_Factory takes the user profile and resources. The view model
            // itself adds only the listing service.
            this.vipMailViewModelProvider = VipMailViewModel_Factory.create(VipMailModel_Factory.create(userProfileProvider, resourcesProvider), listingServiceProvider);
            // Four inputs: user profile, DFP helper, image loader and app state. The same cached
            // manager is also set directly on SearchResultPageFragment, so the fragment and its
            // view model share it.
            this.srpAdvertisingManagerProvider = DoubleCheck.provider(DbaModule_ProvidesSrpAdvertisingManager$dba_storeReleaseFactory.create(dbaModuleParam, userProfileProvider, dfpHelperServiceProvider, imageLoaderServiceProvider, appStateManagerProvider));
            this.searchResultPageViewModelProvider = SearchResultPageViewModel_Factory.create(listingServiceProvider, recentSearchServiceProvider, favoriteServiceProvider, locationService, srpAdvertisingManagerProvider, applicationSettingsProvider, advertisingTrackerProvider, resourcesProvider, loginProvider, notificationManager);
            this.searchResultMapViewModelProvider = SearchResultMapViewModel_Factory.create(listingServiceProvider, favoriteServiceProvider, resourcesProvider, loginProvider, notificationManager);
            this.vipMapViewModelProvider = VipMapViewModel_Factory.create(contextProvider, locationService, resourcesProvider);
            this.shippingReceiptViewModelProvider = ShippingReceiptViewModel_Factory.create(contextProvider, resourcesProvider, shippingServiceProvider);
            this.shippingPurchaseViewModelProvider = ShippingPurchaseViewModel_Factory.create(shippingServiceProvider, resourcesProvider);
            this.shippingRequestViewModelProvider = ShippingRequestViewModel_Factory.create(resourcesProvider, shippingServiceProvider);
            // This is the only read of formatterModule. The constructor keeps no field for it, so
            // nothing after construction can reach that module.
            this.syiConfirmationViewModelProvider = SyiConfirmationViewModel_Factory.create(syiServiceProvider, FormatterModule_ProvideNumberFormatter10$dba_storeReleaseFactory.create(formatterModule), applicationSettingsProvider, resourcesProvider);
            this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(contextProvider, applicationSettingsProvider);
            // The inline SyiPictureUploader_Factory reads the SYI service, and the module receives
            // the service again as its own argument.
            this.syiPictureModelProvider = DoubleCheck.provider(DbaModule_ProvidesSyiPictureModel$dba_storeReleaseFactory.create(dbaModuleParam, SyiPictureUploader_Factory.create(syiServiceProvider), syiServiceProvider));
            // The SYI tracking handler has no inputs. SyiModel, the SyiPicture view model and the
            // Syi view model all read it.
            this.syiTrackingHandlerProvider = DoubleCheck.provider(DbaModule_ProvidesSyiTrackingHandler$dba_storeReleaseFactory.create(dbaModuleParam));
            // SyiModel takes six providers, the tracking handler from the line above among them.
            // All later SYI bindings depend on it being assigned here.
            this.syiModelProvider = DoubleCheck.provider(DbaModule_ProvidesSyiModel$dba_storeReleaseFactory.create(dbaModuleParam, resourcesProvider, jsonHelperProvider, syiServiceProvider, userProfileProvider, applicationSettingsProvider, syiTrackingHandlerProvider));
            // The picture view model combines both SYI models, so it sees the same picture and
            // listing state as SyiHub and Syi.
            this.syiPictureViewModelProvider = SyiPictureViewModel_Factory.create(syiPictureModelProvider, syiModelProvider, syiTrackingHandlerProvider, applicationSettingsProvider, resourcesProvider);
            this.selectSyiVehicleVariantViewModelProvider = SelectSyiVehicleVariantViewModel_Factory.create(resourcesProvider, syiModelProvider);
            this.predictiveClassificationSearchServiceProvider = DoubleCheck.provider(DbaModule_ProvidesPredictiveClassificationSearchService$dba_storeReleaseFactory.create(dbaModuleParam, backendApiProvider));
            this.syiClassificationSearchViewModelProvider = SyiClassificationSearchViewModel_Factory.create(syiModelProvider, resourcesProvider, predictiveClassificationSearchServiceProvider, recentClassificationServiceProvider);
            // The hub view model reads both SYI models plus login and app state.
            this.syiHubViewModelProvider = SyiHubViewModel_Factory.create(syiModelProvider, syiPictureModelProvider, resourcesProvider, loginProvider, appStateManagerProvider);
            this.syiLicensePlateLookupViewModelProvider = SyiLicensePlateLookupViewModel_Factory.create(resourcesProvider, syiModelProvider);
            this.syiViewModelProvider = SyiViewModel_Factory.create(syiModelProvider, syiPictureModelProvider, loginProvider, syiTrackingHandlerProvider);
            this.reportUserViewModelProvider = ReportUserViewModel_Factory.create(conversationServiceProvider);
            // builder(53) is the size for the 53 puts below, one per view model class. Five
            // entries use no-argument factories created inline: Support, SearchResultMapShared,
            // Reepay, ReepayShared and Sorting. A view model class missing from this map cannot be
            // produced by the shared ViewModelFactory.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(((MapProviderFactory.Builder) MapProviderFactory.builder(53))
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
            // The four bindings after the map are not in it and do not depend on it. Their place
            // after the map has no effect.
            this.installReferrerServiceProvider = DoubleCheck.provider(DbaModule_ProvidesInstallReferrerService$dba_storeReleaseFactory.create(dbaModuleParam, ecgPersistentDataLayerStoreProvider, pulsePersistentData));
            // The login redirector needs only settings. Seven injectors receive the same cached
            // instance.
            this.loginRedirectorProvider = DoubleCheck.provider(DbaModule_ProvidesLoginRedirector$dba_storeReleaseFactory.create(dbaModuleParam, applicationSettingsProvider));
            this.sharingHelperProvider = DoubleCheck.provider(DbaModule_ProvidesSharingHelper$dba_storeReleaseFactory.create(dbaModuleParam, contextProvider));
            this.galleryImageManagerProvider = DoubleCheck.provider(DbaModule_ProvidesGalleryImageManager$dba_storeReleaseFactory.create(dbaModuleParam));
        }

        // Maps every injectable Android class to the provider of its subcomponent factory.
        @Override
        public final void inject(DbaApplication application) {
            // Builds the class-keyed map of 70 entries. Guava's ImmutableMap.Builder.build()
            // throws IllegalArgumentException if a class is put twice. The second, empty map adds
            // no string keys. Each call creates a new DispatchingAndroidInjector, while the
            // providers in it remain this component's fields.
            DbaApplication_MembersInjector.injectAndroidInjector(application,
                    DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(70)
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
            // The services are read one after another, and each get() creates its DoubleCheck
            // value on first use. A second inject call on another application object would receive
            // the same instances, not new ones.
            DbaApplication_MembersInjector.injectExperimentService(application, experimentServiceProvider.get());
            // Trace: appConfigurationService.get() calls backendApiProvider.get(), which calls
            // restClientProvider, then okHttpClientProvider, then
            // gdprConsentHeaderInterceptorProvider, consentManager, pulseTrackingInterface and the
            // pulse tracker. The experiment service cached on the previous line is reused.
            DbaApplication_MembersInjector.injectAppConfigurationService(application, appConfigurationService.get());
            // Resources are already cached by the call above. This get() adds the user profile
            // service and provider.
            DbaApplication_MembersInjector.injectAdvertisingHelper(application, advertisingHelper.get());
            DbaApplication_MembersInjector.injectDfpHelperService(application, dfpHelperServiceProvider.get());
            // Creates the login chain on first use: the Oblera and QA login services, the device
            // token service, the notification lifecycle service and the use cases built inline for
            // it.
            DbaApplication_MembersInjector.injectLoginProvider(application, loginProvider.get());
            DbaApplication_MembersInjector.injectLocationService(application, locationService.get());
            DbaApplication_MembersInjector.injectDbaNotificationManager(application, notificationManager.get());
            // Adds BI tracking on first get(). The consent manager, pulse tracking, data layer
            // store and app state reused here were already created by the earlier calls.
            DbaApplication_MembersInjector.injectTrackerInterface(application, ecgTrackingInterfaceProvider.get());
            DbaApplication_MembersInjector.injectPulseTracking(application, pulseTrackingInterfaceProvider.get());
            DbaApplication_MembersInjector.injectPulsePersistentData(application, pulsePersistentData.get());
            DbaApplication_MembersInjector.injectRemoteConfigService(application, remoteConfigService.get());
            // By this point settings were already created through the network chain, so this get()
            // returns the cached object.
            DbaApplication_MembersInjector.injectSettings(application, applicationSettingsProvider.get());
            // Already created while loginProvider was built two calls earlier, so DbaApplication
            // and LoginProvider hold the same object.
            DbaApplication_MembersInjector.injectObleraLoginService(application, loginServiceObleraProvider.get());
            DbaApplication_MembersInjector.injectEcgFirebaseTrackerHelper(application, firebaseTrackerHelper.get());
        }
  }

    /**
     * Keeps only the parent component. Its one member is the ViewModelFactory, whose map can make
     * a ReportUserViewModel from the cached conversation service.
     */
    public static final class ReportUserDialogFragmentSubcomponentImpl
            implements ActivityModule_ContributeReportUserDialogFragment$dba_storeRelease.ReportUserDialogFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public ReportUserDialogFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(ReportUserDialogFragment fragment) {
            // The provider is read at inject time, not when the injector is created, so each
            // dialog receives the component's one ViewModelFactory.
            ReportUserDialogFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Injects a BrowseFilterRangeFragment through FilterRangeFragment_MembersInjector. It
     * therefore receives exactly the member that injector sets, the shared ViewModelFactory.
     */
    public static final class BrowseFilterRangeFragmentSubcomponentImpl
            implements ActivityModule_ContributeBrowseFilterRangeFragment$dba_storeRelease.BrowseFilterRangeFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public BrowseFilterRangeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(BrowseFilterRangeFragment fragment) {
            FilterRangeFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * The browse map fragment reuses FilterMapFragment_MembersInjector, so it gets the same single
     * member as FilterMapFragment.
     */
    public static final class BrowseFilterMapFragmentSubcomponentImpl
            implements ActivityModule_ContributeBrowseFilterMapFragment$dba_storeRelease.BrowseFilterMapFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public BrowseFilterMapFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(BrowseFilterMapFragment fragment) {
            FilterMapFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * The browse select fragment reuses FilterSelectFragment_MembersInjector, matching
     * FilterSelectFragment's one member.
     */
    public static final class BrowseFilterSelectFragmentSubcomponentImpl
            implements ActivityModule_ContributeBrowseFilterSelectFragment$dba_storeRelease.BrowseFilterSelectFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public BrowseFilterSelectFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(BrowseFilterSelectFragment fragment) {
            FilterSelectFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Sets only the ViewModelFactory. SortingViewModel in its map comes from a no-argument
     * factory, so that view model reads nothing from this component.
     */
    public static final class SortingFragmentSubcomponentImpl
            implements ActivityModule_ContributeSortingFragment$dba_storeRelease.SortingFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public SortingFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(SortingFragment fragment) {
            SortingFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * The filter range, map and select injectors each set only a ViewModelFactory. Their view
     * models all read the unwrapped filters abundance updater.
     */
    public static final class FilterRangeFragmentSubcomponentImpl
            implements ActivityModule_ContributeFilterRangeFragment$dba_storeRelease.FilterRangeFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public FilterRangeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(FilterRangeFragment fragment) {
            FilterRangeFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Same shape as the range injector above, keyed by FilterMapFragment.class instead.
     */
    public static final class FilterMapFragmentSubcomponentImpl
            implements ActivityModule_ContributeFilterMapFragment$dba_storeRelease.FilterMapFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public FilterMapFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(FilterMapFragment fragment) {
            FilterMapFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

    /**
     * Same shape again, for FilterSelectFragment. Its view model is the only filter view model
     * that also reads remote config.
     */
    public static final class FilterSelectFragmentSubcomponentImpl
            implements ActivityModule_ContributeFilterSelectFragment$dba_storeRelease.FilterSelectFragmentSubcomponent {
        public final MainComponentImpl mainComponentImpl;

        public FilterSelectFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public final void inject(FilterSelectFragment fragment) {
            FilterSelectFragment_MembersInjector.injectViewModelFactory(fragment, mainComponentImpl.viewModelFactoryProvider.get());
        }
    }

  /**
   * Two members: the ViewModelFactory, then the cached location service. Both are read when inject
   * runs.
   */
  public static final class BrowseFiltersFragmentSubcomponentImpl implements ActivityModule_ContributeBrowseFiltersFragment$dba_storeRelease.BrowseFiltersFragmentSubcomponent {
    public final MainComponentImpl component;

    public BrowseFiltersFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(BrowseFiltersFragment instance) {
      BrowseFiltersFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      BrowseFiltersFragment_MembersInjector.injectLocationService(instance, component.locationService.get());
    }
  }

  /**
   * The module method is named for a filter fragment, but the bound type is
   * FiltersOverviewFragment. The parameter type and the injector below decide which class this serves.
   */
  public static final class FiltersOverviewFragmentSubcomponentImpl implements ActivityModule_ContributeFilterFragment$dba_storeRelease.FiltersOverviewFragmentSubcomponent {
    public final MainComponentImpl component;

    public FiltersOverviewFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(FiltersOverviewFragment instance) {
      // Its only member is the ViewModelFactory. FiltersOverviewViewModel in that map reads the
      // filters abundance updater.
      FiltersOverviewFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Three members, set in this order: settings, login provider, then ViewModelFactory. Each is the
   * component's cached value.
   */
  public static final class ReepayFragmentSubcomponentImpl implements ActivityModule_ContributeReepayPaymentFragment$dba_storeRelease.ReepayFragmentSubcomponent {
    public final MainComponentImpl component;

    public ReepayFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ReepayFragment instance) {
      ReepayFragment_MembersInjector.injectApplicationSettings(instance, component.applicationSettingsProvider.get());
      ReepayFragment_MembersInjector.injectLoginProvider(instance, component.loginProvider.get());
      ReepayFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The ViewModelFactory comes first, then the JsonHelper built around the cached Gson.
   */
  public static final class SyiConfirmationFragmentSubcomponentImpl implements ActivityModule_ContributeSyiConfirmationFragment$dba_storeRelease.SyiConfirmationFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiConfirmationFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SyiConfirmationFragment instance) {
      SyiConfirmationFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      // The SyiConfirmationActivity injector sets the same pair of members, so the activity and
      // this fragment share one JsonHelper.
      SyiConfirmationFragment_MembersInjector.injectJsonHelper(instance, component.jsonHelperProvider.get());
    }
  }

  /**
   * The shipping purchase review fragment receives only the shared ViewModelFactory.
   */
  public static final class ShippingPurchaseReviewFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseReviewFragment$dba_storeRelease.ShippingPurchaseReviewFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseReviewFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ShippingPurchaseReviewFragment instance) {
      ShippingPurchaseReviewFragment_MembersInjector.injectViewModelFactory(instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The delivery step sets the same single member as the other purchase fragments.
   */
  public static final class ShippingPurchaseDeliveryFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseDeliveryFragment$dba_storeRelease.ShippingPurchaseDeliveryFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseDeliveryFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ShippingPurchaseDeliveryFragment instance) {
      ShippingPurchaseDeliveryFragment_MembersInjector.injectViewModelFactory(instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Injects ShippingPurchaseOffersFragment, although its module contribution is named for a
   * provider fragment. The create and inject parameter types decide the class it serves.
   */
  public static final class ShippingPurchaseOffersFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseProviderFragment$dba_storeRelease.ShippingPurchaseOffersFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseOffersFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ShippingPurchaseOffersFragment instance) {
      ShippingPurchaseOffersFragment_MembersInjector.injectViewModelFactory(instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The receiver step of the purchase flow gets only the ViewModelFactory.
   */
  public static final class ShippingPurchaseReceiverFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseReceiverFragment$dba_storeRelease.ShippingPurchaseReceiverFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseReceiverFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ShippingPurchaseReceiverFragment instance) {
      ShippingPurchaseReceiverFragment_MembersInjector.injectViewModelFactory(instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The sender step gets the same single member.
   */
  public static final class ShippingPurchaseSenderFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseSenderFragment$dba_storeRelease.ShippingPurchaseSenderFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseSenderFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ShippingPurchaseSenderFragment instance) {
      ShippingPurchaseSenderFragment_MembersInjector.injectViewModelFactory(instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The package type step sets only the ViewModelFactory as well.
   */
  public static final class ShippingPurchasePackageTypeFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchasePackageTypeFragment$dba_storeRelease.ShippingPurchasePackageTypeFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchasePackageTypeFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ShippingPurchasePackageTypeFragment instance) {
      ShippingPurchasePackageTypeFragment_MembersInjector.injectViewModelFactory(instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Injects ShippingPackageDimensionFragment, while the module contribution is named for a package
   * size fragment. Only the ViewModelFactory is set.
   */
  public static final class ShippingPackageDimensionFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPackageSizeFragment$dba_storeRelease.ShippingPackageDimensionFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPackageDimensionFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ShippingPackageDimensionFragment instance) {
      ShippingPackageDimensionFragment_MembersInjector.injectViewModelFactory(instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Injects ShippingPurchaseFragment through a module contribution named for a wizard fragment.
   * Its ShippingPurchaseViewModel reads the shipping service and resources.
   */
  public static final class ShippingPurchaseFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseWizardFragment$dba_storeRelease.ShippingPurchaseFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ShippingPurchaseFragment instance) {
      ShippingPurchaseFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Of the shipping screens, only this one sets more than a ViewModelFactory: it also sets a field
   * presenter factory and the experiment service.
   */
  public static final class ShippingRequestFragmentSubcomponentImpl implements ActivityModule_ContributeShippingRequestFragment$dba_storeRelease.ShippingRequestFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingRequestFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ShippingRequestFragment instance) {
      ShippingRequestFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      // A new FieldPresenterFactory is built on every inject call. It wraps the cached SyiModel,
      // so this screen's presenters read the same model that the SYI screens use.
      ShippingRequestFragment_MembersInjector.injectFieldPresenterFactory(instance,
          new FieldPresenterFactory(component.syiModelProvider.get()));
      // Set last. The experiment service is the same cached object DbaApplication received.
      ShippingRequestFragment_MembersInjector.injectExperimentService(instance, component.experimentServiceProvider.get());
    }
  }

  /**
   * The target is a NotificationDismissedReceiver rather than a fragment, but the contract is the
   * same: set the single member.
   */
  public static final class NotificationDismissedReceiverSubcomponentImpl implements ActivityModule_ContributeNotificationDismissedReceiver$dba_storeRelease.NotificationDismissedReceiverSubcomponent {
    public final MainComponentImpl component;

    public NotificationDismissedReceiverSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(NotificationDismissedReceiver instance) {
      NotificationDismissedReceiver_MembersInjector.injectNotificationManager(instance,
          component.notificationManager.get());
    }
  }

  /**
   * The TelleTix fragment gets only the ViewModelFactory. Its view model reads the TelleTix
   * service, login and the notification manager.
   */
  public static final class TelleTixFragmentSubcomponentImpl implements ActivityModule_ContributeTelleTixFragment$dba_storeRelease.TelleTixFragmentSubcomponent {
    public final MainComponentImpl component;

    public TelleTixFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(TelleTixFragment instance) {
      TelleTixFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Sets only the ViewModelFactory. SelectSyiVehicleVariantViewModel reads the shared SyiModel, so
   * a chosen variant is visible to the other SYI screens.
   */
  public static final class SelectSyiVehicleVariantFragmentSubcomponentImpl implements ActivityModule_ContributeSelectSyiVehicleVariantFragment$dba_storeRelease.SelectSyiVehicleVariantFragmentSubcomponent {
    public final MainComponentImpl component;

    public SelectSyiVehicleVariantFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SelectSyiVehicleVariantFragment instance) {
      SelectSyiVehicleVariantFragment_MembersInjector.injectViewModelFactory(instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The license plate lookup screen also has a single member. Its view model reads resources and
   * the shared SyiModel.
   */
  public static final class SyiLicensePlateLookupFragmentSubcomponentImpl implements ActivityModule_ContributeSyiLicensePlateLookupFragment$dba_storeRelease.SyiLicensePlateLookupFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiLicensePlateLookupFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SyiLicensePlateLookupFragment instance) {
      SyiLicensePlateLookupFragment_MembersInjector.injectViewModelFactory(instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The followees fragment gets the ViewModelFactory only. FolloweesViewModel reads just the
   * followees service.
   */
  public static final class FolloweesFragmentSubcomponentImpl implements ActivityModule_ContributeFolloweesFragment$dba_storeRelease.FolloweesFragmentSubcomponent {
    public final MainComponentImpl component;

    public FolloweesFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(FolloweesFragment instance) {
      FolloweesFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Injected through two injector classes: five members through WebViewFragment_MembersInjector
   * and one through its own.
   */
  public static final class LeadQualificationFormFragmentSubcomponentImpl implements ActivityModule_ContributeLeadQualificationFormFragment$dba_storeRelease.LeadQualificationFormFragmentSubcomponent {
    public final MainComponentImpl component;

    public LeadQualificationFormFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(LeadQualificationFormFragment instance) {
      // The members injected through WebViewFragment_MembersInjector are set first. The form's own
      // tracking member is set last, so a failure in any earlier provider leaves tracking unset.
      // Passing this fragment to WebViewFragment_MembersInjector only compiles if it is a subtype
      // of that injector's parameter type.
      WebViewFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      WebViewFragment_MembersInjector.injectApplicationSettings(instance, component.applicationSettingsProvider.get());
      WebViewFragment_MembersInjector.injectConsentManager(instance, component.consentManagerProvider.get());
      WebViewFragment_MembersInjector.injectLoginProvider(instance, component.loginProvider.get());
      WebViewFragment_MembersInjector.injectAppStateManager(instance, component.appStateManagerProvider.get());
      LeadQualificationFormFragment_MembersInjector.injectPulseTracking(instance, component.pulseTrackingInterfaceProvider.get());
    }
  }

  /**
   * Sets only the ViewModelFactory. SearchResultMapViewModel reads listings, favorites, resources,
   * login and notifications.
   */
  public static final class SearchResultMapFragmentSubcomponentImpl implements ActivityModule_ContributeSearchResultMapFragment$dba_storeRelease.SearchResultMapFragmentSubcomponent {
    public final MainComponentImpl component;

    public SearchResultMapFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SearchResultMapFragment instance) {
      SearchResultMapFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Five members. The advertising manager set here is the same cached object
   * SearchResultPageViewModel receives, so fragment and view model act on one manager.
   */
  public static final class SearchResultPageFragmentSubcomponentImpl implements ActivityModule_ContributeSearchResultPageFragment$dba_storeRelease.SearchResultPageFragmentSubcomponent {
    public final MainComponentImpl component;

    public SearchResultPageFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SearchResultPageFragment instance) {
      SearchResultPageFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      SearchResultPageFragment_MembersInjector.injectLocationService(instance, component.locationService.get());
      SearchResultPageFragment_MembersInjector.injectConsentManager(instance, component.consentManagerProvider.get());
      SearchResultPageFragment_MembersInjector.injectAdvertisingManager(instance, component.srpAdvertisingManagerProvider.get());
      // The login redirector is shared with six other injectors.
      SearchResultPageFragment_MembersInjector.injectLoginRedirector(instance, component.loginRedirectorProvider.get());
    }
  }

  /**
   * Two members, the ViewModelFactory and the location service. This is the same pair
   * BrowseFiltersFragment gets.
   */
  public static final class SearchPageFragmentSubcomponentImpl implements ActivityModule_ContributeSearchFragment$dba_storeRelease.SearchPageFragmentSubcomponent {
    public final MainComponentImpl component;

    public SearchPageFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SearchPageFragment instance) {
      SearchPageFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      SearchPageFragment_MembersInjector.injectLocationService(instance, component.locationService.get());
    }
  }

  /**
   * Sets only the GalleryImageManager, the cached instance that SyiPictureFragment and
   * ViewItemPageFragment also receive.
   */
  public static final class GalleryActivitySubcomponentImpl implements ActivityModule_ContributeGalleryActivity$dba_storeRelease.GalleryActivitySubcomponent {
    public final MainComponentImpl component;

    public GalleryActivitySubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(GalleryActivity instance) {
      GalleryActivity_MembersInjector.injectGalleryImageManager(instance, component.galleryImageManagerProvider.get());
    }
  }

  /**
   * Gets the ViewModelFactory and a new FieldPresenterFactory built around the shared SyiModel.
   */
  public static final class VipComplaintFragmentSubcomponentImpl implements ActivityModule_ContributeVipComplaintFragment$dba_storeRelease.VipComplaintFragmentSubcomponent {
    public final MainComponentImpl component;

    public VipComplaintFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(VipComplaintFragment instance) {
      VipComplaintFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      VipComplaintFragment_MembersInjector.injectFieldPresenterFactory(instance, new FieldPresenterFactory(component.syiModelProvider.get()));
    }
  }

  /**
   * The messages fragment gets only the ViewModelFactory. Its view model reads the message service
   * and login provider.
   */
  public static final class MessagesFragmentSubcomponentImpl implements ActivityModule_ContributeMessagesFragment$dba_storeRelease.MessagesFragmentSubcomponent {
    public final MainComponentImpl component;

    public MessagesFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(MessagesFragment instance) {
      MessagesFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Five members, in this order: ViewModelFactory, settings, consent manager, login provider, app
   * state. SignUpPageFragment and LeadQualificationFormFragment receive this same set through the
   * same injector class.
   */
  public static final class WebViewFragmentSubcomponentImpl implements ActivityModule_ContributeWebViewFragment$dba_storeRelease.WebViewFragmentSubcomponent {
    public final MainComponentImpl component;

    public WebViewFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      WebViewFragment_MembersInjector.injectApplicationSettings(instance, component.applicationSettingsProvider.get());
      WebViewFragment_MembersInjector.injectConsentManager(instance, component.consentManagerProvider.get());
      WebViewFragment_MembersInjector.injectLoginProvider(instance, component.loginProvider.get());
      WebViewFragment_MembersInjector.injectAppStateManager(instance, component.appStateManagerProvider.get());
    }
  }

  /**
   * No field and no constructor: the factory creates it without a parent reference, so it cannot
   * reach any binding.
   */
  public static final class WebViewActivitySubcomponentImpl implements ActivityModule_ContributeDefaultWebViewActivity$dba_storeRelease.WebViewActivitySubcomponent {
    @Override
    public final void inject(WebViewActivity instance) {
      // Nothing to inject; only the type is checked.
    }
  }

  /**
   * Reuses the WebViewFragment member set. The SignUpPageViewModel in the parent's map reads only
   * userProfileProvider.
   */
  public static final class SignUpPageFragmentSubcomponentImpl implements ActivityModule_ContributeSignUpPageFragment$dba_storeRelease.SignUpPageFragmentSubcomponent {
    public final MainComponentImpl component;

    public SignUpPageFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SignUpPageFragment instance) {
      // The parameter is a SignUpPageFragment, not a WebViewFragment, so a plain WebViewFragment
      // passed here throws ClassCastException.
      WebViewFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      WebViewFragment_MembersInjector.injectApplicationSettings(instance, component.applicationSettingsProvider.get());
      WebViewFragment_MembersInjector.injectConsentManager(instance, component.consentManagerProvider.get());
      WebViewFragment_MembersInjector.injectLoginProvider(instance, component.loginProvider.get());
      WebViewFragment_MembersInjector.injectAppStateManager(instance, component.appStateManagerProvider.get());
    }
  }

  /**
   * Two members. The GalleryImageManager is shared with GalleryActivity.
   */
  public static final class SyiPictureFragmentSubcomponentImpl implements ActivityModule_ContributeSyiPictureFragment$dba_storeRelease.SyiPictureFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiPictureFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SyiPictureFragment instance) {
      SyiPictureFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      SyiPictureFragment_MembersInjector.injectGalleryImageManager(instance, component.galleryImageManagerProvider.get());
    }
  }

  /**
   * Only the ViewModelFactory. SyiClassificationSearchViewModel reads the shared SyiModel and both
   * classification services.
   */
  public static final class SyiClassificationFragmentSubcomponentImpl implements ActivityModule_ContributeSyiClassificationFragment$dba_storeRelease.SyiClassificationFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiClassificationFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SyiClassificationFragment instance) {
      SyiClassificationFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The support fragment gets only the ViewModelFactory. SupportViewModel is made by a no-argument
   * factory, so it reads nothing from this component.
   */
  public static final class SupportFragmentSubcomponentImpl implements ActivityModule_ContributeSupportFragment$dba_storeRelease.SupportFragmentSubcomponent {
    public final MainComponentImpl component;

    public SupportFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SupportFragment instance) {
      SupportFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Three members: the ViewModelFactory, settings and the consent manager. AboutViewModel itself
   * reads only settings.
   */
  public static final class AboutFragmentSubcomponentImpl implements ActivityModule_ContributeAboutFragment$dba_storeRelease.AboutFragmentSubcomponent {
    public final MainComponentImpl component;

    public AboutFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(AboutFragment instance) {
      AboutFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      AboutFragment_MembersInjector.injectSettings(instance, component.applicationSettingsProvider.get());
      AboutFragment_MembersInjector.injectConsentManager(instance, component.consentManagerProvider.get());
    }
  }

  /**
   * Uses SelectFieldFragment_MembersInjector, so this fragment gets exactly the member that
   * injector sets, the shared SyiModel.
   */
  public static final class SyiListingTypeFieldFragmentSubcomponentImpl implements ActivityModule_ContributeSyiListingTypeFieldFragment$dba_storeRelease.SyiListingTypeFieldFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiListingTypeFieldFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SyiListingTypeFieldFragment instance) {
      SelectFieldFragment_MembersInjector.injectSyiModel(instance, component.syiModelProvider.get());
    }
  }

  /**
   * Its one member is the same SyiModel the SYI view models read, so a selection stored in the
   * model is seen by those screens.
   */
  public static final class SelectFieldFragmentSubcomponentImpl implements ActivityModule_ContributeSelectFieldFragment$dba_storeRelease.SelectFieldFragmentSubcomponent {
    public final MainComponentImpl component;

    public SelectFieldFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SelectFieldFragment instance) {
      SelectFieldFragment_MembersInjector.injectSyiModel(instance, component.syiModelProvider.get());
    }
  }

  /**
   * Injects DbaPlusLandingPageFragment through a module contribution named for a subscription
   * landing page. It gets the ViewModelFactory and the consent manager.
   */
  public static final class DbaPlusLandingPageFragmentSubcomponentImpl implements ActivityModule_ContributeSubscriptionLandingPageFragment$dba_storeRelease.DbaPlusLandingPageFragmentSubcomponent {
    public final MainComponentImpl component;

    public DbaPlusLandingPageFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(DbaPlusLandingPageFragment instance) {
      DbaPlusLandingPageFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      DbaPlusLandingPageFragment_MembersInjector.injectConsentManager(instance, component.consentManagerProvider.get());
    }
  }

  /**
   * Five members. syiModelProvider.get() is called twice, and DoubleCheck makes both results the
   * same object, so the fragment's model and the one inside its new FieldPresenterFactory are
   * identical.
   */
  public static final class SyiHubFragmentSubcomponentImpl implements ActivityModule_ContributeSyiHubFragment$dba_storeRelease.SyiHubFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiHubFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SyiHubFragment instance) {
      SyiHubFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      SyiHubFragment_MembersInjector.injectSyiModel(instance, component.syiModelProvider.get());
      SyiHubFragment_MembersInjector.injectSyiPictureModel(instance, component.syiPictureModelProvider.get());
      SyiHubFragment_MembersInjector.injectImageLoader(instance, component.imageLoaderServiceProvider.get());
      SyiHubFragment_MembersInjector.injectFieldPresenterFactory(instance, new FieldPresenterFactory(component.syiModelProvider.get()));
    }
  }

  /**
   * The favorites Q&A fragment gets only the ViewModelFactory. Its view model takes the same four
   * inputs as the favorites view model.
   */
  public static final class FavoritesQnaFragmentSubcomponentImpl implements ActivityModule_ContributeFavoritesQnaFragment$dba_storeRelease.FavoritesQnaFragmentSubcomponent {
    public final MainComponentImpl component;

    public FavoritesQnaFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(FavoritesQnaFragment instance) {
      FavoritesQnaFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Three members: the ViewModelFactory, the login redirector and the Oblera login service.
   */
  public static final class FavoritesFragmentSubcomponentImpl implements ActivityModule_ContributeFavoritesFragment$dba_storeRelease.FavoritesFragmentSubcomponent {
    public final MainComponentImpl component;

    public FavoritesFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      FavoritesFragment_MembersInjector.injectLoginRedirector(instance, component.loginRedirectorProvider.get());
      FavoritesFragment_MembersInjector.injectObleraLoginService(instance, component.loginServiceObleraProvider.get());
    }
  }

  /**
   * The user profile provider is set first and the ViewModelFactory last. MyListingsViewModel
   * reads the same cached user profile provider.
   */
  public static final class MyListingsFragmentSubcomponentImpl implements ActivityModule_ContributeMyListingsFragment$dba_storeRelease.MyListingsFragmentSubcomponent {
    public final MainComponentImpl component;

    public MyListingsFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(MyListingsFragment instance) {
      MyListingsFragment_MembersInjector.injectUserProvider(instance, component.userProfileProvider.get());
      MyListingsFragment_MembersInjector.injectSharingHelper(instance, component.sharingHelperProvider.get());
      MyListingsFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Three members on DbaGcmListenerService: settings, the notification manager and the device
   * token service. All three are the same objects that the login flow and DbaApplication use.
   */
  public static final class DbaGcmListenerServiceSubcomponentImpl implements ActivityModule_ContributeDbaGcmListenerService$dba_storeRelease.DbaGcmListenerServiceSubcomponent {
    public final MainComponentImpl component;

    public DbaGcmListenerServiceSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(DbaGcmListenerService instance) {
      DbaGcmListenerService_MembersInjector.injectMSettings(instance, component.applicationSettingsProvider.get());
      DbaGcmListenerService_MembersInjector.injectDbaNotificationManager(instance, component.notificationManager.get());
      DbaGcmListenerService_MembersInjector.injectTokenService(instance, component.deviceTokenServiceProvider.get());
    }
  }

  /**
   * Three members. The FieldPresenterFactory is new on each inject, but it wraps the shared
   * SyiModel.
   */
  public static final class VipMailFragmentSubcomponentImpl implements ActivityModule_ContributeVipMailFragment$dba_storeRelease.VipMailFragmentSubcomponent {
    public final MainComponentImpl component;

    public VipMailFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(VipMailFragment instance) {
      VipMailFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      VipMailFragment_MembersInjector.injectImageLoader(instance, component.imageLoaderServiceProvider.get());
      VipMailFragment_MembersInjector.injectFieldPresenterFactory(instance, new FieldPresenterFactory(component.syiModelProvider.get()));
    }
  }

  /**
   * Two members: the ViewModelFactory and the cached image loader.
   */
  public static final class VipMapFragmentSubcomponentImpl implements ActivityModule_ContributeVipMapFragment$dba_storeRelease.VipMapFragmentSubcomponent {
    public final MainComponentImpl component;

    public VipMapFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(VipMapFragment instance) {
      VipMapFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      VipMapFragment_MembersInjector.injectImageLoader(instance, component.imageLoaderServiceProvider.get());
    }
  }

  /**
   * Eight members, the most among the fragment injectors. The advertising helper and DFP helper
   * are the same objects DbaApplication receives.
   */
  public static final class ViewItemPageFragmentSubcomponentImpl implements ActivityModule_ContributeViewItemPageFragment$dba_storeRelease.ViewItemPageFragmentSubcomponent {
    public final MainComponentImpl component;

    public ViewItemPageFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(ViewItemPageFragment instance) {
      ViewItemPageFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      ViewItemPageFragment_MembersInjector.injectSharingHelper(instance, component.sharingHelperProvider.get());
      ViewItemPageFragment_MembersInjector.injectAdvertisingHelper(instance, component.advertisingHelper.get());
      ViewItemPageFragment_MembersInjector.injectDfpHelperService(instance, component.dfpHelperServiceProvider.get());
      ViewItemPageFragment_MembersInjector.injectSettings(instance, component.applicationSettingsProvider.get());
      ViewItemPageFragment_MembersInjector.injectConsentManager(instance, component.consentManagerProvider.get());
      ViewItemPageFragment_MembersInjector.injectGalleryImageManager(instance, component.galleryImageManagerProvider.get());
      ViewItemPageFragment_MembersInjector.injectLoginRedirector(instance, component.loginRedirectorProvider.get());
    }
  }

  /**
   * Three members: the ViewModelFactory, the image loader and the location service.
   */
  public static final class SellersOtherItemsFragmentSubcomponentImpl implements ActivityModule_ContributeSellersOtherItemsFragment$dba_storeRelease.SellersOtherItemsFragmentSubcomponent {
    public final MainComponentImpl component;

    public SellersOtherItemsFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SellersOtherItemsFragment instance) {
      SellersOtherItemsFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      SellersOtherItemsFragment_MembersInjector.injectImageLoader(instance, component.imageLoaderServiceProvider.get());
      SellersOtherItemsFragment_MembersInjector.injectLocationService(instance, component.locationService.get());
    }
  }

  /**
   * The base class member is set first through BaseActivity_MembersInjector, then the activity's
   * own ViewModelFactory.
   */
  public static final class SyiActivitySubcomponentImpl implements ActivityModule_ContributeSyiActivity$dba_storeRelease.SyiActivitySubcomponent {
    public final MainComponentImpl component;

    public SyiActivitySubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(SyiActivity instance) {
      BaseActivity_MembersInjector.injectJsonHelper(instance, component.jsonHelperProvider.get());
      SyiActivity_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Holds no MainComponentImpl reference, because nothing is fetched for this fragment; a wrong
   * instance type still fails with ClassCastException.
   */
  public static final class ConversationListFragmentSubcomponentImpl
      implements ActivityModule_ContributeConversationListFragment$dba_storeRelease.ConversationListFragmentSubcomponent {
    // The fragment has no injected members; only its type is checked.
    @Override
    public final void inject(ConversationListFragment instance) {
    }
  }

  /**
   * Sets only the experiment service, and no ViewModelFactory.
   */
  public static final class ConversationMessageListFragmentSubcomponentImpl
      implements ActivityModule_ContributeConversationMessageListFragment$dba_storeRelease.ConversationMessageListFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ConversationMessageListFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(ConversationMessageListFragment instance) {
      ConversationMessageListFragment_MembersInjector.injectExperimentService(instance,
          mainComponentImpl.experimentServiceProvider.get());
    }
  }

  /**
   * One member. ConversationViewModel in the map wraps a ConversationModel that shares the message
   * service with MessagesViewModel.
   */
  public static final class ConversationFragmentSubcomponentImpl
      implements ActivityModule_ContributeConversationFragment$dba_storeRelease.ConversationFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ConversationFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(ConversationFragment instance) {
      ConversationFragment_MembersInjector.injectViewModelFactory(instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  /**
   * The receipt fragment gets only the ViewModelFactory. ShippingReceiptViewModel reads context,
   * resources and the shipping service.
   */
  public static final class ShippingReceiptFragmentSubcomponentImpl
      implements ActivityModule_ContributeShippingReceiptFragment$dba_storeRelease.ShippingReceiptFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ShippingReceiptFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(ShippingReceiptFragment instance) {
      ShippingReceiptFragment_MembersInjector.injectViewModelFactory(instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  /**
   * Two members: the ViewModelFactory and the login redirector.
   */
  public static final class ShippingLandingFragmentSubcomponentImpl
      implements ActivityModule_ContributeShippingLandingPageFragment$dba_storeRelease.ShippingLandingFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ShippingLandingFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(ShippingLandingFragment instance) {
      ShippingLandingFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.viewModelFactoryProvider.get());
      ShippingLandingFragment_MembersInjector.injectLoginRedirector(instance, mainComponentImpl.loginRedirectorProvider.get());
    }
  }

  /**
   * The activity gets the ViewModelFactory and the Oblera login service.
   * ObleraLoginRedirectViewModel reads the user profile provider, login provider and resources.
   */
  public static final class ObleraLoginRedirectActivitySubcomponentImpl
      implements ActivityModule_ContributeObleraLoginRedirectActivity$dba_storeRelease.ObleraLoginRedirectActivitySubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ObleraLoginRedirectActivitySubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(ObleraLoginRedirectActivity instance) {
      ObleraLoginRedirectActivity_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.viewModelFactoryProvider.get());
      ObleraLoginRedirectActivity_MembersInjector.injectObleraLoginService(instance, mainComponentImpl.loginServiceObleraProvider.get());
    }
  }

  /**
   * Same two members as the redirect activity above: the ViewModelFactory and the Oblera login
   * service.
   */
  public static final class ObleraDeeplinkLoginFragmentSubcomponentImpl
      implements ActivityModule_ContributeObleraLoginInfoFragment$dba_storeRelease.ObleraDeeplinkLoginFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ObleraDeeplinkLoginFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(ObleraDeeplinkLoginFragment instance) {
      ObleraDeeplinkLoginFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.viewModelFactoryProvider.get());
      ObleraDeeplinkLoginFragment_MembersInjector.injectObleraLoginService(instance, mainComponentImpl.loginServiceObleraProvider.get());
    }
  }

  /**
   * Two members. AccountSettingsViewModel also reads the app state manager, unlike the other
   * user-settings view models.
   */
  public static final class AccountSettingsFragmentSubcomponentImpl
      implements ActivityModule_ContributeAccountSettingsFragment$dba_storeRelease.AccountSettingsFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public AccountSettingsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(AccountSettingsFragment instance) {
      AccountSettingsFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.viewModelFactoryProvider.get());
      AccountSettingsFragment_MembersInjector.injectLoginRedirector(instance, mainComponentImpl.loginRedirectorProvider.get());
    }
  }

  /**
   * Injects NotificationsConsentFragment through a module contribution named for editing
   * notifications. Only the ViewModelFactory is set.
   */
  public static final class NotificationsConsentFragmentSubcomponentImpl
      implements ActivityModule_ContributeEditNotificationsFragment$dba_storeRelease.NotificationsConsentFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public NotificationsConsentFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(NotificationsConsentFragment instance) {
      NotificationsConsentFragment_MembersInjector.injectViewModelFactory(instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  /**
   * One member. ListingSettingsViewModel reads the user profile provider and resources.
   */
  public static final class ListingSettingsFragmentSubcomponentImpl
      implements ActivityModule_ContributeListingSettingsFragment$dba_storeRelease.ListingSettingsFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ListingSettingsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(ListingSettingsFragment instance) {
      ListingSettingsFragment_MembersInjector.injectViewModelFactory(instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  /**
   * One member. DbaPlusEditViewModel reads the same two inputs as the listing settings view model.
   */
  public static final class DbaPlusEditFragmentSubcomponentImpl
      implements ActivityModule_ContributeEditDbaPlusFragment$dba_storeRelease.DbaPlusEditFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public DbaPlusEditFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(DbaPlusEditFragment instance) {
      DbaPlusEditFragment_MembersInjector.injectViewModelFactory(instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  /**
   * Four members: the ViewModelFactory, the login provider, the login redirector and the Oblera
   * login service.
   */
  public static final class SyiMenuFragmentSubcomponentImpl
      implements ActivityModule_ContributeSyiNotLoggedInFragment$dba_storeRelease.SyiMenuFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public SyiMenuFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(SyiMenuFragment instance) {
      SyiMenuFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.viewModelFactoryProvider.get());
      SyiMenuFragment_MembersInjector.injectLoginProvider(instance, mainComponentImpl.loginProvider.get());
      SyiMenuFragment_MembersInjector.injectLoginRedirector(instance, mainComponentImpl.loginRedirectorProvider.get());
      SyiMenuFragment_MembersInjector.injectObleraLoginService(instance, mainComponentImpl.loginServiceObleraProvider.get());
    }
  }

  /**
   * Four members. The menu fragment and its MenuViewModel read the same cached app state manager.
   */
  public static final class MenuFragmentSubcomponentImpl
      implements ActivityModule_ContributeMenuFragment$dba_storeRelease.MenuFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public MenuFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(MenuFragment instance) {
      MenuFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.viewModelFactoryProvider.get());
      MenuFragment_MembersInjector.injectAppStateManager(instance, mainComponentImpl.appStateManagerProvider.get());
      MenuFragment_MembersInjector.injectObleraLoginService(instance, mainComponentImpl.loginServiceObleraProvider.get());
      MenuFragment_MembersInjector.injectLoginRedirector(instance, mainComponentImpl.loginRedirectorProvider.get());
    }
  }

  /**
   * Seven members. The CtrTracking value comes from a module call made during inject rather than
   * from a component field.
   */
  public static final class FrontPageStackFragmentSubcomponentImpl
      implements ActivityModule_ContributeFrontPageStackFragment$dba_storeRelease.FrontPageStackFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public FrontPageStackFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(FrontPageStackFragment instance) {
      FrontPageStackFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.viewModelFactoryProvider.get());
      FrontPageStackFragment_MembersInjector.injectFavoriteService(instance, mainComponentImpl.favoriteServiceProvider.get());
      // Read into a local before the module call. The handler is the component's one cached
      // CtrTrackingHandler.
      CtrTrackingHandler handler = mainComponentImpl.ctrTrackingHandlerProvider.get();
      // Calls the same module method that ctrTrackingInterfaceProvider wraps, directly, with the
      // component's dbaModule. The result goes to the fragment only and is not stored on the
      // component, so each inject call asks the module again.
      FrontPageStackFragment_MembersInjector.injectCtrTracking(instance,
          DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory.providesCtrTrackingInterface$dba_storeRelease(mainComponentImpl.dbaModule,
          handler));
      // The remaining four members follow, all read from cached providers.
      FrontPageStackFragment_MembersInjector.injectApplicationSettings(instance, mainComponentImpl.applicationSettingsProvider.get());
      FrontPageStackFragment_MembersInjector.injectPersistentDataLayerStore(instance, mainComponentImpl.ecgPersistentDataLayerStoreProvider.get());
      FrontPageStackFragment_MembersInjector.injectLoginRedirector(instance, mainComponentImpl.loginRedirectorProvider.get());
      FrontPageStackFragment_MembersInjector.injectObleraLoginService(instance, mainComponentImpl.loginServiceObleraProvider.get());
    }
  }

  /**
   * Two members. SyiConfirmationFragment's injector sets the same pair, so both share one
   * ViewModelFactory and one JsonHelper.
   */
  public static final class SyiConfirmationActivitySubcomponentImpl
      implements ActivityModule_ContributeSyiConfirmationActivity$dba_storeRelease.SyiConfirmationActivitySubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public SyiConfirmationActivitySubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(SyiConfirmationActivity instance) {
      SyiConfirmationActivity_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.viewModelFactoryProvider.get());
      SyiConfirmationActivity_MembersInjector.injectJsonHelper(instance, mainComponentImpl.jsonHelperProvider.get());
    }
  }

  /**
   * Thirteen members, set in a fixed order. The FavoriteSynchronizer is built first, from three
   * cached services.
   */
  public static final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity$dba_storeRelease.MainActivitySubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public MainActivitySubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(MainActivity instance) {
      // Declared without a value. The first argument expression on the next line assigns it, and
      // Java evaluates that assignment before any later line reads component, so the local is
      // always set when used.
      MainComponentImpl component;
      // A new FavoriteSynchronizer is built on every inject call from the cached file service, API
      // service and LoginProvider. They are passed in the same order that
      // FavoriteSynchronizer_Factory receives them for MainActivityViewModel.
      MainActivity_MembersInjector.injectFavoriteSynchronizer(instance,
          new FavoriteSynchronizer((component = mainComponentImpl).fileFavoriteServiceProvider.get(),
              component.apiFavoriteServiceProvider.get(), component.loginProvider.get()));
      MainActivity_MembersInjector.injectLocationService(instance, component.locationService.get());
      MainActivity_MembersInjector.injectJsonHelper(instance, component.jsonHelperProvider.get());
      MainActivity_MembersInjector.injectAppStateManager(instance, component.appStateManagerProvider.get());
      MainActivity_MembersInjector.injectPersistentDataLayerStore(instance, component.ecgPersistentDataLayerStoreProvider.get());
      MainActivity_MembersInjector.injectPulsePersistentData(instance, component.pulsePersistentData.get());
      MainActivity_MembersInjector.injectBiTrackingHandler(instance, component.biTrackingHandlerProvider.get());
      // The same cached handler that FrontPageStackFragment's injector passes on.
      CtrTrackingHandler handler = component.ctrTrackingHandlerProvider.get();
      // Uses providesCtrTrackingHandlerInterface, a different module method from
      // FrontPageStackFragment's providesCtrTrackingInterface. Both receive the one cached
      // handler, and the result here is not stored on the component.
      MainActivity_MembersInjector.injectCtrTrackingHandler(instance,
          DbaModule_ProvidesCtrTrackingHandlerInterface$dba_storeReleaseFactory.providesCtrTrackingHandlerInterface$dba_storeRelease(component.dbaModule,
          handler));
      MainActivity_MembersInjector.injectSettings(instance, component.applicationSettingsProvider.get());
      // The only reader of installReferrerServiceProvider. Its first get() here creates the
      // service from the data layer store and the pulse persistent data.
      MainActivity_MembersInjector.injectInstallReferrerService(instance, component.installReferrerServiceProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectConsentManager(instance, component.consentManagerProvider.get());
      // Set last: the same cached user profile provider that MainActivityViewModel reads.
      MainActivity_MembersInjector.injectUserProfileProvider(instance, component.userProfileProvider.get());
    }
  }

  /**
   * The welcome fragment gets only the ViewModelFactory. WelcomeViewModel reads context and
   * settings.
   */
  public static final class WelcomeFragmentSubcomponentImpl
      implements ActivityModule_ContributeWelcomeFragment$dba_storeRelease.WelcomeFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public WelcomeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(WelcomeFragment instance) {
      WelcomeFragment_MembersInjector.injectViewModelFactory(instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  /**
   * Stores only the parent component, so every injector it creates reads the same providers.
   */
  public static final class ReportUserDialogFragmentSubcomponentFactory
      implements ActivityModule_ContributeReportUserDialogFragment$dba_storeRelease.ReportUserDialogFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ReportUserDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ReportUserDialogFragment instance) {
      // checkNotNull throws NullPointerException for null. The instance is checked but not
      // stored, so the returned injector is built from the parent component alone.
      Preconditions.checkNotNull(instance);
      return new ReportUserDialogFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Each create call returns a new BrowseFilterRangeFragmentSubcomponentImpl. No value is fetched
   * here; the providers are read when inject runs.
   */
  public static final class BrowseFilterRangeSubcomponentFactory
      implements ActivityModule_ContributeBrowseFilterRangeFragment$dba_storeRelease.BrowseFilterRangeFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public BrowseFilterRangeSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(BrowseFilterRangeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BrowseFilterRangeFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * The returned injector sets the browse map fragment's ViewModelFactory through
   * FilterMapFragment_MembersInjector.
   */
  public static final class BrowseFilterMapSubcomponentFactory
      implements ActivityModule_ContributeBrowseFilterMapFragment$dba_storeRelease.BrowseFilterMapFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public BrowseFilterMapSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(BrowseFilterMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BrowseFilterMapFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Same pattern for BrowseFilterSelectFragment: a null check, then a new injector tied to the
   * parent component.
   */
  public static final class BrowseFilterSelectSubcomponentFactory
      implements ActivityModule_ContributeBrowseFilterSelectFragment$dba_storeRelease.BrowseFilterSelectFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public BrowseFilterSelectSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(BrowseFilterSelectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BrowseFilterSelectFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * The instance is only null-checked. The SortingFragmentSubcomponentImpl returned sets one
   * member when inject is called.
   */
  public static final class SortingSubcomponentFactory
      implements ActivityModule_ContributeSortingFragment$dba_storeRelease.SortingFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SortingSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SortingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SortingFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Creates FilterRangeFragmentSubcomponentImpl, which injects the same member as the browse range
   * injector.
   */
  public static final class FilterRangeSubcomponentFactory
      implements ActivityModule_ContributeFilterRangeFragment$dba_storeRelease.FilterRangeFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public FilterRangeSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(FilterRangeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FilterRangeFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  // Factories that create the injector subcomponents for fragments, activities and receivers.
    public static final class FilterMapFragmentFactory
            implements ActivityModule_ContributeFilterMapFragment$dba_storeRelease.FilterMapFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public FilterMapFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(FilterMapFragment fragment) {
            // Null fails in checkNotNull with NullPointerException. The instance is only checked
            // and never stored, so the returned injector keeps no reference to this fragment.
            Preconditions.checkNotNull(fragment);
            return new FilterMapFragmentSubcomponentImpl(component);
        }
    }

    /**
     * create reads no providers. The SelectFieldFragmentSubcomponentImpl-style injector it returns
     * fetches the ViewModelFactory only inside inject.
     */
    public static final class FilterSelectFragmentFactory
            implements ActivityModule_ContributeFilterSelectFragment$dba_storeRelease.FilterSelectFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public FilterSelectFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(FilterSelectFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FilterSelectFragmentSubcomponentImpl(component);
        }
    }

    /**
     * The returned injector sets two members on BrowseFiltersFragment: the ViewModelFactory and
     * the location service.
     */
    public static final class BrowseFiltersFragmentFactory
            implements ActivityModule_ContributeBrowseFiltersFragment$dba_storeRelease.BrowseFiltersFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public BrowseFiltersFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(BrowseFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BrowseFiltersFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Serves FiltersOverviewFragment even though its module contribution is named for a filter
     * fragment.
     */
    public static final class FiltersOverviewFragmentFactory
            implements ActivityModule_ContributeFilterFragment$dba_storeRelease.FiltersOverviewFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public FiltersOverviewFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(FiltersOverviewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FiltersOverviewFragmentSubcomponentImpl(component);
        }
    }

    /**
     * The ReepayFragment injector returned here sets three members when inject is called.
     */
    public static final class ReepayFragmentFactory
            implements ActivityModule_ContributeReepayPaymentFragment$dba_storeRelease.ReepayFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ReepayFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(ReepayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReepayFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Creates the SyiConfirmationFragment injector, which sets a ViewModelFactory and a
     * JsonHelper.
     */
    public static final class SyiConfirmationFragmentFactory
            implements ActivityModule_ContributeSyiConfirmationFragment$dba_storeRelease.SyiConfirmationFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SyiConfirmationFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(SyiConfirmationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SyiConfirmationFragmentSubcomponentImpl(component);
        }
    }

    /**
     * One factory per purchase step. This one serves the review step, whose injector sets only a
     * ViewModelFactory.
     */
    public static final class ShippingPurchaseReviewFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseReviewFragment$dba_storeRelease.ShippingPurchaseReviewFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseReviewFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(ShippingPurchaseReviewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShippingPurchaseReviewFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns a new delivery-step injector on each call. That injector also sets only the
     * ViewModelFactory.
     */
    public static final class ShippingPurchaseDeliveryFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseDeliveryFragment$dba_storeRelease.ShippingPurchaseDeliveryFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseDeliveryFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(ShippingPurchaseDeliveryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShippingPurchaseDeliveryFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Accepts ShippingPurchaseOffersFragment, as its create parameter states, despite the provider
     * name in the module contribution.
     */
    public static final class ShippingPurchaseOffersFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseProviderFragment$dba_storeRelease.ShippingPurchaseOffersFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseOffersFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(ShippingPurchaseOffersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShippingPurchaseOffersFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns a receiver-step injector. The fragment is null-checked but never passed on.
     */
    public static final class ShippingPurchaseReceiverFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseReceiverFragment$dba_storeRelease.ShippingPurchaseReceiverFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseReceiverFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(ShippingPurchaseReceiverFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShippingPurchaseReceiverFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns a sender-step injector tied to the same parent component.
     */
    public static final class ShippingPurchaseSenderFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseSenderFragment$dba_storeRelease.ShippingPurchaseSenderFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseSenderFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(ShippingPurchaseSenderFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShippingPurchaseSenderFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Package type step: same null check, same parent, one member set at inject time.
     */
    public static final class ShippingPurchasePackageTypeFragmentFactory
            implements ActivityModule_ContributeShippingPurchasePackageTypeFragment$dba_storeRelease.ShippingPurchasePackageTypeFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchasePackageTypeFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(ShippingPurchasePackageTypeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShippingPurchasePackageTypeFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Accepts ShippingPackageDimensionFragment, the type its create parameter names, whatever the
     * module contribution's size naming suggests.
     */
    public static final class ShippingPackageDimensionFragmentFactory
            implements ActivityModule_ContributeShippingPackageSizeFragment$dba_storeRelease.ShippingPackageDimensionFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPackageDimensionFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(ShippingPackageDimensionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShippingPackageDimensionFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Serves ShippingPurchaseFragment, whose injector sets only the ViewModelFactory.
     */
    public static final class ShippingPurchaseFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseWizardFragment$dba_storeRelease.ShippingPurchaseFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(ShippingPurchaseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShippingPurchaseFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the ShippingRequestFragment injector, which sets three members, including a new
     * FieldPresenterFactory on each inject.
     */
    public static final class ShippingRequestFragmentFactory
            implements ActivityModule_ContributeShippingRequestFragment$dba_storeRelease.ShippingRequestFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingRequestFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(ShippingRequestFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShippingRequestFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Its create parameter is a NotificationDismissedReceiver. The injector returned sets only the
     * notification manager.
     */
    public static final class NotificationDismissedReceiverFactory
            implements ActivityModule_ContributeNotificationDismissedReceiver$dba_storeRelease.NotificationDismissedReceiverSubcomponent.Factory {
        public final MainComponentImpl component;

        public NotificationDismissedReceiverFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(NotificationDismissedReceiver instance) {
            Preconditions.checkNotNull(instance);
            return new NotificationDismissedReceiverSubcomponentImpl(component);
        }
    }

    /**
     * Returns the TelleTix fragment injector, which has one member.
     */
    public static final class TelleTixFragmentFactory
            implements ActivityModule_ContributeTelleTixFragment$dba_storeRelease.TelleTixFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public TelleTixFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(TelleTixFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TelleTixFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the vehicle variant injector. Its only member leads to a view model that reads the
     * shared SyiModel.
     */
    public static final class SelectSyiVehicleVariantFragmentFactory
            implements ActivityModule_ContributeSelectSyiVehicleVariantFragment$dba_storeRelease.SelectSyiVehicleVariantFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SelectSyiVehicleVariantFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(SelectSyiVehicleVariantFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectSyiVehicleVariantFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the license plate lookup injector, built from the same parent as the other SYI
     * injectors.
     */
    public static final class SyiLicensePlateLookupFragmentFactory
            implements ActivityModule_ContributeSyiLicensePlateLookupFragment$dba_storeRelease.SyiLicensePlateLookupFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SyiLicensePlateLookupFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(SyiLicensePlateLookupFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SyiLicensePlateLookupFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the followees injector. The fragment reference is checked but not kept.
     */
    public static final class FolloweesFragmentFactory
            implements ActivityModule_ContributeFolloweesFragment$dba_storeRelease.FolloweesFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public FolloweesFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(FolloweesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FolloweesFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the lead qualification injector, which sets six members from two injector classes.
     */
    public static final class LeadQualificationFormFragmentFactory
            implements ActivityModule_ContributeLeadQualificationFormFragment$dba_storeRelease.LeadQualificationFormFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public LeadQualificationFormFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(LeadQualificationFormFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LeadQualificationFormFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the search result map injector, which has one member.
     */
    public static final class SearchResultMapFragmentFactory
            implements ActivityModule_ContributeSearchResultMapFragment$dba_storeRelease.SearchResultMapFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SearchResultMapFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(SearchResultMapFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchResultMapFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the search result page injector, which sets five members, among them the shared
     * advertising manager.
     */
    public static final class SearchResultPageFragmentFactory
            implements ActivityModule_ContributeSearchResultPageFragment$dba_storeRelease.SearchResultPageFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SearchResultPageFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(SearchResultPageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchResultPageFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the search page injector, which sets two members.
     */
    public static final class SearchPageFragmentFactory
            implements ActivityModule_ContributeSearchFragment$dba_storeRelease.SearchPageFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SearchPageFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(SearchPageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchPageFragmentSubcomponentImpl(component);
        }
    }

    /**
     * The create parameter is GalleryActivity. The injector returned sets only the gallery image
     * manager.
     */
    public static final class GalleryActivityFactory
            implements ActivityModule_ContributeGalleryActivity$dba_storeRelease.GalleryActivitySubcomponent.Factory {
        public final MainComponentImpl component;

        public GalleryActivityFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(GalleryActivity instance) {
            Preconditions.checkNotNull(instance);
            return new GalleryActivitySubcomponentImpl(component);
        }
    }

    /**
     * Returns the complaint injector. Its FieldPresenterFactory is made later, inside inject, not
     * here.
     */
    public static final class VipComplaintFragmentFactory
            implements ActivityModule_ContributeVipComplaintFragment$dba_storeRelease.VipComplaintFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public VipComplaintFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(VipComplaintFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VipComplaintFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the messages injector, which has one member.
     */
    public static final class MessagesFragmentFactory
            implements ActivityModule_ContributeMessagesFragment$dba_storeRelease.MessagesFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public MessagesFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(MessagesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MessagesFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the WebViewFragment injector, which sets the five-member web view set.
     */
    public static final class WebViewFragmentFactory
            implements ActivityModule_ContributeWebViewFragment$dba_storeRelease.WebViewFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public WebViewFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(WebViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WebViewFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Has no fields or constructor parameters. create only rejects null and returns an injector
     * with an empty inject method.
     */
    public static final class WebViewActivityFactory
            implements ActivityModule_ContributeDefaultWebViewActivity$dba_storeRelease.WebViewActivitySubcomponent.Factory {
        @Override
        public final AndroidInjector create(WebViewActivity instance) {
            Preconditions.checkNotNull(instance);
            return new WebViewActivitySubcomponentImpl();
        }
    }

    /**
     * Returns the sign-up injector, which reuses the WebViewFragment member set.
     */
    public static final class SignUpPageFragmentFactory
            implements ActivityModule_ContributeSignUpPageFragment$dba_storeRelease.SignUpPageFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SignUpPageFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(SignUpPageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SignUpPageFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the SyiPictureFragment injector, which sets a ViewModelFactory and the
     * GalleryImageManager.
     */
    public static final class SyiPictureFragmentFactory
            implements ActivityModule_ContributeSyiPictureFragment$dba_storeRelease.SyiPictureFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SyiPictureFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(SyiPictureFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SyiPictureFragmentSubcomponentImpl(component);
        }
    }

    /**
     * Returns the classification injector, which has one member.
     */
    public static final class SyiClassificationFragmentFactory
            implements ActivityModule_ContributeSyiClassificationFragment$dba_storeRelease.SyiClassificationFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SyiClassificationFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(SyiClassificationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SyiClassificationFragmentSubcomponentImpl(component);
        }
    }

  /**
   * Returns the ViewItemPageFragment injector. Its eight members are read from the parent only
   * when inject runs, so a later call reflects whatever the providers return at that time.
   */
  public static final class ViewItemPageFragmentSubcomponentFactory implements ActivityModule_ContributeViewItemPageFragment$dba_storeRelease.ViewItemPageFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ViewItemPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ViewItemPageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ViewItemPageFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the sellers-other-items injector, which sets three members.
   */
  public static final class SellersOtherItemsFragmentSubcomponentFactory implements ActivityModule_ContributeSellersOtherItemsFragment$dba_storeRelease.SellersOtherItemsFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SellersOtherItemsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SellersOtherItemsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SellersOtherItemsFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the SyiActivity injector, which sets the base class's JsonHelper before the activity's
   * ViewModelFactory.
   */
  public static final class SyiActivitySubcomponentFactory implements ActivityModule_ContributeSyiActivity$dba_storeRelease.SyiActivitySubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SyiActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SyiActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SyiActivitySubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Holds nothing and takes no constructor argument. Each create returns a new injector that sets
   * no members.
   */
  public static final class ConversationListFragmentSubcomponentFactory implements ActivityModule_ContributeConversationListFragment$dba_storeRelease.ConversationListFragmentSubcomponent.Factory {
    @Override
    public final AndroidInjector create(ConversationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConversationListFragmentSubcomponentImpl();
    }
  }

  /**
   * Returns the message list injector, whose only member is the experiment service.
   */
  public static final class ConversationMessageListFragmentSubcomponentFactory implements ActivityModule_ContributeConversationMessageListFragment$dba_storeRelease.ConversationMessageListFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ConversationMessageListFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ConversationMessageListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConversationMessageListFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the conversation injector, which has one member.
   */
  public static final class ConversationFragmentSubcomponentFactory implements ActivityModule_ContributeConversationFragment$dba_storeRelease.ConversationFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ConversationFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ConversationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConversationFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the receipt injector, which has one member.
   */
  public static final class ShippingReceiptFragmentSubcomponentFactory implements ActivityModule_ContributeShippingReceiptFragment$dba_storeRelease.ShippingReceiptFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ShippingReceiptFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ShippingReceiptFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ShippingReceiptFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the landing injector, which sets the ViewModelFactory and the login redirector.
   */
  public static final class ShippingLandingFragmentSubcomponentFactory implements ActivityModule_ContributeShippingLandingPageFragment$dba_storeRelease.ShippingLandingFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ShippingLandingFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ShippingLandingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ShippingLandingFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the redirect activity injector, which sets two members.
   */
  public static final class ObleraLoginRedirectActivitySubcomponentFactory implements ActivityModule_ContributeObleraLoginRedirectActivity$dba_storeRelease.ObleraLoginRedirectActivitySubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ObleraLoginRedirectActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ObleraLoginRedirectActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ObleraLoginRedirectActivitySubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * The module is named for a login info fragment, but the type injected through it is
   * ObleraDeeplinkLoginFragment. The create parameter type, not the module name, is what this
   * factory accepts.
   */
  public static final class ObleraDeeplinkLoginFragmentSubcomponentFactory implements ActivityModule_ContributeObleraLoginInfoFragment$dba_storeRelease.ObleraDeeplinkLoginFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ObleraDeeplinkLoginFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ObleraDeeplinkLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ObleraDeeplinkLoginFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the account settings injector, which sets two members.
   */
  public static final class AccountSettingsFragmentSubcomponentFactory implements ActivityModule_ContributeAccountSettingsFragment$dba_storeRelease.AccountSettingsFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public AccountSettingsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(AccountSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountSettingsFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Accepts NotificationsConsentFragment, the type its create parameter names, under a module
   * contribution named for editing notifications.
   */
  public static final class NotificationsConsentFragmentSubcomponentFactory implements ActivityModule_ContributeEditNotificationsFragment$dba_storeRelease.NotificationsConsentFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public NotificationsConsentFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(NotificationsConsentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationsConsentFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the listing settings injector, which has one member.
   */
  public static final class ListingSettingsFragmentSubcomponentFactory implements ActivityModule_ContributeListingSettingsFragment$dba_storeRelease.ListingSettingsFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ListingSettingsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ListingSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ListingSettingsFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the DbaPlusEditFragment injector, which has one member.
   */
  public static final class DbaPlusEditFragmentSubcomponentFactory implements ActivityModule_ContributeEditDbaPlusFragment$dba_storeRelease.DbaPlusEditFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public DbaPlusEditFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(DbaPlusEditFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DbaPlusEditFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Accepts SyiMenuFragment through the SyiNotLoggedIn module contribution. The injector returned
   * sets four members.
   */
  public static final class SyiMenuFragmentSubcomponentFactory implements ActivityModule_ContributeSyiNotLoggedInFragment$dba_storeRelease.SyiMenuFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SyiMenuFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SyiMenuFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SyiMenuFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the support injector, which has one member.
   */
  public static final class SupportFragmentSubcomponentFactory implements ActivityModule_ContributeSupportFragment$dba_storeRelease.SupportFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SupportFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SupportFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SupportFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the about injector, which sets three members.
   */
  public static final class AboutFragmentSubcomponentFactory implements ActivityModule_ContributeAboutFragment$dba_storeRelease.AboutFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public AboutFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(AboutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AboutFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns an injector that sets SyiListingTypeFieldFragment's SyiModel through
   * SelectFieldFragment_MembersInjector.
   */
  public static final class SyiListingTypeFieldFragmentSubcomponentFactory implements ActivityModule_ContributeSyiListingTypeFieldFragment$dba_storeRelease.SyiListingTypeFieldFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SyiListingTypeFieldFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SyiListingTypeFieldFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SyiListingTypeFieldFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the select-field injector, which sets the shared SyiModel.
   */
  public static final class SelectFieldFragmentSubcomponentFactory implements ActivityModule_ContributeSelectFieldFragment$dba_storeRelease.SelectFieldFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SelectFieldFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SelectFieldFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectFieldFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Accepts DbaPlusLandingPageFragment under the subscription-named module contribution. The
   * injector returned sets two members.
   */
  public static final class DbaPlusLandingPageFragmentSubcomponentFactory implements ActivityModule_ContributeSubscriptionLandingPageFragment$dba_storeRelease.DbaPlusLandingPageFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public DbaPlusLandingPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(DbaPlusLandingPageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DbaPlusLandingPageFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the hub injector, which sets five members and calls syiModelProvider twice.
   */
  public static final class SyiHubFragmentSubcomponentFactory implements ActivityModule_ContributeSyiHubFragment$dba_storeRelease.SyiHubFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SyiHubFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SyiHubFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SyiHubFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the favorites Q&A injector, which has one member.
   */
  public static final class FavoritesQnaFragmentSubcomponentFactory implements ActivityModule_ContributeFavoritesQnaFragment$dba_storeRelease.FavoritesQnaFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public FavoritesQnaFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(FavoritesQnaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoritesQnaFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the favorites injector, which sets three members.
   */
  public static final class FavoritesFragmentSubcomponentFactory implements ActivityModule_ContributeFavoritesFragment$dba_storeRelease.FavoritesFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public FavoritesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(FavoritesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavoritesFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the my-listings injector, which sets three members.
   */
  public static final class MyListingsFragmentSubcomponentFactory implements ActivityModule_ContributeMyListingsFragment$dba_storeRelease.MyListingsFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public MyListingsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(MyListingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyListingsFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Accepts DbaGcmListenerService. The injector returned sets three members.
   */
  public static final class DbaGcmListenerServiceSubcomponentFactory implements ActivityModule_ContributeDbaGcmListenerService$dba_storeRelease.DbaGcmListenerServiceSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public DbaGcmListenerServiceSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(DbaGcmListenerService instance) {
      Preconditions.checkNotNull(instance);
      return new DbaGcmListenerServiceSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the VipMailFragment injector, which sets three members.
   */
  public static final class VipMailFragmentSubcomponentFactory implements ActivityModule_ContributeVipMailFragment$dba_storeRelease.VipMailFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public VipMailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(VipMailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VipMailFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the VipMapFragment injector, which sets two members.
   */
  public static final class VipMapFragmentSubcomponentFactory implements ActivityModule_ContributeVipMapFragment$dba_storeRelease.VipMapFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public VipMapFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(VipMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VipMapFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the menu injector, which sets four members.
   */
  public static final class MenuFragmentSubcomponentFactory implements ActivityModule_ContributeMenuFragment$dba_storeRelease.MenuFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public MenuFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(MenuFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MenuFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the front page injector, whose inject calls a CtrTracking module method each time it
   * runs.
   */
  public static final class FrontPageStackFragmentSubcomponentFactory implements ActivityModule_ContributeFrontPageStackFragment$dba_storeRelease.FrontPageStackFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public FrontPageStackFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(FrontPageStackFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FrontPageStackFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the SyiConfirmationActivity injector, which sets two members.
   */
  public static final class SyiConfirmationActivitySubcomponentFactory implements ActivityModule_ContributeSyiConfirmationActivity$dba_storeRelease.SyiConfirmationActivitySubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SyiConfirmationActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SyiConfirmationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SyiConfirmationActivitySubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the MainActivity injector. That object builds a FavoriteSynchronizer in inject, so no
   * synchronizer exists until inject is called.
   */
  public static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity$dba_storeRelease.MainActivitySubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public MainActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Returns the welcome injector, which has one member.
   */
  public static final class WelcomeFragmentSubcomponentFactory implements ActivityModule_ContributeWelcomeFragment$dba_storeRelease.WelcomeFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public WelcomeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(WelcomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WelcomeFragmentSubcomponentImpl(mainComponentImpl);
    }
  }
}
