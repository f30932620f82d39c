/*
 * Registers an injector for ChargeFragment. The subcomponent factory is stored in the class-keyed
 * map, and dagger.android picks it from there when a ChargeFragment requests injection.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.wallet.saldo.ChargeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeChargeSaldoFragment {
  private FragmentBuildersModule_ContributeChargeSaldoFragment() {}

  /**
   * Filed under ChargeFragment.class. A duplicate entry for that key would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ChargeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChargeFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so ChargeFragment draws only on parent-component bindings.
   */
  @Subcomponent
  public interface ChargeFragmentSubcomponent extends AndroidInjector<ChargeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChargeFragment> {}
  }
}
