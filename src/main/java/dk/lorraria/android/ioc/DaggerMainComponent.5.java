package dk.lorraria.android.ioc;
import dagger.internal.DaggerGenerated;
import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment;
import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment_MembersInjector;
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment;
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment_MembersInjector;
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment;
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment_MembersInjector;
import dk.lorraria.android.gcm.DbaGcmListenerService;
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
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeVipComplaintFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeVipMailFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeVipMapFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeWebViewFragment$dba_storeRelease;
import dk.lorraria.android.messages.MessagesFragment;
import dk.lorraria.android.messages.MessagesFragment_MembersInjector;
import dk.lorraria.android.mylistings.MyListingsFragment;
import dk.lorraria.android.mylistings.MyListingsFragment_MembersInjector;
import dk.lorraria.android.soi.SellersOtherItemsFragment;
import dk.lorraria.android.soi.SellersOtherItemsFragment_MembersInjector;
import dk.lorraria.android.syi.SyiPictureFragment;
import dk.lorraria.android.syi.SyiPictureFragment_MembersInjector;
import dk.lorraria.android.ui.BaseActivity_MembersInjector;
import dk.lorraria.android.ui.activity.WebViewActivity;
import dk.lorraria.android.ui.fields.SelectFieldFragment;
import dk.lorraria.android.ui.fields.SelectFieldFragment_MembersInjector;
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;
import dk.lorraria.android.ui.fragment.AboutFragment;
import dk.lorraria.android.ui.fragment.AboutFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.SignUpPageFragment;
import dk.lorraria.android.ui.fragment.SupportFragment;
import dk.lorraria.android.ui.fragment.SupportFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.ViewItemPageFragment;
import dk.lorraria.android.ui.fragment.ViewItemPageFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.VipComplaintFragment;
import dk.lorraria.android.ui.fragment.VipComplaintFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.VipMailFragment;
import dk.lorraria.android.ui.fragment.VipMailFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.VipMapFragment;
import dk.lorraria.android.ui.fragment.VipMapFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.WebViewFragment;
import dk.lorraria.android.ui.fragment.WebViewFragment_MembersInjector;
import dk.lorraria.android.ui.syi.SyiActivity;
import dk.lorraria.android.ui.syi.SyiActivity_MembersInjector;
import dk.lorraria.android.ui.syi.SyiClassificationFragment;
import dk.lorraria.android.ui.syi.SyiClassificationFragment_MembersInjector;
import dk.lorraria.android.ui.syi.SyiHubFragment;
import dk.lorraria.android.ui.syi.SyiHubFragment_MembersInjector;
import dk.lorraria.android.ui.syi.SyiListingTypeFieldFragment;

/**
 * Holds one subcomponent per injectable screen or service. Each one reads its dependencies from a
 * shared MainComponentImpl when inject runs, not when it is built.
 */
@DaggerGenerated
public final class DaggerMainComponent {
  /**
   * Fills a VipComplaintFragment with a view-model factory and a field-presenter factory.
   */
  public static final class VipComplaintFragmentSubcomponentImpl implements ActivityModule_ContributeVipComplaintFragment$dba_storeRelease.VipComplaintFragmentSubcomponent {
    public final MainComponentImpl component;

