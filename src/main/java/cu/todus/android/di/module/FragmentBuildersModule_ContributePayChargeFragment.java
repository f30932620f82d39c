/*
 * Wires PayChargeFragment into dagger-android's class-keyed map of injector factories. Injecting a
 * PayChargeFragment looks up this entry, creates the subcomponent declared here for that instance
 * and runs its member injection.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.wallet.charge.PayChargeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePayChargeFragment {

    /**
     * Holds only abstract declarations, so nothing ever instantiates it.
     */
    private FragmentBuildersModule_ContributePayChargeFragment() {
    }

    @Subcomponent
    public interface PayChargeFragmentSubcomponent extends AndroidInjector<PayChargeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PayChargeFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PayChargeFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PayChargeFragmentSubcomponent.Factory builder
    );
}
