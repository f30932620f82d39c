/*
 * Registers an injector for SupportFragment. The subcomponent factory is contributed to the
 * class-keyed map, and dagger.android resolves it when a SupportFragment requests injection.
 */
package cu.todus.android.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import unnamed.SupportFragment;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeHelpFragment {
  private FragmentBuildersModule_ContributeHelpFragment() {}

  /**
   * The map key is SupportFragment.class, which matches the subcomponent's type argument. A
   * duplicate key would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so only parent-component bindings are available to SupportFragment.
   */
  @Subcomponent
  public interface HelpFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}
