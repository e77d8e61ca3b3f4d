package dk.lorraria.android.ioc;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dk.lorraria.android.feature.favorites.domain.FavoriteSynchronizer;
import dk.lorraria.android.feature.login.presentation.ObleraDeeplinkLoginFragment;
import dk.lorraria.android.feature.login.presentation.ObleraDeeplinkLoginFragment_MembersInjector;
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity;
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity_MembersInjector;
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment;
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment_MembersInjector;
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment;
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment_MembersInjector;
import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment;
import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment_MembersInjector;
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment;
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment_MembersInjector;
import dk.lorraria.android.frontpage.FrontPageStackFragment;
import dk.lorraria.android.frontpage.FrontPageStackFragment_MembersInjector;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeAccountSettingsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeBrowseFilterMapFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeBrowseFilterRangeFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeBrowseFilterSelectFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeConversationFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeConversationListFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeConversationMessageListFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeEditDbaPlusFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeEditNotificationsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFilterRangeFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFrontPageStackFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeListingSettingsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeMainActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeMenuFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeReportUserDialogFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeObleraLoginInfoFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeObleraLoginRedirectActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingLandingPageFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingReceiptFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSortingFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiConfirmationActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiNotLoggedInFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeWelcomeFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesCtrTrackingHandlerInterface$dba_storeReleaseFactory;
import dk.lorraria.android.ioc.modules.DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory;
import dk.lorraria.android.menu.MenuFragment;
import dk.lorraria.android.menu.MenuFragment_MembersInjector;
import dk.lorraria.android.qna.ConversationFragment;
import dk.lorraria.android.qna.ConversationFragment_MembersInjector;
import dk.lorraria.android.qna.ConversationListFragment;
import dk.lorraria.android.qna.ConversationMessageListFragment;
import dk.lorraria.android.qna.ConversationMessageListFragment_MembersInjector;
import dk.lorraria.android.qna.ReportUserDialogFragment;
import dk.lorraria.android.search.BrowseFilterMapFragment;
import dk.lorraria.android.search.BrowseFilterRangeFragment;
import dk.lorraria.android.search.BrowseFilterSelectFragment;
import dk.lorraria.android.shipping.ShippingLandingFragment;
import dk.lorraria.android.shipping.ShippingLandingFragment_MembersInjector;
import dk.lorraria.android.shipping.ShippingReceiptFragment;
import dk.lorraria.android.shipping.ShippingReceiptFragment_MembersInjector;
import dk.lorraria.android.srp.FilterRangeFragment;
import dk.lorraria.android.srp.SortingFragment;
import dk.lorraria.android.startup.WelcomeFragment;
import dk.lorraria.android.startup.WelcomeFragment_MembersInjector;
import dk.lorraria.android.syi.SyiConfirmationActivity;
import dk.lorraria.android.syi.SyiConfirmationActivity_MembersInjector;
import dk.lorraria.android.tracking.CtrTrackingHandler;
import dk.lorraria.android.ui.activity.MainActivity;
import dk.lorraria.android.ui.activity.MainActivity_MembersInjector;
import dk.lorraria.android.ui.fragment.SyiMenuFragment;
import dk.lorraria.android.ui.fragment.SyiMenuFragment_MembersInjector;

/**
 * Holds the per-screen injectors. Each nested class keeps a reference to the shared
 * MainComponentImpl and reads its providers only when inject or create runs, so any new dependency
 * must first exist as a field on MainComponentImpl before an injector here can use it.
 */
@DaggerGenerated
public final class DaggerMainComponent {

  /**
   * Holds no MainComponentImpl reference, because nothing is fetched for this fragment; a wrong
   * instance type still fails at the cast with ClassCastException.
   */
  public static final class ConversationListFragmentSubcomponentImpl
      implements ActivityModule_ContributeConversationListFragment$dba_storeRelease.ConversationListFragmentSubcomponent {
    // The fragment has no injected members; only its type is checked.
    @Override
    public final void inject(Object instance) {
      ConversationListFragment fragment = (ConversationListFragment) instance;
    }
  }

