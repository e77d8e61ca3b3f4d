/*
 * Registers LoginFragment with dagger.android. A subcomponent performs its injection, and the
 * subcomponent's factory sits in the class-keyed injector-factory map, so injecting a
 * LoginFragment resolves through it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.LoginFragment;

@Module(subcomponents = ActivityModule_ContributeLoginFragment$app_storeRelease.LoginFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeLoginFragment$app_storeRelease {
    private ActivityModule_ContributeLoginFragment$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment> {}
    }
}
