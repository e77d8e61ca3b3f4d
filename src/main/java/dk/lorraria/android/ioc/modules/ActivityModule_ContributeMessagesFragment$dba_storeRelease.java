/*
 * Lists a child injector for MessagesFragment. Its Factory creates an injector for one fragment
 * instance; the subcomponent installs no modules, so every dependency must come from the parent
 * component's graph.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.messages.MessagesFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeMessagesFragment$dba_storeRelease.MessagesFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeMessagesFragment$dba_storeRelease {

    @Subcomponent
    public interface MessagesFragmentSubcomponent extends AndroidInjector<MessagesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessagesFragment> { }
    }
}
