/*
 * Lets Dagger inject CameraFragment through its own subcomponent, whose factory is filed in the
 * injector-factory map.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.camera.CameraFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCameraFragment {

  /**
   * The map key is CameraFragment.class, so a lookup by the fragment's runtime class reaches this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {

    /**
     * Dagger generates this factory's implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraFragment> {

    }

  }

}
