/*
 * Gives PreviewFragment its own Dagger subcomponent and registers that subcomponent's factory in
 * the map of injector factories.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.camera.PreviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePreviewFragment {

  /**
   * Keyed by PreviewFragment.class, so an injector dispatching on the fragment's runtime class
   * picks this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PreviewFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {

    /**
     * Dagger generates the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewFragment> {

    }

  }

}
