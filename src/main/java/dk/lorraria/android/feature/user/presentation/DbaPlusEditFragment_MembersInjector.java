/*
 * Sets the single injectable field of a DbaPlusEditFragment, its ViewModelProvider.Factory, from a
 * Dagger provider stored at construction. injectMembers reads the provider once per call and
 * delegates to the static setter, which can also be used directly with a ready factory.
 */
package dk.lorraria.android.feature.user.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DbaPlusEditFragment_MembersInjector implements MembersInjector<DbaPlusEditFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DbaPlusEditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DbaPlusEditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DbaPlusEditFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DbaPlusEditFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment.viewModelFactory")
  public static void injectViewModelFactory(DbaPlusEditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment, so the fragment's field must remain visible to this
    // package for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
