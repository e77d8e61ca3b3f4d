/*
 * Registers a Dagger Android injector for each activity, fragment, broadcast receiver and service
 * returned by its methods. For each @ContributesAndroidInjector method, Dagger generates a
 * subcomponent for the return type and adds its factory to a map keyed by that class.
 * MainComponent lists this module, so every such subcomponent is its child and sees its singleton
 * bindings. At runtime, a class that calls AndroidInjection.inject, as
 * DbaGcmListenerService.onCreate does, is looked up in that map by its exact class. No app code
 * calls these methods; Dagger reads only the annotation and return type.
 */
package dk.lorraria.android.ioc.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment
import dk.lorraria.android.feature.login.presentation.ObleraDeeplinkLoginFragment
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment
import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment
import dk.lorraria.android.frontpage.FrontPageStackFragment
import dk.lorraria.android.gallery.GalleryActivity
import dk.lorraria.android.gcm.DbaGcmListenerService
import dk.lorraria.android.menu.MenuFragment
import dk.lorraria.android.messages.MessagesFragment
import dk.lorraria.android.mylistings.MyListingsFragment
import dk.lorraria.android.notification.NotificationDismissedReceiver
import dk.lorraria.android.payment.ReepayFragment
import dk.lorraria.android.qna.ConversationFragment
import dk.lorraria.android.qna.ConversationListFragment
import dk.lorraria.android.qna.ConversationMessageListFragment
import dk.lorraria.android.qna.ReportUserDialogFragment
import dk.lorraria.android.search.BrowseFilterMapFragment
import dk.lorraria.android.search.BrowseFilterRangeFragment
import dk.lorraria.android.search.BrowseFilterSelectFragment
import dk.lorraria.android.search.BrowseFiltersFragment
import dk.lorraria.android.search.SearchPageFragment
import dk.lorraria.android.telletix.TelleTixFragment
import dk.lorraria.android.shipping.ShippingLandingFragment
import dk.lorraria.android.shipping.ShippingPackageDimensionFragment
import dk.lorraria.android.shipping.ShippingPurchaseDeliveryFragment
import dk.lorraria.android.shipping.ShippingPurchaseFragment
import dk.lorraria.android.shipping.ShippingPurchaseOffersFragment
import dk.lorraria.android.shipping.ShippingPurchasePackageTypeFragment
import dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment
import dk.lorraria.android.shipping.ShippingPurchaseReviewFragment
import dk.lorraria.android.shipping.ShippingPurchaseSenderFragment
import dk.lorraria.android.shipping.ShippingReceiptFragment
import dk.lorraria.android.shipping.ShippingRequestFragment
import dk.lorraria.android.soi.SellersOtherItemsFragment
import dk.lorraria.android.srp.FilterMapFragment
import dk.lorraria.android.srp.FilterRangeFragment
import dk.lorraria.android.srp.FilterSelectFragment
import dk.lorraria.android.srp.FiltersOverviewFragment
import dk.lorraria.android.srp.SearchResultMapFragment
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.SortingFragment
import dk.lorraria.android.startup.WelcomeFragment
import dk.lorraria.android.syi.SyiConfirmationActivity
import dk.lorraria.android.syi.SyiConfirmationFragment
import dk.lorraria.android.syi.SyiPictureFragment
import dk.lorraria.android.ui.activity.MainActivity
import dk.lorraria.android.ui.activity.WebViewActivity
import dk.lorraria.android.ui.fields.SelectFieldFragment
import dk.lorraria.android.ui.fragment.AboutFragment
import dk.lorraria.android.ui.fragment.LeadQualificationFormFragment
import dk.lorraria.android.ui.fragment.SignUpPageFragment
import dk.lorraria.android.ui.fragment.SupportFragment
import dk.lorraria.android.ui.fragment.SyiMenuFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.fragment.VipComplaintFragment
import dk.lorraria.android.ui.fragment.VipMailFragment
import dk.lorraria.android.ui.fragment.VipMapFragment
import dk.lorraria.android.ui.fragment.WebViewFragment
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantFragment
import dk.lorraria.android.ui.syi.SyiActivity
import dk.lorraria.android.ui.syi.SyiClassificationFragment
import dk.lorraria.android.ui.syi.SyiHubFragment
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupFragment
import dk.lorraria.android.ui.syi.SyiListingTypeFieldFragment

