package dk.lorraria.android.ioc;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment;
import dk.lorraria.android.gallery.GalleryActivity;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeBrowseFiltersFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeDefaultWebViewActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFilterFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFilterMapFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFilterSelectFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeFolloweesFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeGalleryActivity$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeLeadQualificationFormFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeMessagesFragment$dba_storeRelease;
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
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSignUpPageFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiClassificationFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiConfirmationFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiLicensePlateLookupFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeSyiPictureFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeVipComplaintFragment$dba_storeRelease;
import dk.lorraria.android.ioc.modules.ActivityModule_ContributeWebViewFragment$dba_storeRelease;
import dk.lorraria.android.messages.MessagesFragment;
import dk.lorraria.android.notification.NotificationDismissedReceiver;
import dk.lorraria.android.payment.ReepayFragment;
import dk.lorraria.android.search.BrowseFiltersFragment;
import dk.lorraria.android.search.SearchPageFragment;
import dk.lorraria.android.telletix.TelleTixFragment;
import dk.lorraria.android.shipping.ShippingPackageDimensionFragment;
import dk.lorraria.android.shipping.ShippingPurchaseDeliveryFragment;
import dk.lorraria.android.shipping.ShippingPurchaseFragment;
import dk.lorraria.android.shipping.ShippingPurchaseOffersFragment;
import dk.lorraria.android.shipping.ShippingPurchasePackageTypeFragment;
import dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment;
import dk.lorraria.android.shipping.ShippingPurchaseReviewFragment;
import dk.lorraria.android.shipping.ShippingPurchaseSenderFragment;
import dk.lorraria.android.shipping.ShippingRequestFragment;
import dk.lorraria.android.srp.FilterMapFragment;
import dk.lorraria.android.srp.FilterSelectFragment;
import dk.lorraria.android.srp.FiltersOverviewFragment;
import dk.lorraria.android.srp.SearchResultMapFragment;
import dk.lorraria.android.srp.SearchResultPageFragment;
import dk.lorraria.android.syi.SyiConfirmationFragment;
import dk.lorraria.android.syi.SyiPictureFragment;
import dk.lorraria.android.ui.activity.WebViewActivity;
import dk.lorraria.android.ui.fragment.LeadQualificationFormFragment;
import dk.lorraria.android.ui.fragment.SignUpPageFragment;
import dk.lorraria.android.ui.fragment.VipComplaintFragment;
import dk.lorraria.android.ui.fragment.WebViewFragment;
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantFragment;
import dk.lorraria.android.ui.syi.SyiClassificationFragment;
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupFragment;

// Factories that create the injector subcomponents for fragments, activities and receivers.
@DaggerGenerated
public final class DaggerMainComponent {

    /**
     * This factory builds the injector for FilterMapFragment. Every factory below has the same
     * shape, so the rules noted here hold for them too unless a later comment says otherwise.
     */
    public static final class FilterMapFragmentFactory
            implements ActivityModule_ContributeFilterMapFragment$dba_storeRelease.FilterMapFragmentSubcomponent.Factory {
        /**
         * This is the parent component passed to every subcomponent this factory creates. It is
         * set once in the constructor and never reassigned, and the constructor does not check it
         * for null.
         */
        public final MainComponentImpl component;

        public FilterMapFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        /**
         * This is called for each injection request. Every call returns a new subcomponent, so two
         * fragments never share one; they share only the parent component.
         */
        @Override
        public final AndroidInjector create(Object fragment) {
            // The cast runs before the null check. A non-null object of any other type fails here
            // with ClassCastException. Null passes the cast and then fails in checkNotNull with
            // NullPointerException. The instance is only checked and never stored, so the returned
            // injector keeps no reference to this fragment.
            Preconditions.checkNotNull((FilterMapFragment) fragment);
            // Only the parent component is passed on, so the subcomponent gets its bindings from
            // there and not from the fragment.
            return new FilterMapFragmentSubcomponentImpl(component);
        }
    }

