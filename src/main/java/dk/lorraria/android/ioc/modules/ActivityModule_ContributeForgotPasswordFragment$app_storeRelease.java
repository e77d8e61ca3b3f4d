/*
 * Registers ForgotPasswordFragment with dagger.android by declaring a subcomponent that injects it
 * and binding that subcomponent's factory into the map of injector factories keyed by class, so an
 * injection request for this fragment creates the subcomponent.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.ForgotPasswordFragment;

@Module(subcomponents = ActivityModule_ContributeForgotPasswordFragment$app_storeRelease.ForgotPasswordFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeForgotPasswordFragment$app_storeRelease {
    /**
     * A private constructor keeps the module from being instantiated, since it only lists
     * bindings.
     */
    private ActivityModule_ContributeForgotPasswordFragment$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(ForgotPasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ForgotPasswordFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
    }
}
