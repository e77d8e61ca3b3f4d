/*
 * Fills the injectable fields of a DbaApplication with objects taken from fifteen Dagger
 * providers. The providers are passed in once, through create or the constructor, and kept in
 * final fields. injectMembers then asks each provider for a value and passes it to a matching
 * static inject method, which assigns one field. The injector keeps no values itself, so each
 * injectMembers call queries every provider again. The static methods can also be called alone to
 * set a single field.
 */
package dk.lorraria.android;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.AppConfigurationService;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.DfpHelperService;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.services.RemoteConfigService;
import dk.lorraria.android.services.impl.DbaAdvertisingHelper;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.ECGFirebaseTrackerHelper;
import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.tracking.EcgTrackingInterface;
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData;
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DbaApplication_MembersInjector implements MembersInjector<DbaApplication> {
  /**
   * Providers are stored without being resolved, and no get() runs until injectMembers, so
   * building the injector creates none of the services. Depending on how a binding is scoped, each
   * later get() may build a new object or return a shared one.
   */
  public final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final javax.inject.Provider<IExperimentService> experimentServiceProvider;

  public final javax.inject.Provider<AppConfigurationService> appConfigurationServiceProvider;

  public final javax.inject.Provider<DbaAdvertisingHelper> advertisingHelperProvider;

  public final javax.inject.Provider<DfpHelperService> dfpHelperServiceProvider;

  public final javax.inject.Provider<LoginProvider> loginProviderProvider;

  public final javax.inject.Provider<LocationService> locationServiceProvider;

  public final javax.inject.Provider<DbaNotificationManager> dbaNotificationManagerProvider;

  public final javax.inject.Provider<EcgTrackingInterface> trackerInterfaceProvider;

  public final javax.inject.Provider<PulseTrackingInterface> pulseTrackingProvider;

  public final javax.inject.Provider<PulsePersistentData> pulsePersistentDataProvider;

  public final javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider;

  public final javax.inject.Provider<ApplicationSettings> settingsProvider;

  public final javax.inject.Provider<LoginServiceOblera> obleraLoginServiceProvider;

  public final javax.inject.Provider<ECGFirebaseTrackerHelper> ecgFirebaseTrackerHelperProvider;

  /**
   * Arguments are matched by position, and each has a distinct provider type, so passing them in
   * the wrong order fails to compile instead of mixing up fields.
   */
  public DbaApplication_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<IExperimentService> experimentServiceProvider,
      javax.inject.Provider<AppConfigurationService> appConfigurationServiceProvider,
      javax.inject.Provider<DbaAdvertisingHelper> advertisingHelperProvider,
      javax.inject.Provider<DfpHelperService> dfpHelperServiceProvider,
      javax.inject.Provider<LoginProvider> loginProviderProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<DbaNotificationManager> dbaNotificationManagerProvider,
      javax.inject.Provider<EcgTrackingInterface> trackerInterfaceProvider,
      javax.inject.Provider<PulseTrackingInterface> pulseTrackingProvider,
      javax.inject.Provider<PulsePersistentData> pulsePersistentDataProvider,
      javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider,
      javax.inject.Provider<ApplicationSettings> settingsProvider,
      javax.inject.Provider<LoginServiceOblera> obleraLoginServiceProvider,
      javax.inject.Provider<ECGFirebaseTrackerHelper> ecgFirebaseTrackerHelperProvider) {
    // There are no null checks here. A null provider is stored as it is and fails with a
    // NullPointerException only when injectMembers calls get() on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.appConfigurationServiceProvider = appConfigurationServiceProvider;
    this.advertisingHelperProvider = advertisingHelperProvider;
    this.dfpHelperServiceProvider = dfpHelperServiceProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.dbaNotificationManagerProvider = dbaNotificationManagerProvider;
    this.trackerInterfaceProvider = trackerInterfaceProvider;
    this.pulseTrackingProvider = pulseTrackingProvider;
    this.pulsePersistentDataProvider = pulsePersistentDataProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.settingsProvider = settingsProvider;
    this.obleraLoginServiceProvider = obleraLoginServiceProvider;
    this.ecgFirebaseTrackerHelperProvider = ecgFirebaseTrackerHelperProvider;
  }

  /**
   * Returns the MembersInjector interface instead of the concrete class. It passes its fifteen
   * arguments to the constructor in the same order.
   */
  public static MembersInjector<DbaApplication> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<IExperimentService> experimentServiceProvider,
      javax.inject.Provider<AppConfigurationService> appConfigurationServiceProvider,
      javax.inject.Provider<DbaAdvertisingHelper> advertisingHelperProvider,
      javax.inject.Provider<DfpHelperService> dfpHelperServiceProvider,
      javax.inject.Provider<LoginProvider> loginProviderProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<DbaNotificationManager> dbaNotificationManagerProvider,
      javax.inject.Provider<EcgTrackingInterface> trackerInterfaceProvider,
      javax.inject.Provider<PulseTrackingInterface> pulseTrackingProvider,
      javax.inject.Provider<PulsePersistentData> pulsePersistentDataProvider,
      javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider,
      javax.inject.Provider<ApplicationSettings> settingsProvider,
      javax.inject.Provider<LoginServiceOblera> obleraLoginServiceProvider,
      javax.inject.Provider<ECGFirebaseTrackerHelper> ecgFirebaseTrackerHelperProvider) {
    return new DbaApplication_MembersInjector(androidInjectorProvider, experimentServiceProvider, appConfigurationServiceProvider, advertisingHelperProvider, dfpHelperServiceProvider, loginProviderProvider, locationServiceProvider, dbaNotificationManagerProvider, trackerInterfaceProvider, pulseTrackingProvider, pulsePersistentDataProvider, remoteConfigServiceProvider, settingsProvider, obleraLoginServiceProvider, ecgFirebaseTrackerHelperProvider);
  }

  /**
   * Field order is fixed, from androidInjector first to ecgFirebaseTrackerHelper last. If a
   * provider's get() throws, fields assigned before it keep their new values and the rest keep
   * their old ones, so a DbaApplication can end up only partly injected.
   */
  @Override
  public void injectMembers(DbaApplication instance) {
    // Java evaluates the provider argument before the static method runs. With a null instance,
    // the androidInjector provider is still queried before the assignment throws a
    // NullPointerException.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectExperimentService(instance, experimentServiceProvider.get());
    injectAppConfigurationService(instance, appConfigurationServiceProvider.get());
    injectAdvertisingHelper(instance, advertisingHelperProvider.get());
    injectDfpHelperService(instance, dfpHelperServiceProvider.get());
    injectLoginProvider(instance, loginProviderProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectDbaNotificationManager(instance, dbaNotificationManagerProvider.get());
    injectTrackerInterface(instance, trackerInterfaceProvider.get());
    injectPulseTracking(instance, pulseTrackingProvider.get());
    injectPulsePersistentData(instance, pulsePersistentDataProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectObleraLoginService(instance, obleraLoginServiceProvider.get());
    injectEcgFirebaseTrackerHelper(instance, ecgFirebaseTrackerHelperProvider.get());
  }

  /**
   * The annotation records the exact target field. Because the method assigns it directly, the
   * field must be visible from package dk.lorraria.android and cannot be private. Renaming the field
   * breaks both this string and the assignment.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.androidInjector")
  public static void injectAndroidInjector(DbaApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Replaces whatever the field held before, so after two injectMembers calls only the second
    // provider result remains.
    instance.androidInjector = androidInjector;
  }

  /**
   * Public and static, so this one field can be set directly without building the injector or any
   * of its providers.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.experimentService")
  public static void injectExperimentService(DbaApplication instance,
      IExperimentService experimentService) {
    instance.experimentService = experimentService;
  }

  /**
   * Third step in injectMembers; if experimentServiceProvider.get() throws, this step never runs.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.appConfigurationService")
  public static void injectAppConfigurationService(DbaApplication instance,
      AppConfigurationService appConfigurationService) {
    instance.appConfigurationService = appConfigurationService;
  }

  /**
   * The field type is DbaAdvertisingHelper, a concrete class from the services.impl package rather
   * than an interface, so the provider must supply that class or a subclass.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.advertisingHelper")
  public static void injectAdvertisingHelper(DbaApplication instance,
      DbaAdvertisingHelper advertisingHelper) {
    instance.advertisingHelper = advertisingHelper;
  }

  /**
   * Fifth step. If dfpHelperServiceProvider.get() throws, the four fields before it are already
   * set and the ten after it stay unchanged.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.dfpHelperService")
  public static void injectDfpHelperService(DbaApplication instance,
      DfpHelperService dfpHelperService) {
    instance.dfpHelperService = dfpHelperService;
  }

  /**
   * LoginProvider comes from the login domain package, while obleraLoginService, set near the end,
   * comes from the login data package; they are separate fields fed by separate providers.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.loginProvider")
  public static void injectLoginProvider(DbaApplication instance, LoginProvider loginProvider) {
    instance.loginProvider = loginProvider;
  }

  /**
   * Seventh step. The argument is not checked, so a null LocationService from the provider is
   * stored as null.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.locationService")
  public static void injectLocationService(DbaApplication instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  /**
   * Eighth step; it assigns the DbaNotificationManager that dbaNotificationManagerProvider
   * returned during this same injectMembers call.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.dbaNotificationManager")
  public static void injectDbaNotificationManager(DbaApplication instance,
      DbaNotificationManager dbaNotificationManager) {
    instance.dbaNotificationManager = dbaNotificationManager;
  }

  /**
   * The parameter is named after the field, but its type is EcgTrackingInterface, so the field
   * must accept that interface type for the assignment to compile.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.trackerInterface")
  public static void injectTrackerInterface(DbaApplication instance,
      EcgTrackingInterface trackerInterface) {
    instance.trackerInterface = trackerInterface;
  }

  /**
   * Tenth step. pulseTracking and the pulsePersistentData set next come from two distinct
   * providers, and neither assignment reads the other.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.pulseTracking")
  public static void injectPulseTracking(DbaApplication instance,
      PulseTrackingInterface pulseTracking) {
    instance.pulseTracking = pulseTracking;
  }

  /**
   * Eleventh step; the reference is stored exactly as the provider returned it.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.pulsePersistentData")
  public static void injectPulsePersistentData(DbaApplication instance,
      PulsePersistentData pulsePersistentData) {
    instance.pulsePersistentData = pulsePersistentData;
  }

  /**
   * Twelfth step. RemoteConfigService is assigned before settings, but nothing here makes either
   * depend on the other.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.remoteConfigService")
  public static void injectRemoteConfigService(DbaApplication instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }

  /**
   * Thirteenth step. The field is named settings, so its signature string ends in .settings and
   * not in the type name ApplicationSettings.
   */
  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.settings")
  public static void injectSettings(DbaApplication instance, ApplicationSettings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.obleraLoginService")
  public static void injectObleraLoginService(DbaApplication instance,
      LoginServiceOblera obleraLoginService) {
    instance.obleraLoginService = obleraLoginService;
  }

  @InjectedFieldSignature("dk.lorraria.android.DbaApplication.ecgFirebaseTrackerHelper")
  public static void injectEcgFirebaseTrackerHelper(DbaApplication instance,
      ECGFirebaseTrackerHelper ecgFirebaseTrackerHelper) {
    instance.ecgFirebaseTrackerHelper = ecgFirebaseTrackerHelper;
  }
}
