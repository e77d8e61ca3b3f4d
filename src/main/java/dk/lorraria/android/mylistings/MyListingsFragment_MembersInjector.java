/*
 * Fills three fields of a MyListingsFragment: a UserProfileProvider, a SharingHelper and a
 * ViewModelProvider.Factory. The injector keeps one Provider per field. injectMembers asks each
 * provider for a value in turn and hands it to a static setter that assigns the fragment's field.
 * The setters are public and static, so a caller that already holds a value can set one field
 * without any provider.
 */
package dk.lorraria.android.mylistings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.social.SharingHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyListingsFragment_MembersInjector implements MembersInjector<MyListingsFragment> {
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public final Provider<SharingHelper> sharingHelperProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyListingsFragment_MembersInjector(
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<SharingHelper> sharingHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.sharingHelperProvider = sharingHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListingsFragment> create(
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<SharingHelper> sharingHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyListingsFragment_MembersInjector(userProfileProviderProvider, sharingHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListingsFragment instance) {
    // Fields are set in the order user profile, sharing helper, view-model factory. Each get()
    // runs just before its own setter, so a provider that throws leaves the later fields unset.
    injectUserProvider(instance, userProfileProviderProvider.get());
    injectSharingHelper(instance, sharingHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The value from the user profile provider lands in a field named userProvider, as the signature
   * string records.
   */
  @InjectedFieldSignature("dk.lorraria.android.mylistings.MyListingsFragment.userProvider")
  public static void injectUserProvider(MyListingsFragment instance,
      UserProfileProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("dk.lorraria.android.mylistings.MyListingsFragment.sharingHelper")
  public static void injectSharingHelper(MyListingsFragment instance, SharingHelper sharingHelper) {
    instance.sharingHelper = sharingHelper;
  }

  @InjectedFieldSignature("dk.lorraria.android.mylistings.MyListingsFragment.viewModelFactory")
  public static void injectViewModelFactory(MyListingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
