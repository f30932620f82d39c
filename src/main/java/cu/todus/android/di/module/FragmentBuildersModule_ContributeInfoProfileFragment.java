/*
 * Registers an injector for InfoProfileFragment. The subcomponent factory is placed in the
 * class-keyed injector map, and dagger.android looks it up there when an InfoProfileFragment asks
 * to be injected.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.launch.profile.InfoProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeInfoProfileFragment {
  private FragmentBuildersModule_ContributeInfoProfileFragment() {}

  /**
   * The key is InfoProfileFragment.class. It must stay unique across the graph's map
   * contributions.
   */
  @Binds
  @IntoMap
  @ClassKey(InfoProfileFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoProfileFragmentSubcomponent.Factory builder);

  /**
   * Carries no modules, so injection draws only on bindings from the parent component.
   */
  @Subcomponent
  public interface InfoProfileFragmentSubcomponent extends AndroidInjector<InfoProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoProfileFragment> {}
  }
}
