/*
 * Registers LaunchFragment for Dagger injection: its subcomponent's factory is bound into the
 * injector map keyed by LaunchFragment.class.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.launch.LaunchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMainFragment {

    private FragmentBuildersModule_ContributeMainFragment() {
    }

    @Subcomponent
    public interface LaunchFragmentSubcomponent extends AndroidInjector<LaunchFragment> {
        /**
         * Dagger supplies the implementation; create takes the fragment and yields its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LaunchFragment> {
        }
    }

    /**
     * A second map entry under the same class key would fail the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(LaunchFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LaunchFragmentSubcomponent.Factory builder
    );
}
