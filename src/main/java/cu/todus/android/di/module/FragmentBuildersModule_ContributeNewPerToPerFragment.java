/*
 * Lets dagger-android inject NewPerToPerFragment. The factory bound into the map under
 * NewPerToPerFragment.class builds this module's subcomponent around a given fragment, and its
 * inject call then fills that fragment's injected members.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.newroom.newpertoper.NewPerToPerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewPerToPerFragment {

    private FragmentBuildersModule_ContributeNewPerToPerFragment() {
    }

    /**
     * Declares no modules, so the fragment sees only the bindings of whichever component installs
     * this module.
     */
    @Subcomponent
    public interface NewPerToPerFragmentSubcomponent extends AndroidInjector<NewPerToPerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewPerToPerFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(NewPerToPerFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NewPerToPerFragmentSubcomponent.Factory builder
    );
}
