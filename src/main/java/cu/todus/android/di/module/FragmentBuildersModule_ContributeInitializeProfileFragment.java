/*
 * Lets Dagger inject InitializeProfileFragment through its own subcomponent, whose factory is put
 * into the injector map under the fragment's class.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.launch.initializate.InitializeProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The component that includes this module becomes the subcomponent's parent.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeInitializeProfileFragment {

    private FragmentBuildersModule_ContributeInitializeProfileFragment() {
    }

    /**
     * Injects one fragment instance.
     */
    @Subcomponent
    public interface InitializeProfileFragmentSubcomponent extends AndroidInjector<InitializeProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InitializeProfileFragment> {
        }
    }

    /**
     * Dagger looks this factory up by the fragment's class when the fragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(InitializeProfileFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InitializeProfileFragmentSubcomponent.Factory builder
    );
}
