package dk.lorraria.android.ioc;
import dagger.internal.DaggerGenerated;
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment;
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment_MembersInjector;
import dk.lorraria.android.gallery.GalleryActivity;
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
import dk.lorraria.android.notification.NotificationDismissedReceiver;
import dk.lorraria.android.notification.NotificationDismissedReceiver_MembersInjector;
import dk.lorraria.android.payment.ReepayFragment;
import dk.lorraria.android.payment.ReepayFragment_MembersInjector;
import dk.lorraria.android.search.BrowseFiltersFragment;
import dk.lorraria.android.search.BrowseFiltersFragment_MembersInjector;
import dk.lorraria.android.search.SearchPageFragment;
import dk.lorraria.android.search.SearchPageFragment_MembersInjector;
import dk.lorraria.android.telletix.TelleTixFragment;
import dk.lorraria.android.telletix.TelleTixFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPackageDimensionFragment;
import dk.lorraria.android.shipping.ShippingPackageDimensionFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseDeliveryFragment;
import dk.lorraria.android.shipping.ShippingPurchaseDeliveryFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseFragment;
import dk.lorraria.android.shipping.ShippingPurchaseFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseOffersFragment;
import dk.lorraria.android.shipping.ShippingPurchaseOffersFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchasePackageTypeFragment;
import dk.lorraria.android.shipping.ShippingPurchasePackageTypeFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment;
import dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseReviewFragment;
import dk.lorraria.android.shipping.ShippingPurchaseReviewFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingPurchaseSenderFragment;
import dk.lorraria.android.shipping.ShippingPurchaseSenderFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingRequestFragment;
import dk.lorraria.android.shipping.ShippingRequestFragment_MembersInjector;
import dk.lorraria.android.srp.FiltersOverviewFragment;
import dk.lorraria.android.srp.FiltersOverviewFragment_MembersInjector;
import dk.lorraria.android.srp.SearchResultMapFragment;
import dk.lorraria.android.srp.SearchResultMapFragment_MembersInjector;
import dk.lorraria.android.srp.SearchResultPageFragment;
import dk.lorraria.android.srp.SearchResultPageFragment_MembersInjector;
import dk.lorraria.android.syi.SyiConfirmationFragment;
import dk.lorraria.android.syi.SyiConfirmationFragment_MembersInjector;
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;
import dk.lorraria.android.ui.fragment.LeadQualificationFormFragment;
import dk.lorraria.android.ui.fragment.LeadQualificationFormFragment_MembersInjector;
import dk.lorraria.android.ui.fragment.WebViewFragment_MembersInjector;
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantFragment;
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantFragment_MembersInjector;
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupFragment;
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupFragment_MembersInjector;

/**
 * Holds one nested subcomponent per injectable type. Each keeps a reference to a
 * MainComponentImpl, and its inject method sets that type's fields from the parent's providers.
 */
@DaggerGenerated
public final class DaggerMainComponent {

  public static final class BrowseFiltersFragmentSubcomponentImpl implements ActivityModule_ContributeBrowseFiltersFragment$dba_storeRelease.BrowseFiltersFragmentSubcomponent {
    /**
     * The parent is the only state held here, so any number of these objects can share one
     * MainComponentImpl and read from the same providers.
     */
    public final MainComponentImpl component;

    public BrowseFiltersFragmentSubcomponentImpl(MainComponentImpl component) {
      // The parent is not checked for null. A null parent surfaces only at the first inject call,
      // as a NullPointerException.
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // The cast runs before any field is set, so passing an instance of another type throws
      // ClassCastException and leaves that object untouched.
      BrowseFiltersFragment fragment = (BrowseFiltersFragment) instance;
      // Fields are set one after another. If a provider's get throws, the fields already set stay
      // set and the later ones stay unset.
      BrowseFiltersFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      // The locationService field is read through get like the other providers, so a new value is
      // requested on every inject call.
      BrowseFiltersFragment_MembersInjector.injectLocationService(fragment, component.locationService.get());
    }
  }

  /**
   * The module method is named for a filter fragment, but the bound type is
   * FiltersOverviewFragment. The cast and the injector below decide which class this serves.
   */
  public static final class FiltersOverviewFragmentSubcomponentImpl implements ActivityModule_ContributeFilterFragment$dba_storeRelease.FiltersOverviewFragmentSubcomponent {
    public final MainComponentImpl component;

