/*
 * Registers an injector for CameraFragment with dagger.android. The subcomponent factory is bound
 * into the class-keyed map, and the dispatching injector looks it up there when a CameraFragment
 * asks to be injected.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.camera.CameraFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent.class
)
public abstract class CameraFragmentBuildersModule_ContributeCameraFragment {
  /**
   * Holds only bindings, so it is never instantiated.
   */
  private CameraFragmentBuildersModule_ContributeCameraFragment() {}

  /**
   * Filed under the CameraFragment key. A second binding with the same key would fail the graph as
   * a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraFragment> {}
  }
}
