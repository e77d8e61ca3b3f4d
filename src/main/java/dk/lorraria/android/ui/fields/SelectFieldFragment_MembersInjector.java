/*
 * Dagger-generated injector that fills the syiModel field of a SelectFieldFragment. injectMembers
 * fetches a SyiModel from the provider and assigns it through the static injectSyiModel, which
 * writes the field directly, so that field cannot be private.
 */
package dk.lorraria.android.ui.fields;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.ui.syi.SyiModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SelectFieldFragment_MembersInjector implements MembersInjector<SelectFieldFragment> {
  public final Provider<SyiModel> syiModelProvider;

  public SelectFieldFragment_MembersInjector(Provider<SyiModel> syiModelProvider) {
    this.syiModelProvider = syiModelProvider;
  }

  public static MembersInjector<SelectFieldFragment> create(Provider<SyiModel> syiModelProvider) {
    return new SelectFieldFragment_MembersInjector(syiModelProvider);
  }

  @Override
  public void injectMembers(SelectFieldFragment instance) {
    // The provider is queried on every injection, so the binding's scope decides whether fragments
    // share one SyiModel instance.
    injectSyiModel(instance, syiModelProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fields.SelectFieldFragment.syiModel")
  public static void injectSyiModel(SelectFieldFragment instance, SyiModel syiModel) {
    instance.syiModel = syiModel;
  }
}