    public FiltersOverviewFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      FiltersOverviewFragment_MembersInjector.injectViewModelFactory((FiltersOverviewFragment) instance, component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The module method mentions a payment fragment, but the target is ReepayFragment.
   */
  public static final class ReepayFragmentSubcomponentImpl implements ActivityModule_ContributeReepayPaymentFragment$dba_storeRelease.ReepayFragmentSubcomponent {
    public final MainComponentImpl component;

    public ReepayFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // Three members are set in the order settings, login, view model factory. A failing provider
      // leaves the members before it set and the ones after it unset.
      ReepayFragment fragment = (ReepayFragment) instance;
      ReepayFragment_MembersInjector.injectApplicationSettings(fragment, component.applicationSettingsProvider.get());
      ReepayFragment_MembersInjector.injectLoginProvider(fragment, component.loginProvider.get());
      ReepayFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
    }
  }

  public static final class SyiConfirmationFragmentSubcomponentImpl implements ActivityModule_ContributeSyiConfirmationFragment$dba_storeRelease.SyiConfirmationFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiConfirmationFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // The view model factory is set first and the JSON helper second. A failure in the second
      // get leaves only the factory set.
      SyiConfirmationFragment fragment = (SyiConfirmationFragment) instance;
      SyiConfirmationFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      SyiConfirmationFragment_MembersInjector.injectJsonHelper(fragment, component.jsonHelperProvider.get());
    }
  }

  public static final class ShippingPurchaseReviewFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseReviewFragment$dba_storeRelease.ShippingPurchaseReviewFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseReviewFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      ShippingPurchaseReviewFragment_MembersInjector.injectViewModelFactory((ShippingPurchaseReviewFragment) instance,
          component.viewModelFactoryProvider.get());
    }
  }

  public static final class ShippingPurchaseDeliveryFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseDeliveryFragment$dba_storeRelease.ShippingPurchaseDeliveryFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseDeliveryFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      ShippingPurchaseDeliveryFragment_MembersInjector.injectViewModelFactory((ShippingPurchaseDeliveryFragment) instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The module method is named for a provider fragment, but it binds
   * ShippingPurchaseOffersFragment.
   */
  public static final class ShippingPurchaseOffersFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseProviderFragment$dba_storeRelease.ShippingPurchaseOffersFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseOffersFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      ShippingPurchaseOffersFragment_MembersInjector.injectViewModelFactory((ShippingPurchaseOffersFragment) instance,
          component.viewModelFactoryProvider.get());
    }
  }

  public static final class ShippingPurchaseReceiverFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseReceiverFragment$dba_storeRelease.ShippingPurchaseReceiverFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseReceiverFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      ShippingPurchaseReceiverFragment_MembersInjector.injectViewModelFactory((ShippingPurchaseReceiverFragment) instance,
          component.viewModelFactoryProvider.get());
    }
  }

  public static final class ShippingPurchaseSenderFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseSenderFragment$dba_storeRelease.ShippingPurchaseSenderFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseSenderFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      ShippingPurchaseSenderFragment_MembersInjector.injectViewModelFactory((ShippingPurchaseSenderFragment) instance,
          component.viewModelFactoryProvider.get());
    }
  }

  public static final class ShippingPurchasePackageTypeFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchasePackageTypeFragment$dba_storeRelease.ShippingPurchasePackageTypeFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchasePackageTypeFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      ShippingPurchasePackageTypeFragment_MembersInjector.injectViewModelFactory((ShippingPurchasePackageTypeFragment) instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The module method is named for a package size fragment, but it binds
   * ShippingPackageDimensionFragment.
   */
  public static final class ShippingPackageDimensionFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPackageSizeFragment$dba_storeRelease.ShippingPackageDimensionFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPackageDimensionFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      ShippingPackageDimensionFragment_MembersInjector.injectViewModelFactory((ShippingPackageDimensionFragment) instance,
          component.viewModelFactoryProvider.get());
    }
  }

  /**
   * The module method is named for a wizard fragment, but it binds ShippingPurchaseFragment.
   */
  public static final class ShippingPurchaseFragmentSubcomponentImpl implements ActivityModule_ContributeShippingPurchaseWizardFragment$dba_storeRelease.ShippingPurchaseFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingPurchaseFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      ShippingPurchaseFragment_MembersInjector.injectViewModelFactory((ShippingPurchaseFragment) instance, component.viewModelFactoryProvider.get());
    }
  }

  public static final class ShippingRequestFragmentSubcomponentImpl implements ActivityModule_ContributeShippingRequestFragment$dba_storeRelease.ShippingRequestFragmentSubcomponent {
    public final MainComponentImpl component;

    public ShippingRequestFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // The other shipping purchase steps receive only a view model factory. This fragment also
      // gets a field presenter factory and an experiment service.
      ShippingRequestFragment fragment = (ShippingRequestFragment) instance;
      ShippingRequestFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      // This factory is built here with new instead of coming from a provider. Each inject call
      // creates a separate FieldPresenterFactory, wrapping whatever syiModelProvider returns at
      // that moment. Injecting the same fragment twice replaces its factory with a fresh one.
      ShippingRequestFragment_MembersInjector.injectFieldPresenterFactory(fragment,
          new FieldPresenterFactory(component.syiModelProvider.get()));
      // The experiment service is set after the presenter factory, so an exception while building
      // the factory leaves this field unset.
      ShippingRequestFragment_MembersInjector.injectExperimentService(fragment, component.experimentServiceProvider.get());
    }
  }

  /**
   * The target is a NotificationDismissedReceiver rather than a fragment, but the contract is the
   * same: cast, then set the single member.
   */
  public static final class NotificationDismissedReceiverSubcomponentImpl implements ActivityModule_ContributeNotificationDismissedReceiver$dba_storeRelease.NotificationDismissedReceiverSubcomponent {
    public final MainComponentImpl component;

    public NotificationDismissedReceiverSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // The notification manager is fetched on every inject call, so each dismissed receiver
      // instance asks the provider again.
      NotificationDismissedReceiver_MembersInjector.injectNotificationManager((NotificationDismissedReceiver) instance,
          component.notificationManager.get());
    }
  }

  public static final class TelleTixFragmentSubcomponentImpl implements ActivityModule_ContributeTelleTixFragment$dba_storeRelease.TelleTixFragmentSubcomponent {
    public final MainComponentImpl component;

    public TelleTixFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      TelleTixFragment_MembersInjector.injectViewModelFactory((TelleTixFragment) instance, component.viewModelFactoryProvider.get());
    }
  }

  public static final class SelectSyiVehicleVariantFragmentSubcomponentImpl implements ActivityModule_ContributeSelectSyiVehicleVariantFragment$dba_storeRelease.SelectSyiVehicleVariantFragmentSubcomponent {
    public final MainComponentImpl component;

    public SelectSyiVehicleVariantFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      SelectSyiVehicleVariantFragment_MembersInjector.injectViewModelFactory((SelectSyiVehicleVariantFragment) instance,
          component.viewModelFactoryProvider.get());
    }
  }

  public static final class SyiLicensePlateLookupFragmentSubcomponentImpl implements ActivityModule_ContributeSyiLicensePlateLookupFragment$dba_storeRelease.SyiLicensePlateLookupFragmentSubcomponent {
    public final MainComponentImpl component;

    public SyiLicensePlateLookupFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      SyiLicensePlateLookupFragment_MembersInjector.injectViewModelFactory((SyiLicensePlateLookupFragment) instance,
          component.viewModelFactoryProvider.get());
    }
  }

  public static final class FolloweesFragmentSubcomponentImpl implements ActivityModule_ContributeFolloweesFragment$dba_storeRelease.FolloweesFragmentSubcomponent {
    public final MainComponentImpl component;

    public FolloweesFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      FolloweesFragment_MembersInjector.injectViewModelFactory((FolloweesFragment) instance, component.viewModelFactoryProvider.get());
    }
  }

  public static final class LeadQualificationFormFragmentSubcomponentImpl implements ActivityModule_ContributeLeadQualificationFormFragment$dba_storeRelease.LeadQualificationFormFragmentSubcomponent {
    public final MainComponentImpl component;

    public LeadQualificationFormFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // The members injected through WebViewFragment_MembersInjector are set first. The form's own
      // tracking member is set last, so a failure in any earlier provider leaves tracking unset.
      LeadQualificationFormFragment fragment = (LeadQualificationFormFragment) instance;
      // Passing this fragment to WebViewFragment_MembersInjector only compiles if it is a subtype
      // of that injector's parameter type.
      WebViewFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      WebViewFragment_MembersInjector.injectApplicationSettings(fragment, component.applicationSettingsProvider.get());
      WebViewFragment_MembersInjector.injectConsentManager(fragment, component.consentManagerProvider.get());
      WebViewFragment_MembersInjector.injectLoginProvider(fragment, component.loginProvider.get());
      WebViewFragment_MembersInjector.injectAppStateManager(fragment, component.appStateManagerProvider.get());
      // This is the only member taken from pulseTrackingInterfaceProvider. It is the form's own
      // addition on top of the five members set above.
      LeadQualificationFormFragment_MembersInjector.injectPulseTracking(fragment, component.pulseTrackingInterfaceProvider.get());
    }
  }

  public static final class SearchResultMapFragmentSubcomponentImpl implements ActivityModule_ContributeSearchResultMapFragment$dba_storeRelease.SearchResultMapFragmentSubcomponent {
    public final MainComponentImpl component;

    public SearchResultMapFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      SearchResultMapFragment_MembersInjector.injectViewModelFactory((SearchResultMapFragment) instance, component.viewModelFactoryProvider.get());
    }
  }

  public static final class SearchResultPageFragmentSubcomponentImpl implements ActivityModule_ContributeSearchResultPageFragment$dba_storeRelease.SearchResultPageFragmentSubcomponent {
    public final MainComponentImpl component;

    public SearchResultPageFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      // Five members are set in this order. The advertising manager comes from
      // srpAdvertisingManagerProvider, not a general advertising provider.
      SearchResultPageFragment fragment = (SearchResultPageFragment) instance;
      SearchResultPageFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      // The location service is requested here the same way as for BrowseFiltersFragment and
      // SearchPageFragment. Each call gets its own get result.
      SearchResultPageFragment_MembersInjector.injectLocationService(fragment, component.locationService.get());
      SearchResultPageFragment_MembersInjector.injectConsentManager(fragment, component.consentManagerProvider.get());
      SearchResultPageFragment_MembersInjector.injectAdvertisingManager(fragment, component.srpAdvertisingManagerProvider.get());
      SearchResultPageFragment_MembersInjector.injectLoginRedirector(fragment, component.loginRedirectorProvider.get());
    }
  }

  /**
   * The module method is named for a search fragment, but it binds SearchPageFragment.
   */
  public static final class SearchPageFragmentSubcomponentImpl implements ActivityModule_ContributeSearchFragment$dba_storeRelease.SearchPageFragmentSubcomponent {
    public final MainComponentImpl component;

    public SearchPageFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      SearchPageFragment fragment = (SearchPageFragment) instance;
      SearchPageFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      SearchPageFragment_MembersInjector.injectLocationService(fragment, component.locationService.get());
    }
  }

  /**
   * This is the only activity among the targets. Its single member is the gallery image manager.
   */
  public static final class GalleryActivitySubcomponentImpl implements ActivityModule_ContributeGalleryActivity$dba_storeRelease.GalleryActivitySubcomponent {
    public final MainComponentImpl component;

    public GalleryActivitySubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    @Override
    public final void inject(Object instance) {
      GalleryActivity_MembersInjector.injectGalleryImageManager((GalleryActivity) instance, component.galleryImageManagerProvider.get());
    }
  }

  /**
   * The inject method makes no cast, so it accepts any object, including null or an instance of
   * another type, and never throws.
   */
  public static final class VipComplaintFragmentSubcomponentImpl implements ActivityModule_ContributeVipComplaintFragment$dba_storeRelease.VipComplaintFragmentSubcomponent {
    public final MainComponentImpl component;

    public VipComplaintFragmentSubcomponentImpl(MainComponentImpl component) {
      this.component = component;
    }

    // The fragment has no members to inject.
    @Override
    public final void inject(Object instance) {
    }
  }
}
