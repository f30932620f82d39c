/*
 * Registers an injector for BlockFragment. The subcomponent factory is contributed to the
 * class-keyed map, where dagger.android finds it when a BlockFragment requests injection.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.settings.block.BlockFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeBlockFragment {
  private FragmentBuildersModule_ContributeBlockFragment() {}

  /**
   * Keyed by BlockFragment.class. Reusing that key in another contribution fails the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(BlockFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlockFragmentSubcomponent.Factory builder);

  /**
   * Carries no modules, so BlockFragment can only receive parent-component bindings.
   */
  @Subcomponent
  public interface BlockFragmentSubcomponent extends AndroidInjector<BlockFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockFragment> {}
  }
}
