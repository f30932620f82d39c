/*
 * Registers an injector for PreviewFragment. Its subcomponent factory goes into the class-keyed
 * map that dagger.android consults when a PreviewFragment requests injection.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.camera.PreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.class
)
public abstract class CameraFragmentBuildersModule_ContributePreviewFragment {
  private CameraFragmentBuildersModule_ContributePreviewFragment() {}

  /**
   * The map key is PreviewFragment.class. Binding another factory to that key would fail the
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(PreviewFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreviewFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so PreviewFragment can receive only bindings visible from the
   * parent component.
   */
  @Subcomponent
  public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewFragment> {}
  }
}
