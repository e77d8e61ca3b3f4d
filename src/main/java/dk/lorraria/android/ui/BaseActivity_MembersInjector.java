/*
 * Dagger members injector for BaseActivity: create wraps a JsonHelper provider, and injectMembers
 * takes one JsonHelper from it and writes it into the activity's jsonHelper field through the
 * static injectJsonHelper.
 */
package dk.lorraria.android.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.api.helper.JsonHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<JsonHelper> jsonHelperProvider;

  public BaseActivity_MembersInjector(Provider<JsonHelper> jsonHelperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<JsonHelper> jsonHelperProvider) {
    return new BaseActivity_MembersInjector(jsonHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A new get call happens on every injection, so whether instances are shared depends on how
    // the provider is scoped.
    injectJsonHelper(instance, jsonHelperProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.BaseActivity.jsonHelper")
  public static void injectJsonHelper(BaseActivity instance, JsonHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }
}
