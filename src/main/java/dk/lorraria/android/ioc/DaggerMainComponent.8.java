package dk.lorraria.android.ioc;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment;
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment;
import dk.lorraria.android.feature.login.presentation.ObleraDeeplinkLoginFragment;
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity;
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment;
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment;
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment;
import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment;
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment;
import dk.lorraria.android.frontpage.FrontPageStackFragment;
import dk.lorraria.android.gcm.DbaGcmListenerService;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeAboutFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeAccountSettingsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeConversationFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeConversationListFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeConversationMessageListFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeDbaGcmListenerService$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeEditDbaPlusFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeEditNotificationsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFavoritesFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFavoritesQnaFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFrontPageStackFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeListingSettingsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeMainActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeMenuFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeMyListingsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeObleraLoginInfoFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeObleraLoginRedirectActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSelectFieldFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSellersOtherItemsFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingLandingPageFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeShippingReceiptFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSubscriptionLandingPageFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSupportFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiConfirmationActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiHubFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiListingTypeFieldFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiNotLoggedInFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeViewItemPageFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeVipMailFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeVipMapFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeWelcomeFragment$dba_storeRelease;
import dk.lorraria.android.menu.MenuFragment;
import dk.lorraria.android.mylistings.MyListingsFragment;
import dk.lorraria.android.qna.ConversationFragment;
import dk.lorraria.android.qna.ConversationListFragment;
import dk.lorraria.android.qna.ConversationMessageListFragment;
import dk.lorraria.android.shipping.ShippingLandingFragment;
import dk.lorraria.android.shipping.ShippingReceiptFragment;
import dk.lorraria.android.soi.SellersOtherItemsFragment;
import dk.lorraria.android.startup.WelcomeFragment;
import dk.lorraria.android.syi.SyiConfirmationActivity;
import dk.lorraria.android.ui.activity.MainActivity;
import dk.lorraria.android.ui.fields.SelectFieldFragment;
import dk.lorraria.android.ui.fragment.AboutFragment;
import dk.lorraria.android.ui.fragment.SupportFragment;
import dk.lorraria.android.ui.fragment.SyiMenuFragment;
import dk.lorraria.android.ui.fragment.ViewItemPageFragment;
import dk.lorraria.android.ui.fragment.VipMailFragment;
import dk.lorraria.android.ui.fragment.VipMapFragment;
import dk.lorraria.android.ui.syi.SyiActivity;
import dk.lorraria.android.ui.syi.SyiHubFragment;
import dk.lorraria.android.ui.syi.SyiListingTypeFieldFragment;

/**
 * Dagger marks this holder as generated. Bindings are declared in the modules and subcomponent
 * interfaces it implements, not here. It holds only static nested factories, one per contributed
 * Android type. Each factory implements the Factory interface nested in the matching
 * ActivityModule_Contribute... module's subcomponent, so create can only accept the type that
 * interface names.
 */
@DaggerGenerated
public final class DaggerMainComponent {
  /**
   * Factory for the ViewItemPageFragment subcomponent. It keeps the MainComponentImpl it was built
   * with, and every subcomponent it creates gets that same parent. The factory is static, so it
   * needs no enclosing DaggerMainComponent instance, only the parent passed in.
   */
  public static final class ViewItemPageFragmentSubcomponentFactory implements ActivityModule_ContributeViewItemPageFragment$dba_storeRelease.ViewItemPageFragmentSubcomponent.Factory {
    /**
     * This is final and assigned once in the constructor, so a factory never switches parents
     * during its life.
     */
    public final MainComponentImpl mainComponentImpl;