    /**
     * The component is stored without a null check. A null here surfaces only as a
     * NullPointerException at the first inject call.
     */
    public VipComplaintFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // The cast is the only type check. Passing any other type throws ClassCastException before
      // any member is set.
      VipComplaintFragment fragment = (VipComplaintFragment) instance;
      VipComplaintFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      // A new FieldPresenterFactory is built on every inject call. Only the model it wraps comes
      // from the component.
      VipComplaintFragment_MembersInjector.injectFieldPresenterFactory(fragment, new FieldPresenterFactory(component.syiModelProvider.get()));
    }
  }

  public static final class MessagesFragmentSubcomponentImpl implements ActivityModule_ContributeMessagesFragment$dba_storeRelease.MessagesFragmentSubcomponent {
    public final MainComponentImpl component;

    public MessagesFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      MessagesFragment_MembersInjector.injectViewModelFactory((MessagesFragment) instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The member list here is repeated in SignUpPageFragmentSubcomponentImpl. Any member added or
   * removed here must be mirrored there.
   */
  public static final class WebViewFragmentSubcomponentImpl implements ActivityModule_ContributeWebViewFragment$dba_storeRelease.WebViewFragmentSubcomponent {
    public final MainComponentImpl component;

    public WebViewFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // Each get() below is called once per inject. Whether two fragments receive the same object
      // depends on each provider, not on this class.
      WebViewFragment fragment = (WebViewFragment) instance;
      WebViewFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      WebViewFragment_MembersInjector.injectApplicationSettings(fragment, component.applicationSettingsProvider.get());
      WebViewFragment_MembersInjector.injectConsentManager(fragment, component.consentManagerProvider.get());
      WebViewFragment_MembersInjector.injectLoginProvider(fragment, component.loginProvider.get());
      WebViewFragment_MembersInjector.injectAppStateManager(fragment, component.appStateManagerProvider.get());
    }
  }

  /**
   * This subcomponent keeps no reference to MainComponentImpl, so it cannot hand out any component
   * dependency as it stands.
   */
  public static final class WebViewActivitySubcomponentImpl implements ActivityModule_ContributeDefaultWebViewActivity$dba_storeRelease.WebViewActivitySubcomponent {
    @Override
    public final void inject(Object instance) {
      // Nothing to inject; only the type is checked.
      WebViewActivity activity = (WebViewActivity) instance;
    }
  }

  /**
   * Fills a SignUpPageFragment through WebViewFragment's injector. It gets the same five members,
   * in the same order, as WebViewFragmentSubcomponentImpl.
   */
  public static final class SignUpPageFragmentSubcomponentImpl implements ActivityModule_ContributeSignUpPageFragment$dba_storeRelease.SignUpPageFragmentSubcomponent {
    public final MainComponentImpl component;

    public SignUpPageFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // Casting to SignUpPageFragment, not WebViewFragment, means a plain WebViewFragment passed
      // here throws ClassCastException.
      SignUpPageFragment fragment = (SignUpPageFragment) instance;
      WebViewFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      WebViewFragment_MembersInjector.injectApplicationSettings(fragment, component.applicationSettingsProvider.get());
      WebViewFragment_MembersInjector.injectConsentManager(fragment, component.consentManagerProvider.get());
      WebViewFragment_MembersInjector.injectLoginProvider(fragment, component.loginProvider.get());
      WebViewFragment_MembersInjector.injectAppStateManager(fragment, component.appStateManagerProvider.get());
    }
  }

  public static final class SyiPictureFragmentSubcomponentImpl implements ActivityModule_ContributeSyiPictureFragment$dba_storeRelease.SyiPictureFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiPictureFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // The gallery image manager comes from the same provider that
      // ViewItemPageFragmentSubcomponentImpl uses.
      SyiPictureFragment fragment = (SyiPictureFragment) instance;
      SyiPictureFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      SyiPictureFragment_MembersInjector.injectGalleryImageManager(fragment, component.galleryImageManagerProvider.get());
    }
  }

  public static final class SyiClassificationFragmentSubcomponentImpl implements ActivityModule_ContributeSyiClassificationFragment$dba_storeRelease.SyiClassificationFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiClassificationFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      SyiClassificationFragment_MembersInjector.injectViewModelFactory((SyiClassificationFragment) instance, component.viewModelFactoryProvider.get());
    }
  }

  public static final class SupportFragmentSubcomponentImpl implements ActivityModule_ContributeSupportFragment$dba_storeRelease.SupportFragmentSubcomponent {
    public final MainComponentImpl component;

    public SupportFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      SupportFragment_MembersInjector.injectViewModelFactory((SupportFragment) instance, component.viewModelFactoryProvider.get());
    }
  }

  public static final class AboutFragmentSubcomponentImpl implements ActivityModule_ContributeAboutFragment$dba_storeRelease.AboutFragmentSubcomponent {
    public final MainComponentImpl component;

    public AboutFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      AboutFragment fragment = (AboutFragment) instance;
      AboutFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      AboutFragment_MembersInjector.injectSettings(fragment, component.applicationSettingsProvider.get());
      AboutFragment_MembersInjector.injectConsentManager(fragment, component.consentManagerProvider.get());
    }
  }

  /**
   * SyiListingTypeFieldFragment is filled by SelectFieldFragment's injector and receives only the
   * SYI model.
   */
  public static final class SyiListingTypeFieldFragmentSubcomponentImpl implements ActivityModule_ContributeSyiListingTypeFieldFragment$dba_storeRelease.SyiListingTypeFieldFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiListingTypeFieldFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // The instance must be a SyiListingTypeFieldFragment. Any other SelectFieldFragment throws
      // ClassCastException here, and belongs in SelectFieldFragmentSubcomponentImpl instead.
      SelectFieldFragment_MembersInjector.injectSyiModel((SyiListingTypeFieldFragment) instance, component.syiModelProvider.get());
    }
  }

  public static final class SelectFieldFragmentSubcomponentImpl implements ActivityModule_ContributeSelectFieldFragment$dba_storeRelease.SelectFieldFragmentSubcomponent {
    public final MainComponentImpl component;

    public SelectFieldFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      SelectFieldFragment_MembersInjector.injectSyiModel((SelectFieldFragment) instance, component.syiModelProvider.get());
    }
  }

  /**
   * The type name and the module method name differ here. This type is bound to the subscription
   * landing page contribution.
   */
  public static final class DbaPlusLandingPageFragmentSubcomponentImpl implements ActivityModule_ContributeSubscriptionLandingPageFragment$dba_storeRelease.DbaPlusLandingPageFragmentSubcomponent {
    public final MainComponentImpl component;

    public DbaPlusLandingPageFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      DbaPlusLandingPageFragment fragment = (DbaPlusLandingPageFragment) instance;
      DbaPlusLandingPageFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      DbaPlusLandingPageFragment_MembersInjector.injectConsentManager(fragment, component.consentManagerProvider.get());
    }
  }

  /**
   * Fills a SyiHubFragment with five members, two of which depend on the SYI model.
   */
  public static final class SyiHubFragmentSubcomponentImpl implements ActivityModule_ContributeSyiHubFragment$dba_storeRelease.SyiHubFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiHubFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      SyiHubFragment fragment = (SyiHubFragment) instance;
      SyiHubFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      SyiHubFragment_MembersInjector.injectSyiModel(fragment, component.syiModelProvider.get());
      SyiHubFragment_MembersInjector.injectSyiPictureModel(fragment, component.syiPictureModelProvider.get());
      SyiHubFragment_MembersInjector.injectImageLoader(fragment, component.imageLoaderServiceProvider.get());
      // syiModelProvider.get() is called a second time here. The factory and the syiModel field
      // share one instance only if that provider returns the same object on each call.
      SyiHubFragment_MembersInjector.injectFieldPresenterFactory(fragment, new FieldPresenterFactory(component.syiModelProvider.get()));
    }
  }

  public static final class FavoritesQnaFragmentSubcomponentImpl implements ActivityModule_ContributeFavoritesQnaFragment$dba_storeRelease.FavoritesQnaFragmentSubcomponent {
    public final MainComponentImpl component;

    public FavoritesQnaFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      FavoritesQnaFragment_MembersInjector.injectViewModelFactory((FavoritesQnaFragment) instance, component.viewModelFactoryProvider.get());
    }
  }

  public static final class FavoritesFragmentSubcomponentImpl implements ActivityModule_ContributeFavoritesFragment$dba_storeRelease.FavoritesFragmentSubcomponent {
    public final MainComponentImpl component;

    public FavoritesFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // Both login members, the redirector and the service, are set on every inject, whatever the
      // login state.
      FavoritesFragment fragment = (FavoritesFragment) instance;
      FavoritesFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      FavoritesFragment_MembersInjector.injectLoginRedirector(fragment, component.loginRedirectorProvider.get());
      FavoritesFragment_MembersInjector.injectObleraLoginService(fragment, component.loginServiceObleraProvider.get());
    }
  }

  public static final class MyListingsFragmentSubcomponentImpl implements ActivityModule_ContributeMyListingsFragment$dba_storeRelease.MyListingsFragmentSubcomponent {
    public final MainComponentImpl component;

    public MyListingsFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    /**
     * The view-model factory is set last here, after the user and sharing members, unlike the
     * other fragments.
     */
    @Override
    public final void inject(Object instance) {
      MyListingsFragment fragment = (MyListingsFragment) instance;
      MyListingsFragment_MembersInjector.injectUserProvider(fragment, component.userProfileProvider.get());
      MyListingsFragment_MembersInjector.injectSharingHelper(fragment, component.sharingHelperProvider.get());
      MyListingsFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * Fills the push listener service rather than a fragment or activity. It is the only
   * subcomponent here that injects a notification manager and a token service.
   */
  public static final class DbaGcmListenerServiceSubcomponentImpl implements ActivityModule_ContributeDbaGcmListenerService$dba_storeRelease.DbaGcmListenerServiceSubcomponent {
    public final MainComponentImpl component;

    public DbaGcmListenerServiceSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // The service receives settings, the notification manager and the token service. It gets no
      // view-model factory.
      DbaGcmListenerService service = (DbaGcmListenerService) instance;
      DbaGcmListenerService_MembersInjector.injectMSettings(service, component.applicationSettingsProvider.get());
      DbaGcmListenerService_MembersInjector.injectDbaNotificationManager(service, component.notificationManager.get());
      DbaGcmListenerService_MembersInjector.injectTokenService(service, component.deviceTokenServiceProvider.get());
    }
  }

  public static final class VipMailFragmentSubcomponentImpl implements ActivityModule_ContributeVipMailFragment$dba_storeRelease.VipMailFragmentSubcomponent {
    public final MainComponentImpl component;

    public VipMailFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // Like VipComplaintFragment, this fragment gets its own new FieldPresenterFactory on every
      // inject.
      VipMailFragment fragment = (VipMailFragment) instance;
      VipMailFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      VipMailFragment_MembersInjector.injectImageLoader(fragment, component.imageLoaderServiceProvider.get());
      VipMailFragment_MembersInjector.injectFieldPresenterFactory(fragment, new FieldPresenterFactory(component.syiModelProvider.get()));
    }
  }

  public static final class VipMapFragmentSubcomponentImpl implements ActivityModule_ContributeVipMapFragment$dba_storeRelease.VipMapFragmentSubcomponent {
    public final MainComponentImpl component;

    public VipMapFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      VipMapFragment fragment = (VipMapFragment) instance;
      VipMapFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      VipMapFragment_MembersInjector.injectImageLoader(fragment, component.imageLoaderServiceProvider.get());
    }
  }

  /**
   * The view item page has the widest member set in this class, eight members read from eight
   * providers.
   */
  public static final class ViewItemPageFragmentSubcomponentImpl implements ActivityModule_ContributeViewItemPageFragment$dba_storeRelease.ViewItemPageFragmentSubcomponent {
    public final MainComponentImpl component;

    public ViewItemPageFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // Every member below is set on every inject. A failing provider aborts the rest, and the
      // fragment is left partly filled.
      ViewItemPageFragment fragment = (ViewItemPageFragment) instance;
      ViewItemPageFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ViewItemPageFragment_MembersInjector.injectSharingHelper(fragment, component.sharingHelperProvider.get());
      ViewItemPageFragment_MembersInjector.injectAdvertisingHelper(fragment, component.advertisingHelper.get());
      ViewItemPageFragment_MembersInjector.injectDfpHelperService(fragment, component.dfpHelperServiceProvider.get());
      ViewItemPageFragment_MembersInjector.injectSettings(fragment, component.applicationSettingsProvider.get());
      ViewItemPageFragment_MembersInjector.injectConsentManager(fragment, component.consentManagerProvider.get());
      ViewItemPageFragment_MembersInjector.injectGalleryImageManager(fragment, component.galleryImageManagerProvider.get());
      ViewItemPageFragment_MembersInjector.injectLoginRedirector(fragment, component.loginRedirectorProvider.get());
    }
  }

  public static final class SellersOtherItemsFragmentSubcomponentImpl implements ActivityModule_ContributeSellersOtherItemsFragment$dba_storeRelease.SellersOtherItemsFragmentSubcomponent {
    public final MainComponentImpl component;

    public SellersOtherItemsFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // The location service comes from a field on the component not named with the Provider
      // suffix, but it is read through get() like the rest.
      SellersOtherItemsFragment fragment = (SellersOtherItemsFragment) instance;
      SellersOtherItemsFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      SellersOtherItemsFragment_MembersInjector.injectImageLoader(fragment, component.imageLoaderServiceProvider.get());
      SellersOtherItemsFragment_MembersInjector.injectLocationService(fragment, component.locationService.get());
    }
  }

  /**
   * Fills a SyiActivity with both base-activity members and its own members.
   */
  public static final class SyiActivitySubcomponentImpl implements ActivityModule_ContributeSyiActivity$dba_storeRelease.SyiActivitySubcomponent {
    public final MainComponentImpl component;

    public SyiActivitySubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      SyiActivity activity = (SyiActivity) instance;
      // The member declared by BaseActivity is set first, then the one declared by SyiActivity.
      BaseActivity_MembersInjector.injectJsonHelper(activity, component.jsonHelperProvider.get());
      SyiActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
    }
  }
}
