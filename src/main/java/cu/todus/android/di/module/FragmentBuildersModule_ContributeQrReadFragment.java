/*
 * Makes QrReadFragment injectable through dagger-android by contributing its subcomponent factory
 * to the class-keyed injector map. The subcomponent is created per fragment instance and injects
 * it.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.qr.QrReadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQrReadFragment {

    private FragmentBuildersModule_ContributeQrReadFragment() {
    }

    @Subcomponent
    public interface QrReadFragmentSubcomponent extends AndroidInjector<QrReadFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrReadFragment> {
        }
    }

    /**
     * Duplicate map keys are a graph error, so QrReadFragment.class can be contributed only once.
     */
    @Binds
    @IntoMap
    @ClassKey(QrReadFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            QrReadFragmentSubcomponent.Factory builder
    );
}