    public static final class FilterSelectFragmentFactory
            implements ActivityModule_ContributeFilterSelectFragment$dba_storeRelease.FilterSelectFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public FilterSelectFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((FilterSelectFragment) fragment);
            return new FilterSelectFragmentSubcomponentImpl(component);
        }
    }

    public static final class BrowseFiltersFragmentFactory
            implements ActivityModule_ContributeBrowseFiltersFragment$dba_storeRelease.BrowseFiltersFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public BrowseFiltersFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((BrowseFiltersFragment) fragment);
            return new BrowseFiltersFragmentSubcomponentImpl(component);
        }
    }

    /**
     * The class and module names differ here. FiltersOverviewFragment is contributed through
     * ContributeFilterFragment, so trace this binding by the fragment type, not by the module
     * name.
     */
    public static final class FiltersOverviewFragmentFactory
            implements ActivityModule_ContributeFilterFragment$dba_storeRelease.FiltersOverviewFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public FiltersOverviewFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((FiltersOverviewFragment) fragment);
            return new FiltersOverviewFragmentSubcomponentImpl(component);
        }
    }

    public static final class ReepayFragmentFactory
            implements ActivityModule_ContributeReepayPaymentFragment$dba_storeRelease.ReepayFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ReepayFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((ReepayFragment) fragment);
            // The subcomponent here is named ReepayFragmentSubcomponent, without the Impl suffix
            // used by most others. Search for that exact name.
            return new ReepayFragmentSubcomponent(component);
        }
    }

    public static final class SyiConfirmationFragmentFactory
            implements ActivityModule_ContributeSyiConfirmationFragment$dba_storeRelease.SyiConfirmationFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SyiConfirmationFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((SyiConfirmationFragment) fragment);
            return new SyiConfirmationFragmentSubcomponentImpl(component);
        }
    }

    public static final class ShippingPurchaseReviewFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseReviewFragment$dba_storeRelease.ShippingPurchaseReviewFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseReviewFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((ShippingPurchaseReviewFragment) fragment);
            return new ShippingPurchaseReviewFragmentSubcomponentImpl(component);
        }
    }

    public static final class ShippingPurchaseDeliveryFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseDeliveryFragment$dba_storeRelease.ShippingPurchaseDeliveryFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseDeliveryFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((ShippingPurchaseDeliveryFragment) fragment);
            return new ShippingPurchaseDeliveryFragmentSubcomponentImpl(component);
        }
    }

    /**
     * ShippingPurchaseOffersFragment is contributed through
     * ContributeShippingPurchaseProviderFragment, so the module name does not match the bound
     * type.
     */
    public static final class ShippingPurchaseOffersFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseProviderFragment$dba_storeRelease.ShippingPurchaseOffersFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseOffersFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((ShippingPurchaseOffersFragment) fragment);
            return new ShippingPurchaseOffersFragmentSubcomponentImpl(component);
        }
    }

    public static final class ShippingPurchaseReceiverFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseReceiverFragment$dba_storeRelease.ShippingPurchaseReceiverFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseReceiverFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((ShippingPurchaseReceiverFragment) fragment);
            return new ShippingPurchaseReceiverFragmentSubcomponentImpl(component);
        }
    }

    public static final class ShippingPurchaseSenderFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseSenderFragment$dba_storeRelease.ShippingPurchaseSenderFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseSenderFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((ShippingPurchaseSenderFragment) fragment);
            return new ShippingPurchaseSenderFragmentSubcomponentImpl(component);
        }
    }

    public static final class ShippingPurchasePackageTypeFragmentFactory
            implements ActivityModule_ContributeShippingPurchasePackageTypeFragment$dba_storeRelease.ShippingPurchasePackageTypeFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchasePackageTypeFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((ShippingPurchasePackageTypeFragment) fragment);
            return new ShippingPurchasePackageTypeFragmentSubcomponentImpl(component);
        }
    }

    /**
     * The module name says PackageSize, but the bound type is ShippingPackageDimensionFragment.
     */
    public static final class ShippingPackageDimensionFragmentFactory
            implements ActivityModule_ContributeShippingPackageSizeFragment$dba_storeRelease.ShippingPackageDimensionFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPackageDimensionFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((ShippingPackageDimensionFragment) fragment);
            return new ShippingPackageDimensionFragmentSubcomponentImpl(component);
        }
    }

    /**
     * The module name says Wizard, but the bound type is ShippingPurchaseFragment.
     */
    public static final class ShippingPurchaseFragmentFactory
            implements ActivityModule_ContributeShippingPurchaseWizardFragment$dba_storeRelease.ShippingPurchaseFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingPurchaseFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((ShippingPurchaseFragment) fragment);
            return new ShippingPurchaseFragmentSubcomponentImpl(component);
        }
    }

    public static final class ShippingRequestFragmentFactory
            implements ActivityModule_ContributeShippingRequestFragment$dba_storeRelease.ShippingRequestFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public ShippingRequestFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((ShippingRequestFragment) fragment);
            return new ShippingRequestFragmentSubcomponentImpl(component);
        }
    }

    /**
     * This factory serves a broadcast receiver, not a fragment. The factory shape is the same
     * AndroidInjector one used for fragments and activities.
     */
    public static final class NotificationDismissedReceiverFactory
            implements ActivityModule_ContributeNotificationDismissedReceiver$dba_storeRelease.NotificationDismissedReceiverSubcomponent.Factory {
        public final MainComponentImpl component;

        public NotificationDismissedReceiverFactory(MainComponentImpl component) {
            this.component = component;
        }

        /**
         * Despite the parameter name, the argument must be a NotificationDismissedReceiver, or the
         * cast below throws.
         */
        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((NotificationDismissedReceiver) fragment);
            // Like ReepayFragmentSubcomponent, this subcomponent name has no Impl suffix.
            return new NotificationDismissedReceiverSubcomponent(component);
        }
    }

    public static final class TelleTixFragmentFactory
            implements ActivityModule_ContributeTelleTixFragment$dba_storeRelease.TelleTixFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public TelleTixFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((TelleTixFragment) fragment);
            return new TelleTixFragmentSubcomponentImpl(component);
        }
    }

    public static final class SelectSyiVehicleVariantFragmentFactory
            implements ActivityModule_ContributeSelectSyiVehicleVariantFragment$dba_storeRelease.SelectSyiVehicleVariantFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SelectSyiVehicleVariantFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((SelectSyiVehicleVariantFragment) fragment);
            return new SelectSyiVehicleVariantFragmentSubcomponentImpl(component);
        }
    }

    public static final class SyiLicensePlateLookupFragmentFactory
            implements ActivityModule_ContributeSyiLicensePlateLookupFragment$dba_storeRelease.SyiLicensePlateLookupFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SyiLicensePlateLookupFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((SyiLicensePlateLookupFragment) fragment);
            return new SyiLicensePlateLookupFragmentSubcomponentImpl(component);
        }
    }

    public static final class FolloweesFragmentFactory
            implements ActivityModule_ContributeFolloweesFragment$dba_storeRelease.FolloweesFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public FolloweesFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((FolloweesFragment) fragment);
            return new FolloweesFragmentSubcomponentImpl(component);
        }
    }

    public static final class LeadQualificationFormFragmentFactory
            implements ActivityModule_ContributeLeadQualificationFormFragment$dba_storeRelease.LeadQualificationFormFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public LeadQualificationFormFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((LeadQualificationFormFragment) fragment);
            return new LeadQualificationFormFragmentSubcomponentImpl(component);
        }
    }

    public static final class SearchResultMapFragmentFactory
            implements ActivityModule_ContributeSearchResultMapFragment$dba_storeRelease.SearchResultMapFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SearchResultMapFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((SearchResultMapFragment) fragment);
            return new SearchResultMapFragmentSubcomponentImpl(component);
        }
    }

    public static final class SearchResultPageFragmentFactory
            implements ActivityModule_ContributeSearchResultPageFragment$dba_storeRelease.SearchResultPageFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SearchResultPageFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((SearchResultPageFragment) fragment);
            return new SearchResultPageFragmentSubcomponentImpl(component);
        }
    }

    /**
     * SearchPageFragment is contributed through ContributeSearchFragment, so the module name does
     * not match the bound type.
     */
    public static final class SearchPageFragmentFactory
            implements ActivityModule_ContributeSearchFragment$dba_storeRelease.SearchPageFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SearchPageFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((SearchPageFragment) fragment);
            return new SearchPageFragmentSubcomponentImpl(component);
        }
    }

    /**
     * This factory serves an activity, not a fragment. The argument named fragment must be a
     * GalleryActivity.
     */
    public static final class GalleryActivityFactory
            implements ActivityModule_ContributeGalleryActivity$dba_storeRelease.GalleryActivitySubcomponent.Factory {
        public final MainComponentImpl component;

        public GalleryActivityFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            // Any object that is not a GalleryActivity fails the cast with ClassCastException
            // before the null check runs.
            Preconditions.checkNotNull((GalleryActivity) fragment);
            return new GalleryActivitySubcomponentImpl(component);
        }
    }

    public static final class VipComplaintFragmentFactory
            implements ActivityModule_ContributeVipComplaintFragment$dba_storeRelease.VipComplaintFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public VipComplaintFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((VipComplaintFragment) fragment);
            return new VipComplaintFragmentSubcomponentImpl(component);
        }
    }

    public static final class MessagesFragmentFactory
            implements ActivityModule_ContributeMessagesFragment$dba_storeRelease.MessagesFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public MessagesFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((MessagesFragment) fragment);
            return new MessagesFragmentSubcomponentImpl(component);
        }
    }

    public static final class WebViewFragmentFactory
            implements ActivityModule_ContributeWebViewFragment$dba_storeRelease.WebViewFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public WebViewFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((WebViewFragment) fragment);
            return new WebViewFragmentSubcomponentImpl(component);
        }
    }

    /**
     * This is the only factory with no parent component field and no constructor, because its
     * subcomponent is built with no arguments. It can be created without a MainComponentImpl. Its
     * module is ContributeDefaultWebViewActivity, not a name matching WebViewActivity alone.
     */
    public static final class WebViewActivityFactory
            implements ActivityModule_ContributeDefaultWebViewActivity$dba_storeRelease.WebViewActivitySubcomponent.Factory {
        @Override
        public final AndroidInjector create(Object fragment) {
            // The same cast-then-check rule applies here. Despite the parameter name, the argument
            // must be a WebViewActivity.
            Preconditions.checkNotNull((WebViewActivity) fragment);
            return new WebViewActivitySubcomponentImpl();
        }
    }

    public static final class SignUpPageFragmentFactory
            implements ActivityModule_ContributeSignUpPageFragment$dba_storeRelease.SignUpPageFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SignUpPageFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((SignUpPageFragment) fragment);
            return new SignUpPageFragmentSubcomponentImpl(component);
        }
    }

    public static final class SyiPictureFragmentFactory
            implements ActivityModule_ContributeSyiPictureFragment$dba_storeRelease.SyiPictureFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SyiPictureFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((SyiPictureFragment) fragment);
            return new SyiPictureFragmentSubcomponentImpl(component);
        }
    }

    public static final class SyiClassificationFragmentFactory
            implements ActivityModule_ContributeSyiClassificationFragment$dba_storeRelease.SyiClassificationFragmentSubcomponent.Factory {
        public final MainComponentImpl component;

        public SyiClassificationFragmentFactory(MainComponentImpl component) {
            this.component = component;
        }

        @Override
        public final AndroidInjector create(Object fragment) {
            Preconditions.checkNotNull((SyiClassificationFragment) fragment);
            return new SyiClassificationFragmentSubcomponentImpl(component);
        }
    }
}
