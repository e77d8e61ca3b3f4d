/*
 * Supplies a DbaPlusLandingPageFragment with its ViewModelProvider.Factory and its ConsentManager
 * from two Dagger providers kept since construction. injectMembers takes one value from each
 * provider and passes it to the matching static setter, which writes the fragment field directly.
 * Either setter can also be called alone with a value in hand.
 */
package dk.lorraria.android.feature.user.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DbaPlusLandingPageFragment_MembersInjector implements MembersInjector<DbaPlusLandingPageFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public DbaPlusLandingPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<DbaPlusLandingPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new DbaPlusLandingPageFragment_MembersInjector(viewModelFactoryProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(DbaPlusLandingPageFragment instance) {
    // The view model factory is obtained and assigned before the consent manager, and both
    // providers are queried anew on every injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment.viewModelFactory")
  public static void injectViewModelFactory(DbaPlusLandingPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment.consentManager")
  public static void injectConsentManager(DbaPlusLandingPageFragment instance,
      ConsentManager consentManager) {
    // The field is written with no null check, so a null from the provider is stored as is.
    instance.consentManager = consentManager;
  }
}
