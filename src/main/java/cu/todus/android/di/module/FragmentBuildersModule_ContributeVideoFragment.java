/*
 * Makes VideoItemPlayerFragment injectable: the nested subcomponent factory is put into a Dagger
 * map under VideoItemPlayerFragment.class, and the dispatching injector builds a subcomponent from
 * it to fill the fragment's injected members.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.chat.video.VideoItemPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVideoFragment {

    private FragmentBuildersModule_ContributeVideoFragment() {
    }

    /**
     * The class key and the factory's type argument name the same fragment, so lookup by class
     * returns a matching factory.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoItemPlayerFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoItemPlayerFragmentSubcomponent.Factory builder
    );

    /**
     * Adds no modules; the fragment draws on bindings from its parent only.
     */
    @Subcomponent
    public interface VideoItemPlayerFragmentSubcomponent
            extends AndroidInjector<VideoItemPlayerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoItemPlayerFragment> {
        }
    }
}
