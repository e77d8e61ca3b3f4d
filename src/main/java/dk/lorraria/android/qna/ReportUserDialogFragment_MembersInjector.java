/*
 * Hands a ReportUserDialogFragment its ViewModelProvider.Factory. The stored provider is read each
 * time injectMembers runs. The value goes to the static injectViewModelFactory, which writes the
 * dialog's viewModelFactory field.
 */
package dk.lorraria.android.qna;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReportUserDialogFragment_MembersInjector implements MembersInjector<ReportUserDialogFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReportUserDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportUserDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReportUserDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportUserDialogFragment instance) {
    // Nothing is cached here, so each dialog instance that is injected triggers a separate get()
    // on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.qna.ReportUserDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ReportUserDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // There is no null check: whatever the provider returns is assigned as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
