/*
 * Lets DirectReplyIntent receive injected members: its subcomponent factory is contributed to a
 * Dagger map keyed by DirectReplyIntent.class, and a dispatching injector looks the factory up by
 * the instance's class to build an injector for it.
 */
package cu.todus.android.di.module;

import cu.todus.android.notifications.service.DirectReplyIntent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease {
    private ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease() {}

    /**
     * With no entry under this key, injecting a DirectReplyIntent would fail because no factory is
     * found.
     */
    @Binds
    @IntoMap
    @ClassKey(DirectReplyIntent.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DirectReplyIntentSubcomponent.Factory builder
    );

    /**
     * Declares no modules, so only bindings from its parent component are available.
     */
    @Subcomponent
    public interface DirectReplyIntentSubcomponent
            extends AndroidInjector<DirectReplyIntent> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DirectReplyIntent> {
        }
    }
}
