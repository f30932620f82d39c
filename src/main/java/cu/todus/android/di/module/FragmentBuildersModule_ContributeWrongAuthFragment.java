/*
 * Registers WrongAuthFragment for member injection by contributing its subcomponent factory to a
 * Dagger map keyed by WrongAuthFragment.class; the dispatching injector uses that entry to create
 * an injector for each instance.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.info.WrongAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWrongAuthFragment {

    private FragmentBuildersModule_ContributeWrongAuthFragment() {
    }

    /**
     * Declares no modules, so only the parent component's bindings are available.
     */
    @Subcomponent
    public interface WrongAuthFragmentSubcomponent extends AndroidInjector<WrongAuthFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WrongAuthFragment> {
        }
    }

    /**
     * Without this entry, injecting WrongAuthFragment fails because its class has no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(WrongAuthFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WrongAuthFragmentSubcomponent.Factory builder
    );
}
