/*
 * Lets WelcomeFragment get injected: Dagger stores the factory for its subcomponent in a map keyed
 * by WelcomeFragment.class, from which a dispatching injector picks it when a WelcomeFragment
 * instance is injected.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.launch.authentication.welcome.WelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWelcomeFragment {

    /**
     * Private constructor; the module is abstract and only its annotations matter to Dagger.
     */
    private FragmentBuildersModule_ContributeWelcomeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WelcomeFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WelcomeFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeFragment> {
        }
    }
}
