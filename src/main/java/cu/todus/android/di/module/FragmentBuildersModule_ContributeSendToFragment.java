/*
 * Gives SendToFragment its injected dependencies: the subcomponent factory declared here is put
 * into a Dagger map keyed by SendToFragment.class, and a dispatching injector looks up that entry
 * to build an injector for each fragment instance it is asked to inject.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.sendto.SendToFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSendToFragment {

    /**
     * The private constructor keeps this abstract module from being instantiated; Dagger uses its
     * annotations, not instances.
     */
    private FragmentBuildersModule_ContributeSendToFragment() {
    }

    @Subcomponent
    public interface SendToFragmentSubcomponent extends AndroidInjector<SendToFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SendToFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SendToFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SendToFragmentSubcomponent.Factory builder
    );
}
