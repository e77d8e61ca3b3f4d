/*
 * Gives ConversationFragment its own subcomponent. Its Factory's create call takes one fragment
 * and returns an injector for it; with no modules of its own, the injector draws every dependency
 * from the parent component.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.qna.ConversationFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeConversationFragment$dba_storeRelease.ConversationFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeConversationFragment$dba_storeRelease {

    @Subcomponent
    public interface ConversationFragmentSubcomponent extends AndroidInjector<ConversationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConversationFragment> { }
    }
}