    public ViewItemPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ViewItemPageFragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists.
      // Past this check the instance is not used, because the subcomponent is built from the
      // parent alone.
      Preconditions.checkNotNull(arg0);
      // Each call builds a new subcomponent and nothing is cached. Injecting the same fragment
      // twice therefore yields two separate subcomponents.
      return new ViewItemPageFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class SellersOtherItemsFragmentSubcomponentFactory implements ActivityModule_ContributeSellersOtherItemsFragment$dba_storeRelease.SellersOtherItemsFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SellersOtherItemsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SellersOtherItemsFragment arg0) {
      // This follows the same contract as the other factories: null throws, the argument is
      // otherwise unused, and each call builds a fresh subcomponent.
      Preconditions.checkNotNull(arg0);
      return new SellersOtherItemsFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * This is an activity subcomponent, yet it hangs off the same MainComponentImpl as the fragment
   * subcomponents. The shown factories have no activity-level component between the two.
   */
  public static final class SyiActivitySubcomponentFactory implements ActivityModule_ContributeSyiActivity$dba_storeRelease.SyiActivitySubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SyiActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SyiActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SyiActivitySubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Unlike every other factory here, this one holds no MainComponentImpl and has only the implicit
   * no-argument constructor. Its subcomponent is built with no arguments, so it receives no
   * reference to the parent component. Adding a dependency on a parent binding would change both
   * this factory and the subcomponent constructor.
   */
  public static final class ConversationListFragmentSubcomponentFactory implements ActivityModule_ContributeConversationListFragment$dba_storeRelease.ConversationListFragmentSubcomponent.Factory {
    @Override
    public final AndroidInjector create(ConversationListFragment arg0) {
      // Here the null check is the only use of the argument, and nothing else is passed on.
      Preconditions.checkNotNull(arg0);
      return new ConversationListFragmentSubcomponentImpl();
    }
  }

  public static final class ConversationMessageListFragmentSubcomponentFactory implements ActivityModule_ContributeConversationMessageListFragment$dba_storeRelease.ConversationMessageListFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ConversationMessageListFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ConversationMessageListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConversationMessageListFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class ConversationFragmentSubcomponentFactory implements ActivityModule_ContributeConversationFragment$dba_storeRelease.ConversationFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ConversationFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ConversationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConversationFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class ShippingReceiptFragmentSubcomponentFactory implements ActivityModule_ContributeShippingReceiptFragment$dba_storeRelease.ShippingReceiptFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ShippingReceiptFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ShippingReceiptFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShippingReceiptFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * The contributing module is named for a landing page fragment, but the injected type is
   * ShippingLandingFragment. The pairing is fixed by the Factory interface this class implements.
   * A rename on either side must keep the two in step, or this class no longer matches the
   * subcomponent it claims to build.
   */
  public static final class ShippingLandingFragmentSubcomponentFactory implements ActivityModule_ContributeShippingLandingPageFragment$dba_storeRelease.ShippingLandingFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ShippingLandingFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ShippingLandingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShippingLandingFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class ObleraLoginRedirectActivitySubcomponentFactory implements ActivityModule_ContributeObleraLoginRedirectActivity$dba_storeRelease.ObleraLoginRedirectActivitySubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ObleraLoginRedirectActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ObleraLoginRedirectActivity arg0) {
      Preconditions.checkNotNull(arg0);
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
    public final AndroidInjector create(ObleraDeeplinkLoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ObleraDeeplinkLoginFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * This subcomponent is built from the main component directly. Account settings gets no
   * reference to whichever activity hosts it.
   */
  public static final class AccountSettingsFragmentSubcomponentFactory implements ActivityModule_ContributeAccountSettingsFragment$dba_storeRelease.AccountSettingsFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public AccountSettingsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(AccountSettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AccountSettingsFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * The type is NotificationsConsentFragment, contributed through the module named for an
   * edit-notifications fragment. Keep that pairing when renaming either one.
   */
  public static final class NotificationsConsentFragmentSubcomponentFactory implements ActivityModule_ContributeEditNotificationsFragment$dba_storeRelease.NotificationsConsentFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public NotificationsConsentFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(NotificationsConsentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationsConsentFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class ListingSettingsFragmentSubcomponentFactory implements ActivityModule_ContributeListingSettingsFragment$dba_storeRelease.ListingSettingsFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public ListingSettingsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(ListingSettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ListingSettingsFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * DbaPlusEditFragment is contributed through the module with the reversed name,
   * ContributeEditDbaPlusFragment.
   */
  public static final class DbaPlusEditFragmentSubcomponentFactory implements ActivityModule_ContributeEditDbaPlusFragment$dba_storeRelease.DbaPlusEditFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public DbaPlusEditFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(DbaPlusEditFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DbaPlusEditFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * SyiMenuFragment is contributed through the module named for a not-logged-in fragment. The
   * injected type is the menu fragment shown in the create signature.
   */
  public static final class SyiMenuFragmentSubcomponentFactory implements ActivityModule_ContributeSyiNotLoggedInFragment$dba_storeRelease.SyiMenuFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SyiMenuFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SyiMenuFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SyiMenuFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class SupportFragmentSubcomponentFactory implements ActivityModule_ContributeSupportFragment$dba_storeRelease.SupportFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SupportFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SupportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SupportFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class AboutFragmentSubcomponentFactory implements ActivityModule_ContributeAboutFragment$dba_storeRelease.AboutFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public AboutFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(AboutFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * This uses the same null check and the same per-call subcomponent as the other fragment
   * factories. The listing-type field fragment shares the parent with SyiHubFragment and
   * SyiActivity, but there is no link between their subcomponents.
   */
  public static final class SyiListingTypeFieldFragmentSubcomponentFactory implements ActivityModule_ContributeSyiListingTypeFieldFragment$dba_storeRelease.SyiListingTypeFieldFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SyiListingTypeFieldFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SyiListingTypeFieldFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SyiListingTypeFieldFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * This is a new subcomponent per SelectFieldFragment instance. Two field fragments on screen get
   * two subcomponents over the one parent.
   */
  public static final class SelectFieldFragmentSubcomponentFactory implements ActivityModule_ContributeSelectFieldFragment$dba_storeRelease.SelectFieldFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SelectFieldFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SelectFieldFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectFieldFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * DbaPlusLandingPageFragment is contributed through the module named for a subscription landing
   * page fragment. This class keeps the two together.
   */
  public static final class DbaPlusLandingPageFragmentSubcomponentFactory implements ActivityModule_ContributeSubscriptionLandingPageFragment$dba_storeRelease.DbaPlusLandingPageFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public DbaPlusLandingPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(DbaPlusLandingPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DbaPlusLandingPageFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * The hub fragment's subcomponent is created from MainComponentImpl, not from SyiActivity's
   * subcomponent. Bindings that exist only on the activity side cannot reach it through this path.
   */
  public static final class SyiHubFragmentSubcomponentFactory implements ActivityModule_ContributeSyiHubFragment$dba_storeRelease.SyiHubFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SyiHubFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SyiHubFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SyiHubFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * This is separate from the FavoritesFragment factory below. The Q&A favorites fragment has its
   * own subcomponent and contributing module, even though both share the parent.
   */
  public static final class FavoritesQnaFragmentSubcomponentFactory implements ActivityModule_ContributeFavoritesQnaFragment$dba_storeRelease.FavoritesQnaFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public FavoritesQnaFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(FavoritesQnaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavoritesQnaFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class FavoritesFragmentSubcomponentFactory implements ActivityModule_ContributeFavoritesFragment$dba_storeRelease.FavoritesFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public FavoritesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(FavoritesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavoritesFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class MyListingsFragmentSubcomponentFactory implements ActivityModule_ContributeMyListingsFragment$dba_storeRelease.MyListingsFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public MyListingsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(MyListingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyListingsFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * This injects a Service, not a fragment or activity, through the same kind of factory. Its
   * subcomponent also hangs off the main component, so it needs no activity to exist.
   */
  public static final class DbaGcmListenerServiceSubcomponentFactory implements ActivityModule_ContributeDbaGcmListenerService$dba_storeRelease.DbaGcmListenerServiceSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public DbaGcmListenerServiceSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(DbaGcmListenerService arg0) {
      // A null service instance throws here, just as the fragment factories do.
      Preconditions.checkNotNull(arg0);
      return new DbaGcmListenerServiceSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * The mail and map fragments each get their own factory and subcomponent. Neither one reuses the
   * other's.
   */
  public static final class VipMailFragmentSubcomponentFactory implements ActivityModule_ContributeVipMailFragment$dba_storeRelease.VipMailFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public VipMailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(VipMailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VipMailFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class VipMapFragmentSubcomponentFactory implements ActivityModule_ContributeVipMapFragment$dba_storeRelease.VipMapFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public VipMapFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(VipMapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VipMapFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  public static final class MenuFragmentSubcomponentFactory implements ActivityModule_ContributeMenuFragment$dba_storeRelease.MenuFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public MenuFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(MenuFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MenuFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * The front page stack fragment is one fragment type with its own subcomponent. Any fragments it
   * stacks need their own factories to be injected.
   */
  public static final class FrontPageStackFragmentSubcomponentFactory implements ActivityModule_ContributeFrontPageStackFragment$dba_storeRelease.FrontPageStackFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public FrontPageStackFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(FrontPageStackFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FrontPageStackFragmentSubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * The confirmation activity has its own subcomponent rather than sharing SyiActivity's. Each is
   * created from the main component independently.
   */
  public static final class SyiConfirmationActivitySubcomponentFactory implements ActivityModule_ContributeSyiConfirmationActivity$dba_storeRelease.SyiConfirmationActivitySubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public SyiConfirmationActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(SyiConfirmationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SyiConfirmationActivitySubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Fragments hosted by MainActivity get their subcomponents from MainComponentImpl directly, not
   * from this activity's subcomponent. A binding declared only in the MainActivity subcomponent is
   * not visible to them.
   */
  public static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity$dba_storeRelease.MainActivitySubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public MainActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(MainActivity arg0) {
      // A null activity throws before any subcomponent is built. Otherwise the activity instance
      // is not used to construct the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * This follows the same pattern as the other fragment factories: one stored parent, a null
   * check, and a new subcomponent per create call.
   */
  public static final class WelcomeFragmentSubcomponentFactory implements ActivityModule_ContributeWelcomeFragment$dba_storeRelease.WelcomeFragmentSubcomponent.Factory {
    public final MainComponentImpl mainComponentImpl;

    public WelcomeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public final AndroidInjector create(WelcomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WelcomeFragmentSubcomponentImpl(mainComponentImpl);
    }
  }
}
