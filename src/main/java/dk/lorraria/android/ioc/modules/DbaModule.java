/*
 * Builds the app-wide object graph from a single Application. Most providers are @Singleton, so
 * each object is made on first request and then shared for the component's life, while five are
 * unscoped and yield a new object, or a re-exposed singleton, on each injection. Dependencies run
 * from the Application through settings and app state into three separately built HTTP clients,
 * then into BackendApi, which combines the signed-in RetrofitClient with the plain REST API. Most
 * feature services take only BackendApi. Tracking is layered: Pulse first, then consent, then ECG
 * tracking, which also needs BackendApi, so requesting tracking builds the whole network stack.
 */
package dk.lorraria.android.ioc.modules;

import android.app.Application;
import dk.dallatec.androidutil.tracking.GtmTrackingDataLayerDeserializer;
import dk.dallatec.androidutil.tracking.GtmTrackingDataLayerSerializer;
import dk.lorraria.android.api.jsonparsing.ApiDateDeserializer;
import dk.lorraria.android.api.jsonparsing.ApiDateSerializer;
import dk.lorraria.android.api.jsonparsing.ApiDictionaryDeserializer;
import dk.lorraria.android.api.jsonparsing.ApiDictionarySerializer;
import dk.lorraria.android.api.jsonparsing.GsonFactory;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.gson.Gson;
import com.oblera.account.webflows.client.Client;
import com.oblera.account.webflows.client.ClientConfiguration;
import com.oblera.account.webflows.client.RetrofitClient;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.Module;
import dagger.Provides;
import dk.dallatec.androidutil.experiments.ExperimentService;
import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;
import dk.dallatec.androidutil.tracking.EcgTrackingInterface;
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData;
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;
import dk.lorraria.android.BuildConfig;
import dk.lorraria.android.AppStateManager;
import dk.lorraria.android.DefaultFileCache;
import dk.lorraria.android.R;
import dk.lorraria.android.api.ApiClientBuildersKt;
import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.api.DbaBackendApi;
import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.api.retrofit.DbaRestApi;
import dk.lorraria.android.api.retrofit.DbaRestApiLegacy;
import dk.lorraria.android.api.retrofit.QAAuthApi;
import dk.lorraria.android.feature.adstracking.data.repository.AdsTrackingRepositoryImpl;
import dk.lorraria.android.feature.adstracking.domain.AdvertisingTracker;
import dk.lorraria.android.feature.adstracking.domain.AdvertisingTrackerImpl;
import dk.lorraria.android.feature.adstracking.domain.repository.AdsTrackingRepository;
import dk.lorraria.android.feature.followees.data.FolloweesServiceImpl;
import dk.lorraria.android.feature.followees.domain.repository.FolloweesService;
import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.feature.login.data.LoginServiceQA;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.feature.login.domain.LoginProviderImpl;
import dk.lorraria.android.feature.login.domain.LoginRedirector;
import dk.lorraria.android.feature.login.domain.LoginRedirectorImpl;
import dk.lorraria.android.feature.login.domain.usecase.LoginUseCases;
import dk.lorraria.android.feature.user.data.DefaultUserProfileService;
import dk.lorraria.android.feature.user.data.LegacyUserServiceImpl;
import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.feature.user.domain.UserProfileProviderImpl;
import dk.lorraria.android.feature.user.domain.repository.LegacyUserService;
import dk.lorraria.android.feature.user.domain.repository.UserProfileService;
import dk.lorraria.android.gallery.GalleryImageManager;
import dk.lorraria.android.services.AppConfigurationService;
import dk.lorraria.android.services.ConversationService;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.DeviceTokenService;
import dk.lorraria.android.services.DfpHelperService;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.services.FeatureToggleService;
import dk.lorraria.android.services.GdprConsentHeaderInterceptor;
import dk.lorraria.android.services.GeocodingService;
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
import dk.lorraria.android.services.RtbPreBidService;
import dk.lorraria.android.services.ShippingService;
import dk.lorraria.android.services.SyiService;
import dk.lorraria.android.services.TaxonomyService;
import dk.lorraria.android.services.TelleTixService;
import dk.lorraria.android.services.UserSelectLocationService;
import dk.lorraria.android.services.impl.ApiFavoriteService;
import dk.lorraria.android.services.impl.BoostShippingService;
import dk.lorraria.android.services.impl.BrazeNotificationLifecycleService;
import dk.lorraria.android.services.impl.DbaAdvertisingHelper;
import dk.lorraria.android.services.impl.DbaFeatureToggleService;
import dk.lorraria.android.services.impl.DbaGdprConsentHeaderInterceptor;
import dk.lorraria.android.services.impl.DbaHeaderInterceptorService;
import dk.lorraria.android.services.impl.DefaultAppConfigurationService;
import dk.lorraria.android.services.impl.DefaultConversationService;
import dk.lorraria.android.services.impl.DefaultDeviceTokenService;
import dk.lorraria.android.services.impl.DefaultDfpHelperService;
import dk.lorraria.android.services.impl.DefaultFavoriteService;
import dk.lorraria.android.services.impl.DefaultFusedLocationService;
import dk.lorraria.android.services.impl.DefaultGeocodingService;
import dk.lorraria.android.services.impl.DefaultImageLoaderService;
import dk.lorraria.android.services.impl.DefaultListingService;
import dk.lorraria.android.services.impl.DefaultMessageService;
import dk.lorraria.android.services.impl.DefaultNotificationManager;
import dk.lorraria.android.services.impl.DefaultPredictiveClassificationSearchService;
import dk.lorraria.android.services.impl.DefaultPredictiveSearchService;
import dk.lorraria.android.services.impl.DefaultSyiService;
import dk.lorraria.android.services.impl.DefaultTaxonomyService;
import dk.lorraria.android.services.impl.DefaultTelleTixService;
import dk.lorraria.android.services.impl.DefaultUserSelectLocationService;
import dk.lorraria.android.services.impl.FileFavoriteService;
import dk.lorraria.android.services.impl.FirebaseRemoteConfigService;
import dk.lorraria.android.services.impl.GooglePlayInstallReferrerService;
import dk.lorraria.android.services.impl.PersistentRecentClassificationService;
import dk.lorraria.android.services.impl.PersistentRecentSearchService;
import dk.lorraria.android.services.impl.PrebidService;
import dk.lorraria.android.services.impl.QATokenHeaderInterceptor;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.settings.PersistentApplicationSettings;
import dk.lorraria.android.social.SharingHelper;
import dk.lorraria.android.srp.FiltersViewModelUpdater;
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager;
import dk.lorraria.android.syi.SyiPictureUploader;
import dk.lorraria.android.tracking.BITrackingHandler;
import dk.lorraria.android.tracking.BITrackingHandlerInterface;
import dk.lorraria.android.tracking.CtrTrackingHandler;
import dk.lorraria.android.tracking.CtrTrackingHandlerInterface;
import dk.lorraria.android.tracking.CtrTrackingInterface;
import dk.lorraria.android.tracking.SyiTrackingHandler;
import dk.lorraria.android.tracking.SyiTrackingHandlerInterface;
import dk.lorraria.android.tracking.firebase.DbaTrackingInterfaceImpl;
import dk.lorraria.android.tracking.pulse.PulseTrackerBuilder;
import dk.lorraria.android.tracking.pulse.PulseTrackingInterfaceImpl;
import dk.lorraria.android.ui.syi.SyiModel;
import dk.lorraria.android.ui.syi.SyiPictureModel;
import dk.lorraria.android.util.Cache;
import dk.lorraria.android.util.ECGFirebaseTrackerHelper;
import dk.lorraria.android.util.IAppStateManager;
import dk.lorraria.android.util.ImageCompression;
import dk.lorraria.android.util.ResourceHelper;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Singleton;

