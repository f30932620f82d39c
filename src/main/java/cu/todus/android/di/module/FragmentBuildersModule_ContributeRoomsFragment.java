/*
 * Enables dagger-android injection of RoomsFragment by binding this subcomponent's factory into
 * the map keyed by fragment class. The injector creates one subcomponent per injected instance.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.RoomsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRoomsFragment {

    private FragmentBuildersModule_ContributeRoomsFragment() {
    }

    /**
     * Takes all its bindings from the parent component, as it declares no modules of its own.
     */
    @Subcomponent
    public interface RoomsFragmentSubcomponent extends AndroidInjector<RoomsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RoomsFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(RoomsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RoomsFragmentSubcomponent.Factory builder
    );
}
