/*
 * Registers ChangePasswordFragment with dagger.android. The nested subcomponent performs the field
 * injection, and its factory is bound into the map of injector factories under the fragment's
 * class, so injecting that fragment resolves through this entry.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.ChangePasswordFragment;

@Module(subcomponents = ActivityModule_ContributeChangePasswordFragment$app_storeRelease.ChangePasswordFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeChangePasswordFragment$app_storeRelease {
    /**
     * Only a private constructor exists because the module is purely declarative.
     */
    private ActivityModule_ContributeChangePasswordFragment$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(ChangePasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ChangePasswordFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
    }
}
