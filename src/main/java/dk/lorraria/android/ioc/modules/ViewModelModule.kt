/*
 * Registers the screen ViewModels with Dagger so each one can be looked up by its class. Every
 * @Binds @IntoMap method adds one entry to a multibound map. The entry's key is the class given to
 * @ViewModelKey, and its value is that ViewModel, which Dagger builds from the parameter type's
 * own binding. A separate binding answers every request for ViewModelProvider.Factory with
 * ViewModelFactory. The methods are abstract and Dagger generates the creation code, so the order
 * in which they are declared has no effect on lookups.
 */
package dk.lorraria.android.ioc.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import dk.lorraria.android.architecture.ViewModelFactory
import dk.lorraria.android.architecture.ViewModelKey
import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaViewModel
import dk.lorraria.android.feature.favorites.presentation.FavoritesViewModel
import dk.lorraria.android.feature.followees.presentation.FolloweesViewModel
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectViewModel
import dk.lorraria.android.feature.user.presentation.AccountSettingsViewModel
import dk.lorraria.android.feature.user.presentation.DbaPlusEditViewModel
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageViewModel
import dk.lorraria.android.feature.user.presentation.ListingSettingsViewModel
import dk.lorraria.android.feature.user.presentation.NotificationsConsentViewModel
import dk.lorraria.android.frontpage.FrontPageStackViewModel
import dk.lorraria.android.menu.MenuViewModel
import dk.lorraria.android.messages.MessagesViewModel
import dk.lorraria.android.mylistings.MyListingsViewModel
import dk.lorraria.android.payment.ReepaySharedViewModel
import dk.lorraria.android.payment.ReepayViewModel
import dk.lorraria.android.qna.ConversationViewModel
import dk.lorraria.android.qna.ReportUserViewModel
import dk.lorraria.android.search.BrowseFiltersViewModel
import dk.lorraria.android.search.SearchPageViewModel
import dk.lorraria.android.telletix.TelleTixViewModel
import dk.lorraria.android.shipping.ShippingLandingViewModel
import dk.lorraria.android.shipping.ShippingPurchaseViewModel
import dk.lorraria.android.shipping.ShippingReceiptViewModel
import dk.lorraria.android.shipping.ShippingRequestViewModel
import dk.lorraria.android.soi.SellersOtherItemsViewModel
import dk.lorraria.android.srp.FilterMapViewModel
import dk.lorraria.android.srp.FilterRangeViewModel
import dk.lorraria.android.srp.FilterSelectViewModel
import dk.lorraria.android.srp.FiltersOverviewViewModel
import dk.lorraria.android.srp.SearchResultMapSharedViewModel
import dk.lorraria.android.srp.SearchResultMapViewModel
import dk.lorraria.android.srp.SearchResultPageViewModel
import dk.lorraria.android.srp.SortingViewModel
import dk.lorraria.android.startup.WelcomeViewModel
import dk.lorraria.android.syi.SyiConfirmationViewModel
import dk.lorraria.android.syi.SyiPictureViewModel
import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantViewModel
import dk.lorraria.android.ui.syi.SyiClassificationSearchViewModel
import dk.lorraria.android.ui.syi.SyiHubViewModel
import dk.lorraria.android.ui.syi.SyiLicensePlateLookupViewModel
import dk.lorraria.android.ui.syi.SyiViewModel
import dk.lorraria.android.ui.viewmodel.AboutViewModel
import dk.lorraria.android.ui.viewmodel.ListingOwnerToolbarViewModel
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import dk.lorraria.android.ui.viewmodel.SignUpPageViewModel
import dk.lorraria.android.ui.viewmodel.SupportViewModel
import dk.lorraria.android.ui.viewmodel.SyiMenuViewModel
import dk.lorraria.android.ui.viewmodel.ViewItemPageViewModel
import dk.lorraria.android.ui.viewmodel.VipComplaintViewModel
import dk.lorraria.android.ui.viewmodel.VipMailViewModel
import dk.lorraria.android.ui.viewmodel.VipMapViewModel
import dk.lorraria.android.ui.viewmodel.WebViewViewModel

@Module
abstract class ViewModelModule {

