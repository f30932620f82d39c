/*
 * Contributes RegisterFragment's injector by binding the factory for the subcomponent declared
 * here into dagger-android's map under RegisterFragment.class. The subcomponent it builds for a
 * fragment instance injects that instance's members.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.launch.authentication.register.RegisterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRegisterFragment {

    /**
     * The private constructor keeps this holder of abstract bindings from being instantiated.
     */
    private FragmentBuildersModule_ContributeRegisterFragment() {
    }

    @Subcomponent
    public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(RegisterFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RegisterFragmentSubcomponent.Factory builder
    );
}