  /**
   * Injects a single member, the experiment service, fetched from the parent component's provider
   * at each inject call.
   */
  public static final class ConversationMessageListFragmentSubcomponentImpl
      implements ActivityModule_ContributeConversationMessageListFragment$dba_storeRelease.ConversationMessageListFragmentSubcomponent {
    /**
     * The parent component is kept rather than its providers being copied, so every inject call
     * asks the provider again instead of reusing a value captured when this object was built.
     */
    public final MainComponentImpl mainComponentImpl;

    public ConversationMessageListFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      // The cast is evaluated before the provider's get, so an instance of the wrong type throws
      // ClassCastException before any dependency is fetched.
      ConversationMessageListFragment_MembersInjector.injectExperimentService((ConversationMessageListFragment) instance,
          mainComponentImpl.experimentServiceProvider.get());
    }
  }

  public static final class ConversationFragmentSubcomponentImpl
      implements ActivityModule_ContributeConversationFragment$dba_storeRelease.ConversationFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ConversationFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      ConversationFragment_MembersInjector.injectViewModelFactory((ConversationFragment) instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  public static final class ShippingReceiptFragmentSubcomponentImpl
      implements ActivityModule_ContributeShippingReceiptFragment$dba_storeRelease.ShippingReceiptFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ShippingReceiptFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      ShippingReceiptFragment_MembersInjector.injectViewModelFactory((ShippingReceiptFragment) instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  public static final class ShippingLandingFragmentSubcomponentImpl
      implements ActivityModule_ContributeShippingLandingPageFragment$dba_storeRelease.ShippingLandingFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ShippingLandingFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      // Cast once and reuse it, so a wrong type fails before any member is set.
      ShippingLandingFragment fragment = (ShippingLandingFragment) instance;
      MainComponentImpl component = mainComponentImpl;
      ShippingLandingFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      // Members are set one after another; if a later provider throws, the fields already set on
      // the fragment stay set.
      ShippingLandingFragment_MembersInjector.injectLoginRedirector(fragment, component.loginRedirectorProvider.get());
    }
  }

  public static final class ObleraLoginRedirectActivitySubcomponentImpl
      implements ActivityModule_ContributeObleraLoginRedirectActivity$dba_storeRelease.ObleraLoginRedirectActivitySubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ObleraLoginRedirectActivitySubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      ObleraLoginRedirectActivity activity = (ObleraLoginRedirectActivity) instance;
      MainComponentImpl component = mainComponentImpl;
      ObleraLoginRedirectActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
      // Same order as the fragments: the view model factory first, then the login service.
      ObleraLoginRedirectActivity_MembersInjector.injectObleraLoginService(activity, component.loginServiceObleraProvider.get());
    }
  }

  public static final class ObleraDeeplinkLoginFragmentSubcomponentImpl
      implements ActivityModule_ContributeObleraLoginInfoFragment$dba_storeRelease.ObleraDeeplinkLoginFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ObleraDeeplinkLoginFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      ObleraDeeplinkLoginFragment fragment = (ObleraDeeplinkLoginFragment) instance;
      MainComponentImpl component = mainComponentImpl;
      ObleraDeeplinkLoginFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      ObleraDeeplinkLoginFragment_MembersInjector.injectObleraLoginService(fragment, component.loginServiceObleraProvider.get());
    }
  }

  public static final class AccountSettingsFragmentSubcomponentImpl
      implements ActivityModule_ContributeAccountSettingsFragment$dba_storeRelease.AccountSettingsFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public AccountSettingsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      AccountSettingsFragment fragment = (AccountSettingsFragment) instance;
      MainComponentImpl component = mainComponentImpl;
      AccountSettingsFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      AccountSettingsFragment_MembersInjector.injectLoginRedirector(fragment, component.loginRedirectorProvider.get());
    }
  }

  public static final class NotificationsConsentFragmentSubcomponentImpl
      implements ActivityModule_ContributeEditNotificationsFragment$dba_storeRelease.NotificationsConsentFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public NotificationsConsentFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      NotificationsConsentFragment_MembersInjector.injectViewModelFactory((NotificationsConsentFragment) instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  public static final class ListingSettingsFragmentSubcomponentImpl
      implements ActivityModule_ContributeListingSettingsFragment$dba_storeRelease.ListingSettingsFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public ListingSettingsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      ListingSettingsFragment_MembersInjector.injectViewModelFactory((ListingSettingsFragment) instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  public static final class DbaPlusEditFragmentSubcomponentImpl
      implements ActivityModule_ContributeEditDbaPlusFragment$dba_storeRelease.DbaPlusEditFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public DbaPlusEditFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      DbaPlusEditFragment_MembersInjector.injectViewModelFactory((DbaPlusEditFragment) instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  public static final class SyiMenuFragmentSubcomponentImpl
      implements ActivityModule_ContributeSyiNotLoggedInFragment$dba_storeRelease.SyiMenuFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public SyiMenuFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      // This fragment takes four members, including both the login provider and the login
      // redirector; a failure in any later get leaves the earlier ones already injected.
      SyiMenuFragment fragment = (SyiMenuFragment) instance;
      MainComponentImpl component = mainComponentImpl;
      SyiMenuFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      SyiMenuFragment_MembersInjector.injectLoginProvider(fragment, component.loginProvider.get());
      SyiMenuFragment_MembersInjector.injectLoginRedirector(fragment, component.loginRedirectorProvider.get());
      SyiMenuFragment_MembersInjector.injectObleraLoginService(fragment, component.loginServiceObleraProvider.get());
    }
  }

  public static final class MenuFragmentSubcomponentImpl
      implements ActivityModule_ContributeMenuFragment$dba_storeRelease.MenuFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public MenuFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      MenuFragment fragment = (MenuFragment) instance;
      MainComponentImpl component = mainComponentImpl;
      MenuFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      MenuFragment_MembersInjector.injectAppStateManager(fragment, component.appStateManagerProvider.get());
      MenuFragment_MembersInjector.injectObleraLoginService(fragment, component.loginServiceObleraProvider.get());
      MenuFragment_MembersInjector.injectLoginRedirector(fragment, component.loginRedirectorProvider.get());
    }
  }

  public static final class FrontPageStackFragmentSubcomponentImpl
      implements ActivityModule_ContributeFrontPageStackFragment$dba_storeRelease.FrontPageStackFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public FrontPageStackFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      // The frontpage injector sets the most members of the fragment injectors here; their order
      // matches the calls below, and a failure partway leaves a partly injected fragment.
      FrontPageStackFragment fragment = (FrontPageStackFragment) instance;
      MainComponentImpl component = mainComponentImpl;
      FrontPageStackFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      FrontPageStackFragment_MembersInjector.injectFavoriteService(fragment, component.favoriteServiceProvider.get());
      // The handler is fetched first and then wrapped by the dbaModule method. The wrapped object
      // does not come from a provider, so that module method is called again on every inject.
      CtrTrackingHandler handler = component.ctrTrackingHandlerProvider.get();
      FrontPageStackFragment_MembersInjector.injectCtrTracking(fragment,
          DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory.providesCtrTrackingInterface$dba_storeRelease(component.dbaModule,
          handler));
      // Application settings and the persistent store come after tracking; moving these calls
      // changes only which fields are set if an earlier get throws.
      FrontPageStackFragment_MembersInjector.injectApplicationSettings(fragment, component.applicationSettingsProvider.get());
      FrontPageStackFragment_MembersInjector.injectPersistentDataLayerStore(fragment, component.persistentDataLayerStoreProvider.get());
      FrontPageStackFragment_MembersInjector.injectLoginRedirector(fragment, component.loginRedirectorProvider.get());
      FrontPageStackFragment_MembersInjector.injectObleraLoginService(fragment, component.loginServiceObleraProvider.get());
    }
  }

  public static final class SyiConfirmationActivitySubcomponentImpl
      implements ActivityModule_ContributeSyiConfirmationActivity$dba_storeRelease.SyiConfirmationActivitySubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public SyiConfirmationActivitySubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      SyiConfirmationActivity activity = (SyiConfirmationActivity) instance;
      MainComponentImpl component = mainComponentImpl;
      SyiConfirmationActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
      SyiConfirmationActivity_MembersInjector.injectJsonHelper(activity, component.jsonHelperProvider.get());
    }
  }

  public static final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity$dba_storeRelease.MainActivitySubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public MainActivitySubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      MainActivity activity = (MainActivity) instance;
      MainComponentImpl component;
      MainActivity_MembersInjector.injectFavoriteSynchronizer(activity,
          new FavoriteSynchronizer((component = mainComponentImpl).fileFavoriteServiceProvider.get(),
              component.apiFavoriteServiceProvider.get(), component.loginProvider.get()));
      // From here on, component is the same object as mainComponentImpl.
      MainActivity_MembersInjector.injectLocationService(activity, component.locationService.get());
      MainActivity_MembersInjector.injectJsonHelper(activity, component.jsonHelperProvider.get());
      MainActivity_MembersInjector.injectAppStateManager(activity, component.appStateManagerProvider.get());
      MainActivity_MembersInjector.injectPersistentDataLayerStore(activity, component.persistentDataLayerStoreProvider.get());
      MainActivity_MembersInjector.injectPulsePersistentData(activity, component.pulsePersistentData.get());
      MainActivity_MembersInjector.injectBiTrackingHandler(activity, component.biTrackingHandlerProvider.get());
      // Same pattern as the frontpage tracking: the handler from the provider is passed through
      // the dbaModule method on every inject, and the method's result is what gets injected.
      CtrTrackingHandler handler = component.ctrTrackingHandlerProvider.get();
      MainActivity_MembersInjector.injectCtrTrackingHandler(activity,
          DbaModule_ProvidesCtrTrackingHandlerInterface$dba_storeReleaseFactory.providesCtrTrackingHandlerInterface$dba_storeRelease(component.dbaModule,
          handler));
      // The remaining members are set in this fixed order; if any get throws, the activity keeps
      // only the members injected before it.
      MainActivity_MembersInjector.injectSettings(activity, component.applicationSettingsProvider.get());
      MainActivity_MembersInjector.injectInstallReferrerService(activity, component.installReferrerServiceProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectConsentManager(activity, component.consentManagerProvider.get());
      MainActivity_MembersInjector.injectUserProfileProvider(activity, component.userProfileProvider.get());
    }
  }

  public static final class WelcomeFragmentSubcomponentImpl
      implements ActivityModule_ContributeWelcomeFragment$dba_storeRelease.WelcomeFragmentSubcomponent {
    public final MainComponentImpl mainComponentImpl;

    public WelcomeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      WelcomeFragment_MembersInjector.injectViewModelFactory((WelcomeFragment) instance,
          mainComponentImpl.viewModelFactoryProvider.get());
    }
  }

  /**
   * Unlike the classes above, this factory only builds the injector; it does not inject anything
   * itself. It keeps the parent component so the new injector shares the same providers.
   */
  public static final class ReportUserDialogFragmentSubcomponentFactory
      implements ActivityModule_ContributeReportUserDialogFragment$dba_storeRelease.ReportUserDialogFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ReportUserDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      // The cast throws ClassCastException for a wrong type, and checkNotNull throws
      // NullPointerException for null. The instance is checked but not stored, so the returned
      // injector is built from the parent component alone.
      Preconditions.checkNotNull((ReportUserDialogFragment) instance);
      return new ReportUserDialogFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Works the same way as the report dialog factory, for the browse range filter.
   */
  public static final class BrowseFilterRangeSubcomponentFactory
      implements ActivityModule_ContributeBrowseFilterRangeFragment$dba_storeRelease.BrowseFilterRangeFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public BrowseFilterRangeSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      // Rejects null and wrong types before the injector is created; the instance itself is not
      // passed on.
      Preconditions.checkNotNull((BrowseFilterRangeFragment) instance);
      return new BrowseFilterRangeFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Works the same way as the report dialog factory, for the browse map filter.
   */
  public static final class BrowseFilterMapSubcomponentFactory
      implements ActivityModule_ContributeBrowseFilterMapFragment$dba_storeRelease.BrowseFilterMapFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public BrowseFilterMapSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      // Rejects null and wrong types before the injector is created; the instance itself is not
      // passed on.
      Preconditions.checkNotNull((BrowseFilterMapFragment) instance);
      return new BrowseFilterMapFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Works the same way as the report dialog factory, for the browse select filter.
   */
  public static final class BrowseFilterSelectSubcomponentFactory
      implements ActivityModule_ContributeBrowseFilterSelectFragment$dba_storeRelease.BrowseFilterSelectFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public BrowseFilterSelectSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      // Rejects null and wrong types before the injector is created; the instance itself is not
      // passed on.
      Preconditions.checkNotNull((BrowseFilterSelectFragment) instance);
      return new BrowseFilterSelectFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Works the same way as the report dialog factory, for sorting.
   */
  public static final class SortingSubcomponentFactory
      implements ActivityModule_ContributeSortingFragment$dba_storeRelease.SortingFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SortingSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      // Rejects null and wrong types before the injector is created; the instance itself is not
      // passed on.
      Preconditions.checkNotNull((SortingFragment) instance);
      return new SortingFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Works the same way as the report dialog factory, for the results range filter.
   */
  public static final class FilterRangeSubcomponentFactory
      implements ActivityModule_ContributeFilterRangeFragment$dba_storeRelease.FilterRangeFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public FilterRangeSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      // Rejects null and wrong types before the injector is created; the instance itself is not
      // passed on.
      Preconditions.checkNotNull((FilterRangeFragment) instance);
      return new FilterRangeFragmentSubcomponentImpl(mainComponentImpl);
    }
  }
}