import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The application-wide bindings of MainComponent. Each method is one provider; its generated
 * DbaModule_*Factory calls it by the name written here (the {@code $dba_storeRelease} names are
 * the ones this version's factories call). Built once, in DbaApplication, as
 * {@code DbaModule(application)}.
 */
@Module
public class DbaModule {

    /**
     * The system property that points the API address at another host (for example the backend
     * stand-in on localhost). Unset, the address is {@link BuildConfig#API_BASE_URL}.
     */
    public static final String API_BASE_URL_PROPERTY = "dk.lorraria.android.apiBaseUrl";

    /**
     * Providers use this as the app-wide Context, for their SharedPreferences files and as a
     * constructor argument to several services, so none of the singletons here keeps an activity
     * context.
     */
    private final Application application;

    /**
     * The module needs this argument, so it can't be created without one; whoever builds the
     * component must pass in an instance.
     */
    public DbaModule(Application application) {
        this.application = application;
    }

    /**
     * The API address: the app state's QA environment address when it names one, else the
     * {@link #API_BASE_URL_PROPERTY} setting, else {@link BuildConfig#API_BASE_URL}.
     */
    public static String apiBaseUrl(IAppStateManager appStateManager) {
        // The app state is read on every call, so a QA address set later reaches only clients
        // built afterwards; the singleton clients keep the address they were built with.
        String qaEnvironmentApiUrl = appStateManager.getQaEnvironmentApiUrl();
        // Only null falls through to the property lookup; any other value wins as it is.
        if (qaEnvironmentApiUrl != null) {
            return qaEnvironmentApiUrl;
        }
        // With the property unset, getProperty returns its second argument; for example, no QA
        // address and no property gives BuildConfig.API_BASE_URL.
        return System.getProperty(API_BASE_URL_PROPERTY, BuildConfig.API_BASE_URL);
    }

    @Provides
    @Singleton
    Context provideContext$dba_storeRelease() {
        // Every Context injected from this component is the Application itself, so singletons that
        // keep a Context don't keep an activity alive.
        return application;
    }

    @Provides
    @Singleton
    Resources providesResources$dba_storeRelease() {
        // These are the application's Resources, not an activity's, so configuration-specific
        // values are resolved against the app context.
        return application.getResources();
    }

    @Provides
    @Singleton
    LayoutInflater provideLayoutInflater$dba_storeRelease() {
        // Bound to the application context, so views it inflates get the application's theme
        // rather than any activity's.
        return LayoutInflater.from(application);
    }

    @Provides
    @Singleton
    public ApplicationSettings providesApplicationSettings(Context context) {
        // One settings object is shared by the app state manager, the QA token interceptor, both
        // login services, the login redirector, device tokens, the cache, location selection and
        // the SYI model.
        return new PersistentApplicationSettings(context);
    }

    @Provides
    @Singleton
    IAppStateManager providesAppStateManager$dba_storeRelease(ApplicationSettings applicationSettings) {
        // The app state built here also feeds apiBaseUrl, so it decides which host every API
        // client targets.
        return new AppStateManager(application, applicationSettings);
    }

    @Provides
    @Singleton
    IExperimentService providesExperimentService$dba_storeRelease() {
        // Experiments keep a private SharedPreferences file of their own, named experiments, apart
        // from the user_profile file used further down.
        return new ExperimentService(application.getSharedPreferences("experiments", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    FeatureToggleService providesDbaFeatureToggleService$dba_storeRelease() {
        // The toggle service also supplies request headers: it sits in the REST client's
        // interceptor list and in the sign-in SDK client's list below.
        return new DbaFeatureToggleService();
    }

    @Provides
    @Singleton
    RemoteConfigService providesRemoteConfigService$dba_storeRelease() {
        return new FirebaseRemoteConfigService();
    }

    // Tracking

    @Provides
    @Singleton
    public PulseTracker pulseTracker(Context context) {
        // Obtained through a Kotlin object's INSTANCE; the one tracker is then wrapped by the
        // Pulse tracking interface.
        return PulseTrackerBuilder.INSTANCE.createPulseTracker(context);
    }

    @Provides
    @Singleton
    public PulseTrackingInterface providesPulseTrackingInterface(PulseTracker pulseTracker, IExperimentService experimentService) {
        // The Pulse interface pairs the tracker with the experiment service, and consent, ECG
        // tracking and the login provider all receive this same instance.
        return new PulseTrackingInterfaceImpl(pulseTracker, experimentService);
    }

    @Provides
    @Singleton
    public PulsePersistentData providesPulsePersistentData() {
        // One store shared by the install referrer service.
        return new PulsePersistentData();
    }

    @Provides
    @Singleton
    public EcgPersistentDataLayerStore providesDbaPersistentTrackingInfo() {
        // One store shared by ECG tracking, the install referrer service and the notification
        // manager.
        return new EcgPersistentDataLayerStore();
    }

    @Provides
    @Singleton
    ConsentManager providesConsentManager$dba_storeRelease(PulseTrackingInterface pulseTrackingInterface) {
        // Consent depends on Pulse tracking, so the first request for consent builds the Pulse
        // chain first; the result is shared by the GDPR header interceptor, the Firebase tracker
        // helper, ECG tracking and prebid.
        return new ConsentManager(application, pulseTrackingInterface);
    }

    @Provides
    @Singleton
    GdprConsentHeaderInterceptor providesGdprConsentHeaderInterceptor$dba_storeRelease(ConsentManager consentManager) {
        // The interceptor wraps the shared consent manager and feeds the same consent state into
        // both the REST client's headers and the sign-in SDK client's.
        return new DbaGdprConsentHeaderInterceptor(consentManager);
    }

    @Provides
    @Singleton
    ECGFirebaseTrackerHelper provideECGFirebaseTrackerHelper$dba_storeRelease(ConsentManager consentManager) {
        return new ECGFirebaseTrackerHelper(consentManager);
    }

    @Provides
    @Singleton
    BITrackingHandlerInterface providesDbaTagHandlerInterface$dba_storeRelease(BackendApi backendApi) {
        // BI tracking needs BackendApi, so anything that asks for ECG tracking also causes the
        // HTTP clients and the sign-in client to be built.
        return new BITrackingHandler(backendApi);
    }

    @Provides
    @Singleton
    public EcgTrackingInterface providesEcgTrackingInterface(Context context, EcgPersistentDataLayerStore trackingInfo,
            IAppStateManager appStateManager, PulseTrackingInterface pulseTrackingInterface, ConsentManager consentManager,
            BITrackingHandlerInterface biTrackingHandlerInterface) {
        // All six arguments are singletons, so this interface shares its Pulse tracking, consent
        // manager and persistent data layer store with every other consumer of those bindings.
        return new DbaTrackingInterfaceImpl(context, trackingInfo, appStateManager, pulseTrackingInterface, consentManager,
                biTrackingHandlerInterface);
    }

    @Provides
    @Singleton
    CtrTrackingHandler providesCtrTrackingHandler$dba_storeRelease(Context context, BackendApi backendApi) {
        // The single CTR handler; the two unscoped providers below return it under its two
        // interfaces.
        return new CtrTrackingHandler(context, backendApi);
    }

    @Provides
    CtrTrackingInterface providesCtrTrackingInterface$dba_storeRelease(CtrTrackingHandler ctrTrackingHandler) {
        // No scope is needed because this only hands back the singleton handler, so every
        // injection of either interface receives the same object.
        return ctrTrackingHandler;
    }

    @Provides
    CtrTrackingHandlerInterface providesCtrTrackingHandlerInterface$dba_storeRelease(CtrTrackingHandler ctrTrackingHandler) {
        // Returns the same object as the provider above, typed as the handler interface.
        return ctrTrackingHandler;
    }

    @Provides
    @Singleton
    SyiTrackingHandlerInterface providesSyiTrackingHandler$dba_storeRelease() {
        return new SyiTrackingHandler();
    }

    @Provides
    @Singleton
    InstallReferrerService providesInstallReferrerService$dba_storeRelease(EcgPersistentDataLayerStore ecgPersistentDataLayerStore,
            PulsePersistentData pulsePersistentData) {
        // The install referrer client is built here with the application context, and the service
        // receives the same persistent ECG and Pulse stores that tracking uses.
        return new GooglePlayInstallReferrerService(application, InstallReferrerClient.newBuilder(application).build(),
                ecgPersistentDataLayerStore, pulsePersistentData);
    }

    @Provides
    @Singleton
    AdsTrackingRepository providesAdsTrackingRepository$dba_storeRelease(DbaRestApi dbaRestApi) {
        // Calls DbaRestApi directly rather than going through BackendApi, so its requests use the
        // REST client's interceptor list, not the sign-in SDK client.
        return new AdsTrackingRepositoryImpl(dbaRestApi);
    }

    @Provides
    AdvertisingTracker providesAdvertisingTracker$dba_storeRelease(AdsTrackingRepository adsTrackingRepository) {
        // Unscoped: each injection gets a new tracker, all of them sharing the singleton
        // repository.
        return new AdvertisingTrackerImpl(adsTrackingRepository);
    }

    // HTTP and the API

    @Provides
    @Singleton
    Gson providesGson$dba_storeRelease() {
        // Three serializer and deserializer pairs, for API dates, GTM data layers and API
        // dictionaries; this one Gson is used by JsonHelper and by all three Retrofit builders
        // below.
        return GsonFactory.INSTANCE.create(new ApiDateSerializer(), new ApiDateDeserializer(),
                new GtmTrackingDataLayerDeserializer(), new GtmTrackingDataLayerSerializer(),
                new ApiDictionarySerializer(), new ApiDictionaryDeserializer(), true);
    }

    @Provides
    @Singleton
    JsonHelper providesJsonHelper$dba_storeRelease(Gson gson) {
        // Because it shares the API's Gson, the recent-search and recent-classification stores and
        // the SYI model serialize with the same adapters as the network layer.
        return new JsonHelper(gson);
    }

    /**
     * Logs request lines only while the logger_silence flag is off.
     */
    @Provides
    @Singleton
    HttpLoggingInterceptor providesLoggingInterceptor$dba_storeRelease(Resources resources) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(ResourceHelper.getBoolean(resources, R.bool.logger_silence, true)
                ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    @Singleton
    DfpHelperService providesDfpImpressionCounterService$dba_storeRelease() {
        // The DFP helper is also a header interceptor, placed in both the REST client's list and
        // the sign-in SDK client's list.
        return new DefaultDfpHelperService();
    }

    @Provides
    @Singleton
    QATokenHeaderInterceptor providesQATokenHeaderInterceptor$dba_storeRelease(ApplicationSettings settings) {
        // The QA token interceptor reads its value from the shared settings, and only the REST API
        // client's list contains it.
        return new QATokenHeaderInterceptor(settings);
    }

    @Provides
    @Singleton
    HeaderInterceptorService providesHeaderInterceptorService$dba_storeRelease(QATokenHeaderInterceptor qaTokenHeaderInterceptor,
            FeatureToggleService featureToggleService, GdprConsentHeaderInterceptor gdprConsentHeaderInterceptor,
            DfpHelperService dfpHelperService) {
        // The four are handed over in this order: QA token, feature toggle, GDPR consent, DFP.
        // Only the REST API client uses this list; QAAuthApi gets none, and the sign-in SDK client
        // gets three.
        return new DbaHeaderInterceptorService(Arrays.asList(qaTokenHeaderInterceptor, featureToggleService,
                gdprConsentHeaderInterceptor, dfpHelperService));
    }

    /**
     * The client of the sign-in SDK's authenticated requests: the same header interceptors as the
     * REST API's client.
     */
    @Provides
    @Singleton
    OkHttpClient providesObleraOkHttpClient$dba_storeRelease(HttpLoggingInterceptor httpLoggingInterceptor,
            ApplicationSettings applicationSettings, IExperimentService experimentService,
            FeatureToggleService featureToggleService, GdprConsentHeaderInterceptor gdprConsentHeaderInterceptor,
            DfpHelperService dfpHelperService, EcgPersistentDataLayerStore ecgPersistentDataLayerStore) {
        // Takes getHeaderInterceptor from three services, which leaves out the QA token
        // interceptor that the REST client carries. This is the only OkHttpClient binding in this
        // module, so any class that injects a plain OkHttpClient receives this one.
        return ApiClientBuildersKt.createDbaOkHttpClient(application, httpLoggingInterceptor,
                Arrays.asList(featureToggleService.getHeaderInterceptor(), gdprConsentHeaderInterceptor.getHeaderInterceptor(),
                        dfpHelperService.getHeaderInterceptor()),
                Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * The sign-in SDK's client, whose sign-in server is the API host, and the REST API called as
     * the signed-in user over it.
     */
    @Provides
    @Singleton
    RetrofitClient<DbaRestApi> providesObleraSdkClient$dba_storeRelease(OkHttpClient okHttpClient, Gson gson,
            IAppStateManager appStateManager, ApplicationSettings applicationSettings) {
        // One address, read once because the provider is a singleton, serves both the sign-in
        // configuration and Retrofit, so sign-in and REST calls hit the same host.
        String baseUrl = apiBaseUrl(appStateManager);
        Client client = new Client(application, new ClientConfiguration(baseUrl, BuildConfig.APPLICATION_ID,
                BuildConfig.APPLICATION_ID + "://login"));
        // The same OkHttpClient goes both to RetrofitClient and to the Retrofit builder, so raw
        // calls and Retrofit calls share its interceptors.
        return new RetrofitClient<>(client, okHttpClient,
                ApiClientBuildersKt.createDbaRetrofitClientBuilder(baseUrl, gson).client(okHttpClient).build(),
                DbaRestApi.class);
    }

    @Provides
    @Singleton
    DbaRestApi providesDbaRestApi$dba_storeRelease(HttpLoggingInterceptor interceptor, ApplicationSettings settings,
            IExperimentService experimentService, Gson gson, IAppStateManager appStateManager,
            HeaderInterceptorService headerInterceptorService, EcgPersistentDataLayerStore trackingInfo) {
        // A client separate from the injectable OkHttpClient, built with the header service's full
        // list, which includes the QA token interceptor.
        OkHttpClient client = ApiClientBuildersKt.createDbaOkHttpClient(application, interceptor,
                headerInterceptorService.getInterceptors(), Collections.emptyMap(), Collections.emptyMap());
        // Uses the same base-address rules as the sign-in client, evaluated once when this
        // singleton is first requested.
        return ApiClientBuildersKt.createDbaRetrofitClientBuilder(apiBaseUrl(appStateManager), gson)
                .client(client)
                .build()
                .create(DbaRestApi.class);
    }

    @Provides
    @Singleton
    QAAuthApi providesQAAuthApi$dba_storeRelease(HttpLoggingInterceptor httpLoggingInterceptor,
            ApplicationSettings applicationSettingsManager, Gson gson, IAppStateManager appStateManager) {
        // With an empty interceptor list, requests to QAAuthApi carry none of the QA token,
        // feature toggle, consent or DFP headers.
        OkHttpClient client = ApiClientBuildersKt.createDbaOkHttpClient(application, httpLoggingInterceptor,
                Collections.emptyList(), Collections.emptyMap(), Collections.emptyMap());
        return ApiClientBuildersKt.createDbaRetrofitClientBuilder(apiBaseUrl(appStateManager), gson)
                .client(client)
                .build()
                .create(QAAuthApi.class);
    }

    @Provides
    @Singleton
    BackendApi providesBackendApi$dba_storeRelease(RetrofitClient<DbaRestApi> retrofitClient, DbaRestApi dbaRestApi) {
        // Every service below that takes BackendApi therefore shares the signed-in client and the
        // plain REST API through this one object.
        return new DbaBackendApi(retrofitClient, dbaRestApi);
    }

    // Sign-in and the user

    @Provides
    @Singleton
    LoginServiceOblera providesObleraLoginHandler$dba_storeRelease(RetrofitClient<DbaRestApi> retrofitClient, BackendApi backendApi,
            ApplicationSettings applicationSettingsManager) {
        // The production login service signs in over the SDK's RetrofitClient and also calls
        // BackendApi, keeping results in the shared settings.
        return new LoginServiceOblera(retrofitClient, backendApi, applicationSettingsManager);
    }

    @Provides
    @Singleton
    LoginServiceQA providesQALoginService$dba_storeRelease(QAAuthApi qaAuthApi, ApplicationSettings applicationSettingsManager) {
        // The QA login service uses QAAuthApi, whose client carries no header interceptors.
        return new LoginServiceQA(qaAuthApi, applicationSettingsManager);
    }

    @Provides
    @Singleton
    LoginProvider providesLoginProvider$dba_storeRelease(BackendApi backendApi, LoginServiceOblera loginServiceOblera,
            LoginServiceQA loginServiceQA, IAppStateManager appStateManager, LoginUseCases loginUseCases,
            PulseTrackingInterface pulseTrackingInterface) {
        // The constructor order differs from the parameter list, with use cases before app state.
        // Dispatchers.getIO() is Java's view of Kotlin's Dispatchers.IO, which the provider
        // receives as its dispatcher.
        return new LoginProviderImpl(backendApi, loginServiceOblera, loginServiceQA, loginUseCases, appStateManager,
                pulseTrackingInterface, Dispatchers.getIO());
    }

    @Provides
    @Singleton
    LoginRedirector providesLoginRedirector$dba_storeRelease(ApplicationSettings applicationSettings) {
        // The redirector keeps its state in the shared settings.
        return new LoginRedirectorImpl(applicationSettings);
    }

    @Provides
    @Singleton
    UserProfileService providesSubscriptionService$dba_storeRelease(BackendApi backendApi) {
        // The profile service gets the IO dispatcher too.
        return new DefaultUserProfileService(backendApi, Dispatchers.getIO());
    }

    @Provides
    @Singleton
    UserProfileProvider providesUserProvider$dba_storeRelease(UserProfileService userProfileService) {
        // Backed by a private SharedPreferences file named user_profile. The same provider is used
        // by the advertising helper, prebid, SRP advertising and the SYI model.
        return new UserProfileProviderImpl(userProfileService,
                application.getSharedPreferences("user_profile", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public LegacyUserService providesUserService(BackendApi backendApi) {
        return new LegacyUserServiceImpl(backendApi);
    }

    @Provides
    @Singleton
    public DeviceTokenService providesDeviceTokenService(ApplicationSettings settings, BackendApi backendApi,
            NotificationLifecycleService notificationLifecycleService) {
        // Depends on NotificationLifecycleService, which is the BrazeNotificationLifecycleService
        // built further down.
        return new DefaultDeviceTokenService(settings, backendApi, notificationLifecycleService);
    }

    // Services

    @Provides
    @Singleton
    public AppConfigurationService providesAppConfigurationService(BackendApi backendApi) {
        // The app configuration service is also an input to the prebid service below.
        return new DefaultAppConfigurationService(backendApi);
    }

    @Provides
    @Singleton
    DbaAdvertisingHelper providesAdvertisingHelper$dba_storeRelease(Resources resources, UserProfileProvider userProfileProvider) {
        return new DbaAdvertisingHelper(application, resources, userProfileProvider);
    }

    @Provides
    @Singleton
    RtbPreBidService providesPrebidService$dba_storeRelease(AppConfigurationService appConfigurationService,
            UserProfileProvider userProfileProvider, ConsentManager consentManager) {
        // Prebid combines app configuration, the user profile and consent, so building it pulls in
        // BackendApi and the Pulse and consent chain.
        return new PrebidService(application, appConfigurationService, userProfileProvider, consentManager);
    }

    @Provides
    @Singleton
    SrpAdvertisingManager providesSrpAdvertisingManager$dba_storeRelease(UserProfileProvider userProfileProvider,
            DfpHelperService dfpHelperService, ImageLoaderService imageLoaderService, IAppStateManager appStateManager) {
        // SRP advertising shares the DFP helper that also adds request headers, plus the image
        // loader used by notifications.
        return new SrpAdvertisingManager(userProfileProvider, dfpHelperService, imageLoaderService, appStateManager);
    }

    @Provides
    @Singleton
    NotificationLifecycleService providesNotificationLifecycleService$dba_storeRelease() {
        return new BrazeNotificationLifecycleService(application);
    }

    @Provides
    @Singleton
    DbaNotificationManager providesNotificationManager$dba_storeRelease(Context context, ImageLoaderService imageLoaderService,
            EcgPersistentDataLayerStore ecgPersistentDataLayerStore) {
        // Shares the image loader and the ECG data layer store with the other consumers of those
        // singletons.
        return new DefaultNotificationManager(context, imageLoaderService, ecgPersistentDataLayerStore);
    }

    @Provides
    @Singleton
    MessageService providesMessageService$dba_storeRelease(BackendApi backendApi) {
        return new DefaultMessageService(backendApi);
    }

    @Provides
    @Singleton
    public ImageLoaderService providesImageLoaderService() {
        // One image loader built on the application context, used by the notification manager and
        // SRP advertising.
        return new DefaultImageLoaderService(application);
    }

    @Provides
    @Singleton
    ImageCompression providesImageCompression$dba_storeRelease() {
        // The compression helper is consumed by the SYI service.
        return new ImageCompression(application);
    }

    @Provides
    @Singleton
    GalleryImageManager providesGalleryImageManager$dba_storeRelease() {
        // Returns a Kotlin object's INSTANCE, so injected consumers and any code that reads
        // INSTANCE directly hold the same object.
        return GalleryImageManager.INSTANCE;
    }

    @Provides
    @Singleton
    SharingHelper providesSharingHelper$dba_storeRelease(Context context) {
        return new SharingHelper(context);
    }

    @Provides
    @Singleton
    public Cache providesCache(Context context, ApplicationSettings applicationSettings) {
        // The file cache reads the shared settings, and the taxonomy service uses it.
        return new DefaultFileCache(context, applicationSettings);
    }

    @Provides
    @Singleton
    public LocationService providesLocationService(Context context) {
        return new DefaultFusedLocationService(context);
    }

    @Provides
    @Singleton
    public UserSelectLocationService providesUserSelectLocationService(ApplicationSettings settings, LocationService locationService) {
        // Location selection wraps the singleton fused location service and the shared settings.
        return new DefaultUserSelectLocationService(settings, locationService);
    }

    @Provides
    public GeocodingService providesGeocodingService(DbaRestApiLegacy defaultApi) {
        // Unscoped: each injection gets a new geocoding service.
        return new DefaultGeocodingService(defaultApi);
    }

    @Provides
    @Singleton
    TaxonomyService providesTaxonomyService$dba_storeRelease(Cache cache, Resources resources, BackendApi backendApi) {
        // The taxonomy service combines the file cache, the app resources and BackendApi.
        return new DefaultTaxonomyService(cache, resources, backendApi);
    }

    @Provides
    @Singleton
    ListingService providesListingService$dba_storeRelease(BackendApi backendApi) {
        return new DefaultListingService(backendApi);
    }

    @Provides
    FiltersViewModelUpdater providedFiltersAbundanceUpdater$dba_storeRelease(ListingService listingService, Resources resources) {
        // Unscoped: each injection point gets a new updater, and every updater shares the
        // singleton listing service and the app resources.
        return new FiltersViewModelUpdater(listingService, resources);
    }

    @Provides
    @Singleton
    public RecentSearchService providesRecentSearchService(Context context, JsonHelper jsonHelper) {
        // Persisted with JsonHelper, and so with the API's Gson adapters.
        return new PersistentRecentSearchService(context, jsonHelper);
    }

    @Provides
    @Singleton
    PredictiveSearchService providesPredictiveSearchService$dba_storeRelease(BackendApi backendApi) {
        return new DefaultPredictiveSearchService(backendApi);
    }

    @Provides
    @Singleton
    RecentClassificationService providesRecentClassificationService$dba_storeRelease(Context context, JsonHelper jsonHelper) {
        // Also persisted with JsonHelper, in the same way as recent searches.
        return new PersistentRecentClassificationService(context, jsonHelper);
    }

    @Provides
    @Singleton
    PredictiveClassificationSearchService providesPredictiveClassificationSearchService$dba_storeRelease(BackendApi backendApi) {
        return new DefaultPredictiveClassificationSearchService(backendApi);
    }

    @Provides
    @Singleton
    public FavoriteService providesFavoriteService(ApiFavoriteService apiFavoriteService, FileFavoriteService fileFavoriteService) {
        // Composes the API-backed and file-backed favorite services. Both are singletons, so this
        // composite and any direct consumer of either one share the same instances.
        return new DefaultFavoriteService(apiFavoriteService, fileFavoriteService);
    }

    @Provides
    @Singleton
    ApiFavoriteService providesApiFavoriteService$dba_storeRelease(BackendApi backendApi) {
        // The API half of favorites goes through BackendApi.
        return new ApiFavoriteService(backendApi);
    }

    @Provides
    @Singleton
    FileFavoriteService providesFileFavoriteService$dba_storeRelease(Context context) {
        // The file half of favorites uses the application context.
        return new FileFavoriteService(context);
    }

    @Provides
    @Singleton
    FolloweesService providesFolloweesService$dba_storeRelease(BackendApi backendApi) {
        return new FolloweesServiceImpl(backendApi);
    }

    @Provides
    @Singleton
    ConversationService providesConversationService$dba_storeRelease(BackendApi backendApi) {
        return new DefaultConversationService(backendApi);
    }

    @Provides
    @Singleton
    ShippingService providesShippingService$dba_storeRelease(BackendApi backendApi) {
        // The ShippingService binding is implemented by BoostShippingService over BackendApi.
        return new BoostShippingService(backendApi);
    }

    @Provides
    @Singleton
    TelleTixService providesTelleTixService$dba_storeRelease(BackendApi backendApi) {
        return new DefaultTelleTixService(backendApi);
    }

    // Selling

    @Provides
    @Singleton
    SyiService providesSyiService$dba_storeRelease(Context context, BackendApi backendApi, ImageCompression imageCompression) {
        // The SYI service shares the singleton compression helper and BackendApi.
        return new DefaultSyiService(context, backendApi, imageCompression);
    }

    @Provides
    @Singleton
    SyiPictureModel providesSyiPictureModel$dba_storeRelease(SyiPictureUploader syiPictureUploader, SyiService syiService) {
        // One picture model for the component's life, so whatever it holds persists between
        // screens that inject it.
        return new SyiPictureModel(syiPictureUploader, syiService);
    }

    @Provides
    @Singleton
    SyiModel providesSyiModel$dba_storeRelease(Resources resources, JsonHelper jsonHelper, SyiService syiService,
            UserProfileProvider userProfileProvider, ApplicationSettings applicationSettings,
            SyiTrackingHandlerInterface syiTrackingHandler) {
        // Also a singleton, sharing the SYI service with the picture model and the tracking
        // handler with any other SYI consumer.
        return new SyiModel(resources, jsonHelper, syiService, userProfileProvider, applicationSettings, syiTrackingHandler);
    }
}