/**
 * Abstract because it holds only abstract declarations processed at compile time, so it is never
 * instantiated. Declaration order means nothing, so a new entry can go anywhere. Two methods
 * returning the same class give a duplicate map key error at compile time.
 */
@Module
abstract class ActivityModule {
    /**
     * Each subcomponent also binds the instance being injected, so inside it the MainActivity
     * object itself can be requested. No per-screen modules are given here or below, so each
     * screen sees only that instance plus the parent's bindings.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector
    internal abstract fun contributeFrontPageStackFragment(): FrontPageStackFragment

    /**
     * The method name differs from the returned SearchPageFragment. Dagger keys the binding by the
     * return type; the method name only affects the names of generated classes.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSearchFragment(): SearchPageFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMenuFragment(): MenuFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSearchResultPageFragment(): SearchResultPageFragment

    @ContributesAndroidInjector
    internal abstract fun contributeTelleTixFragment(): TelleTixFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFavoritesFragment(): FavoritesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFavoritesQnaFragment(): FavoritesQnaFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFolloweesFragment(): FolloweesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMyListingsFragment(): MyListingsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMessagesFragment(): MessagesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAccountSettingsFragment(): AccountSettingsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSignUpPageFragment(): SignUpPageFragment

    /**
     * Lookup uses the exact runtime class, not a superclass, so WebViewActivity and
     * WebViewFragment each need their own entry. A subclass of any type listed here would need one
     * as well.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeDefaultWebViewActivity(): WebViewActivity

    @ContributesAndroidInjector
    internal abstract fun contributeWebViewFragment(): WebViewFragment

    @ContributesAndroidInjector
    internal abstract fun contributeConversationListFragment(): ConversationListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeConversationFragment(): ConversationFragment

    @ContributesAndroidInjector
    internal abstract fun contributeConversationMessageListFragment(): ConversationMessageListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAboutFragment(): AboutFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSelectFieldFragment(): SelectFieldFragment

    /**
     * Binds FiltersOverviewFragment from the srp package; the similarly named browse filter
     * screens from the search package further down are different classes with separate entries.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeFilterFragment(): FiltersOverviewFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFilterSelectFragment(): FilterSelectFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFilterRangeFragment(): FilterRangeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFilterMapFragment(): FilterMapFragment

    @ContributesAndroidInjector
    internal abstract fun contributeVipMapFragment(): VipMapFragment

    @ContributesAndroidInjector
    internal abstract fun contributeVipMailFragment(): VipMailFragment

    @ContributesAndroidInjector
    internal abstract fun contributeVipComplaintFragment(): VipComplaintFragment

    /**
     * Binds NotificationsConsentFragment despite the editing-notifications method name; removing
     * this method removes that fragment's injector.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeEditNotificationsFragment(): NotificationsConsentFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEditDbaPlusFragment(): DbaPlusEditFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSupportFragment(): SupportFragment

    /**
     * Binds SyiMenuFragment whatever the method name says; search by return type, not by method
     * name, when looking for a screen's entry.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSyiNotLoggedInFragment(): SyiMenuFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSyiHubFragment(): SyiHubFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSyiLicensePlateLookupFragment(): SyiLicensePlateLookupFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSyiListingTypeFieldFragment(): SyiListingTypeFieldFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSyiClassificationFragment(): SyiClassificationFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSelectSyiVehicleVariantFragment(): SelectSyiVehicleVariantFragment

    /**
     * Activities and fragments share this one module; the kind of component does not change the
     * declaration, only which injection call the class itself makes.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSyiActivity(): SyiActivity

    @ContributesAndroidInjector
    internal abstract fun contributeSyiPictureFragment(): SyiPictureFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSyiConfirmationActivity(): SyiConfirmationActivity

    @ContributesAndroidInjector
    internal abstract fun contributeSyiConfirmationFragment(): SyiConfirmationFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSortingFragment(): SortingFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSearchResultMapFragment(): SearchResultMapFragment

    /**
     * Binds ReepayFragment; the extra word in the method name has no effect on the binding.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeReepayPaymentFragment(): ReepayFragment

    @ContributesAndroidInjector
    internal abstract fun contributeListingSettingsFragment(): ListingSettingsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeViewItemPageFragment(): ViewItemPageFragment

    /**
     * Binds ShippingPackageDimensionFragment. In this shipping group, several method names
     * (package size, landing page, purchase wizard, provider) differ from the classes they return.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeShippingPackageSizeFragment(): ShippingPackageDimensionFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingLandingPageFragment(): ShippingLandingFragment

    /**
     * Each shipping purchase step fragment below has its own entry. Injecting one fragment never
     * injects another, so every step class that requests injection needs a line here.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeShippingPurchaseWizardFragment(): ShippingPurchaseFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingPurchaseProviderFragment(): ShippingPurchaseOffersFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingPurchasePackageTypeFragment(): ShippingPurchasePackageTypeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingPurchaseSenderFragment(): ShippingPurchaseSenderFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingPurchaseReceiverFragment(): ShippingPurchaseReceiverFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingPurchaseDeliveryFragment(): ShippingPurchaseDeliveryFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingPurchaseReviewFragment(): ShippingPurchaseReviewFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingRequestFragment(): ShippingRequestFragment

    @ContributesAndroidInjector
    internal abstract fun contributeShippingReceiptFragment(): ShippingReceiptFragment

    @ContributesAndroidInjector
    internal abstract fun contributeLeadQualificationFormFragment(): LeadQualificationFormFragment

    @ContributesAndroidInjector
    internal abstract fun contributeGalleryActivity(): GalleryActivity

    /**
     * A broadcast receiver is injected with AndroidInjection.inject(receiver, context) and is
     * found in the same class-keyed map as activities and fragments.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeNotificationDismissedReceiver(): NotificationDismissedReceiver

    /**
     * DbaGcmListenerService.onCreate calls AndroidInjection.inject(this) before super.onCreate.
     * Without this entry, that call throws IllegalArgumentException for the missing factory, and
     * dbaNotificationManager, mSettings and tokenService stay uninitialized.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeDbaGcmListenerService(): DbaGcmListenerService

    @ContributesAndroidInjector
    internal abstract fun contributeSellersOtherItemsFragment(): SellersOtherItemsFragment

    /**
     * Binds DbaPlusLandingPageFragment under a method named for a subscription landing page.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSubscriptionLandingPageFragment(): DbaPlusLandingPageFragment

    /**
     * Binds ObleraDeeplinkLoginFragment, not a class named after the method.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeObleraLoginInfoFragment(): ObleraDeeplinkLoginFragment

    @ContributesAndroidInjector
    internal abstract fun contributeObleraLoginRedirectActivity(): ObleraLoginRedirectActivity

    /**
     * These search-package browse filter screens mirror the srp filter screens above, but because
     * lookup uses the exact class, neither set covers the other.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBrowseFiltersFragment(): BrowseFiltersFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBrowseFilterSelectFragment(): BrowseFilterSelectFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBrowseFilterRangeFragment(): BrowseFilterRangeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBrowseFilterMapFragment(): BrowseFilterMapFragment

    @ContributesAndroidInjector
    internal abstract fun contributeWelcomeFragment(): WelcomeFragment

    /**
     * A dialog fragment needs its own entry just like a full-screen fragment, since lookup ignores
     * the superclass.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeReportUserDialogFragment(): ReportUserDialogFragment

}
