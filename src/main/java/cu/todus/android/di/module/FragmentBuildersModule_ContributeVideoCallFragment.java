/*
 * Registers how a VideoCallFragment gets its dependencies. A subcomponent's factory is put into a
 * map under the key VideoCallFragment.class, so a dispatching injector can look up that class and
 * build the matching injector.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.call.VideoCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVideoCallFragment.VideoCallFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVideoCallFragment {
    /**
     * The private constructor means the module is never instantiated, since it holds only abstract
     * bindings.
     */
    private FragmentBuildersModule_ContributeVideoCallFragment() {
    }

    /**
     * The map value is the subcomponent factory itself, widened to the wildcard factory type that
     * all map entries share.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoCallFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoCallFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface VideoCallFragmentSubcomponent extends AndroidInjector<VideoCallFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoCallFragment> {
        }
    }
}
