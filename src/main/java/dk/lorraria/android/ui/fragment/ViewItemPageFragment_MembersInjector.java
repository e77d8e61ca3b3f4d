/*
 * Fills the eight injected fields of a ViewItemPageFragment: its ViewModel factory, a sharing
 * helper, an advertising helper, an ad helper service, the application settings, the consent
 * manager, a gallery image manager and a login redirector. The constructor only keeps the eight
 * providers. Each injectMembers call then resolves them one after another, in declaration order,
 * and hands each result to a matching static setter. Those setters assign the fragment's fields
 * directly, so every target field must stay non-private and reachable from this package, and each
 * annotation string must keep naming its field.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.domain.LoginRedirector;
import dk.lorraria.android.gallery.GalleryImageManager;
import dk.lorraria.android.services.DfpHelperService;
import dk.lorraria.android.services.impl.DbaAdvertisingHelper;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.social.SharingHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewItemPageFragment_MembersInjector implements MembersInjector<ViewItemPageFragment> {
  /**
   * Every provider field follows the same pattern: stored once, resolved on each injection.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<SharingHelper> sharingHelperProvider;

  /**
   * Typed by the concrete advertising helper class, so the graph must bind that class itself.
   */
  public final Provider<DbaAdvertisingHelper> advertisingHelperProvider;

  public final Provider<DfpHelperService> dfpHelperServiceProvider;

  /**
   * Settings and the consent manager are fields this fragment shares by type with the About
   * injector, but each injector resolves its own provider.
   */
  public final Provider<ApplicationSettings> settingsProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<GalleryImageManager> galleryImageManagerProvider;

  public final Provider<LoginRedirector> loginRedirectorProvider;

  /**
   * Eight Provider parameters in a fixed order; create passes them through in the same order, and
   * a mismatch between types that happen to agree would compile silently.
   */
  public ViewItemPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharingHelper> sharingHelperProvider,
      Provider<DbaAdvertisingHelper> advertisingHelperProvider,
      Provider<DfpHelperService> dfpHelperServiceProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<GalleryImageManager> galleryImageManagerProvider,
      Provider<LoginRedirector> loginRedirectorProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs, so construction
    // cannot fail on a missing instance.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharingHelperProvider = sharingHelperProvider;
    this.advertisingHelperProvider = advertisingHelperProvider;
    this.dfpHelperServiceProvider = dfpHelperServiceProvider;
    this.settingsProvider = settingsProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.galleryImageManagerProvider = galleryImageManagerProvider;
    this.loginRedirectorProvider = loginRedirectorProvider;
  }

  public static MembersInjector<ViewItemPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharingHelper> sharingHelperProvider,
      Provider<DbaAdvertisingHelper> advertisingHelperProvider,
      Provider<DfpHelperService> dfpHelperServiceProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<GalleryImageManager> galleryImageManagerProvider,
      Provider<LoginRedirector> loginRedirectorProvider) {
    // The argument list here mirrors the constructor's parameter order one to one.
    return new ViewItemPageFragment_MembersInjector(viewModelFactoryProvider, sharingHelperProvider, advertisingHelperProvider, dfpHelperServiceProvider, settingsProvider, consentManagerProvider, galleryImageManagerProvider, loginRedirectorProvider);
  }

  @Override
  public void injectMembers(ViewItemPageFragment instance) {
    // Resolution happens here at injection time, so the scoping of each binding decides whether
    // the fragment gets a shared or a new instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharingHelper(instance, sharingHelperProvider.get());
    injectAdvertisingHelper(instance, advertisingHelperProvider.get());
    // If any get() throws, the setters after it do not run and the fragment is left partly
    // injected.
    injectDfpHelperService(instance, dfpHelperServiceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectGalleryImageManager(instance, galleryImageManagerProvider.get());
    // Written last; no setter reads a field written by another, so this order carries no
    // dependency between them.
    injectLoginRedirector(instance, loginRedirectorProvider.get());
  }

  /**
   * Each static setter can also be called alone, which sets exactly one field and leaves the
   * others untouched.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.ViewItemPageFragment.viewModelFactory")
  public static void injectViewModelFactory(ViewItemPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.ViewItemPageFragment.sharingHelper")
  public static void injectSharingHelper(ViewItemPageFragment instance,
      SharingHelper sharingHelper) {
    instance.sharingHelper = sharingHelper;
  }

  /**
   * The annotation string must keep naming the advertisingHelper field if it is renamed.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.ViewItemPageFragment.advertisingHelper")
  public static void injectAdvertisingHelper(ViewItemPageFragment instance,
      DbaAdvertisingHelper advertisingHelper) {
    instance.advertisingHelper = advertisingHelper;
  }

  /**
   * The parameter type is the service interface, matching the provider declared for it.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.ViewItemPageFragment.dfpHelperService")
  public static void injectDfpHelperService(ViewItemPageFragment instance,
      DfpHelperService dfpHelperService) {
    instance.dfpHelperService = dfpHelperService;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.ViewItemPageFragment.settings")
  public static void injectSettings(ViewItemPageFragment instance, ApplicationSettings settings) {
    instance.settings = settings;
  }

  /**
   * Takes whatever the consent manager provider returned, with no null check.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.ViewItemPageFragment.consentManager")
  public static void injectConsentManager(ViewItemPageFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  /**
   * Assigns the gallery image manager directly, like every other setter in this class.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.ViewItemPageFragment.galleryImageManager")
  public static void injectGalleryImageManager(ViewItemPageFragment instance,
      GalleryImageManager galleryImageManager) {
    instance.galleryImageManager = galleryImageManager;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.ViewItemPageFragment.loginRedirector")
  public static void injectLoginRedirector(ViewItemPageFragment instance,
      LoginRedirector loginRedirector) {
    instance.loginRedirector = loginRedirector;
  }
}