    /**
     * Aliases ViewModelProvider.Factory to ViewModelFactory without wrapping it: whoever injects
     * the interface receives what Dagger provides for ViewModelFactory, so that class must itself
     * be injectable in the same component or the build fails.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(SelectSyiVehicleVariantViewModel::class)
    internal abstract fun bindSelectSyiVehicleVariantPresenter(viewModel: SelectSyiVehicleVariantViewModel): ViewModel

    /**
     * No caller ever passes this parameter; Dagger fills it from AccountSettingsViewModel's own
     * binding, so every dependency of that class must be available in the component that installs
     * this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountSettingsViewModel::class)
    internal abstract fun accountSettingsViewModel(viewModel: AccountSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowseFiltersViewModel::class)
    internal abstract fun browseFilterViewModel(viewModel: BrowseFiltersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConversationViewModel::class)
    internal abstract fun conversationViewModel(viewModel: ConversationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportUserViewModel::class)
    internal abstract fun bindReportUserViewModel(viewModel: ReportUserViewModel): ViewModel

    /**
     * The method is named userProfileViewModel but binds DbaPlusEditViewModel. Renaming the method
     * is harmless, since only the key and the parameter matter; changing either of those changes
     * what consumers get for DbaPlusEditViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DbaPlusEditViewModel::class)
    internal abstract fun userProfileViewModel(viewModel: DbaPlusEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FiltersOverviewViewModel::class)
    internal abstract fun filterViewModel(viewModel: FiltersOverviewViewModel): ViewModel

    /**
     * FilterSelectViewModel, FilterMapViewModel and FilterRangeViewModel each have their own key,
     * so a lookup returns exactly the filter class asked for and never one of the related ones.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FilterSelectViewModel::class)
    internal abstract fun filterSelectViewModel(viewModel: FilterSelectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilterMapViewModel::class)
    internal abstract fun filterMapViewModel(viewModel: FilterMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilterRangeViewModel::class)
    internal abstract fun filterRangeViewModel(viewModel: FilterRangeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TelleTixViewModel::class)
    internal abstract fun telleTixViewModel(viewModel: TelleTixViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListingSettingsViewModel::class)
    internal abstract fun listingSettingsViewModel(viewModel: ListingSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoritesViewModel::class)
    internal abstract fun favoritesViewModel(viewModel: FavoritesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyListingsViewModel::class)
    internal abstract fun myListingsViewModel(viewModel: MyListingsViewModel): ViewModel

    /**
     * Removing an entry like this one still compiles as long as nothing injects
     * ViewItemPageViewModel directly. The map simply lacks that key, so a lookup of the class
     * finds nothing and the problem only surfaces at run time, not at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewItemPageViewModel::class)
    internal abstract fun viewItemPageViewModel(viewModel: ViewItemPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShippingLandingViewModel::class)
    internal abstract fun shippingLandingPageViewModel(viewModel: ShippingLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShippingPurchaseViewModel::class)
    internal abstract fun shippingPurchaseViewModel(viewModel: ShippingPurchaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShippingReceiptViewModel::class)
    internal abstract fun shippingReceiptViewModel(viewModel: ShippingReceiptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShippingRequestViewModel::class)
    internal abstract fun shippingRequestViewModel(viewModel: ShippingRequestViewModel): ViewModel

    /**
     * None of these bindings carries a scope annotation. Unless a ViewModel class is scoped
     * itself, Dagger constructs a fresh instance each time the entry is requested, and this module
     * does not decide whether instances are shared.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListingOwnerToolbarViewModel::class)
    internal abstract fun listingOwnerToolbarViewModel(viewModel: ListingOwnerToolbarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    internal abstract fun webViewViewModel(viewModel: WebViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoritesQnaViewModel::class)
    internal abstract fun favoritesQnaViewModel(viewModel: FavoritesQnaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessagesViewModel::class)
    internal abstract fun messagesViewModel(viewModel: MessagesViewModel): ViewModel

    /**
     * Consumers look this up as NotificationsConsentViewModel; the name editNotificationsViewModel
     * has no effect on the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationsConsentViewModel::class)
    internal abstract fun editNotificationsViewModel(viewModel: NotificationsConsentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    internal abstract fun menuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    internal abstract fun welcomeViewModel(viewModel: WelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VipMailViewModel::class)
    internal abstract fun vipMailViewModel(viewModel: VipMailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VipMapViewModel::class)
    internal abstract fun vipMapViewModel(viewModel: VipMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VipComplaintViewModel::class)
    internal abstract fun vipComplaintViewModel(viewModel: VipComplaintViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    internal abstract fun mainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    /**
     * ReepayViewModel and ReepaySharedViewModel are separate keys with separate values, so
     * requesting one never yields the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReepayViewModel::class)
    internal abstract fun reepayPaymentViewModel(viewModel: ReepayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReepaySharedViewModel::class)
    internal abstract fun reepaySharedViewModel(viewModel: ReepaySharedViewModel): ViewModel

    /**
     * SearchPageViewModel and SearchResultPageViewModel have similar names but separate keys;
     * swapping the annotation values would hand each screen the other's ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchPageViewModel::class)
    internal abstract fun searchPageViewModel(viewModel: SearchPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultPageViewModel::class)
    internal abstract fun searchResultPageViewModel(viewModel: SearchResultPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultMapViewModel::class)
    internal abstract fun searchResultMapViewModel(viewModel: SearchResultMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpPageViewModel::class)
    internal abstract fun signUpPageViewModel(viewModel: SignUpPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchSuggestionsViewModel::class)
    internal abstract fun searchSuggestionsViewModel(viewModel: SearchSuggestionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SellersOtherItemsViewModel::class)
    internal abstract fun sellersOtherItemsViewModel(viewModel: SellersOtherItemsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SortingViewModel::class)
    internal abstract fun sortingViewModel(viewModel: SortingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SyiPictureViewModel::class)
    internal abstract fun syiPictureViewModel(viewModel: SyiPictureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SyiConfirmationViewModel::class)
    internal abstract fun syiConfirmationViewModel(viewModel: SyiConfirmationViewModel): ViewModel

    /**
     * Bound under SyiMenuViewModel even though the method is named syiNotLoggedInViewModel; only
     * the key counts for lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SyiMenuViewModel::class)
    internal abstract fun syiNotLoggedInViewModel(viewModel: SyiMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FolloweesViewModel::class)
    internal abstract fun followeesViewModel(viewModel: FolloweesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupportViewModel::class)
    internal abstract fun supportViewModel(viewModel: SupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    internal abstract fun aboutViewModel(viewModel: AboutViewModel): ViewModel

    /**
     * The Presenter-named methods from here on bind ViewModels exactly like the rest, and the
     * suffix has no effect on the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SyiViewModel::class)
    internal abstract fun bindSyiPresenter(viewModel: SyiViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SyiHubViewModel::class)
    internal abstract fun bindSyiHubPresenter(viewModel: SyiHubViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SyiLicensePlateLookupViewModel::class)
    internal abstract fun bindSyiLicensePlateLookupPresenter(viewModel: SyiLicensePlateLookupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SyiClassificationSearchViewModel::class)
    internal abstract fun bindSyiClassificationSearchPresenter(viewModel: SyiClassificationSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ObleraLoginRedirectViewModel::class)
    internal abstract fun obleraLoginRedirectViewModel(viewModel: ObleraLoginRedirectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DbaPlusLandingPageViewModel::class)
    internal abstract fun userDbaPlusLandingPageViewModel(viewModel: DbaPlusLandingPageViewModel): ViewModel

    /**
     * This entry is independent of the SearchResultMapViewModel entry; the word Shared in the
     * class name does not make Dagger share an instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchResultMapSharedViewModel::class)
    internal abstract fun srpMapSharedViewModel(viewModel: SearchResultMapSharedViewModel): ViewModel

    /**
     * A new ViewModel is registered by adding another block like this one with a matching key and
     * parameter; without it, lookups of that class find no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FrontPageStackViewModel::class)
    internal abstract fun frontPageStackViewModel(viewModel: FrontPageStackViewModel): ViewModel
}
