/*
 * Registers an injector for InfoAppFragment. Its subcomponent factory is added to the class-keyed
 * map, which dagger.android consults when an InfoAppFragment requests injection.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.settings.appinfo.InfoAppFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeInfoAppFragment {
  private FragmentBuildersModule_ContributeInfoAppFragment() {}

  /**
   * Keyed by InfoAppFragment.class. Contributing another factory under the same key makes the
   * graph fail.
   */
  @Binds
  @IntoMap
  @ClassKey(InfoAppFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoAppFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so InfoAppFragment receives only bindings from the parent component.
   */
  @Subcomponent
  public interface InfoAppFragmentSubcomponent extends AndroidInjector<InfoAppFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoAppFragment> {}
  }
}
