/*
 * Adds PayMethodListFragment to the class-keyed injector map. The factory entry creates a
 * subcomponent for one fragment instance, and that subcomponent injects the instance's fields.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.wallet.PayMethodListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePayMethodListFragment {

    private FragmentBuildersModule_ContributePayMethodListFragment() {
    }

    @Subcomponent
    public interface PayMethodListFragmentSubcomponent extends AndroidInjector<PayMethodListFragment> {
        /**
         * Dagger supplies this factory's implementation; its create call takes the fragment being
         * injected and returns a subcomponent tied to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PayMethodListFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PayMethodListFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PayMethodListFragmentSubcomponent.Factory builder
    );
}
