/*
 * Registers how VerifyPhoneNumberFragment gets its dependencies: Dagger contributes this
 * subcomponent's factory to a map keyed by VerifyPhoneNumberFragment.class, and a dispatching
 * injector creates an injector from it for each instance that requests injection.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.launch.authentication.verifyphone.VerifyPhoneNumberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeVerifyPhoneNumberFragment {

    private FragmentBuildersModule_ContributeVerifyPhoneNumberFragment() {
    }

    /**
     * Binds the nested Factory as the map value; if this entry is missing, injecting the fragment
     * fails because no factory is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(
            VerifyPhoneNumberFragment.class
    )
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifyPhoneNumberFragmentSubcomponent.Factory builder
    );

    /**
     * Declares no modules of its own, so it can use only the bindings reachable from its parent
     * component.
     */
    @Subcomponent
    public interface VerifyPhoneNumberFragmentSubcomponent
            extends AndroidInjector<VerifyPhoneNumberFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyPhoneNumberFragment> {
        }
    }
}
