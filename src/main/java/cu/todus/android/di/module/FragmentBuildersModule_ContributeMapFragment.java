/*
 * Wires MapFragment into Dagger's per-class injection: a subcomponent for the fragment, reached
 * through a factory stored in the injector map.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.location.MapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMapFragment {

    /**
     * Holds only abstract declarations, so it is never instantiated.
     */
    private FragmentBuildersModule_ContributeMapFragment() {
    }

    @Subcomponent
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MapFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MapFragmentSubcomponent.Factory builder
    );
}
