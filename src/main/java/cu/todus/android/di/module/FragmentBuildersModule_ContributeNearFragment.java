package cu.todus.android.di.module;

import cu.todus.android.ui.near.NearFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers NearFragment with the Android injector map so its injection runs through its own
 * subcomponent.
 */
@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeNearFragment {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private FragmentBuildersModule_ContributeNearFragment() {}

  /**
   * Keyed by NearFragment.class; a second entry for that key makes the graph invalid.
   */
  @Binds
  @IntoMap
  @ClassKey(NearFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NearFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NearFragmentSubcomponent extends AndroidInjector<NearFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NearFragment> {}
  }
}
